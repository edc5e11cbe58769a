/*
 * Wraps a long literal: its type is the context's built-in long type, and toString prints it like
 * 5.toLong().
 */
package unnamed;

public final class LongLiteral extends LiteralValue<Long> {
    public LongLiteral(long value) {
        super(value);
    }

    @Override
    public TypeRef getType(EvalContext evalContext) {
        return evalContext.getBuiltIns().getLongType();
    }

    @Override
    public String toString() {
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
