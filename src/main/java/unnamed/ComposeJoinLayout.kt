/*
 * The Compose join layer, part 2: modifiers, layouts, shapes and units as the Java Compose files
 * name them (conventions: ComposeJoin.kt). Each pseudo-class gathers the members its callers use;
 * several pseudo-names stand for one library class (SizeKt, SizeKt2, PaddingKt2 are partly
 * androidx.compose.foundation.layout.SizeKt, partly PaddingKt), so members are listed by caller.
 * `mask` is the compiler's default mask: bit n set means parameter n (0 = the receiver's first
 * argument after the modifier) was omitted and takes the library's default.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "LocalVariableName")

package unnamed

import androidx.compose.foundation.background as rBackground
import androidx.compose.foundation.border as rBorder
import androidx.compose.foundation.clickable as rClickable
import androidx.compose.foundation.combinedClickable as rCombinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource as RMutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues as RPaddingValues
import androidx.compose.foundation.layout.Arrangement as RArrangement
import androidx.compose.foundation.layout.BoxScope as RBoxScope
import androidx.compose.foundation.layout.ColumnScope as RColumnScope
import androidx.compose.foundation.layout.RowScope as RRowScope
import androidx.compose.foundation.layout.fillMaxHeight as rFillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize as rFillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth as rFillMaxWidth
import androidx.compose.foundation.layout.height as rHeight
import androidx.compose.foundation.layout.heightIn as rHeightIn
import androidx.compose.foundation.layout.offset as rOffset
import androidx.compose.foundation.layout.padding as rPadding
import androidx.compose.foundation.layout.size as rSize
import androidx.compose.foundation.layout.width as rWidth
import androidx.compose.foundation.layout.widthIn as rWidthIn
import androidx.compose.foundation.layout.wrapContentWidth as rWrapContentWidth
import androidx.compose.foundation.shape.CircleShape as RCircleShape
import androidx.compose.foundation.shape.RoundedCornerShape as RRoundedCornerShape
import androidx.compose.ui.Alignment as RAlignment
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.draw.alpha as rAlpha
import androidx.compose.ui.draw.clip as rClip
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.graphics.Shape as RShape
import androidx.compose.ui.graphics.RectangleShape as RRectangleShape
import androidx.compose.ui.layout.onSizeChanged as rOnSizeChanged
import androidx.compose.ui.semantics.Role as RRole
import androidx.compose.ui.unit.Dp as RDp
import androidx.compose.ui.unit.IntSize as RIntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Indication as RIndication
import unnamed.join.RealScopes

/**
 * Tests one bit of a default mask. Example: with mask 6, on(2) and on(4) are true and on(1) is
 * false.
 */
internal fun Int.on(bit: Int): Boolean = this and bit != 0
/**
 * Turns a bare float into a library Dp with no unit conversion, so 16f.d is 16.dp; the rest of
 * this layer carries dp values as plain floats.
 */
internal val Float.d: RDp get() = RDp(this)

/** A modifier chain: androidx.compose.ui.Modifier (`Modifier.Companion` is the empty one). */
open class Modifier protected constructor(real: RModifier, @Suppress("UNUSED_PARAMETER") marker: kotlin.Unit?) : Wrapped<RModifier>(real) {
    // Places this chain before other and rewraps the result through the Modifier factory, so the
    // result is a d7j like every other wrapper.
    fun then(other: Modifier): Modifier = Modifier(real.then(other.real))

    // The companion is itself the empty modifier, wrapping RModifier, so Java callers start a
    // chain from Modifier.Companion or from any of its field names.
    companion object Companion : Modifier(RModifier, null) {
        /** The obfuscated field of the companion. */
        @JvmField
        val G: Companion = this
        // INSTANCE and a are the same object as G and the companion, and any of them starts an
        // empty chain.
        @JvmField
        val INSTANCE: Companion = this
        @JvmField
        val a: Companion = this
    }
}

/** Wraps a real modifier; every wrapper is a [d7j] (the obfuscated files' name, a subclass). */
fun Modifier(real: RModifier): Modifier = d7j(real)

/**
 * Every member below ends with this rewrap, so Java callers always get back a Modifier wrapper and
 * never a bare RModifier.
 */
internal fun RModifier.w(): Modifier = Modifier(this)

/** androidx.compose.foundation.layout.PaddingValues. */
class PaddingValues(real: RPaddingValues) : Wrapped<RPaddingValues>(real)

/** A shape: androidx.compose.ui.graphics.Shape. */
open class Shape(real: RShape) : Wrapped<RShape>(real)

/** androidx.compose.foundation.shape.RoundedCornerShape. */
class RoundedCornerShape(real: RRoundedCornerShape) : Shape(real)

/**
 * Bit 1 means fraction was left out, and it becomes the library default 1f. Example: mask 1 with
 * fraction 0.5f gives 1f, while mask 0 keeps 0.5f.
 */
private fun sizeMask(modifier: Modifier, fraction: Float, mask: Int) = if (mask.on(1)) 1f else fraction

/** androidx.compose.foundation.layout.SizeKt (and the padding members some callers file here). */
object SizeKt {
    /** `w` size, `i` height (the minified names). */
    @JvmStatic fun w(modifier: Modifier, size: Float) = size(modifier, size)
    /**
     * i and w are letter names for height and size and forward unchanged.
     */
    @JvmStatic fun i(modifier: Modifier, height: Float) = height(modifier, height)
    /**
     * Every sizing member reads the wrapped chain, appends one library modifier with the float
     * turned into Dp, and rewraps the result.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.real.rSize(size.d).w()
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.real.rSize(width.d, height.d).w()
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.real.rWidth(width.d).w()
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.real.rHeight(height.d).w()
    @JvmStatic fun m1215height3ABfNKs(modifier: Modifier, height: Float) = height(modifier, height)
    /**
     * Only a lower width bound is set; the upper bound keeps the library's default.
     */
    @JvmStatic fun minWidth(modifier: Modifier, width: Float) = modifier.real.rWidthIn(min = width.d).w()
    /**
     * A left-out min (bit 1) or max (bit 2) becomes Dp.Unspecified, which leaves that side
     * unbounded. Example: mask 2 with min 48 gives a width of at least 48 dp with no upper limit.
     */
    @JvmStatic fun `widthIn$default`(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?) =
        modifier.real.rWidthIn(if (mask.on(1)) RDp.Unspecified else min.d, if (mask.on(2)) RDp.Unspecified else max.d).w()
    /**
     * Without a mask the fraction is used as passed, so 0.5f takes half the available width.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.real.rFillMaxWidth(fraction).w()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) =
        modifier.real.rFillMaxWidth(sizeMask(modifier, fraction, mask)).w()
    /**
     * fillMaxWidth$default, fillMaxWidthWithDefaults and h are further names for the masked
     * fillMaxWidth above.
     */
    @JvmStatic fun `fillMaxWidth$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = fillMaxWidth(modifier, fraction, mask, marker)
    @JvmStatic fun fillMaxWidthWithDefaults(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = fillMaxWidth(modifier, fraction, mask, marker)
    @JvmStatic fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = fillMaxWidth(modifier, fraction, mask, marker)
    /** heightIn-VpY3zN4$default. */
    @JvmStatic fun k(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?) =
        modifier.real.rHeightIn(if (mask.on(1)) RDp.Unspecified else min.d, if (mask.on(2)) RDp.Unspecified else max.d).w()
    /**
     * The mask rule matches fillMaxWidth's: a left-out fraction fills the whole available size on
     * both axes.
     */
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) =
        modifier.real.rFillMaxSize(sizeMask(modifier, fraction, mask)).w()
    // The minified names the widgets' configure screens use: f fillMaxSize$default, B width.
    @JvmStatic fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = fillMaxSize(modifier, fraction, mask, marker)
    @JvmStatic fun B(modifier: Modifier, width: Float) = width(modifier, width)
    @JvmStatic fun `fillMaxSize$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = fillMaxSize(modifier, fraction, mask, marker)
    /**
     * fillMaxHeight follows the same bit 1 rule through sizeMask.
     */
    @JvmStatic fun `fillMaxHeight$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) =
        modifier.real.rFillMaxHeight(sizeMask(modifier, fraction, mask)).w()
    /**
     * A null align is treated like a left-out one and centres horizontally, and a left-out
     * unbounded becomes false. Example: mask 1 with align End still centres.
     */
    @JvmStatic fun `wrapContentWidth$default`(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?) =
        modifier.real.rWrapContentWidth(if (mask.on(1) || align == null) RAlignment.CenterHorizontally else align.h, if (mask.on(2)) false else unbounded).w()

    // The padding members LoginComposableKt files here.
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = PaddingKt.padding(modifier, all)
    /**
     * These padding members sit under SizeKt by name only; each forwards to PaddingKt, so padding
     * behaviour is defined in one place.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingKt.padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        PaddingKt.`padding$default`(modifier, horizontal, vertical, mask, marker)
    @JvmStatic fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        PaddingKt.`padding$default`(modifier, start, top, end, bottom, mask, marker)
    @JvmStatic fun `padding$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        PaddingKt.`padding$default`(modifier, horizontal, vertical, mask, marker)
    /**
     * Applies a whole PaddingValues at once, as the library's padding(PaddingValues) does.
     */
    @JvmStatic fun paddingValues(modifier: Modifier, padding: PaddingValues) = modifier.real.rPadding(padding.real).w()
    /** PaddingValues(horizontal, vertical) with the compiler's default mask. */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        PaddingValues(RPaddingValues(if (mask.on(1)) 0.dp else horizontal.d, if (mask.on(2)) 0.dp else vertical.d))
}

/** The sizes FmButtonKt files under this name: androidx.compose.foundation.layout.SizeKt. */
object SizeKt2 {
    /**
     * SizeKt2 only forwards to SizeKt, so sizes built through either name are identical.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = SizeKt.size(modifier, size)
    @JvmStatic fun height(modifier: Modifier, height: Float) = SizeKt.height(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float) = SizeKt.width(modifier, width)
}

/** The sizes LoginComposableKt and others file under this name: androidx.compose.foundation.layout.SizeKt. */
object PaddingKt2 {
    /**
     * Despite its name, PaddingKt2 holds sizes. Every member forwards to SizeKt, and the masked
     * ones keep SizeKt's rule that bit 1 means fraction 1f.
     */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = SizeKt.fillMaxWidth(modifier, fraction, mask, marker)
    @JvmStatic fun `fillMaxWidth$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = SizeKt.fillMaxWidth(modifier, fraction, mask, marker)
    @JvmStatic fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = SizeKt.fillMaxWidth(modifier, fraction, mask, marker)
    @JvmStatic fun fillSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = SizeKt.fillMaxSize(modifier, fraction, mask, marker)
    @JvmStatic fun height(modifier: Modifier, height: Float) = SizeKt.height(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float) = SizeKt.size(modifier, size)
    @JvmStatic fun w(modifier: Modifier, width: Float) = SizeKt.width(modifier, width)
}

/** androidx.compose.foundation.layout.PaddingKt (and the clickable LoginComposableKt files here). */
object PaddingKt {
    /** `q` padding(all), `s` padding(horizontal, vertical) with its default mask (the minified names). */
    @JvmStatic fun q(modifier: Modifier, all: Float) = padding(modifier, all)
    /**
     * r is padding(horizontal, vertical) without a mask; s is the masked form.
     */
    @JvmStatic fun r(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) = `padding$default`(modifier, horizontal, vertical, mask, marker)
    /**
     * padding(all) puts the same Dp on all four sides.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.real.rPadding(all.d).w()
    /**
     * horizontal goes to start and end, and vertical to top and bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.real.rPadding(horizontal.d, vertical.d).w()
    /**
     * Sides follow layout direction: start is the left edge in a left-to-right layout and the
     * right edge in a right-to-left one.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.real.rPadding(start.d, top.d, end.d, bottom.d).w()
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues) = modifier.real.rPadding(padding.real).w()
    /**
     * A left-out horizontal (bit 1) or vertical (bit 2) becomes 0. Example: mask 2 with horizontal
     * 16 and vertical 8 gives 16 dp at start and end and nothing above or below.
     */
    @JvmStatic fun `padding$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        padding(modifier, if (mask.on(1)) 0f else horizontal, if (mask.on(2)) 0f else vertical)
    /**
     * Bits 1, 2, 4 and 8 leave out start, top, end and bottom, each then 0. Example: mask 10 (2
     * plus 8) keeps start and end and zeroes top and bottom.
     */
    @JvmStatic fun `padding$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        padding(modifier, if (mask.on(1)) 0f else start, if (mask.on(2)) 0f else top, if (mask.on(4)) 0f else end, if (mask.on(8)) 0f else bottom)
    /**
     * These overloads and the named variants below differ only in name; each lands in one of the
     * two padding$default forms.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) = `padding$default`(modifier, horizontal, vertical, mask, marker)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, start, top, end, bottom, mask, marker)
    @JvmStatic fun `symmetricPadding$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, horizontal, vertical, mask, marker)
    @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    // The compiled names IabView's singletons call (padding-VpY3zN4, padding-qDBjuR0).
    @JvmStatic fun paddingVpY3zN4(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    /**
     * The masked variant obeys the same bits as the two-value padding$default.
     */
    @JvmStatic fun `paddingVpY3zN4$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, horizontal, vertical, mask, marker)
    /** PaddingValues-0680j_4 (all sides). */
    @JvmStatic fun f(all: Float) = PaddingValues(RPaddingValues(all.d))
    /**
     * u and m1161paddingqDBjuR0$default are further names for the four-side masked padding.
     */
    @JvmStatic fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, start, top, end, bottom, mask, marker)
    @JvmStatic fun `m1161paddingqDBjuR0$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, start, top, end, bottom, mask, marker)
    /**
     * Builds equal content padding on all sides, as f and paddingValues also do.
     */
    @JvmStatic fun PaddingValues(all: Float) = PaddingValues(RPaddingValues(all.d))
    // The names the subscription detail pane gives the padding members.
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = padding(modifier, all)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, horizontal, vertical, mask, marker)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        `padding$default`(modifier, start, top, end, bottom, mask, marker)
    @JvmStatic fun paddingValues(all: Float) = PaddingValues(RPaddingValues(all.d))
    // The minified name the widgets' configure screens use for padding(start, top, end, bottom).
    @JvmStatic fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(modifier, start, top, end, bottom)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the compiler's default mask. */
    @JvmStatic
    fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, marker1: Any?, onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?) =
        ClickableKt.clickable(modifier, if (mask.on(1)) true else enabled, if (mask.on(2)) null else onClickLabel, if (mask.on(4)) null else role, onClick)
}

/** androidx.compose.foundation.ClickableKt. */
object ClickableKt {
    /**
     * This is shared by the masked clickable names. role goes through unwrap and is cast to Role,
     * so null means no role and a value that unwraps to another type throws ClassCastException.
     */
    internal fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: kotlin.jvm.functions.Function0<*>) =
        modifier.real.rClickable(enabled, onClickLabel, unwrap(role) as RRole?) { onClick.invoke() }.w()

    /**
     * Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
     * hapticFeedbackEnabled, interactionSource, onClick) with the compiler's default mask (the drawer's rows).
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun `combinedClickable$default`(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
                                    onLongClick: kotlin.jvm.functions.Function0<*>?, onDoubleClick: kotlin.jvm.functions.Function0<*>?,
                                    hapticFeedbackEnabled: Boolean, interactionSource: Any?, onClick: kotlin.jvm.functions.Function0<*>,
                                    mask: Int, marker: Any?): Modifier =
        modifier.real.rCombinedClickable(
            enabled = if (mask.on(1)) true else enabled,
            onClickLabel = if (mask.on(2)) null else onClickLabel,
            role = if (mask.on(4)) null else unwrap(role) as RRole?,
            onLongClickLabel = if (mask.on(8)) null else onLongClickLabel,
            onLongClick = if (mask.on(16) || onLongClick == null) null else ({ onLongClick.invoke() }),
            onDoubleClick = if (mask.on(32) || onDoubleClick == null) null else ({ onDoubleClick.invoke() }),
            hapticFeedbackEnabled = if (mask.on(64)) true else hapticFeedbackEnabled,
        ) { onClick.invoke() }.w()

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun `clickable$default`(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, role: Any?,
                            onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?): Modifier =
        modifier.real.rClickable(
            unwrap(interactionSource) as RMutableInteractionSource?, unwrap(indication) as RIndication?,
            if (mask.on(4)) true else enabled, if (mask.on(8)) null else onClickLabel, if (mask.on(16)) null else unwrap(role) as RRole?,
        ) { onClick.invoke() }.w()

    /** Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) with the compiler's default mask. */
    @JvmStatic
    fun `clickable$default`(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?,
                            onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?): Modifier =
        PaddingKt.clickableDefault(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask, marker)

    /**
     * Forwards to PaddingKt.clickableDefault, where bit 1 leaves enabled at true and bits 2 and 4
     * leave the label and the role at null. Example: mask 7 gives a plain enabled click with no
     * label or role.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?, onClick: kotlin.jvm.functions.Function0<*>,
                  mask: Int, marker: Any?): Modifier =
        PaddingKt.clickableDefault(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask, marker)
    /**
     * s is a further name for the masked clickable.
     */
    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?, onClick: kotlin.jvm.functions.Function0<*>,
          mask: Int, marker: Any?): Modifier = clickable(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask, marker)
}

/** androidx.compose.foundation.BackgroundKt. */
object BackgroundKt {
    /**
     * The Long goes to Color bit for bit through toULong, so it must be a packed Color value as
     * Color.value gives it, not an ARGB Int widened to Long.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.real.rBackground(RColor(color.toULong()), shape.real).w()
    /**
     * A left-out shape (bit 2) or a null one draws a plain rectangle. Example: mask 2 fills the
     * whole bounds with the colour and keeps the corners square.
     */
    @JvmStatic fun `background$default`(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) =
        modifier.real.rBackground(RColor(color.toULong()), if (mask.on(2) || shape == null) RRectangleShape else shape.real).w()
    /**
     * background, backgroundDefault and d take a mask and go through background$default;
     * backgroundShape and c need a shape.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) = `background$default`(modifier, color, shape, mask, marker)
    @JvmStatic fun backgroundDefault(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) = `background$default`(modifier, color, shape, mask, marker)
    @JvmStatic fun backgroundShape(modifier: Modifier, color: Long, shape: Shape) = background(modifier, color, shape)
    /** `c` background(color, shape) (the minified name, as vu1's). */
    @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape) = background(modifier, color, shape)
    @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) = `background$default`(modifier, color, shape, mask, marker)
}

/** androidx.compose.foundation.BorderKt. */
object BorderKt {
    /**
     * The width is in dp, and the colour is a packed Color value, as in BackgroundKt.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.real.rBorder(width.d, RColor(color.toULong()), shape.real).w()
}

/** androidx.compose.ui.draw.ClipKt. */
object ClipKt {
    /**
     * Clips what the rest of the chain draws to shape; a is the same call.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.real.rClip(shape.real).w()
    @JvmStatic fun a(modifier: Modifier, shape: Shape) = clip(modifier, shape)
}

/** androidx.compose.ui.draw.AlphaKt. */
object AlphaKt {
    /**
     * The alpha goes to the library as is: 0f draws nothing and 1f draws fully opaque.
     */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float) = modifier.real.rAlpha(alpha).w()
    @JvmStatic fun a(modifier: Modifier, alpha: Float) = alpha(modifier, alpha)
}

/** androidx.compose.foundation.layout.OffsetKt. */
object OffsetKt {
    /**
     * A left-out x (bit 1) or y (bit 2) becomes 0 dp. Example: mask 1 with y 4 moves the content 4
     * dp down only.
     */
    @JvmStatic fun `offset$default`(modifier: Modifier, x: Float, y: Float, mask: Int, marker: Any?) =
        modifier.real.rOffset(if (mask.on(1)) 0.dp else x.d, if (mask.on(2)) 0.dp else y.d).w()
}

/** androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged; the callback gets the packed IntSize. */
object OnSizeChangedKt {
    /**
     * The callback receives an IntSize wrapper rather than a raw Long; callers that need the
     * packed form call unboxImpl on it.
     */
    @JvmStatic fun onSizeChanged(modifier: Modifier, onSizeChanged: kotlin.jvm.functions.Function1<Any?, *>) =
        modifier.real.rOnSizeChanged { onSizeChanged.invoke(IntSize(it)) }.w()
}

/** androidx.compose.ui.unit.IntSize as the callbacks see it. */
class IntSize(val real: RIntSize) {
    /**
     * getWidth and getHeight read the wrapped size, in pixels.
     */
    fun getWidth(): Int = real.width
    fun getHeight(): Int = real.height
    /**
     * Packs the size into one Long in the layout the static getters below unpack.
     */
    fun unboxImpl(): Long = packed(real)

    companion object {
        // Width fills the upper 32 bits and height the lower 32; the mask keeps a negative height
        // from spilling into the width. Example: width 3 and height 5 pack to 0x0000000300000005.
        private fun packed(size: RIntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        // The arithmetic shift returns the width, so 0x0000000300000005 gives 3.
        @JvmStatic fun getWidthImpl(packed: Long): Int = (packed shr 32).toInt()
        // toInt keeps only the low 32 bits, the height, so 0x0000000300000005 gives 5.
        @JvmStatic fun getHeightImpl(packed: Long): Int = packed.toInt()
    }
}

/** androidx.compose.foundation.shape.RoundedCornerShapeKt. */
object RoundedCornerShapeKt {
    /**
     * One circle wrapper is built when the object loads, and getCircleShape returns that same one
     * every time.
     */
    private val circle = RoundedCornerShape(RCircleShape)
    /**
     * Gives every corner the same radius in dp; roundedCornerShape, shape and h forward here.
     */
    @JvmStatic fun RoundedCornerShape(size: Float) = RoundedCornerShape(RRoundedCornerShape(size.d))
    @JvmStatic fun roundedCornerShape(size: Float) = RoundedCornerShape(size)
    @JvmStatic fun shape(size: Float) = RoundedCornerShape(size)
    @JvmStatic fun getCircleShape(): RoundedCornerShape = circle
    /** `j` (and `RoundedCornerShape$default`) RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default mask (a corner left out is 0). */
    @JvmStatic fun `RoundedCornerShape$default`(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) =
        j(topStart, topEnd, bottomEnd, bottomStart, mask, marker)
    /**
     * Bits 1, 2, 4 and 8 leave out topStart, topEnd, bottomEnd and bottomStart, each then square.
     * Example: mask 12 with all four at 16 rounds only the top corners.
     */
    @JvmStatic fun j(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) = RoundedCornerShape(
        RRoundedCornerShape(
            if (mask.on(1)) 0f.d else topStart.d, if (mask.on(2)) 0f.d else topEnd.d,
            if (mask.on(4)) 0f.d else bottomEnd.d, if (mask.on(8)) 0f.d else bottomStart.d,
        )
    )
    @JvmStatic fun h(size: Float) = RoundedCornerShape(size)
    /** RoundedCornerShape-a9UjIt4(topStart, topEnd, bottomEnd, bottomStart). */
    @JvmStatic fun i(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(RRoundedCornerShape(topStart.d, topEnd.d, bottomEnd.d, bottomStart.d))
}

/** The rounded shape LoginComposableKt files under this name. */
object RoundedShapeKt {
    /**
     * Forwards to RoundedCornerShapeKt, so both names give identical shapes.
     */
    @JvmStatic fun rounded(size: Float) = RoundedCornerShapeKt.RoundedCornerShape(size)
}

/** androidx.compose.ui.unit.Dp as the files build it (a Dp is a float). */
object Dp {
    /**
     * Every builder here hands the float back unchanged: this layer keeps dp as bare floats and
     * turns them into Dp only where a member calls .d.
     */
    @JvmStatic fun constructorImpl(value: Float): Float = value
    @JvmStatic fun `constructor-impl`(value: Float): Float = value
    @JvmStatic fun m6524constructorimpl(value: Float): Float = value
    @JvmStatic fun of(value: Float): Float = value
    @JvmStatic fun dp(value: Float): Float = value
    @JvmStatic fun g(value: Float): Float = value
}

/** The same as [Dp] under the name other files use. */
object Dp2 {
    /**
     * Dp2 follows the same identity rule as Dp.
     */
    @JvmStatic fun of(value: Float): Float = value
    @JvmStatic fun dp(value: Float): Float = value
    @JvmStatic fun g(value: Float): Float = value
    @JvmStatic fun toDp(value: Float): Float = value
    /** The boxed Dp (comparable, `getValue()` its float). */
    @JvmStatic @JvmName("box") fun box(value: Float): RDp? = RDp(value)
}

/** The same as [Dp] under the names FmButtonKt and ViewFilterBarSingletons use. */
object Units {
    /**
     * This is the identity, as in Dp: the float is the dp value.
     */
    @JvmStatic fun constructorImpl(value: Float): Float = value
}

/**
 * Units2 keeps the same identity rule for toDp.
 */
object Units2 {
    @JvmStatic fun toDp(value: Float): Float = value
}

/** androidx.compose.ui.Alignment: Alignment, Alignment.Horizontal, Alignment.Vertical. */
open class Alignment(@JvmField val a2: RAlignment) {
    /**
     * Horizontal and Vertical carry the library's one-axis alignments for Column and Row, while a
     * plain Alignment holds the two-axis kind a Box takes.
     */
    open class Horizontal(@JvmField val h: RAlignment.Horizontal)
    open class Vertical(@JvmField val v: RAlignment.Vertical)

    /**
     * Every getter builds a new wrapper, and the class keeps default equality, so two calls for
     * the same alignment are never equal to each other.
     */
    companion object Companion {
        /** The obfuscated field of the companion. */
        @JvmField
        val a: Companion = this

        fun getTopStart() = Alignment(RAlignment.TopStart)
        fun getTopCenter() = Alignment(RAlignment.TopCenter)
        fun getTopEnd() = Alignment(RAlignment.TopEnd)
        fun getCenterStart() = Alignment(RAlignment.CenterStart)
        fun getCenter() = Alignment(RAlignment.Center)
        fun getCenterEnd() = Alignment(RAlignment.CenterEnd)
        fun getBottomStart() = Alignment(RAlignment.BottomStart)
        fun getBottomCenter() = Alignment(RAlignment.BottomCenter)
        fun getBottomEnd() = Alignment(RAlignment.BottomEnd)
        fun getTop() = Vertical(RAlignment.Top)
        fun getCenterVertically() = Vertical(RAlignment.CenterVertically)
        fun getBottom() = Vertical(RAlignment.Bottom)
        fun getStart() = Horizontal(RAlignment.Start)
        fun getCenterHorizontally() = Horizontal(RAlignment.CenterHorizontally)
        fun getEnd() = Horizontal(RAlignment.End)
        /**
         * The letter names map onto the getters above; q and w both give CenterVertically.
         */
        fun u() = getStart()
        fun q() = getCenterVertically()
        fun i() = getCenter()
        fun k() = getCenterStart()
        fun w() = getCenterVertically()
        fun m() = getCenterHorizontally()
        /** `C` TopStart (a Box's default content alignment). */
        fun C() = getTopStart()
    }
}

/** The same as [Alignment] under the name other files use. */
open class Alignment2(a2: RAlignment) : Alignment(a2) {
    /**
     * Alignment2's nested types extend Alignment's, so its values pass wherever an Alignment,
     * Horizontal or Vertical is taken.
     */
    class Horizontal(h: RAlignment.Horizontal) : Alignment.Horizontal(h)
    class Vertical(v: RAlignment.Vertical) : Alignment.Vertical(v)

    /**
     * The getters mirror part of Alignment's and build fresh wrappers the same way.
     */
    companion object Companion {
        fun getTopStart() = Alignment2(RAlignment.TopStart)
        fun getCenter() = Alignment2(RAlignment.Center)
        fun getTop() = Vertical(RAlignment.Top)
        fun getCenterVertically() = Vertical(RAlignment.CenterVertically)
        fun getBottom() = Vertical(RAlignment.Bottom)
        fun getStart() = Horizontal(RAlignment.Start)
        fun getCenterHorizontally() = Horizontal(RAlignment.CenterHorizontally)
        fun getEnd() = Horizontal(RAlignment.End)
    }
}

/** androidx.compose.foundation.layout.Arrangement. */
object Arrangement {
    /**
     * Each axis has its own interface, so a Column cannot be handed an arrangement that exists
     * only for rows.
     */
    interface Horizontal {
        val h: RArrangement.Horizontal
    }

    interface Vertical {
        val v: RArrangement.Vertical
    }

    /**
     * Center, the Space arrangements and spacedBy fit both axes, so one wrapper answers both h and
     * v with the same library value.
     */
    class HorizontalOrVertical(private val hv: RArrangement.HorizontalOrVertical) : Horizontal, Vertical {
        override val h: RArrangement.Horizontal get() = hv
        override val v: RArrangement.Vertical get() = hv
    }

    /**
     * H and V stay private, so outside code sees them only as Horizontal or Vertical.
     */
    private class H(override val h: RArrangement.Horizontal) : Horizontal
    private class V(override val v: RArrangement.Vertical) : Vertical

    /** The obfuscated field of the object. */
    @JvmField
    val a: Arrangement = this

    /**
     * Start and End exist only for the horizontal axis, and Top and Bottom only for the vertical.
     */
    fun getStart(): Horizontal = H(RArrangement.Start)
    fun getEnd(): Horizontal = H(RArrangement.End)
    fun getTop(): Vertical = V(RArrangement.Top)
    /**
     * w and u are letter names for getTop and getStart, q for getSpaceBetween, and E and F for the
     * two spacedBy forms.
     */
    fun w(): Vertical = getTop()
    fun getBottom(): Vertical = V(RArrangement.Bottom)
    fun getCenter(): HorizontalOrVertical = HorizontalOrVertical(RArrangement.Center)
    fun getSpaceBetween(): HorizontalOrVertical = HorizontalOrVertical(RArrangement.SpaceBetween)
    fun getSpaceEvenly(): HorizontalOrVertical = HorizontalOrVertical(RArrangement.SpaceEvenly)
    fun getSpaceAround(): HorizontalOrVertical = HorizontalOrVertical(RArrangement.SpaceAround)
    /**
     * Leaves gaps of space dp between children, on either axis.
     */
    fun spacedBy(space: Float): HorizontalOrVertical = HorizontalOrVertical(RArrangement.spacedBy(space.d))
    /**
     * With an alignment the result is horizontal only; the alignment places the group within the
     * row when the children do not fill it.
     */
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Horizontal = H(RArrangement.spacedBy(space.d, alignment.h))
    fun E(space: Float): HorizontalOrVertical = spacedBy(space)
    fun F(space: Float, alignment: Alignment.Horizontal): Horizontal = spacedBy(space, alignment)
    fun u(): Horizontal = getStart()
    fun q(): HorizontalOrVertical = getSpaceBetween()
}

/** Measure policies of the inline layouts: BoxKt, ColumnKt, RowKt of androidx.compose.foundation.layout. */
object BoxKt {
    /**
     * Forwards to RowKt, so a Row measure policy is the same whichever object the caller names.
     */
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
    /**
     * Hands the alignment's library value to RealScopes and wraps the returned policy;
     * boxMeasurePolicy and j forward here.
     */
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        MeasurePolicy(RealScopes.boxMeasurePolicy(alignment.a2, propagateMinConstraints))
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun j(alignment: Alignment, propagateMinConstraints: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic fun Box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { androidx.compose.foundation.layout.Box(modifier.real) }
    /**
     * c is the content-less Box under its other name.
     */
    @JvmStatic fun c(modifier: Modifier, composer: Composer, changed: Int) = Box(modifier, composer, changed)
}

object ColumnKt {
    /**
     * Forwards to ColumnScope's masked weight, so a left-out fill becomes true.
     */
    @JvmStatic fun `weight$default`(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
        ColumnScope.`weight$default`(scope, modifier, weight, fill, mask, marker)
    /**
     * Passes the library arrangement and alignment, with the live composer, to RealScopes and
     * wraps the returned policy; b forwards here.
     */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        MeasurePolicy(RealScopes.columnMeasurePolicy(verticalArrangement.v, horizontalAlignment.h, composer.real))
    @JvmStatic fun b(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

object RowKt {
    /**
     * The row counterpart of the column policy takes the arrangement's h and the alignment's v; e
     * forwards here.
     */
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        MeasurePolicy(RealScopes.rowMeasurePolicy(horizontalArrangement.h, verticalAlignment.v, composer.real))
    @JvmStatic fun e(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
        rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}

/** androidx.compose.foundation.layout.RowScope (the static members are the interface's defaults). */
open class RowScope(real: RRowScope) : Wrapped<RRowScope>(real) {
    /**
     * with(real) brings the library RowScope into scope, which weight and align need as scope
     * extensions, and the result is rewrapped.
     */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean) = with(real) { modifier.real.weight(weight, fill) }.w()
    fun align(modifier: Modifier, alignment: Alignment.Vertical) = with(real) { modifier.real.align(alignment.v) }.w()

    /**
     * Bit 2 marks fill as left out, which then becomes true, and weight itself always comes from
     * the caller. Example: mask 2 with fill false still fills.
     */
    companion object {
        @JvmStatic fun `weight$default`(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            scope.weight(modifier, weight, if (mask.on(2)) true else fill)
        // weightDefault, m and weight forward to weight$default.
        @JvmStatic fun weightDefault(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            `weight$default`(scope, modifier, weight, fill, mask, marker)
        @JvmStatic fun m(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            `weight$default`(scope, modifier, weight, fill, mask, marker)
        @JvmStatic fun weight(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            `weight$default`(scope, modifier, weight, fill, mask, marker)
    }
}

/** androidx.compose.foundation.layout.ColumnScope. */
open class ColumnScope(real: RColumnScope) : Wrapped<RColumnScope>(real) {
    /**
     * Weight and align work as in RowScope, with align taking the horizontal value.
     */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean) = with(real) { modifier.real.weight(weight, fill) }.w()
    fun align(modifier: Modifier, alignment: Alignment.Horizontal) = with(real) { modifier.real.align(alignment.h) }.w()

    companion object {
        // The mask rule matches RowScope's: a left-out fill becomes true, and o and weightDefault
        // forward here.
        @JvmStatic fun `weight$default`(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            scope.weight(modifier, weight, if (mask.on(2)) true else fill)
        @JvmStatic fun weightDefault(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            `weight$default`(scope, modifier, weight, fill, mask, marker)
        @JvmStatic fun o(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            `weight$default`(scope, modifier, weight, fill, mask, marker)
    }
}

/** androidx.compose.foundation.layout.BoxScope. */
open class BoxScope(real: RBoxScope) : Wrapped<RBoxScope>(real) {
    /**
     * align places a child by a two-axis Alignment, and matchParentSize sizes a child to the box
     * once the other children are measured.
     */
    fun align(modifier: Modifier, alignment: Alignment) = with(real) { modifier.real.align(alignment.a2) }.w()
    fun matchParentSize(modifier: Modifier) = with(real) { modifier.real.matchParentSize() }.w()
}

/** The scope objects of the inline Row, Column and Box (the library's RowScopeInstance, ...). */
object RowScopeInstance : RowScope(RealScopes.row()) {
    /**
     * Each scope object wraps one scope from RealScopes, taken when the object first loads, and
     * its field a returns the object itself.
     */
    @JvmField val a: RowScopeInstance = this
}

/**
 * RowScopeImpl wraps the result of its own call to RealScopes.row().
 */
object RowScopeImpl : RowScope(RealScopes.row())

/**
 * ColumnScopeInstance builds on cc5 rather than ColumnScope, with a call to RealScopes.column().
 */
object ColumnScopeInstance : cc5(RealScopes.column()) {
    @JvmField val a: ColumnScopeInstance = this
}

/**
 * ColumnScopeImpl and BoxScopeImpl each wrap the result of their own call to RealScopes.
 */
object ColumnScopeImpl : ColumnScope(RealScopes.column())

object BoxScopeInstance : BoxScope(RealScopes.box()) {
    @JvmField val a: BoxScopeInstance = this
}

object BoxScopeImpl : BoxScope(RealScopes.box())

/** androidx.compose.foundation.layout.SpacerKt.Spacer. */
object SpacerKt {
    /**
     * Spacer draws nothing and only takes the space its modifier sizes, so a size or weight
     * modifier is what gives it any effect.
     */
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.foundation.layout.Spacer(modifier.real) }
    /**
     * a is Spacer under its other name.
     */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = Spacer(modifier, composer, changed)
}
