/*
 * Attaches a FlowOperator to a Modifier: each entry point first wraps the modifier with its
 * coroutine scope through FlowOps.wrap, then transforms it with an operator built from the
 * caller's arguments. The $default methods fill unset parameters from a bitmask and forward to the
 * matching full method.
 */
package unnamed;

public final class FlowExtensions {
    public static final Modifier applyWithScope(Modifier modifier, FlowParams params, CoroutineScope scope, ScopeKey scopeKey, boolean loading, boolean refreshing, FlowOptions options, FlowHandler handler, FlowContext context) {
        // Differs from apply only in the last two FlowOperator arguments: false plus the caller's
        // scopeKey here, true plus null in apply.
        return FlowOps.wrap(modifier, scope).transform(new FlowOperator(params, scope, loading, refreshing, options, handler, context, false, scopeKey));
    }

    public static Modifier applyWithScope$default(Modifier modifier, FlowParams flowParams, CoroutineScope coroutineScope, ScopeKey scopeKey, boolean loading, boolean refreshing, FlowOptions flowOptions, FlowHandler flowHandler, FlowContext flowContext, int mask, Object marker) {
        // Bit 8 forces loading to true and bit 16 forces refreshing to false; bits 32, 64 and 128
        // replace options, handler and context with null. For example, mask 40 (32 + 8) gives
        // loading true and options null and keeps the caller's other values.
        return applyWithScope(modifier, flowParams, coroutineScope, scopeKey, (mask & 8) != 0 ? true : loading, (mask & 16) != 0 ? false : refreshing, (mask & 32) != 0 ? null : flowOptions, (mask & 64) != 0 ? null : flowHandler, (mask & 128) != 0 ? null : flowContext);
    }

    public static final Modifier apply(Modifier modifier, FlowParams params, CoroutineScope scope, boolean loading, boolean refreshing, FlowOptions options, FlowHandler handler, FlowContext context) {
        return FlowOps.wrap(modifier, scope).transform(new FlowOperator(params, scope, loading, refreshing, options, handler, context, true, null));
    }

    public static Modifier apply$default(Modifier modifier, FlowParams flowParams, CoroutineScope coroutineScope, boolean loading, boolean refreshing, FlowOptions flowOptions, FlowHandler flowHandler, FlowContext flowContext, int mask, Object marker) {
        // Same defaults on bits one step lower: 4 and 8 set loading true and refreshing false, and
        // 16, 32 and 64 null out options, handler and context.
        return apply(modifier, flowParams, coroutineScope, (mask & 4) != 0 ? true : loading, (mask & 8) != 0 ? false : refreshing, (mask & 16) != 0 ? null : flowOptions, (mask & 32) != 0 ? null : flowHandler, (mask & 64) != 0 ? null : flowContext);
    }
}
