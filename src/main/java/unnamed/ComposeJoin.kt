/*
 * The Compose join layer: how the Java Compose files of the first commit reach the real library.
 *
 * About 50 Java files (java-compose-files.txt) are Compose code as the Kotlin compiler emitted it,
 * written against pseudo-names in package `unnamed` (`Composer`, `Modifier`, `SizeKt`, `Updater`,
 * `MaterialThemeKt`, ...; files of other packages import them as `unnamed.X`). Those files stay as
 * they are; this layer gives each pseudo-name a class of that name with exactly the members the
 * files call, forwarding to the real library. Conventions (extend the layer the same way):
 *
 * - Wrappers: a pseudo-name that stands for a library type holds the real object in `real`
 *   (`Composer.real`, `Modifier.real`, `MeasurePolicy.real`, ...). `Composer(realComposer)` /
 *   `Modifier(realModifier)` wrap; joins unwrap with `.real`. Wrappers compare by their real
 *   object, so `composer.changed(wrapper)` behaves as with the real value. Sentinels are the real
 *   ones: `Composer.Companion.getEmpty()` is `androidx.compose.runtime.Composer.Empty`.
 * - Values the compiler passes unboxed stay unboxed: Dp and float, Color and long, TextUnit and
 *   long, TextAlign/FontStyle/... and int.
 * - `Unit` and `Function0..4` are Kotlin's own: a Java file of package `unnamed` gets the import lines
 *   `import kotlin.Unit;` / `import kotlin.jvm.functions.FunctionN;` (files of other packages have
 *   their `import unnamed.Unit;` line pointed there). No `unnamed.Unit`/`unnamed.FunctionN` may
 *   exist: Kotlin files of package `unnamed` would take them for kotlin.Unit/kotlin.FunctionN.
 *   The files' other names for function types (`Callback`, `Callback2`, `NoArgFunction`, ...)
 *   extend kotlin.jvm.functions.FunctionN, so a Java lambda is a Kotlin function.
 * - Library composables: a join is a plain static function with the Java signature (..., composer,
 *   changed, default). It runs the real composable through [Composer.compose] (a composable lambda
 *   invoked with the real composer) and honours the `default` bits by passing the library's own
 *   default for each omitted parameter. The `changed` bits are dropped: 0 ("unknown") is always
 *   safe, the library then compares the values itself.
 * - Content lambdas from Java (`Function2<Composer, Integer, Unit>`, `Function3<RowScope, ...>`) are
 *   called from the real library's content slot with `Composer(currentComposer)`, the scope wrapped,
 *   and changed 0. `ComposableLambdaKt.rememberComposableLambda` / `composableLambdaInstance` give a
 *   [ComposableLambda] that runs its block in a restart group of its key, like the library's.
 * - Obfuscated member letters that a few readable files still use (`Composer.T()`, `SizeKt.B(...)`,
 *   `Updater.m(...)`) are the members of a minified build of the same library; each is listed
 *   beside the readable member it stands for.
 * - Kotlin callers of the Java composables go through small @Composable wrappers in the Java file's
 *   package (e.g. ui/login/LoginComposable.kt), which pass `Composer(currentComposer)` and the
 *   flags (changed 0; the default bits for the parameters they omit).
 * - Kotlin files of package `unnamed` must import the real Compose classes they use: a same-package
 *   `Modifier`/`Composer` beats a star import (explicit imports still win).
 * - Where a pseudo-name collides with a first-commit file of another meaning (e.g. the obfuscated
 *   `unnamed/SegmentedButtonKt.java`, a component of the app), the join lives in `unnamed.join`
 *   and the Java file's import line points there.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "PropertyName", "ObjectPropertyName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as RComposer
import androidx.compose.runtime.CompositionLocal as RCompositionLocal
import androidx.compose.runtime.CompositionLocalMap as RCompositionLocalMap
import androidx.compose.runtime.MutableIntState as RMutableIntState
import androidx.compose.runtime.MutableState as RMutableState
import androidx.compose.runtime.ScopeUpdateScope as RScopeUpdateScope
import androidx.compose.runtime.State as RState
import androidx.compose.runtime.Updater as RUpdater
import androidx.compose.runtime.mutableIntStateOf as rMutableIntStateOf
import androidx.compose.runtime.mutableStateOf as rMutableStateOf
import androidx.compose.runtime.collectAsState as rCollectAsState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.layout.MeasurePolicy as RMeasurePolicy
import unnamed.join.RealScopes

/** Base of the wrappers: equal when their real objects are equal. */
abstract class Wrapped<T : Any>(@JvmField val real: T) {
    /**
     * Equality looks only at the real objects, so two wrappers built apart around one composer or
     * modifier are equal and remembered comparisons see one value. A bare real object never equals
     * a wrapper, since other must itself be Wrapped.
     */
    override fun equals(other: Any?): Boolean = other is Wrapped<*> && other.real == real
    /**
     * Hashes the real object, keeping equal wrappers in one hash bucket as equals requires.
     */
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

/** Unwraps a join value to the real library object (plain values pass through). */
fun unwrap(value: Any?): Any? = if (value is Wrapped<*>) value.real else value

/** The Java files' composer: androidx.compose.runtime.Composer. */
open class Composer protected constructor(real: RComposer, @Suppress("UNUSED_PARAMETER") marker: kotlin.Unit?) : Wrapped<RComposer>(real) {
    /**
     * The library hands back the composer to use inside the group; same keeps this wrapper when
     * that is the same object and wraps anew only otherwise.
     */
    open fun startRestartGroup(key: Int): Composer = same(real.startRestartGroup(key))
    /**
     * q and the other one-letter members here only delegate to the long names, so a subclass that
     * overrides startRestartGroup or endRestartGroup changes both spellings at once.
     */
    open fun q(key: Int): Composer = startRestartGroup(key)
    /**
     * Null when the library keeps no scope for this group, and the files then skip updateScope;
     * otherwise the scope is wrapped so its updateScope takes a Java lambda.
     */
    open fun endRestartGroup(): ScopeUpdateScope? = real.endRestartGroup()?.let { ScopeUpdateScope(it) }
    open fun u(): ScopeUpdateScope? = endRestartGroup()

    /**
     * Unwraps before comparing, so a wrapper is checked by its real object against the value the
     * slot stored. The primitive overloads beneath reach the library's typed changed calls without
     * boxing.
     */
    fun changed(value: Any?): Boolean = real.changed(unwrap(value))
    fun changed(value: Boolean): Boolean = real.changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun changed(value: Long): Boolean = real.changed(value)
    fun changed(value: Float): Boolean = real.changed(value)
    fun changed(value: Double): Boolean = real.changed(value)
    fun changedInt(value: Int): Boolean = real.changed(value)
    fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    /**
     * changedInstance compares by identity; since both sides are unwrapped, two wrappers of one
     * real object still count as unchanged.
     */
    fun changedInstance(value: Any?): Boolean = real.changedInstance(unwrap(value))
    fun v0(value: Any?): Boolean = changed(value)
    fun V(value: Any?): Boolean = changedInstance(value)
    /**
     * c, g, e and d each name a single primitive overload, so calls through them stay unboxed; v0
     * and V take any object.
     */
    fun c(value: Boolean): Boolean = real.changed(value)
    fun g(value: Int): Boolean = real.changed(value)
    fun e(value: Long): Boolean = real.changed(value)
    fun d(value: Float): Boolean = real.changed(value)

    /**
     * Decides whether a body runs or skips to its group end; the real composer, the parameter
     * result and the flags go to RealScopes unchanged.
     */
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = RealScopes.shouldExecute(real, parametersChanged, flags)
    fun z(parametersChanged: Boolean, flags: Int): Boolean = shouldExecute(parametersChanged, flags)
    /**
     * Called when shouldExecute answers no: the library then jumps past the group's content and
     * keeps what it held.
     */
    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun h0() = skipToGroupEnd()
    fun getSkipping(): Boolean = real.skipping
    fun getDefaultsInvalid(): Boolean = real.defaultsInvalid
    fun n0(): Boolean = getDefaultsInvalid()
    /**
     * startDefaults and endDefaults must pair, with the default-value code between them; X and K
     * are the same calls.
     */
    fun startDefaults() = real.startDefaults()
    fun X() = startDefaults()
    fun endDefaults() = real.endDefaults()
    fun K() = endDefaults()

    /**
     * A slot never written yields the library's Empty object, and a file that finds it stores a
     * new value with updateRememberedValue; T and G are the same pair.
     */
    fun rememberedValue(): Any? = real.rememberedValue()
    fun T(): Any? = rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun G(value: Any?) = updateRememberedValue(value)

    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun w0(key: Int) = startReplaceGroup(key)
    fun endReplaceGroup() = real.endReplaceGroup()
    fun o0() = endReplaceGroup()
    /**
     * The older replaceable-group names open and close replace groups too, so files of either
     * style build the same group kind; each start must meet the end of the same kind.
     */
    fun startReplaceableGroup(key: Int) = real.startReplaceGroup(key)
    fun endReplaceableGroup() = real.endReplaceGroup()
    /**
     * The data key is unwrapped, so a wrapper key identifies the movable group by its real object
     * across recompositions.
     */
    fun startMovableGroup(key: Int, dataKey: Any?) = real.startMovableGroup(key, unwrap(dataKey))
    fun endMovableGroup() = real.endMovableGroup()

    /**
     * Each call wraps the current map anew; wrappers of one map are equal, so comparing them with
     * changed works.
     */
    open fun getCurrentCompositionLocalMap(): CompositionLocalMap = CompositionLocalMap(real.currentCompositionLocalMap)
    open fun D(): CompositionLocalMap = getCurrentCompositionLocalMap()
    fun getApplier(): Any? = real.applier
    fun t(): Any? = getApplier()
    fun startReusableNode() = real.startReusableNode()
    fun a0() = startReusableNode()
    fun getInserting(): Boolean = real.inserting
    fun n(): Boolean = getInserting()
    /**
     * Hands the library a plain factory; realFactory in ComposeUiNode's companion shows how a
     * Factory and any other function are treated.
     */
    fun createNode(factory: kotlin.jvm.functions.Function0<*>) = real.createNode(ComposeUiNode.realFactory(factory))
    fun W(factory: kotlin.jvm.functions.Function0<*>) = createNode(factory)
    /**
     * useNode follows startReusableNode when the node already exists and createNode follows it
     * when inserting; endNode closes either.
     */
    fun useNode() = real.useNode()
    fun E() = useNode()
    fun endNode() = real.endNode()
    fun J() = endNode()

    /**
     * Reads a library local as it is. The overload below takes the files' CompositionLocal, reads
     * its real local and passes the value through that local's wrap.
     */
    fun <T> consume(local: RCompositionLocal<T>): T = RealScopes.consume(real, local)
    fun <T> x(local: RCompositionLocal<T>): T = consume(local)
    fun <T> consume(local: CompositionLocal<T>): T = local.wrap(RealScopes.consume(real, local.real))
    fun <T> x(local: CompositionLocal<T>): T = consume(local)

    /**
     * Runs a composable of the real library with this composer (see the file's note). The lambda
     * runs in a restart group of its own; the force bit makes it run even when nothing changed, so
     * a value read inside is always read.
     */
    fun compose(content: @Composable () -> kotlin.Unit) {
        (content as (RComposer, Int) -> kotlin.Unit).invoke(real, 1)
    }

    /** A composer of the same wrapper kind for the composer the library hands back. */
    protected open fun same(r: RComposer): Composer = if (r === real) this else UiComposer(r)

    /**
     * Java reaches these members as Composer.Companion or through the field a; both name this one
     * object.
     */
    companion object Companion {
        /** The obfuscated field of the companion (`Composer.a.a()` is `getEmpty()`). */
        @JvmField
        val a: Companion = this

        /** The real sentinel, so comparisons with rememberedValue() hold. */
        val Empty: Any get() = RComposer.Empty
        fun a(): Any = RComposer.Empty

        // Builds a new UiComposer on each call, even for a composer already wrapped; equality by
        // real object makes the two interchangeable.
        @JvmStatic
        fun of(real: RComposer): Composer = UiComposer(real)
    }
}

/**
 * Wraps a real composer. Every wrapper is a [UiComposer], a subclass of [f56] (the obfuscated files'
 * name for the composer, ComposeJoinObf.kt) and of this class, so a composer the layer hands to any
 * Java file fits all three names (UiComposer: ComposeJoinExplore.kt).
 */
fun Composer(real: RComposer): Composer = UiComposer(real)

/** The scope endRestartGroup() hands back: androidx.compose.runtime.ScopeUpdateScope. */
open class ScopeUpdateScope(real: RScopeUpdateScope) : Wrapped<RScopeUpdateScope>(real) {
    /** The block's composer is typed UiComposer (every wrapper is one, and an f56), so it fits every kind of caller. */
    fun updateScope(block: Function2<UiComposer, Int, *>) {
        // The library calls this on restart with a new composer, so each run wraps it afresh
        // before the Java block sees it; the block's return value is dropped.
        real.updateScope { c, changed -> block.invoke(UiComposer(c), changed) }
    }
    fun a(block: Function2<UiComposer, Int, *>) = updateScope(block)
}

/** The locals the composer holds at a node: androidx.compose.runtime.CompositionLocalMap. */
open class CompositionLocalMap(real: RCompositionLocalMap) : Wrapped<RCompositionLocalMap>(real), Density {
    /** A node's locals also give its density (some files name this value `Density`). */
    override fun density(): androidx.compose.ui.unit.Density =
        real[androidx.compose.ui.platform.LocalDensity]
}

/**
 * A composition local the files read with `composer.consume(...)`; [wrap] turns the library's
 * value into the files' pseudo type.
 */
class CompositionLocal<T>(real: RCompositionLocal<*>, private val wrapper: (Any?) -> T) :
    Wrapped<RCompositionLocal<*>>(real) {
    /**
     * Applied to every value consume reads through this local, so the wrapper must accept whatever
     * that local yields.
     */
    fun wrap(value: Any?): T = wrapper(value)
}

/** A layout's measure policy: androidx.compose.ui.layout.MeasurePolicy. */
open class MeasurePolicy(real: RMeasurePolicy) : Wrapped<RMeasurePolicy>(real)

/** A layout node: androidx.compose.ui.node.ComposeUiNode (held untyped: the library type is internal to Kotlin). */
class ComposeUiNode(real: Any) : Wrapped<Any>(real) {
    /** The node factory the files pass to `composer.createNode`. */
    class Factory internal constructor(internal val realFactory: () -> Any) :
        Function0<ComposeUiNode>, NoArgCallback<ComposeUiNode>, NoArgFunction<ComposeUiNode>, unnamed.Action<ComposeUiNode> {
        /**
         * Invoking a Factory from Java builds a real node and wraps it. createNode takes
         * realFactory directly instead, so the tree receives the real node.
         */
        override fun invoke(): ComposeUiNode = ComposeUiNode(realFactory())
    }

    /** A node property the files set with `Updater.set(updater, value, setter)`. */
    class Setter internal constructor(name: String, internal val unwrapValue: (Any?) -> Any?) {
        /**
         * Looked up by name once per Setter; Updater.set calls it with the node and the already
         * unwrapped value.
         */
        internal val apply: (Any?, Any?) -> kotlin.Unit = RealScopes.nodeSetter(name)
    }

    /** A node action the files run with `Updater.init(updater, action)`. */
    class Action internal constructor(internal val apply: (Any?) -> kotlin.Unit)

    /**
     * Holds the one constructor, the four setters and the one action; every getter, under any
     * name, returns one of these shared instances.
     */
    companion object Companion {
        /** The obfuscated field of the companion. */
        @JvmField
        val j: Companion = this

        /**
         * The real constructor is read once and wrapped, so every constructor getter returns this
         * one Factory.
         */
        private val constructor = Factory(RealScopes.nodeConstructor()::invoke)
        /**
         * Each setter unwraps its value for the node. A value of the wrong type makes the
         * Modifier, MeasurePolicy or CompositionLocalMap cast throw ClassCastException, while the
         * key hash passes through as it came.
         */
        private val setModifier = Setter("SetModifier") { (it as Modifier).real }
        private val setMeasurePolicy = Setter("SetMeasurePolicy") { (it as MeasurePolicy).real }
        private val setLocals = Setter("SetResolvedCompositionLocals") { (it as CompositionLocalMap).real }
        private val setKeyHash = Setter("SetCompositeKeyHash") { it }
        /**
         * One action serves every Action getter below, whatever name the file asks for.
         */
        private val deactivatedAssertion = Action(RealScopes.nodeDeactivatedAssertion())

        fun getConstructor(): Factory = constructor
        fun b(): Factory = constructor
        fun getSetModifier(): Setter = setModifier
        fun g(): Setter = setModifier
        fun getSetModifierInit(): Action = deactivatedAssertion
        fun getInitBlock(): Action = deactivatedAssertion
        fun getSetMeasurePolicy(): Setter = setMeasurePolicy
        fun f(): Setter = setMeasurePolicy
        fun getSetResolvedCompositionLocals(): Setter = setLocals
        fun getSetCompositionLocalMap(): Setter = setLocals
        fun getSetLocalMap(): Setter = setLocals
        fun h(): Setter = setLocals
        fun getSetCompositeKeyHash(): Setter = setKeyHash
        fun getSetKeyHash(): Setter = setKeyHash
        fun c(): Setter = setKeyHash
        fun getApplyOnDeactivatedNodeAssertion(): Action = deactivatedAssertion
        fun getApplyOnDeferredSetCompositeKeyHash(): Action = deactivatedAssertion
        fun getApplyAction(): Action = deactivatedAssertion
        fun getApplyOnReuse(): Action = deactivatedAssertion
        fun getOnInit(): Action = deactivatedAssertion
        fun getInitializer(): Action = deactivatedAssertion
        fun a(): Action = deactivatedAssertion

        /**
         * A Factory yields its stored real constructor. Any other Function0 is wrapped so that the
         * node it returns is unwrapped on creation, and that result must be Wrapped or the cast
         * throws at that moment.
         */
        internal fun realFactory(factory: kotlin.jvm.functions.Function0<*>): () -> Any =
            if (factory is Factory) factory.realFactory else { { (factory.invoke() as Wrapped<*>).real } }
    }
}

/** Sets a new node's properties: androidx.compose.runtime.Updater (its value is the composer). */
object Updater {
    /**
     * The library's Updater is a value class over the composer, so every constructor name returns
     * the composer it got, and set and init unwrap it.
     */
    @JvmStatic fun wrap(composer: Composer): Composer = composer
    @JvmStatic fun constructorImpl(composer: Composer): Composer = composer
    @JvmStatic fun constructor(composer: Composer): Composer = composer
    @JvmStatic fun construct(composer: Composer): Composer = composer
    @JvmStatic fun of(composer: Composer): Composer = composer
    @JvmStatic fun d(composer: Composer): Composer = composer

    @JvmStatic
    fun set(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) {
        // The value is unwrapped first, so the library compares real objects. The setter runs when
        // the node is being inserted or the value differs from the one stored; otherwise nothing
        // happens.
        RUpdater<Any>(updater.real).set(setter.unwrapValue(value)) { setter.apply.invoke(this, it) }
    }
    @JvmStatic fun setImpl(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) = set(updater, value, setter)
    @JvmStatic fun m(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) = set(updater, value, setter)

    @JvmStatic
    fun init(updater: Composer, action: ComposeUiNode.Action) {
        // The library runs the action only while the node is being inserted, never on a later
        // recomposition.
        RUpdater<Any>(updater.real).init { action.apply.invoke(this) }
    }
    @JvmStatic fun initImpl(updater: Composer, action: ComposeUiNode.Action) = init(updater, action)
    @JvmStatic fun initialize(updater: Composer, action: ComposeUiNode.Action) = init(updater, action)
    @JvmStatic fun apply(updater: Composer, action: ComposeUiNode.Action) = init(updater, action)
    @JvmStatic fun k(updater: Composer, action: ComposeUiNode.Action) = init(updater, action)

    @JvmStatic
    fun reconcile(updater: Composer, action: ComposeUiNode.Action) {
        // Unlike init, the action runs on every pass through this point, whether the node is new
        // or not.
        RUpdater<Any>(updater.real).reconcile { action.apply.invoke(this) }
    }
}

/** Tracing hooks of the compiled code: androidx.compose.runtime.ComposerKt. */
object ComposerKt {
    /**
     * The tracing calls go straight to the runtime; each traceEventStart must be closed by a
     * traceEventEnd.
     */
    @JvmStatic fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
    @JvmStatic fun G(): Boolean = isTraceInProgress()
    @JvmStatic fun P(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun O() = traceEventEnd()
}

/** androidx.compose.runtime.ComposablesKt: the key hash of the current place, and the applier check. */
object ComposablesKt {
    @JvmStatic fun invalidApplier() = RealScopes.invalidApplier()
    @JvmStatic fun r() = invalidApplier()
    /**
     * Every name reads compositeKeyHashCode of the real composer; changed is not read, so the
     * result depends only on where in the composition the call sits.
     */
    @JvmStatic fun getCurrentCompositeKeyHashCode(composer: Composer, changed: Int): Long = composer.real.compositeKeyHashCode
    @JvmStatic fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Long = composer.real.compositeKeyHashCode
    @JvmStatic fun currentCompositeKeyHash(composer: Composer, changed: Int): Long = composer.real.compositeKeyHashCode
    @JvmStatic fun currentCompositeKeyHashCode(composer: Composer, changed: Int): Long = composer.real.compositeKeyHashCode
    @JvmStatic fun l(composer: Composer, changed: Int): Long = composer.real.compositeKeyHashCode
}

/** androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. */
object RecomposeScopeImplKt {
    /**
     * Used when a restart group reruns a body with the flags it was first given;
     * ComposableLambda.runAgain calls the same RealScopes function after setting the force bit.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RealScopes.updateChangedFlags(flags)
    @JvmStatic fun a(flags: Int): Int = updateChangedFlags(flags)
}

/** The same as [RecomposeScopeImplKt] under the name some files use. */
object RecomposeScopeKt {
    /**
     * Calls RealScopes directly rather than through RecomposeScopeImplKt, with the same result.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RealScopes.updateChangedFlags(flags)
    @JvmStatic fun a(flags: Int): Int = updateChangedFlags(flags)
}

/** androidx.compose.ui.ComposedModifierKt.materializeModifier. */
object ComposedModifierKt {
    /**
     * Resolves composed modifiers with the real composer and wraps the result, so the files always
     * get back a new Modifier wrapper.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Modifier(composer.real.materialize(modifier.real))
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)
    @JvmStatic fun n(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)
}

/** The same as [ComposedModifierKt] under the name some files use. */
object LayoutModifierKt {
    /**
     * Each name forwards to ComposedModifierKt, so a change there covers this alias as well.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
    @JvmStatic fun n(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
}

/**
 * A composable lambda of the Java files (androidx.compose.runtime.internal.ComposableLambda):
 * invoking it runs the block in a restart group of its key, with the composer as the block's
 * second-to-last argument, as the library's ComposableLambdaImpl does. A remembered one keeps the
 * scopes it ran in, and a new block recomposes them.
 */
class ComposableLambda internal constructor(private val key: Int, private var block: Any, private val remembered: Boolean = false) :
    Callback2<Any?, Any?, Any?>, okc<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Callback4<Any?, Any?, Any?, Any?, Any?>, gi5 {

    /**
     * Filled only for remembered lambdas: each recompose scope that ran this lambda stays here
     * until the next block change empties the set.
     */
    private val scopes = mutableSetOf<androidx.compose.runtime.RecomposeScope>()

    /**
     * Identity decides: the same block instance does nothing, while a new one is stored and every
     * recorded scope is invalidated so it reruns with it. The set is copied and cleared first, so
     * scopes that rerun are added back fresh.
     */
    internal fun update(newBlock: Any) {
        if (block !== newBlock) {
            block = newBlock
            val readers = scopes.toList()
            scopes.clear()
            readers.forEach { it.invalidate() }
        }
    }

    /**
     * The common path of every invoke: it opens a restart group of key, runs the call with the
     * group's composer, then closes the group and registers a rerun. The result is whatever the
     * call returned.
     */
    private fun run(composer: Any?, changed: Any?, call: (Composer) -> Any?): Any? {
        // Kotlin callers (ComposeDialog's content) pass the library's composer
        val c = (composer as? Composer ?: Composer(composer as androidx.compose.runtime.Composer)).startRestartGroup(key)
        // recordUsed keeps the current scope alive, and adding it to scopes lets update reach
        // exactly the places that ran this lambda.
        if (remembered) c.real.recomposeScope?.let { c.real.recordUsed(it); scopes.add(it) }
        val result = call(c)
        // If the group kept a scope, a restart calls runAgain with the library's new composer;
        // changed must be an Int by then or the cast throws.
        c.endRestartGroup()?.real?.updateScope { nc, _ -> runAgain(Composer(nc), changed as Int, call) }
        return result
    }

    private fun runAgain(c: Composer, changed: Int, call: (Composer) -> Any?) {
        // Sets the force bit before adjusting, so a rerun executes the block instead of skipping;
        // a first call with changed 6 reruns with updateChangedFlags(7).
        run(c, RealScopes.updateChangedFlags(changed or 1), call)
    }

    /**
     * Two arguments are the composer and changed; the block gets the group's composer in place of
     * the one passed, through invoke2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        run(p1, p2) { c -> invoke2(block, c, p2) }

    /**
     * Three arguments put the scope first; it reaches the block untouched, and the block must be a
     * Function3 or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        run(p2, p3) { c -> (block as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(p1, c, p3) }

    /**
     * Four arguments keep the two leading values and swap in the group's composer as the third.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        run(p3, p4) { c -> (block as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, c, p4) }
}

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt. The result is typed by the caller (the
 * files cast it to the FunctionN they need), as the library's ComposableLambda is all of them.
 */
object ComposableLambdaKt {
    @JvmStatic
    fun <T> rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): T {
        // On an earlier pass the slot holds this call's lambda. On the first pass it holds
        // anything else, such as Empty, and a new remembered lambda replaces it.
        var lambda = composer.rememberedValue()
        if (lambda !is ComposableLambda) {
            lambda = ComposableLambda(key, block, true)
            composer.updateRememberedValue(lambda)
        } else {
            // When reused, the stored lambda keeps its identity for callers and takes the new
            // block, invalidating the scopes that ran the old one.
            lambda.update(block)
        }
        return lambda as T
    }
    /**
     * Same as rememberComposableLambda with the composer first and changed 0.
     */
    @JvmStatic fun <T> composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): T =
        rememberComposableLambda(key, tracked, block, composer, 0)
    @JvmStatic fun <T> e(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): T =
        rememberComposableLambda(key, tracked, block, composer, changed)
    /**
     * Not remembered, so it records no scopes and update is never called on it; the
     * ComposableSingletons classes build theirs this way, once, at class load.
     */
    @JvmStatic fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T = ComposableLambda(key, block) as T
    @JvmStatic fun <T> c(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block)
}

/** A state the files read: androidx.compose.runtime.State. */
open class State<T>(real: RState<T>) : Wrapped<RState<T>>(real) {
    /**
     * Reads the snapshot value, so a read during composition subscribes that scope to later
     * writes.
     */
    fun getValue(): T = real.value
}

/** A state the files read and write: androidx.compose.runtime.MutableState. */
open class MutableState<T>(real: RMutableState<T>) : State<T>(real) {
    /**
     * The base class holds real as State, so the write casts it back; a new value notifies readers
     * according to the state's policy.
     */
    fun setValue(value: T) {
        (real as RMutableState<T>).value = value
    }
}

/** An int state: androidx.compose.runtime.MutableIntState (the files also call it IntStateHolder). */
open class MutableIntState(real: RMutableIntState) : Wrapped<RMutableIntState>(real) {
    /**
     * The int accessors read and write without boxing.
     */
    fun getIntValue(): Int = real.intValue
    fun setIntValue(value: Int) {
        real.intValue = value
    }
}

/** The name LoginComposableKt and others give [MutableIntState]. */
class IntStateHolder(real: RMutableIntState) : MutableIntState(real)

/** androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf. */
object IntStates {
    /**
     * Returns the IntStateHolder type the files declare, around a new real int state on each call.
     */
    @JvmStatic fun mutableIntStateOf(value: Int): IntStateHolder = IntStateHolder(rMutableIntStateOf(value))
}

/** androidx.compose.runtime.SnapshotStateKt: the states the files create. */
object SnapshotStateKt {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = mutableStateOf(value, null)
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?): MutableState<T> =
        MutableState(rMutableStateOf(value, policy ?: structuralEqualityPolicy()))
    @JvmStatic
    fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0) null else policy)
    @JvmStatic
    fun <T> `mutableStateOf$default`(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOfDefault(value, policy, mask, marker)
    @JvmStatic
    fun <T> l(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOfDefault(value, policy, mask, marker)
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOfDefault(value, policy, mask, marker)

    /** StateFlow.collectAsState(context) with the compiler's default mask. */
    @JvmStatic
    fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, context: kotlin.coroutines.CoroutineContext?, composer: Composer,
                           changed: Int, mask: Int): State<T> {
        // The library's collectAsState is composable, so it runs inside compose and hands its
        // State out through this variable.
        var state: RState<T>? = null
        composer.compose {
            // A null context falls back to EmptyCoroutineContext, as does mask.on(1) holding, so
            // no null context reaches the library.
            state = flow.rCollectAsState(if (mask.on(1) || context == null) kotlin.coroutines.EmptyCoroutineContext else context)
        }
        // The !! relies on compose running its lambda every time, so state is set before this
        // line; the State is wrapped anew on each call.
        return State(state!!)
    }
    @JvmStatic
    fun <T> b(flow: kotlinx.coroutines.flow.StateFlow<T>, context: kotlin.coroutines.CoroutineContext?, composer: Composer, changed: Int, mask: Int): State<T> =
        collectAsState(flow, context, composer, changed, mask)
}

// --- other names the files give the same runtime members ----------------------------------------

/** The same as [Updater] under the names other files use. */
object ComposerUpdate {
    /**
     * Every member forwards to Updater, so set, init and their short names behave the same under
     * either object.
     */
    @JvmStatic fun constructor(composer: Composer): Composer = composer
    @JvmStatic fun constructorImpl(composer: Composer): Composer = composer
    @JvmStatic fun of(composer: Composer): Composer = composer
    @JvmStatic fun d(composer: Composer): Composer = composer
    @JvmStatic fun set(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) = Updater.set(updater, value, setter)
    @JvmStatic fun setImpl(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) = Updater.set(updater, value, setter)
    @JvmStatic fun m(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) = Updater.set(updater, value, setter)
    @JvmStatic fun init(updater: Composer, action: ComposeUiNode.Action) = Updater.init(updater, action)
    @JvmStatic fun initImpl(updater: Composer, action: ComposeUiNode.Action) = Updater.init(updater, action)
    @JvmStatic fun k(updater: Composer, action: ComposeUiNode.Action) = Updater.init(updater, action)
}

/**
 * More names for Updater's members. The UiComposer overload of of keeps the narrower type for
 * callers that hold one, so they need no cast.
 */
object NodeUpdater {
    @JvmStatic fun of(composer: Composer): Composer = composer
    @JvmStatic fun of(composer: UiComposer): UiComposer = composer
    @JvmStatic fun set(updater: Composer, value: Any?, setter: ComposeUiNode.Setter) = Updater.set(updater, value, setter)
    @JvmStatic fun reconcile(updater: Composer, action: ComposeUiNode.Action) = Updater.reconcile(updater, action)
}

/** The same as [ComposerKt] under the name other files use. */
object ComposeTracing {
    /**
     * Forwards to ComposerKt, with the same start and end pairing as there.
     */
    @JvmStatic fun isTraceInProgress(): Boolean = ComposerKt.isTraceInProgress()
    @JvmStatic fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) = ComposerKt.traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun traceEventEnd() = ComposerKt.traceEventEnd()
}

/** The same as [ComposablesKt] under the name other files use. */
object Composables {
    /**
     * The key hash and applier names forward to ComposablesKt; the list lookups go to
     * ResourceArrays.
     */
    @JvmStatic fun invalidApplier() = ComposablesKt.invalidApplier()
    @JvmStatic fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Long = ComposablesKt.getCurrentCompositeKeyHash(composer, changed)
    /** A list setting's label (ControlSettingsKt): [ResourceArrays.entryForValue]. */
    @JvmStatic fun getListStringValue(context: android.content.Context, entries: Array<String>, values: Array<String>, value: String?) =
        ResourceArrays.entryForValue(entries, values, value)
    /**
     * Resolves the entry and value arrays from resources through context before the lookup, unlike
     * the overload above, which takes the arrays themselves.
     */
    @JvmStatic fun getListStringValueFromResources(context: android.content.Context, entriesRes: Int, valuesRes: Int, value: String?) =
        ResourceArrays.entryForValue(context, entriesRes, valuesRes, value)
    fun getPreviewBlockImage(): okc<f56, Int, qnv> = BlockImageComposableSingletons.previewAdd
}

/** The same as [RecomposeScopeImplKt] under the name other files use. */
object ChangedFlags {
    /**
     * Forwards to RecomposeScopeImplKt, so all three names share one behaviour.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)
}

/** The same as [ComposedModifierKt] under the name FmSegmentedToggleKt uses. */
object MaterializerKt {
    /**
     * Forwards to ComposedModifierKt.materializeModifier, so the result is a new Modifier wrapper.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
}

/** androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf. */
object SnapshotIntStateKt {
    /**
     * Same real state as IntStates.mutableIntStateOf, but typed as the base MutableIntState rather
     * than IntStateHolder.
     */
    @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = MutableIntState(rMutableIntStateOf(value))
}
