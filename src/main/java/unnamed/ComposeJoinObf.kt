/*
 * The Compose join layer for the Java Compose files written with OBFUSCATED names (FmThemeKt,
 * FmToggleKt, FmChipKt, FmBottomBarKt, ...): the names of a minified build of the same libraries
 * (`f56` Composer, `d7j` Modifier, `qnv` kotlin.Unit, `k56` ComposerKt, ...; evidence for each in
 * the survey's renamed-names.tsv). It reuses the readable layer (ComposeJoin.kt and its notes):
 *
 * - `f56` IS the layer's composer: a subclass of [Composer], and every composer the layer wraps is
 *   an f56 (`Composer(real)` is a factory function that makes one). So an obfuscated file can hand
 *   its f56 to a readable Java composable (FmTextKt, FmIconButtonKt) and a readable caller's
 *   composer reaches an obfuscated lambda as an f56. Likewise `d7j` is a subclass of [Modifier]
 *   (`Modifier(real)` makes a d7j), `kip` of [ScopeUpdateScope], `y66` of [CompositionLocalMap],
 *   `v0i` of [MeasurePolicy], `cw4` of [ColorScheme]. A readable Java caller that holds a plain
 *   `Composer`/`Modifier` variable and calls an obfuscated composable needs a join (see [obf]).
 * - Member letters: the minified build's names, read from the call sites, beside the readable
 *   member they stand for (`q` startRestartGroup, `u` endRestartGroup, `V` changedInstance, `v0`
 *   changed(Object), `c`/`g`/`h`/`e` changed(boolean/int/long/float), `z` shouldExecute, ...).
 *   The letters of a library object's getters follow its members in alphabetical order (two names
 *   per property for Alignment/Arrangement: `nx` TopStart = `C`, Center = `i`, Start = `u`, ...).
 * - `qnv` stands for kotlin.Unit: a class of its own (Java cannot alias kotlin.Unit), whose `a` is
 *   the one value. The files' functions typed `qnv` are handed to the layer as lambdas; the layer
 *   calls them as Kotlin functions and drops the result, so no conversion is needed where the
 *   library is called. Functions the layer makes for the files (Kotlin wrappers' content,
 *   callbacks) return `qnv.a`. The files name kotlin's Function0/1/4 themselves (the readable
 *   files use Callback/NoArgFunction/Callback4 for them). `okc` (Function2) is
 *   the first commit's own interface and extends only kotlin.Function: joins take content
 *   as `Any` and call it with [invoke2]; [fn2]/[ObfContent] make an okc a kotlin Function2 where a
 *   readable join wants one, and [ComposableLambda] is also an okc.
 * - A restart scope's `a(block)` types the block's composer f56, which fits both kinds of file.
 * - Obfuscated names that stand for the project's own classes (`vtb` FmTextKt, `shp` ColorSchemes,
 *   ...) forward to those classes.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "PropertyName", "ClassName", "LocalVariableName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer as RComposer
import androidx.compose.runtime.CompositionLocalMap as RCompositionLocalMap
import androidx.compose.runtime.MutableIntState as RMutableIntState
import androidx.compose.runtime.MutableState as RMutableState
import androidx.compose.runtime.ScopeUpdateScope as RScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State as RState
import androidx.compose.runtime.mutableIntStateOf as rMutableIntStateOf
import androidx.compose.runtime.mutableStateOf as rMutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.interaction.MutableInteractionSource as RMutableInteractionSource
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.layout.MeasurePolicy as RMeasurePolicy

/** kotlin.Unit as the obfuscated files name it; `qnv.a` is its one value. */
class qnv private constructor() {
    /**
     * Printing `qnv.a` gives the same text that printing kotlin.Unit does.
     */
    override fun toString() = "kotlin.Unit"

    /**
     * The constructor is private and this companion makes the only instance, so `qnv.a` is the
     * single qnv that can exist and identity comparison with it is enough.
     */
    companion object {
        @JvmField val a: qnv = qnv()
    }
}

/** androidx.compose.runtime.Composable (`@ci5` on the files' composables). */
@Retention(AnnotationRetention.BINARY)
annotation class ci5

/** androidx.compose.ui.tooling.preview.Preview (`@tpb`). */
@Retention(AnnotationRetention.BINARY)
annotation class tpb

/** The composer: androidx.compose.runtime.Composer (see the note above). */
open class f56(real: RComposer) : Composer(real, null) {
    /**
     * The composer returned by startRestartGroup is cast back to f56 so the caller keeps the
     * narrower type. If the returned composer were not an f56, this would throw
     * ClassCastException.
     */
    override fun q(key: Int): f56 = startRestartGroup(key) as f56
    /**
     * A null from the library's endRestartGroup stays null, so the caller only registers a restart
     * block when the library handed back a scope. A non-null scope is wrapped in a new kip each
     * time.
     */
    override fun u(): kip? = real.endRestartGroup()?.let { kip(it) }
    /**
     * Each call wraps the library's current composition-local map in a fresh y66; nothing is
     * cached between calls.
     */
    override fun D(): y66 = y66(real.currentCompositionLocalMap)

    /**
     * Long and Float each get their own entry point, so the library's primitive changed overloads
     * are chosen directly instead of changed(Object) on a boxed value.
     */
    fun h(value: Long): Boolean = real.changed(value)
    fun e(value: Float): Boolean = real.changed(value)
    /**
     * Y and t0 open and close a movable group and must be called as a balanced pair. dataKey is
     * the identity the group keeps when it moves among its siblings.
     */
    fun Y(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun t0() = endMovableGroup()

    /** The companion's type `f56.a`; its field `a_4` (the Java name of the companion). */
    class a internal constructor() {
        /** Composer.Empty: the sentinel of rememberedValue(). */
        fun a(): Any = RComposer.Empty
    }

    /**
     * The companion holds one instance of the nested class `a`, which is why the nested class and
     * the field need different names.
     */
    companion object {
        @JvmField val a_4: a = a()
    }
}

/**
 * Calls a two-argument function of either kind: kotlin's Function2, or the files' `okc` (which
 * extends only kotlin.Function, as its first-commit declaration says).
 */
internal fun invoke2(f: Any, p1: Any?, p2: Any?): Any? =
    if (f is okc<*, *, *>) (f as okc<Any?, Any?, Any?>).invoke(p1, p2) else (f as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p1, p2)

/** A content function of either kind as kotlin's Function2 (the readable layer's content type). */
internal fun fn2(f: Any): kotlin.jvm.functions.Function2<Any?, Any?, Any?> =
    if (f is kotlin.jvm.functions.Function2<*, *, *>) f as kotlin.jvm.functions.Function2<Any?, Any?, Any?> else ObfContent(f)

/** An `okc` that is also a kotlin Function2, for content handed between the two kinds of file. */
internal class ObfContent(private val f: Any) : okc<Any?, Any?, Any?>, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    // Each invocation goes through invoke2, so the wrapped object can be either a Function2 or an
    // okc. Because an ObfContent is itself a Function2, passing it back through fn2 returns it
    // unchanged rather than wrapping it a second time.
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke2(f, p1, p2)
}

/** A readable caller's composer as an f56 (always one already; see [Composer] factory). */
internal fun Composer.obf(): f56 = this as? f56 ?: UiComposer(real)

/** The scope endRestartGroup() hands back: androidx.compose.runtime.ScopeUpdateScope. */
class kip(real: RScopeUpdateScope) : ScopeUpdateScope(real) {
    /** A block the file holds as its own two-argument function type `okc` (see [invoke2]). */
    fun a(block: Any) = updateScope { c, changed -> invoke2(block, c, changed) }
}

/** androidx.compose.runtime.CompositionLocalMap. */
class y66(real: RCompositionLocalMap) : CompositionLocalMap(real)

/** androidx.compose.ui.layout.MeasurePolicy. */
class v0i(real: RMeasurePolicy) : MeasurePolicy(real)

/** A modifier: androidx.compose.ui.Modifier; `d7j.G` is the empty one (Modifier.Companion). */
open class d7j(real: RModifier) : Modifier(real, null) {
    /** The type of `d7j.G`: Modifier.Companion. */
    open class a internal constructor() : d7j(RModifier)

    /**
     * `G` is the single instance of `d7j.a`, which wraps the library's Modifier companion, the
     * empty modifier that modifier chains start from.
     */
    companion object {
        @JvmField val G: a = a()
    }
}

/** A readable modifier as a d7j (always one already, but Modifier.Companion). */
internal fun Modifier.obf(): d7j = this as? d7j ?: d7j(real)
/**
 * Every call allocates a new d7j around the given library modifier. The modifier joins below use
 * it to hand library results back to Java as the files' type.
 */
internal fun RModifier.o(): d7j = d7j(this)

/** androidx.compose.runtime.ComposerKt: tracing. */
object k56 {
    // G reports whether a trace is in progress. P starts a trace event and O ends it, so every P
    // must be matched by an O in the same composable.
    @JvmStatic fun G(): Boolean = ComposerKt.isTraceInProgress()
    @JvmStatic fun P(key: Int, dirty1: Int, dirty2: Int, info: String) = ComposerKt.traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun O() = ComposerKt.traceEventEnd()
}

/** androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. */
object ezn {
    /**
     * The flags pass straight through unchanged to updateChangedFlags, and its result is returned
     * as is.
     */
    @JvmStatic fun a(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)
}

/** androidx.compose.runtime.ComposablesKt. */
object g36 {
    /**
     * r and l forward unchanged. l hands the f56 itself to getCurrentCompositeKeyHashCode, because
     * an f56 is already a Composer.
     */
    @JvmStatic fun r() = ComposablesKt.invalidApplier()
    @JvmStatic fun l(composer: f56, changed: Int): Long = ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed)
}

/** androidx.compose.ui.ComposedModifierKt.materializeModifier. */
object e56 {
    /**
     * The materialized modifier goes through obf(), which returns it unchanged if it is already a
     * d7j and otherwise wraps its real modifier.
     */
    @JvmStatic fun n(composer: f56, modifier: d7j): d7j = ComposedModifierKt.materializeModifier(composer, modifier).obf()
}

/** androidx.compose.runtime.Updater (its value is the composer). */
object vrv {
    /**
     * The Updater's value here is the composer itself, so d returns its argument unchanged. The m
     * and k calls that follow receive that same composer.
     */
    @JvmStatic fun d(composer: f56): f56 = composer
    /**
     * m sets a node property through the given setter, and k runs a one-time action on the node;
     * both delegate to Updater.
     */
    @JvmStatic fun m(updater: f56, value: Any?, setter: ComposeUiNode.Setter) = Updater.set(updater, value, setter)
    @JvmStatic fun k(updater: f56, action: ComposeUiNode.Action) = Updater.init(updater, action)
}

/** A layout node: androidx.compose.ui.node.ComposeUiNode; `r46.j` its companion (type `r46.a`). */
class r46(real: Any) : Wrapped<Any>(real) {
    class a internal constructor() {
        /**
         * The node constructor is fetched once, when this object is created, so the factory reuses
         * it on every call.
         */
        private val constructor = ComposeUiNode.Companion.getConstructor()
        /**
         * Each time it is invoked, the factory builds a new node and wraps that node's real object
         * in a new r46.
         */
        private val factory: Function0<r46> = { r46(constructor.invoke().real) }

        /**
         * b always returns the same factory object, so repeated calls hand out an identical
         * reference.
         */
        fun b(): Function0<r46> = factory
        /**
         * Each getter returns the library's setter or action of the same name; the caller passes
         * it on to vrv.m or vrv.k.
         */
        fun f(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetMeasurePolicy()
        fun h(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals()
        fun c(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetCompositeKeyHash()
        fun g(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetModifier()
        fun a(): ComposeUiNode.Action = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()
    }

    companion object {
        /**
         * `j` is the one instance of `a`, created when r46's companion is initialized.
         */
        @JvmField val j: a = a()
    }
}

/** androidx.compose.ui.unit.Dp: `xx8.g(v)` is the constructor (a Dp is a float); a boxed Dp's value is `z()`. */
class xx8(@JvmField val value: Float) {
    /**
     * z unboxes the Dp and returns its float value.
     */
    fun z(): Float = value
    /**
     * Two xx8 values are equal when their float values compare equal with `==`.
     */
    override fun equals(other: Any?) = other is xx8 && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        // A Dp travels through these calls as a plain Float, so the constructor is the identity;
        // for example, g(16f) returns 16f.
        @JvmStatic fun g(value: Float): Float = value
        /** Dp.compareTo(Dp). */
        @JvmStatic fun f(a: Float, b: Float): Int = a.compareTo(b)
    }
}

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
object aj5 {
    /**
     * The result type T is whatever the caller assigns it to; the call forwards to
     * rememberComposableLambda, and the cast to T is not checked here.
     */
    @JvmStatic fun <T> e(key: Int, tracked: Boolean, block: Any, composer: f56, changed: Int): T =
        ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed)
    @JvmStatic fun <T> c(key: Int, tracked: Boolean, block: Any): T = ComposableLambdaKt.composableLambdaInstance(key, tracked, block)
}

/** A state: androidx.compose.runtime.State; [wrap] turns the library's value into the files' type. */
open class k7s<T>(real: RState<*>, private val wrap: (Any?) -> T) : Wrapped<RState<*>>(real) {
    /**
     * Each call reads real.value again and then applies wrap, so the conversion runs on every
     * read. When this happens during composition, the read is recorded the same way any
     * State.value read is.
     */
    fun getValue(): T = wrap(real.value)
}

/** A mutable state: androidx.compose.runtime.MutableState. */
class hqj<T>(real: RMutableState<T>) : k7s<T>(real, { it as T }) {
    // hqj can only be built from a MutableState, so this cast back to MutableState always holds.
    fun setValue(value: T) {
        (real as RMutableState<T>).value = value
    }
}

/** androidx.compose.runtime.SnapshotStateKt: mutableStateOf. */
object wjr {
    /** `b` collectAsState(StateFlow, context) with its default mask. */
    @JvmStatic
    fun <T> b(flow: kotlinx.coroutines.flow.StateFlow<T>, context: kotlin.coroutines.CoroutineContext?, composer: f56, changed: Int, mask: Int): k7s<T> {
        // The state is declared lateinit because it is assigned inside the compose block. If that
        // block did not run, the return line throws UninitializedPropertyAccessException.
        lateinit var state: RState<T>
        // collectAsState is a composable function, so it must be called inside composer.compose
        // rather than directly from this function.
        composer.compose {
            // The coroutine context falls back to EmptyCoroutineContext when `mask.on(1)` holds or
            // when context is null. Otherwise the given context is used for collecting the flow.
            state = flow.collectAsState(if (mask.on(1) || context == null) kotlin.coroutines.EmptyCoroutineContext else context)
        }
        // The library state is wrapped in a k7s, and each later read casts the collected value to
        // T.
        return k7s(state) { it as T }
    }

    /**
     * Only bit 2 is checked: the initial value has no default, and the policy becomes
     * structuralEqualityPolicy when bit 2 is set or the policy is null. Each call creates a new
     * state, and nothing here remembers it.
     */
    @JvmStatic
    fun <T> l(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): hqj<T> =
        hqj(rMutableStateOf(value, if (mask.on(2) || policy == null) structuralEqualityPolicy() else policy))
}

/** An int state: androidx.compose.runtime.MutableIntState (`d` getIntValue, `g` setIntValue). */
class qoj(real: RMutableIntState) : Wrapped<RMutableIntState>(real) {
    /**
     * d and g read and write intValue directly, without boxing, so reads and writes of the int
     * state go through the snapshot system.
     */
    fun d(): Int = real.intValue
    fun g(value: Int) {
        real.intValue = value
    }
}

/** androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf. */
object qir {
    /**
     * Each call creates a brand-new int state; remembering it across recompositions is up to the
     * caller.
     */
    @JvmStatic fun b(value: Int): qoj = qoj(rMutableIntStateOf(value))
}

/** androidx.compose.foundation.interaction.MutableInteractionSource. */
class roj(real: RMutableInteractionSource) : Wrapped<RMutableInteractionSource>(real)

/** androidx.compose.foundation.interaction.MutableInteractionSourceKt.MutableInteractionSource(). */
object qpe {
    /**
     * Each call creates a new interaction source wrapped in a roj. To share one source, the caller
     * must keep the same roj.
     */
    @JvmStatic fun a(): roj = roj(RMutableInteractionSource())
}

/** kotlin.Pair (`a` first, `b` second). */
class kel<A, B>(@JvmField val first: A, @JvmField val second: B) {
    /**
     * a and b return the same values as the first and second fields.
     */
    fun a(): A = first
    fun b(): B = second
    /**
     * Equality compares both components with `==`, which is null-aware, so for example kel(null,
     * 1) equals kel(null, 1).
     */
    override fun equals(other: Any?) = other is kel<*, *> && other.first == first && other.second == second
    /**
     * A null component hashes as 0. For example, components with hashes 1 and 2 give 1 * 31 + 2 =
     * 33.
     */
    override fun hashCode() = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    /**
     * The text format matches kotlin.Pair's, for example "(a, 1)".
     */
    override fun toString() = "($first, $second)"
}

/** kotlin.TuplesKt: `a` is `to`. */
object v6v {
    /**
     * Each call builds a new kel, just as `to` builds a new Pair.
     */
    @JvmStatic fun <A, B> a(first: A, second: B): kel<A, B> = kel(first, second)
}
