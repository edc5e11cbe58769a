/*
 * The Compose join layer for the explore screen's Java files (conventions: ComposeJoin.kt and
 * ComposeJoinObf.kt).
 *
 * - ExploreFeedDetailPaneKt is written on a second readable vocabulary (`UiComposer`, `UiModifier`,
 *   `UnitResult`, `RestartScope`, `SizeModifiers`, ...; renamed-names.tsv). Each name is a small
 *   facade over the same real class the layer already wraps: `UiComposer` is a subclass of [f56]
 *   and every composer the layer wraps is one (ComposeJoin.kt's `Composer(real)`), `UiModifier` a
 *   subclass of [d7j], `BoxContentScope` of [xv2] (the Java box content gets one), `LocalValueMap`
 *   of [CompositionLocalMap], `LayoutPolicy` of [MeasurePolicy], `TextAppearance` of [TextStyle].
 *   `UnitResult` stands for kotlin.Unit as [qnv] does (a class of its own, `INSTANCE` its value);
 *   `Action` is Function0 as `Callback` is Function1.
 * - ExploreListPaneKt and FmCardKt use the obfuscated names; the ones the layer lacked are below.
 * - `Spacing` and `StateFactory` collide with first-commit files of another meaning; they live in
 *   unnamed.join and the pane's import lines point there.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ClassName", "ObjectPropertyName", "PropertyName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.BoxScope as RBoxScope
import androidx.compose.foundation.layout.ColumnScope as RColumnScope
import androidx.compose.foundation.layout.PaddingValues as RPaddingValues
import androidx.compose.foundation.lazy.LazyListScope as RLazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape as RRoundedCornerShape
import androidx.compose.material.icons.Icons as RIcons
import androidx.compose.material3.BottomSheetScaffoldState as RBottomSheetScaffoldState
import androidx.compose.material3.SheetState as RSheetState
import androidx.compose.runtime.Composer as RComposer
import androidx.compose.runtime.CompositionLocalMap as RCompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope as RScopeUpdateScope
import androidx.compose.ui.Alignment as RAlignment
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.graphics.vector.ImageVector as RImageVector
import androidx.compose.ui.layout.MeasurePolicy as RMeasurePolicy
import androidx.compose.ui.platform.LocalDensity as RLocalDensity
import androidx.compose.ui.text.TextStyle as RTextStyle
import androidx.compose.ui.text.style.TextAlign as RTextAlign
import androidx.compose.material3.LocalTextStyle as RLocalTextStyle

// --- runtime ----------------------------------------------------------------------------------

/** kotlin.Unit as the readable files name it; `UnitResult.INSTANCE` is its one value. */
class UnitResult private constructor() {
    /**
     * Prints as kotlin.Unit does, so string forms built from either read the same.
     */
    override fun toString() = "kotlin.Unit"

    companion object {
        /**
         * The constructor is private, so INSTANCE is the only value there ever is.
         */
        @JvmField val INSTANCE: UnitResult = UnitResult()
    }
}

/** kotlin.jvm.functions.Function0 as the readable files name it. */
interface Action<R> : kotlin.jvm.functions.Function0<R>

/** androidx.compose.runtime.Composable (`@ComposableUi`). */
annotation class ComposableUi

/** The composer: androidx.compose.runtime.Composer; every composer the layer wraps is one. */
open class UiComposer(real: RComposer) : f56(real) {
    /**
     * The parent's result is cast, so it must already be a UiComposer, or this throws
     * ClassCastException.
     */
    override fun startRestartGroup(key: Int): UiComposer = super.startRestartGroup(key) as UiComposer
    /**
     * A null scope from the library stays null rather than being wrapped.
     */
    override fun endRestartGroup(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }
    /**
     * Each call wraps the library's current map in a new LocalValueMap.
     */
    override fun getCurrentCompositionLocalMap(): LocalValueMap = LocalValueMap(real.currentCompositionLocalMap)
    /**
     * Rewrapping the composer this object already wraps returns this, so identity checks on the
     * wrapper still hold. Any other composer gets a new UiComposer.
     */
    override fun same(r: RComposer): Composer = if (r === real) this else UiComposer(r)

    companion object Companion {
        /** Composer.Empty: the sentinel of rememberedValue(). */
        fun getEmpty(): Any = RComposer.Empty
    }
}

/** androidx.compose.runtime.ScopeUpdateScope. */
class RestartScope(real: RScopeUpdateScope) : ScopeUpdateScope(real)

/** androidx.compose.runtime.CompositionLocalMap. */
class LocalValueMap(real: RCompositionLocalMap) : CompositionLocalMap(real)

/** androidx.compose.ui.layout.MeasurePolicy. */
class LayoutPolicy(real: RMeasurePolicy) : MeasurePolicy(real)

/** androidx.compose.runtime.ComposablesKt. */
object ComposableHelpers {
    /**
     * Both forward unchanged to ComposablesKt.
     */
    @JvmStatic fun currentCompositeKeyHash(composer: Composer, changed: Int): Long = ComposablesKt.getCurrentCompositeKeyHash(composer, changed)
    @JvmStatic fun invalidApplier() = ComposablesKt.invalidApplier()
}

/** androidx.compose.runtime.RecomposeScopeImplKt. */
object RecomposeScopeUtils {
    /**
     * Forwards the changed flags unchanged to RecomposeScopeImplKt.updateChangedFlags.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RecomposeScopeImplKt.updateChangedFlags(flags)
}

/** androidx.compose.ui.ComposedModifierKt.materializeModifier. */
object ModifierMaterializer {
    /**
     * The materialized modifier goes through ui(), so it comes back as the same object when it
     * already is a UiModifier.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = ComposedModifierKt.materializeModifier(composer, modifier).ui()
}

/** androidx.compose.ui.node.ComposeUiNode: its factory and the setters of a new layout node. */
class UiNode(real: Any) : Wrapped<Any>(real) {
    companion object Companion {
        /**
         * One factory serves all callers. It looks up the library constructor once, when Companion
         * is first used, and each invoke makes a new node and rewraps its real object in a UiNode.
         */
        private val factory = object : Action<UiNode> {
            private val constructor = ComposeUiNode.Companion.getConstructor()
            override fun invoke(): UiNode = UiNode(constructor.invoke().real)
        }

        /**
         * Returns the same factory object every time.
         */
        fun getConstructor(): Action<UiNode> = factory
        fun getSetMeasurePolicy(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetMeasurePolicy()
        fun getSetLocalMap(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals()
        fun getSetKeyHash(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetCompositeKeyHash()
        fun getSetModifier(): ComposeUiNode.Setter = ComposeUiNode.Companion.getSetModifier()
        /**
         * The apply-on-reuse action is the library's deactivated-node assertion, and
         * getApplyOnDeactivatedNodeAssertion below returns the same object.
         */
        fun getApplyOnReuse(): ComposeUiNode.Action = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()
        /**
         * These three are aliases of the getters above and return the same setters and action.
         */
        fun getSetResolvedCompositionLocals(): ComposeUiNode.Setter = getSetLocalMap()
        fun getSetCompositeKeyHash(): ComposeUiNode.Setter = getSetKeyHash()
        fun getApplyOnDeactivatedNodeAssertion(): ComposeUiNode.Action = getApplyOnReuse()
    }
}

/**
 * A composable lambda (androidx.compose.runtime.internal.ComposableLambda) of the readable files:
 * the layer's [ComposableLambda] under the type they hold it in.
 */
class ComposableLambdaHolder internal constructor(private val lambda: ComposableLambda) :
    Callback2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Callback4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each arity forwards its arguments as they are to the wrapped lambda, so one holder fits the
     * two-, three- and four-argument call shapes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = lambda.invoke(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = lambda.invoke(p1, p2, p3, p4)
}

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
object ComposableLambdas {
    /**
     * Each call wraps the remembered lambda in a new holder. The lambda itself is the one the
     * composer keeps for this key, so repeated calls during recomposition share it.
     */
    @JvmStatic fun remember(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int) =
        ComposableLambdaHolder(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed))
    /**
     * An alias of remember with the same arguments.
     */
    @JvmStatic fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int) =
        remember(key, tracked, block, composer, changed)
    /**
     * Unlike remember, this takes no composer. The lambda instance is not remembered, so the
     * caller must hold on to it.
     */
    @JvmStatic fun instance(key: Int, tracked: Boolean, block: Any) =
        ComposableLambdaHolder(ComposableLambdaKt.composableLambdaInstance(key, tracked, block))
}

/** androidx.compose.runtime.MutableState. */
class ValueState<T>(real: androidx.compose.runtime.MutableState<T>) : MutableState<T>(real)

/** androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf. */
object IntStateKt {
    /**
     * Forwards to IntStates.mutableIntStateOf.
     */
    @JvmStatic fun mutableIntStateOf(value: Int): IntStateHolder = IntStates.mutableIntStateOf(value)
}

/** androidx.compose.runtime.DisposableEffectScope. */
class EffectScope(real: androidx.compose.runtime.DisposableEffectScope) : Wrapped<androidx.compose.runtime.DisposableEffectScope>(real)

/** androidx.compose.runtime.DisposableEffectResult: what the effect undoes when it leaves. */
interface EffectDisposer {
    /**
     * Called once from onDispose, when the effect leaves the composition or its key changes.
     */
    fun dispose()
}

/** androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect). */
object EffectLaunchers {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Callback<EffectScope, EffectDisposer>, composer: Composer, changed: Int) = composer.compose {
        // Keyed on key. effect runs when the effect is entered, not when disposableEffect is
        // called. When key changes, the old disposer's dispose runs and effect runs again with a
        // fresh EffectScope.
        DisposableEffect(key) {
            val disposer = effect.invoke(EffectScope(this))
            onDispose { disposer.dispose() }
        }
    }
}

/** The composition locals the pane reads: LocalDensity and LocalTextStyle. */
object CompositionLocals {
    /**
     * Built once, when the object loads. Every read of the local wraps the library Density in a
     * new ScreenDensity, and the cast assumes LocalDensity yields a Density.
     */
    private val density = CompositionLocal(RLocalDensity) { ScreenDensity(it as androidx.compose.ui.unit.Density) }
    @JvmStatic fun localDensity(): CompositionLocal<ScreenDensity> = density
}

object TextLocals {
    /**
     * Works the same way for LocalTextStyle, whose value is read as a TextAppearance.
     */
    private val textStyle = CompositionLocal(RLocalTextStyle) { TextAppearance(it as RTextStyle) }
    @JvmStatic fun localTextStyle(): CompositionLocal<TextAppearance> = textStyle
}

/** androidx.compose.ui.unit.Density: pixels to dp. */
class ScreenDensity(real: androidx.compose.ui.unit.Density) : Wrapped<androidx.compose.ui.unit.Density>(real) {
    /**
     * Divides the pixels by the density and returns the dp as a plain float. Example: density 2.5
     * and 100 px give 40f.
     */
    fun toDp(px: Int): Float = with(real) { px.toDp().value }
}

// --- modifiers and layout ---------------------------------------------------------------------

/** A modifier: androidx.compose.ui.Modifier; `UiModifier.Companion` is the empty one. */
open class UiModifier(real: RModifier) : d7j(real) {
    /**
     * The companion is itself a UiModifier over the empty Modifier, so Java code starts its chains
     * from UiModifier.Companion.
     */
    companion object Companion : UiModifier(RModifier)
}

/**
 * Returns the receiver itself when it already is a UiModifier; otherwise it wraps the real
 * modifier anew.
 */
internal fun Modifier.ui(): UiModifier = this as? UiModifier ?: UiModifier(real)

object SizeModifiers {
    // Each of these forwards to SizeKt and passes the result through ui(), so the readable files
    // get a UiModifier back.
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = SizeKt.fillMaxSize(modifier, fraction, mask, marker).ui()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = SizeKt.fillMaxWidth(modifier, fraction, mask, marker).ui()
    @JvmStatic fun size(modifier: Modifier, size: Float) = SizeKt.size(modifier, size).ui()
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?) = SizeKt.`widthIn$default`(modifier, min, max, mask, marker).ui()
}

object PaddingModifiers {
    /**
     * There are two overloads of PaddingKt's padding$default: per side here, and horizontal and
     * vertical below. mask and marker go through untouched.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        PaddingKt.`padding$default`(modifier, start, top, end, bottom, mask, marker).ui()
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        PaddingKt.`padding$default`(modifier, horizontal, vertical, mask, marker).ui()
}

object BackgroundModifiers {
    /**
     * Forwards to BackgroundKt, so the mask bits mean what background$default gives them.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) =
        BackgroundKt.`background$default`(modifier, color, shape, mask, marker).ui()
}

object ClipModifiers {
    /**
     * Clips drawing to the layout bounds.
     */
    @JvmStatic fun clipToBounds(modifier: Modifier) = modifier.real.clipToBounds().w().ui()
}

object ClickableModifiers {
    /**
     * All arguments, mask included, go to ClickableKt.clickable.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?,
                             onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?) =
        ClickableKt.clickable(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask, marker).ui()
}

/** androidx.compose.ui.unit.IntSize as onSizeChanged hands it (`getPackedValue()`: width high, height low). */
class PixelSize(private val packed: Long) {
    /**
     * Holds width in the high 32 bits and height in the low 32, the layout of IntSize's packed
     * value.
     */
    fun getPackedValue(): Long = packed
}

object SizeChangeModifiers {
    /**
     * The height is masked to its low 32 bits so that a sign bit cannot spill into the width half.
     * Example: width 3 and height 5 pack to 0x0000000300000005, which is 12884901893.
     */
    @JvmStatic fun onSizeChanged(modifier: Modifier, onSizeChanged: Callback<PixelSize, *>) =
        modifier.real.onSizeChanged { onSizeChanged.invoke(PixelSize((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL))) }.w().ui()
}

object RowScopeDefaults {
    /**
     * Makes the same call as weight below but skips ui(), for callers that need only a Modifier.
     */
    @JvmStatic fun `weight$default`(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
        RowScope.`weight$default`(scope, modifier, weight, fill, mask, marker)
    @JvmStatic fun weight(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
        RowScope.`weight$default`(scope, modifier, weight, fill, mask, marker).ui()
}

/** androidx.compose.ui.Alignment and its Horizontal and Vertical. */
open class UiAlignment(a2: RAlignment) : Alignment(a2) {
    /**
     * Horizontal and Vertical wrap the library types under the names the readable files use.
     */
    class Horizontal(h: RAlignment.Horizontal) : Alignment.Horizontal(h)
    class Vertical(v: RAlignment.Vertical) : Alignment.Vertical(v)

    companion object Companion {
        /**
         * Each call builds a new wrapper around the library's shared alignment.
         */
        fun topStart() = UiAlignment(RAlignment.TopStart)
        fun top() = Vertical(RAlignment.Top)
        fun centerVertically() = Vertical(RAlignment.CenterVertically)
        fun start() = Horizontal(RAlignment.Start)
        fun centerHorizontally() = Horizontal(RAlignment.CenterHorizontally)
    }
}

object BoxLayouts {
    /**
     * Wraps the Box measure policy, which BoxKt may hand out from a cache, as a LayoutPolicy.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).real)
}

object RowLayouts {
    /**
     * Row and column policies come from the library's composable helpers, so they need the
     * composer and flags; box policies do not.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        LayoutPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed).real)
}

object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed).real)
}

/** androidx.compose.foundation.layout.BoxScope of the content a Java box gets (also an [xv2]). */
open class BoxContentScope(real: RBoxScope) : xv2(real)

/** androidx.compose.foundation.layout.ColumnScope. */
class ColumnContentScope(real: RColumnScope) : ColumnScope(real)

/** androidx.compose.foundation.layout.PaddingValues. */
class PaddingInsets(real: RPaddingValues) : Wrapped<RPaddingValues>(real)

/** androidx.compose.foundation.shape.RoundedCornerShape by corner, with the compiler's default mask. */
class CornerShape(real: RRoundedCornerShape) : Shape(real)

object CornerShapes {
    /**
     * A set bit makes that corner square (0 dp). The bits run 1 topStart, 2 topEnd, 4 bottomEnd, 8
     * bottomStart, so mask 12 keeps the given top corners and squares both bottom ones.
     */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) = CornerShape(
        RRoundedCornerShape(
            if (mask.on(1)) 0.dp else topStart.d, if (mask.on(2)) 0.dp else topEnd.d,
            if (mask.on(4)) 0.dp else bottomEnd.d, if (mask.on(8)) 0.dp else bottomStart.d,
        )
    )
}

/** kotlin.ranges.RangesKt.coerceAtLeast. */
object RangeUtils {
    /**
     * Delegates to Kotlin's coerceAtLeast and returns the larger of value and minimum.
     */
    @JvmStatic fun <T : Comparable<T>> coerceAtLeast(value: T, minimum: T): T = value.coerceAtLeast(minimum)
}

// --- lazy list --------------------------------------------------------------------------------

/** androidx.compose.foundation.lazy.LazyListScope. */
class ItemListScope(real: RLazyListScope) : Wrapped<RLazyListScope>(real) {
    /** items(count, key, contentType, itemContent); the content gets the item scope, the index, the composer and 0. */
    fun items(count: Int, key: Callback<Int, Any>?, contentType: Callback<Int, Any?>, itemContent: Callback4<Any?, Int, Composer, Int, *>) {
        // A null key lets the library key items by position, while contentType is required here.
        // The item content gets the library's LazyItemScope unwrapped, then the index, a fresh
        // composer wrapper and 0.
        real.items(count, key?.let { k -> { i: Int -> k.invoke(i) } }, { contentType.invoke(it) }) { index ->
            itemContent.invoke(this, index, Composer(currentComposer), 0)
        }
    }
}

object LazyLists {
    /** LazyColumn; mask bits 2 to 256 leave out state, content padding, reverse layout, alignment, fling, scrolling and overscroll. */
    @JvmStatic
    fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
                   horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
                   content: Callback<ItemListScope, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Only modifier (mask bit 1) and verticalArrangement reach LazyColumn, and a null
        // arrangement gives Top. State, padding, reverse layout, alignment, fling, scrolling and
        // overscroll take the library's defaults whatever the mask says.
        LazyColumn(
            modifier = modifier.orEmpty(mask, 1),
            verticalArrangement = verticalArrangement?.v ?: androidx.compose.foundation.layout.Arrangement.Top,
        ) { content.invoke(ItemListScope(this)) }
    }
}

// --- theme, text and icons --------------------------------------------------------------------

/** The app's theme values: MaterialTheme's colour scheme. */
object AppTheme {
    /**
     * Forwards to MaterialTheme.getColors with the same composer and flags.
     */
    fun getColors(composer: Composer, changed: Int): ColorScheme = MaterialTheme.getColors(composer, changed)
}

/** androidx.compose.ui.text.TextStyle. */
class TextAppearance(real: RTextStyle) : TextStyle(real) {
    /**
     * copy passes every argument and the mask to TextStyle.copy. It then rewraps the result as a
     * TextAppearance so the readable files keep their type.
     */
    companion object {
        /** TextStyle.copy with the compiler's default mask (see [TextStyle.copy]). */
        @JvmStatic
        fun copy(
            style: TextAppearance, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
            localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ) = TextAppearance(
            TextStyle.copy(
                style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
                textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker,
            ).real
        )
    }
}

/** androidx.compose.ui.text.style.TextAlign (its int value). */
class TextAlignment private constructor() {
    companion object Companion {
        /**
         * TextAlign is a value class over an Int, so its hashCode is that Int. getCenter and
         * getStart therefore return the values that int-typed parameters expect.
         */
        fun getCenter(): Int = RTextAlign.Center.hashCode()
        fun getStart(): Int = RTextAlign.Start.hashCode()
    }
}

/** A feed item's title as the list shows it: its HTML entities and tags read as text. */
object TitleUtils {
    /**
     * The title is trimmed before parsing, and mask bit 2 forces keepBreaks to false. A null
     * result from the HTML helper becomes an empty string, so callers always get a String.
     */
    @JvmStatic fun clean(utils: TitleUtils, title: String?, keepBreaks: Boolean, mask: Int, marker: Any?): String =
        com.renvavel.utils.HtmlUtil.fromHtml(title?.trim(), if (mask.on(2)) false else keepBreaks) ?: ""
}

/** androidx.compose.ui.graphics.vector.ImageVector. */
class VectorIcon(real: RImageVector) : ImageVector(real)

object ExpandedHandleIcon {
    /**
     * Each of these getters ignores set and wraps the library icon in a new VectorIcon per call.
     */
    @JvmStatic fun get(set: IconSet.Filled) = VectorIcon(RIcons.Filled.KeyboardArrowDown)
}

object CollapsedHandleIcon {
    @JvmStatic fun get(set: IconSet.Filled) = VectorIcon(RIcons.Filled.KeyboardArrowUp)
}

object PlayIcon {
    @JvmStatic fun get(set: IconSet.Filled) = VectorIcon(RIcons.Filled.PlayArrow)
}

/** androidx.compose.material3.IconKt.Icon. */
object IconView {
    /**
     * Forwards to IconKt.Icon unchanged.
     */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, mask)
}

/** A clickable area for a row: its content in a box, in [contentColor]; mask bits 2 to 16 leave out shape, colour, border and elevation. */
object RippleLayoutKt {
    @JvmStatic
    fun rippleLayout(modifier: Modifier?, shape: Shape?, color: Long, border: Any?, elevation: Float, contentColor: Long,
                     content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Mask bits: 1 modifier, 2 shape (then RectangleShape), 4 color (then Transparent), 16
        // elevation (then 0 dp). border is not passed, so bit 8 changes nothing, and contentColor
        // is always the given one. The content sits in a Box, so it gets a box scope.
        Surface(
            modifier = modifier.orEmpty(mask, 1),
            shape = if (mask.on(2) || shape == null) RectangleShape else shape.real,
            color = if (mask.on(4)) androidx.compose.ui.graphics.Color.Transparent else color(color),
            contentColor = color(contentColor),
            tonalElevation = if (mask.on(16)) 0.dp else elevation.d,
        ) { Box(content = javaBoxContent(content)) }
    }
}

/** A feed's artwork: the image at [url] with [radius] corners, nothing while there is none. */
object AvatarImageKt {
    /**
     * scale is not passed on. The modifier's mask bit is 2, and title goes through as is.
     */
    @JvmStatic
    fun avatarImage(url: String?, modifier: Modifier?, title: String?, radius: Float, scale: Any?, composer: Composer, changed: Int, mask: Int) =
        composer.compose { FmImageNew(url, "", true, modifier.orEmpty(mask, 2), title, radius) }
}

/** A feed's artwork when it has no image: the first letter of its title ([FeedIconKt.FeedIcon]). */
object AvatarPlaceholderKt {
    /**
     * Forwards every argument, mask included, to FeedIconKt.FeedIcon.
     */
    @JvmStatic
    fun avatarPlaceholder(modifier: Modifier?, size: Float, containerColor: Long, contentColor: Long, feedId: String?, title: String?,
                          flag: Boolean, composer: Composer, changed: Int, mask: Int) =
        FeedIconKt.FeedIcon(modifier, size, containerColor, contentColor, feedId, title, flag, composer, changed, mask)
}

/** The app's scaffold (FmScaffold) under the name the detail pane calls it by. */
object ArticleScaffold {
    /**
     * All arguments go through to FmScaffold in the same order.
     */
    @JvmStatic
    fun render(title: String, titleRightPadding: Int, navigation: BackNavigation?, onNavigationClick: kotlin.jvm.functions.Function0<*>?,
               topActions: List<ActionItem>?, bottomActions: List<ActionItem>?, isShowSecondaryBottomBar: Boolean, action: ActionItem?,
               articleListMode: ArticleListMode?, onSearch: kotlin.jvm.functions.Function0<*>?, onMenu: kotlin.jvm.functions.Function0<*>?,
               isBarVisible: Boolean, titleContent: kotlin.jvm.functions.Function2<*, *, *>?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
               composer: Composer, changed: Int, changed1: Int, mask: Int) =
        FmScaffoldKt.FmScaffold(title, titleRightPadding, navigation, onNavigationClick, topActions, bottomActions, isShowSecondaryBottomBar,
            action, articleListMode, onSearch, onMenu, isBarVisible, titleContent, content, composer, changed, changed1, mask)
}

// --- bottom sheet scaffold --------------------------------------------------------------------

/** androidx.compose.material3.SheetValue. */
enum class SheetPosition(internal val real: SheetValue) {
    Hidden(SheetValue.Hidden),
    Expanded(SheetValue.Expanded),
    PartiallyExpanded(SheetValue.PartiallyExpanded);

    internal companion object {
        /**
         * Returns the entry that wraps value. first throws NoSuchElementException for a SheetValue
         * that has no entry here.
         */
        fun of(value: SheetValue) = entries.first { it.real == value }
    }
}

/** androidx.compose.material3.SheetState. */
class SheetStateHolder(real: RSheetState) : Wrapped<RSheetState>(real) {
    /**
     * Both getters read the library state at call time, so the result can change between calls
     * while the sheet moves.
     */
    fun getCurrentValue(): SheetPosition = SheetPosition.of(real.currentValue)
    fun getTargetValue(): SheetPosition = SheetPosition.of(real.targetValue)
}

/** androidx.compose.material3.BottomSheetScaffoldState. */
class SheetScaffoldState(real: RBottomSheetScaffoldState) : Wrapped<RBottomSheetScaffoldState>(real) {
    /**
     * Each call makes a new SheetStateHolder over the same library sheet state.
     */
    fun getBottomSheetState() = SheetStateHolder(real.bottomSheetState)
}

/** androidx.compose.material3.BottomSheetScaffoldKt and its states. */
object SheetComponents {
    /** rememberStandardBottomSheetState; mask bits 2 and 4 leave out confirmValueChange and skipHiddenState. */
    @JvmStatic
    fun rememberSheetState(initialValue: SheetPosition, confirmValueChange: Callback<SheetPosition, Boolean>?, skipHiddenState: Boolean,
                           composer: Composer, changed: Int, mask: Int): RSheetState {
        // Bit 2 or a null confirmValueChange accepts every change; otherwise the library value is
        // mapped to a SheetPosition before the callback sees it. Bit 4 makes skipHiddenState true.
        // The library state is returned unwrapped, which is the form rememberScaffoldState takes.
        var state: RSheetState? = null
        composer.compose {
            state = rememberStandardBottomSheetState(
                initialValue.real,
                if (mask.on(2) || confirmValueChange == null) ({ true }) else ({ confirmValueChange.invoke(SheetPosition.of(it)) }),
                if (mask.on(4)) true else skipHiddenState,
            )
        }
        return state!!
    }

    /** rememberBottomSheetScaffoldState; mask bit 2 leaves out the snackbar host state. */
    @JvmStatic
    fun rememberScaffoldState(sheetState: RSheetState, snackbarHostState: Any?, composer: Composer, changed: Int, mask: Int): SheetScaffoldState {
        var state: RBottomSheetScaffoldState? = null
        // snackbarHostState and the mask are not read, so the library's own remembered snackbar
        // state is used.
        composer.compose { state = rememberBottomSheetScaffoldState(sheetState) }
        return SheetScaffoldState(state!!)
    }

    /**
     * BottomSheetScaffold; mask bits 16 to 32768 leave out the sheet's maximum width, content colour,
     * elevations, swiping, top bar, snackbar host and content colour (the library's defaults).
     */
    @JvmStatic
    fun scaffold(sheetContent: kotlin.jvm.functions.Function3<*, *, *, *>, modifier: Modifier?, scaffoldState: SheetScaffoldState, sheetPeekHeight: Float,
                 sheetMaxWidth: Float, sheetShape: Shape?, sheetContainerColor: Long, sheetContentColor: Long, sheetTonalElevation: Float,
                 sheetShadowElevation: Float, sheetDragHandle: kotlin.jvm.functions.Function2<*, *, *>?, sheetSwipeEnabled: Boolean,
                 topBar: kotlin.jvm.functions.Function2<*, *, *>?, snackbarHost: Any?, containerColor: Long, contentColor: Long,
                 content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.compose {
        // The container colour is resolved once. It is always the given one, so bit 64 has no
        // effect, and the default content colour under bit 128 is derived from it with
        // contentColorFor.
        val sheetColor = color(sheetContainerColor)
        // Bits used: 2 modifier, 16 max width, 32 shape (also when null), 128 sheet content
        // colour, 256 tonal elevation (then 0 dp), 512 shadow elevation, 2048 swipe (then true),
        // 32768 content colour. A null sheetDragHandle gives no handle, and topBar and
        // snackbarHost are not passed. The body gets the scaffold's inner padding as
        // PaddingInsets.
        BottomSheetScaffold(
            sheetContent = { (sheetContent as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(ColumnContentScope(this), Composer(currentComposer), 0) },
            modifier = modifier.orEmpty(mask, 2),
            scaffoldState = scaffoldState.real,
            sheetPeekHeight = sheetPeekHeight.d,
            sheetMaxWidth = if (mask.on(16)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.d,
            sheetShape = if (mask.on(32) || sheetShape == null) BottomSheetDefaults.ExpandedShape else sheetShape.real,
            sheetContainerColor = sheetColor,
            sheetContentColor = if (mask.on(128)) contentColorFor(sheetColor) else color(sheetContentColor),
            sheetTonalElevation = if (mask.on(256)) 0.dp else sheetTonalElevation.d,
            sheetShadowElevation = if (mask.on(512)) BottomSheetDefaults.Elevation else sheetShadowElevation.d,
            sheetDragHandle = sheetDragHandle?.let { javaContent(it) },
            sheetSwipeEnabled = if (mask.on(2048)) true else sheetSwipeEnabled,
            containerColor = color(containerColor),
            contentColor = if (mask.on(32768)) contentColorFor(color(containerColor)) else color(contentColor),
        ) { padding -> (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(PaddingInsets(padding), Composer(currentComposer), 0) }
    }
}

// --- the obfuscated names of ExploreListPaneKt and FmCardKt -----------------------------------

/** kotlinx.coroutines.flow.StateFlow (the Java view models' [Flow2] is one). */
interface n7s<T> : StateFlow<T> {
    companion object {
        /** The flow as an n7s (itself when it is one). */
        @JvmStatic fun <T> of(flow: StateFlow<T>): n7s<T> = flow as? n7s<T> ?: object : n7s<T>, StateFlow<T> by flow {}
    }
}

/** kotlin.coroutines.CoroutineContext. */
interface it6 : kotlin.coroutines.CoroutineContext

/** androidx.compose.runtime.internal.ComposableLambda, as the files hold [aj5]'s result. */
interface gi5

/** kotlin.collections.CollectionsKt: `J` is emptyList, `Q` listOf(vararg). */
object it4 {
    /**
     * Returns Kotlin's emptyList.
     */
    @JvmStatic fun <T> J(): List<T> = emptyList()
    /** listOf(vararg), lastIndex and throwIndexOverflow (LayoutSettingBottomScreenKt, TrafficViewKt). */
    @JvmStatic fun <T> Q(vararg elements: T): List<T> = elements.asList()
    /**
     * lastIndex is size - 1, so an empty list gives -1.
     */
    @JvmStatic fun L(items: List<*>): Int = items.lastIndex
    /**
     * Always throws. The Nothing return type lets a caller use it wherever a value is expected.
     */
    @JvmStatic fun b0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle for an n7s; the result as the files read it. */
object FlowExtKt {
    @JvmStatic
    fun <T> collectAsStateWithLifecycle(flow: n7s<T>, lifecycleOwner: androidx.lifecycle.LifecycleOwner?, minActiveState: androidx.lifecycle.Lifecycle.State?,
                                        context: it6?, composer: f56, changed: Int, mask: Int): k7s<T> {
        // The mask handed down is always 0, whatever the caller's. The library state's real value
        // is wrapped in a k7s with an unchecked cast, so a wrong element type fails only where a
        // value is used.
        val state = unnamed.join.FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner, minActiveState, context, composer, changed, 0)
        return k7s(state.real) { it as T }
    }
}

/** androidx.compose.foundation.lazy.LazyListScope; `k` is items(count, key, contentType, itemContent); `A` items(count, ...) and `c` item(...) with their default masks. */
class wbg(real: RLazyListScope) : Wrapped<RLazyListScope>(real) {
    /**
     * key may be null, but contentType is always given. Items get the library's LazyItemScope
     * unwrapped, the index, a composer wrapper passed through obf(), and 0.
     */
    fun k(count: Int, key: kotlin.jvm.functions.Function1<Int, Any>?, contentType: kotlin.jvm.functions.Function1<Int, Any?>, itemContent: kotlin.jvm.functions.Function4<Any?, Int, f56, Int, *>) {
        real.items(count, key?.let { k -> { i: Int -> k.invoke(i) } }, { contentType.invoke(it) }) { index ->
            itemContent.invoke(this, index, Composer(currentComposer).obf(), 0)
        }
    }

    companion object {
        @JvmStatic
        fun A(scope: wbg, count: Int, key: kotlin.jvm.functions.Function1<*, *>?, contentType: kotlin.jvm.functions.Function1<*, *>?, itemContent: kotlin.jvm.functions.Function4<*, *, *, *, *>, mask: Int, marker: Any?) {
            // Bit 2 or a null key gives no key, and bit 4 or a null contentType returns null for
            // each index. contentType is bit 4 here, while GridScope.itemsDefault uses bit 8,
            // because its span parameter sits in between.
            val keyOf = if (mask.on(2) || key == null) null else { i: Int -> (key as kotlin.jvm.functions.Function1<Int, Any>).invoke(i) }
            val typeOf = if (mask.on(4) || contentType == null) ({ _: Int -> null }) else { i: Int -> (contentType as kotlin.jvm.functions.Function1<Int, Any?>).invoke(i) }
            // Each item's scope is wrapped in b4g before the content sees it.
            scope.real.items(count, keyOf, typeOf) { index ->
                (itemContent as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(b4g(this), index, Composer(currentComposer).obf(), 0)
            }
        }

        @JvmStatic
        fun c(scope: wbg, key: Any?, contentType: Any?, content: kotlin.jvm.functions.Function3<*, *, *, *>, mask: Int, marker: Any?) {
            // Mask bit 1 turns key to null and bit 2 turns contentType to null. The single item's
            // content gets its scope as a b4g, a composer and 0.
            scope.real.item(if (mask.on(1)) null else key, if (mask.on(2)) null else contentType) {
                (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(b4g(this), Composer(currentComposer).obf(), 0)
            }
        }
    }
}

/** androidx.compose.foundation.lazy.LazyDslKt: `i` is LazyColumn; mask bits 2 to 256 as for [LazyLists.lazyColumn]. */
object q0g {
    @JvmStatic
    fun i(modifier: d7j?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
          horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
          content: kotlin.jvm.functions.Function1<wbg, *>, composer: f56, changed: Int, mask: Int) = composer.compose {
        // Works like LazyLists.lazyColumn: only modifier (bit 1) and verticalArrangement reach
        // LazyColumn. Each run wraps the list scope in a wbg for content.
        LazyColumn(
            modifier = modifier.orEmpty(mask, 1),
            verticalArrangement = verticalArrangement?.v ?: androidx.compose.foundation.layout.Arrangement.Top,
        ) { content.invoke(wbg(this)) }
    }
}

/** androidx.compose.foundation.layout.PaddingValues. */
class i9l(real: RPaddingValues) : Wrapped<RPaddingValues>(real)

/** Icons.Filled.Check: a subscribed result. */
object q84 {
    /**
     * Both overloads give the same icon; the second ignores its argument and uses Icons.Filled.
     */
    @JvmStatic fun a(icons: RIcons.Filled) = x6e(icons.Check)
    @JvmStatic fun a(icons: i1e.b) = a(RIcons.Filled)
}

/** Icons.Filled.Add: subscribe to a result. */
object si {
    /**
     * The same pair as q84, for Icons.Filled.Add.
     */
    @JvmStatic fun a(icons: RIcons.Filled) = x6e(icons.Add)
    @JvmStatic fun a(icons: i1e.b) = a(RIcons.Filled)
}

/** Icons.Filled.PlayArrow: play an episode. */
object wfm {
    /**
     * Only the Icons.Filled overload is offered here.
     */
    @JvmStatic fun a(icons: RIcons.Filled) = x6e(icons.PlayArrow)
}

/** The app's circular icon button (FmIconButtonKt.FmCircleIconButton) under the name the list pane calls it by. */
object FmCircleIconButtonKt {
    /**
     * onClick is wrapped so that its result is replaced by Unit, as FmCircleIconButton's parameter
     * needs.
     */
    @JvmStatic
    fun FmCircleIconButton(modifier: d7j, icon: x6e, enabled: Boolean, containerColor: Long, contentColor: Long, contentDescription: String?,
                           onClick: kotlin.jvm.functions.Function0<*>, composer: f56, changed: Int, mask: Int) =
        FmIconButtonKt.FmCircleIconButton(modifier, icon, enabled, containerColor, contentColor, contentDescription,
            { onClick.invoke(); kotlin.Unit }, composer, changed, mask)
}

/** The app's image (FmImageNew) under the older name: the image at [url], [radius] corners. */
object FmImageKt {
    /**
     * Mask bit 2 gives an empty modifier and bit 4 a null description. scale is not passed on.
     */
    @JvmStatic
    fun FmImage(url: String?, modifier: d7j?, description: String?, radius: Float, scale: Any?, composer: f56, changed: Int, mask: Int) =
        composer.compose { FmImageNew(url, "", true, modifier.orEmpty(mask, 2), if (mask.on(4)) null else description, radius) }
}

/** The state views (SideEffectViewKt) under the names the list pane calls them by. */
object LoadingViewKt {
    /** The first argument (0 at its caller, and left to its default) is not read. */
    @JvmStatic fun LoadingView(flags: Int, composer: f56, changed: Int, mask: Int) = SideEffectViewKt.LoadingView(composer, 0)
}

object NoDataViewKt {
    /**
     * modifier is not passed on, and changed goes down as 0.
     */
    @JvmStatic fun NoDataView(modifier: d7j?, composer: f56, changed: Int, mask: Int) = SideEffectViewKt.NoDataView(composer, 0)
}

// --- FmCardKt: the dashed border and the card defaults ---------------------------------------

/** The app's card corner radius, dp (`bqc.a.a()`). */
class bqc private constructor() {
    class Dimens internal constructor() {
        /**
         * Always returns 16f.
         */
        fun a(): Float = 16f
    }

    companion object {
        /**
         * a is the single Dimens instance, made when the class loads.
         */
        @JvmField val a: Dimens = Dimens()
    }
}

/** androidx.compose.ui.draw.CacheDrawScope: `s9` Dp.toPx, `h` the size, `w` onDrawWithContent. */
class of3(real: androidx.compose.ui.draw.CacheDrawScope) : Wrapped<androidx.compose.ui.draw.CacheDrawScope>(real) {
    /**
     * The dp value is turned into pixels with the cache scope's density.
     */
    fun s9(dp: Float): Float = with(real) { dp.d.toPx() }
    /**
     * Returns the Size boxed as Any.
     */
    fun h(): Any = real.size
    fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = real.layoutDirection
    /**
     * block runs on each draw, not here. The library calls it with a fresh fg6 around the
     * ContentDrawScope, and the DrawResult it makes is wrapped in k49.
     */
    fun w(block: kotlin.jvm.functions.Function1<fg6, *>): k49 = k49(real.onDrawWithContent { block.invoke(fg6(this)) })
}

/** androidx.compose.ui.draw.DrawResult. */
class k49(real: androidx.compose.ui.draw.DrawResult) : Wrapped<androidx.compose.ui.draw.DrawResult>(real)

/** androidx.compose.ui.graphics.drawscope.ContentDrawScope: `mb` drawContent, `h` the size. */
class fg6(real: androidx.compose.ui.graphics.drawscope.ContentDrawScope) : Wrapped<androidx.compose.ui.graphics.drawscope.ContentDrawScope>(real) {
    /**
     * Draws the node's own content. Where a block calls mb decides whether its other drawing lies
     * under or over that content.
     */
    fun mb() = real.drawContent()
    fun h(): Any = real.size
}

/** androidx.compose.ui.draw.DrawModifierKt: `c` is drawWithCache. */
object h49 {
    /**
     * The library runs block when it builds the cache, again when the size or a state it read
     * changes. block must return a k49, whose DrawResult is handed back to the library.
     */
    @JvmStatic fun c(modifier: d7j, block: kotlin.jvm.functions.Function1<of3, k49>): d7j = modifier.real.drawWithCache { block.invoke(of3(this)).real }.o()
}

/** androidx.compose.ui.graphics.Outline: `a` Generic (`b()` its path), `b` Rectangle, `c` Rounded (`b().t()` its top-left corner radius). */
open class a4l internal constructor(real: androidx.compose.ui.graphics.Outline) : Wrapped<androidx.compose.ui.graphics.Outline>(real) {
    /**
     * a wraps Outline.Generic, and its b() returns the Path as Any.
     */
    class a internal constructor(private val outline: androidx.compose.ui.graphics.Outline.Generic) : a4l(outline) {
        fun b(): Any = outline.path
    }

    /**
     * b adds nothing to the plain wrapper.
     */
    class b internal constructor(outline: androidx.compose.ui.graphics.Outline.Rectangle) : a4l(outline)

    class c internal constructor(private val outline: androidx.compose.ui.graphics.Outline.Rounded) : a4l(outline) {
        /**
         * Each call makes a new RoundRect wrapper.
         */
        fun b(): RoundRect = RoundRect(outline.roundRect)
    }

    /** androidx.compose.ui.geometry.RoundRect. */
    class RoundRect internal constructor(private val real: androidx.compose.ui.geometry.RoundRect) {
        /**
         * Only the top-left radius is exposed, so a shape with differing corners is read by that
         * one corner.
         */
        fun t(): Any = real.topLeftCornerRadius
    }

    internal companion object {
        /**
         * The when is exhaustive over Outline's three subtypes, so every outline maps to one of a,
         * b and c.
         */
        fun of(outline: androidx.compose.ui.graphics.Outline): a4l = when (outline) {
            is androidx.compose.ui.graphics.Outline.Generic -> a(outline)
            is androidx.compose.ui.graphics.Outline.Rectangle -> b(outline)
            is androidx.compose.ui.graphics.Outline.Rounded -> c(outline)
        }
    }
}

/** androidx.compose.ui.geometry.Offset: `kuk.b.e()` is Offset.Zero. */
class kuk private constructor() {
    class Offsets internal constructor() {
        /**
         * Returns Offset.Zero boxed as Any.
         */
        fun e(): Any = androidx.compose.ui.geometry.Offset.Zero
    }

    companion object {
        @JvmField val b: Offsets = Offsets()
    }
}

/** androidx.compose.ui.graphics.PathEffect: `pol.a.d(pol.a_4, intervals, phase, mask, marker)` is dashPathEffect with its default mask. */
class pol private constructor() {
    class a internal constructor() {
        companion object {
            /**
             * companion is not read, and mask bit 2 sets the phase to 0. intervals go through
             * unchanged to dashPathEffect.
             */
            @JvmStatic fun d(companion: a, intervals: FloatArray, phase: Float, mask: Int, marker: Any?): Any =
                androidx.compose.ui.graphics.PathEffect.dashPathEffect(intervals, if (mask.on(2)) 0f else phase)
        }
    }

    companion object {
        /**
         * a_4 is the one instance that callers pass as the companion argument.
         */
        @JvmField val a_4: a = a()
    }
}

/** androidx.compose.ui.graphics.drawscope.Stroke(width, miter, cap, join, pathEffect) with its default mask. */
class xis(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int, marker: Any?) {
    /**
     * Only width and pathEffect reach Stroke, so miter, cap and join take the library defaults.
     * Mask bit 16 drops the path effect; otherwise it must be a PathEffect or null, or the cast
     * throws.
     */
    internal val real = androidx.compose.ui.graphics.drawscope.Stroke(
        width = width,
        pathEffect = if (mask.on(16)) null else pathEffect as androidx.compose.ui.graphics.PathEffect?,
    )
}

/** androidx.compose.ui.graphics.drawscope.DrawScope: drawRect (`S3`), drawRoundRect (`T9`), drawPath (`B4`) with their default masks. */
object l49 {
    /**
     * Only colour and style are passed, so the rectangle covers the whole draw size from the
     * origin. topLeft, size, alpha, colorFilter and blendMode are not read.
     */
    @JvmStatic
    fun S3(scope: fg6, color: Long, topLeft: Long, size: Long, alpha: Float, style: xis, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) =
        scope.real.drawRect(color(color), style = style.real)

    /**
     * topLeft, size and cornerRadius arrive as Any and must be an Offset, a Size and a
     * CornerRadius, such as of3.h and a4l.c.b().t() hand out. alpha, colorFilter and blendMode are
     * not passed.
     */
    @JvmStatic
    fun T9(scope: fg6, color: Long, topLeft: Any, size: Any, cornerRadius: Any, style: xis, alpha: Float, colorFilter: Any?, blendMode: Int,
           mask: Int, marker: Any?) =
        scope.real.drawRoundRect(
            color(color), topLeft as androidx.compose.ui.geometry.Offset, size as androidx.compose.ui.geometry.Size,
            cornerRadius as androidx.compose.ui.geometry.CornerRadius, style.real,
        )

    /**
     * path must be a library Path, such as a4l.a.b() returns.
     */
    @JvmStatic
    fun B4(scope: fg6, path: Any, color: Long, alpha: Float, style: xis, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) =
        scope.real.drawPath(path as androidx.compose.ui.graphics.Path, color(color), style = style.real)
}

/** The app theme's surface for the card previews (AppThemeKt.AppTheme); mask bit 1 leaves out the seed. */
object ThemeSurface {
    /**
     * Forwards to AppThemeKt.AppTheme, with content passed through fn2.
     */
    @JvmStatic fun show(seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, fn2(content), composer, changed, mask)
}

/** The search tips (SearchTipsCardKt.SearchTipsCard) under the name the list pane calls them by: a tapped example goes to [onTipClick]. */
object TipsViewKt {
    /**
     * A null modifier or mask bit 1 gives Modifier.Companion. The tip callback is adapted to
     * return Unit, and changed and mask go down as 0.
     */
    @JvmStatic
    fun TipsView(modifier: d7j?, smartDetect: Boolean, onTipClick: kotlin.jvm.functions.Function1<String, *>, composer: f56, changed: Int, mask: Int) =
        SearchTipsCardKt.SearchTipsCard(
            if (mask.on(1) || modifier == null) Modifier.Companion else modifier, smartDetect,
            Callback<String, kotlin.Unit> { onTipClick.invoke(it) }, composer, 0, 0,
        )
}

// --- the search tips (SearchTipsCardKt) and the site picker (ExploreContentPlatformPickerKt) ----

/** The app's rich text (FmTextKt.renderRichText, one line of bold and plain parts) and plain text (renderStyledString). */
object RichTextKt {
    /**
     * Forwards every argument unchanged to FmTextKt.renderRichText.
     */
    @JvmStatic
    fun RichText(modifier: Modifier?, content: List<ContentPart>, icon: Int?, iconTint: Long, size: TextSize?, textUnit: TextUnit?,
                 fontFamily: FontFamily?, color: Long, maxLines: Int, composer: Composer, changed: Int, mask: Int) =
        FmTextKt.renderRichText(modifier, content, icon, iconTint, size, textUnit, fontFamily, color, maxLines, composer, changed, mask)

    /**
     * Forwards every argument unchanged to renderStyledString in unnamed.join.
     */
    @JvmStatic
    fun PlainText(content: String, modifier: Modifier?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long, maxLines: Int,
                  bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?,
                  lineHeightScale: Float, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        unnamed.join.FmTextKt.renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign,
            onTextLayout, lineHeightScale, composer, changed, changed1, mask)
}

/** kotlin.collections.CollectionsKt.listOf(vararg) and CollectionsJvmKt.listOf(element); `Q` and `U` listOf(vararg) (the drawer's preview). */
object CollectionsKt {
    /**
     * toList copies, so later writes to the array do not show in the list, unlike it4.Q.
     */
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.toList()
    @JvmStatic fun <T> Q(elements: Array<T>): List<T> = elements.toList()
    @JvmStatic fun <T> U(elements: Array<T>): List<T> = elements.toList()
}

object CollectionsJvmKt {
    /**
     * singletonList is immutable and holds exactly one element, which may be null.
     */
    @JvmStatic fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
}

/** androidx.compose.material3.DividerKt.HorizontalDivider; mask bits 1, 2 and 4 leave out modifier, thickness and colour. */
object HorizontalDividerKt {
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Uses the same bits as DividerKt.g: 1 modifier, 2 thickness, 4 colour.
        androidx.compose.material3.HorizontalDivider(
            modifier.orEmpty(mask, 1),
            if (mask.on(2)) androidx.compose.material3.DividerDefaults.Thickness else thickness.d,
            if (mask.on(4)) androidx.compose.material3.DividerDefaults.color else color(color),
        )
    }
}

/** androidx.compose.foundation.layout.FlowRow over [items], at most [maxItemsInEachRow] a row; mask bit 4 leaves out the third argument (not read). */
object FlowRowKt {
    /**
     * itemWidth is not read. The two spacings come from spacedBy, so they apply only between
     * items, not at the edges.
     */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic
    fun FlowRow(items: List<*>, maxItemsInEachRow: Int, itemWidth: Float, horizontalSpacing: Float, verticalSpacing: Float,
                content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.foundation.layout.FlowRow(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontalSpacing.d),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(verticalSpacing.d),
            maxItemsInEachRow = maxItemsInEachRow,
        ) {
            // Each item goes to content as its first argument, with a fresh composer wrapper and
            // 0. Items are not keyed, so they are matched by position across recompositions.
            items.forEach { (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(it, Composer(currentComposer), 0) }
        }
    }
}

/** The box scope of a card's content (FmCardKt.renderCard), as the site picker and the search tips name it. */
open class FmCardAnchorScope(real: RBoxScope) : xv2(real)

/**
 * Adds nothing to FmCardAnchorScope, so a card content scope also serves as an anchor scope.
 */
class CardContentScope(real: RBoxScope) : FmCardAnchorScope(real)

/** The app's card (FmCardKt.renderCard) as the search tips call it. */
object CardKt {
    /**
     * All arguments, mask included, go to FmCard in unnamed.join.
     */
    @JvmStatic
    fun renderCard(modifier: Modifier?, padding: PaddingValues?, containerColor: Long, shape: Shape?, borderWidth: Float, borderColor: Long,
                   content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        unnamed.join.FmCardKt.FmCard(modifier, padding, containerColor, shape, borderWidth, borderColor, content, composer, changed, mask)
}

/** ExploreContentPlatformPickerKt.ContentPlatformBottomSheet as the search tips call it. */
object ContentPlatformBottomSheetKt {
    /**
     * dismiss is wrapped to return Unit, and changed goes down as 0.
     */
    @JvmStatic
    fun ContentPlatformBottomSheet(platform: String, contentPlatforms: List<ContentPlatform>?, dismiss: kotlin.jvm.functions.Function0<*>,
                                   callback: Callback<in String, kotlin.Unit>, composer: Composer, changed: Int) =
        ExploreContentPlatformPickerKt.ContentPlatformBottomSheet(platform, contentPlatforms, { dismiss.invoke(); kotlin.Unit }, callback, composer, 0)
}

/** An icon of the app's resources (a vector drawable). */
object RememberIcon {
    /**
     * Calls vectorResource with the composer, so the id must name a vector drawable.
     */
    @JvmStatic fun rememberIcon(id: Int, composer: Composer, changed: Int): ImageVector = VectorResourcesKt.vectorResource(id, composer, changed)
}

/** The app's bottom sheet with a title (BottomSheetScreen); the content gets its column scope. */
object ModalBottomSheetKt {
    @JvmStatic
    fun ModalBottomSheet(title: String?, dismiss: kotlin.jvm.functions.Function0<*>, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                         composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The sheet uses BottomSheetDefaults' container colour, and dismiss's result is dropped.
        BottomSheetScreen(title, androidx.compose.material3.BottomSheetDefaults.ContainerColor, { dismiss.invoke() }, javaColumnContent(content))
    }
}

/** The picker preview's content (the compiler's composable singletons of the file): the YouTube address forms. */
object ExploreContentPlatformPickerSingletons {
    /**
     * Built once, when the object loads, with key -1 and tracked false. It is a plain instance,
     * not remembered per composition, and the preview's callbacks do nothing.
     */
    private val preview: Any = ComposableLambdaKt.composableLambdaInstance<ComposableLambda>(-1, false, Callback2<Composer, Int, kotlin.Unit> { c, _ ->
        ExploreContentPlatformPickerKt.ContentPlatformBottomSheet(Platform.YouTube.name, SearchTipsData.tips[Platform.YouTube], {}, Callback { }, c, 0)
    })

    /**
     * Always returns the same instance.
     */
    fun getPreviewContent(): Any = preview
}

/** The search tips previews' contents (the compiler's composable singletons of the file): with and without smart detection. */
object SearchTipsCardPreviews {
    /**
     * Each call makes a new lambda instance, and the two fields below call it once each.
     */
    private fun preview(smartDetect: Boolean): Any = ComposableLambdaKt.composableLambdaInstance<ComposableLambda>(-1, false, Callback2<Composer, Int, kotlin.Unit> { c, _ ->
        SearchTipsCardKt.SearchTipsCard(Modifier.Companion, smartDetect, Callback { }, c, 0, 0)
    })

    private val noSmartDetect = preview(false)
    private val smartDetect = preview(true)

    fun getNoSmartDetectContent(): Any = noSmartDetect
    /**
     * getPreviewContent returns the smart-detection preview, and getNoSmartDetectContent returns
     * the other one.
     */
    fun getPreviewContent(): Any = smartDetect
}
