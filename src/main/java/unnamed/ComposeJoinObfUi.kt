/*
 * The obfuscated files' names for layouts, modifiers, shapes, theme, colours and text (conventions:
 * ComposeJoinObf.kt and ComposeJoin.kt). Each object is the library class named beside it; its
 * members are the minified names the files call, with the compiler's `$default` masks (bit n set:
 * parameter n after the receiver takes the library's default).
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "PropertyName", "ClassName", "LocalVariableName")

package unnamed

import androidx.compose.animation.core.AnimationSpec as RAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource as RMutableInteractionSource
import androidx.compose.foundation.layout.Arrangement as RArrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope as RBoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope as RColumnScope
import androidx.compose.foundation.layout.RowScope as RRowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape as RRoundedCornerShape
import androidx.compose.material3.ColorScheme as RColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment as RAlignment
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape as RShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp as RDp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import unnamed.join.RealScopes

/**
 * `and` binds tighter than `!=`, so this tests one bit of the mask. For example, m(6, 2) is true
 * and m(6, 1) is false.
 */
private fun m(mask: Int, bit: Int) = mask and bit != 0
/**
 * dp2 turns a raw float into a Dp; the joins below use it to take dp values from Java as floats.
 */
private val Float.dp2: RDp get() = RDp(this)

// --- alignment and arrangement ----------------------------------------------------------------

/** androidx.compose.ui.Alignment; `nx.a_4` is its companion (type `nx.a`), `nx.b`/`nx.c` Horizontal/Vertical. */
open class nx(a2: RAlignment) : Alignment(a2) {
    // b and c wrap the library's one-axis alignments in the layer's Horizontal and Vertical types.
    class b(h: RAlignment.Horizontal) : Alignment.Horizontal(h)
    class c(v: RAlignment.Vertical) : Alignment.Vertical(v)

    /** The companion's getters, two minified names per property in alphabetical order. */
    class a internal constructor() {
        /**
         * Every getter allocates a new wrapper around the library's constant, so two calls return
         * distinct objects.
         */
        fun a() = c(RAlignment.Bottom)
        fun c() = nx(RAlignment.BottomCenter)
        fun e() = nx(RAlignment.BottomEnd)
        fun g() = nx(RAlignment.BottomStart)
        fun i() = nx(RAlignment.Center)
        fun k() = nx(RAlignment.CenterEnd)
        fun m() = b(RAlignment.CenterHorizontally)
        fun o() = nx(RAlignment.CenterStart)
        fun q() = c(RAlignment.CenterVertically)
        fun s() = b(RAlignment.End)
        fun u() = b(RAlignment.Start)
        fun w() = c(RAlignment.Top)
        fun y() = nx(RAlignment.TopCenter)
        fun A() = nx(RAlignment.TopEnd)
        fun C() = nx(RAlignment.TopStart)
    }

    companion object {
        /**
         * `a_4` is the one instance of the getter class, read from Java as `nx.a_4`.
         */
        @JvmField val a_4: a = a()
    }
}

/** androidx.compose.foundation.layout.Arrangement (`pu0.a` is the object). */
object pu0 {
    /**
     * `a` refers to the object itself, so Java reaches the getters through `pu0.a`.
     */
    @JvmField val a: pu0 = this

    /** The obfuscated names of Arrangement.Horizontal (`e`), Vertical (`n`) and HorizontalOrVertical (`f`). */
    interface e : Arrangement.Horizontal
    interface n : Arrangement.Vertical
    /**
     * f extends both e and n, so a spacedBy result fits wherever a horizontal or a vertical
     * arrangement is expected.
     */
    interface f : e, n
    private class He(override val h: RArrangement.Horizontal) : e
    private class Vn(override val v: RArrangement.Vertical) : n
    private class HVf(hv: RArrangement.HorizontalOrVertical) : f {
        /**
         * The same HorizontalOrVertical value serves as both h and v.
         */
        override val h: RArrangement.Horizontal = hv
        override val v: RArrangement.Vertical = hv
    }

    /**
     * These getters return the layer's Arrangement values directly, without wrapping them in e, n
     * or f.
     */
    fun i(): Arrangement.Vertical = Arrangement.getBottom()
    fun k(): Arrangement.HorizontalOrVertical = Arrangement.getCenter()
    fun m(): Arrangement.Horizontal = Arrangement.getEnd()
    fun o(): Arrangement.HorizontalOrVertical = Arrangement.getSpaceAround()
    fun q(): Arrangement.HorizontalOrVertical = Arrangement.getSpaceBetween()
    fun s(): Arrangement.HorizontalOrVertical = Arrangement.getSpaceEvenly()
    /**
     * Start and Top are wrapped in the private He and Vn classes, so they satisfy the interfaces e
     * and n.
     */
    fun u(): e = He(RArrangement.Start)
    fun w(): n = Vn(RArrangement.Top)
    /** spacedBy(Dp). */
    fun E(space: Float): f = HVf(RArrangement.spacedBy(space.dp2))
}

// --- layouts ----------------------------------------------------------------------------------

/** androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy. */
object zb5 {
    /**
     * The measure policy is built from the vertical arrangement's v and the horizontal alignment's
     * h together with the real composer, then wrapped in a new v0i.
     */
    @JvmStatic fun b(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: f56, changed: Int) =
        v0i(RealScopes.columnMeasurePolicy(arrangement.v, alignment.h, composer.real))
}

/** androidx.compose.foundation.layout.RowKt.rowMeasurePolicy. */
object fxo {
    /**
     * Row is the mirror of zb5.b: it takes the horizontal arrangement's h and the vertical
     * alignment's v.
     */
    @JvmStatic fun e(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: f56, changed: Int) =
        v0i(RealScopes.rowMeasurePolicy(arrangement.h, alignment.v, composer.real))
}

/** androidx.compose.foundation.layout.BoxKt: the box measure policy, and Box(modifier) with no content. */
object rv2 {
    /**
     * The box policy takes the real alignment a2 and the flag and is wrapped in a new v0i.
     */
    @JvmStatic fun j(alignment: Alignment, propagateMinConstraints: Boolean) = v0i(RealScopes.boxMeasurePolicy(alignment.a2, propagateMinConstraints))
    /**
     * c and krr.a pass the d7j straight through, since it is already a Modifier.
     */
    @JvmStatic fun c(modifier: d7j, composer: f56, changed: Int) = BoxKt.Box(modifier, composer, changed)
}

/** androidx.compose.foundation.layout.SpacerKt.Spacer. */
object krr {
    @JvmStatic fun a(modifier: d7j, composer: f56, changed: Int) = SpacerKt.Spacer(modifier, composer, changed)
}

/** androidx.compose.foundation.layout.RowScope; `ixo.m` is weight$default. */
open class ixo(real: RRowScope) : RowScope(real) {
    companion object {
        /**
         * weight has no bit and is always used, while bit 2 forces fill to true. For example, a
         * mask of 2 with fill false gives weight(modifier, w, true).
         */
        @JvmStatic fun m(scope: ixo, modifier: d7j, weight: Float, fill: Boolean, mask: Int, marker: Any?): d7j =
            scope.weight(modifier, weight, if (m(mask, 2)) true else fill).obf()
    }
}

/** androidx.compose.foundation.layout.RowScopeInstance (`mxo.a`). */
class mxo private constructor() : ixo(RealScopes.row()) {
    companion object {
        /**
         * The constructor is private and this is the only call to it, so `a` is the sole row
         * scope.
         */
        @JvmField val a: mxo = mxo()
    }
}

/** androidx.compose.foundation.layout.ColumnScope; `cc5.o` is weight$default. */
open class cc5(real: RColumnScope) : ColumnScope(real) {
    /** Modifier.align(Alignment.Horizontal). */
    fun r(modifier: d7j, alignment: Alignment.Horizontal): d7j = align(modifier, alignment).obf()
    /** Modifier.weight(weight, fill). */
    fun e(modifier: d7j, weight: Float, fill: Boolean): d7j = weight(modifier, weight, fill).obf()

    companion object {
        // This is the column version of ixo.m: bit 2 forces fill to true.
        @JvmStatic fun o(scope: cc5, modifier: d7j, weight: Float, fill: Boolean, mask: Int, marker: Any?): d7j =
            scope.weight(modifier, weight, if (m(mask, 2)) true else fill).obf()
    }
}

/** androidx.compose.foundation.layout.ColumnScopeInstance (`gc5.a`). */
class gc5 private constructor() : cc5(RealScopes.column()) {
    companion object {
        /**
         * `a` is the sole column scope, built once from RealScopes.column().
         */
        @JvmField val a: gc5 = gc5()
    }
}

/** androidx.compose.foundation.layout.BoxScope. */
open class xv2(real: androidx.compose.foundation.layout.BoxScope) : BoxScope(real) {
    /** Modifier.align(alignment). */
    fun c(modifier: d7j, alignment: nx): d7j = align(modifier, alignment).obf()
    /** Modifier.matchParentSize(). */
    fun d(modifier: d7j): d7j = matchParentSize(modifier).obf()
}

/** androidx.compose.foundation.layout.BoxScopeInstance (`yv2.a`). */
class yv2 private constructor() : xv2(RealScopes.box()) {
    companion object {
        /**
         * `a` is the sole box scope, built once from RealScopes.box().
         */
        @JvmField val a: yv2 = yv2()
    }
}

/** androidx.compose.foundation.layout.BoxWithConstraintsScope: `j()` is maxWidth. */
class dw2(real: RBoxWithConstraintsScope) : xv2(real) {
    /**
     * The argument is kept with its full BoxWithConstraintsScope type so that maxWidth can be
     * read.
     */
    private val scope = real
    /**
     * j returns maxWidth as a plain float of dp; for example, 360.dp gives 360f. When the width is
     * unbounded it gives the value of Dp.Infinity.
     */
    fun j(): Float = scope.maxWidth.value
}

/** androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints. */
object cw2 {
    /**
     * When a bit is set, its parameter takes the default: bit 1 for modifier (the empty Modifier),
     * bit 2 for alignment (TopStart), bit 4 for propagateMinConstraints (false). A null modifier
     * or alignment also takes its default.
     */
    @JvmStatic
    fun d(modifier: d7j?, alignment: Alignment?, propagateMinConstraints: Boolean, content: kotlin.jvm.functions.Function3<*, *, *, *>,
          composer: f56, changed: Int, mask: Int) = composer.compose {
        // The cast only checks that content is a Function3; its argument and result types are not
        // checked.
        val block = content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
        // The content receives a new dw2 around the box's scope, a fresh Composer around
        // currentComposer, and changed flags of 0.
        BoxWithConstraints(
            modifier = if (m(mask, 1) || modifier == null) RModifier else modifier.real,
            contentAlignment = if (m(mask, 2) || alignment == null) RAlignment.TopStart else alignment.a2,
            propagateMinConstraints = if (m(mask, 4)) false else propagateMinConstraints,
        ) { block.invoke(dw2(this), Composer(currentComposer), 0) }
    }
}

// --- modifiers --------------------------------------------------------------------------------



/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt. */
object acx {
    /**
     * The padded modifier is wrapped in a new d7j through o().
     */
    @JvmStatic fun q(modifier: d7j) = modifier.real.navigationBarsPadding().o()
}

/** androidx.compose.foundation.layout.OffsetKt: offset(x, y) with the default mask. */
object uuk {
    /**
     * Bits 1 and 2 zero x and y. For example, a mask of 2 with x = 8 gives offset(8.dp, 0.dp).
     */
    @JvmStatic fun j(modifier: d7j, x: Float, y: Float, mask: Int, marker: Any?) =
        modifier.real.offset(if (m(mask, 1)) 0.dp else x.dp2, if (m(mask, 2)) 0.dp else y.dp2).o()
}

/** The app's modifiers (unnamed/ModifierKt.kt): `A` interceptAllTouch, `O` statusBarsOrCaptionBarPadding. */
object u7j {
    @JvmStatic fun A(modifier: d7j) = modifier.real.interceptAllTouch().o()
    /**
     * result starts as the input modifier, so if the compose block did not run, the input is
     * returned unchanged.
     */
    @JvmStatic fun O(modifier: d7j, composer: f56, changed: Int): d7j {
        var result: RModifier = modifier.real
        // statusBarsOrCaptionBarPadding has to run inside compose, which is why the result is
        // assigned there.
        composer.compose { result = modifier.real.statusBarsOrCaptionBarPadding() }
        return result.o()
    }
}

/** androidx.compose.foundation.BackgroundKt. */
object vu1 {
    /**
     * The colour is always used, and the shape is required.
     */
    @JvmStatic fun c(modifier: d7j, color: Long, shape: Shape) = modifier.real.background(color(color), shape.real).o()
    /**
     * Only bit 2 is checked: a set bit or a null shape gives RectangleShape. For example, a mask
     * of 2 with a circle shape still draws a rectangle.
     */
    @JvmStatic fun d(modifier: d7j, color: Long, shape: Shape?, mask: Int, marker: Any?) =
        modifier.real.background(color(color), if (m(mask, 2) || shape == null) RectangleShape else shape.real).o()
}

/** androidx.compose.ui.draw.ClipKt.clip. */
object gj4 {
    /**
     * The shape's real value clips the modifier, and the result comes back as a new d7j.
     */
    @JvmStatic fun a(modifier: d7j, shape: Shape) = modifier.real.clip(shape.real).o()
}

/** androidx.compose.foundation.BorderKt: border(width, color, shape). */
object bq2 {
    /**
     * width arrives as a float of dp and is turned into a Dp through dp2.
     */
    @JvmStatic fun i(modifier: d7j, width: Float, color: Long, shape: Shape) = modifier.real.border(width.dp2, color(color), shape.real).o()
}


// --- shapes -----------------------------------------------------------------------------------

/** androidx.compose.ui.graphics.Shape; `a` is createOutline(size, layoutDirection, density). */
open class xkq(real: RShape) : Shape(real) {
    /**
     * The size arrives as Any and is cast back to Size, so a non-Size argument throws
     * ClassCastException. The library's outline is then handed to a4l.of.
     */
    fun a(size: Any, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: of3): a4l =
        a4l.of(real.createOutline(size as androidx.compose.ui.geometry.Size, layoutDirection, density.real))
}

/** androidx.compose.foundation.shape.RoundedCornerShapeKt (`k` the circle shape). */
object ewo {
    /**
     * The circle wrapper is built once, and k returns that same instance every time.
     */
    private val circle = xkq(CircleShape)
    /**
     * h applies one radius to all four corners.
     */
    @JvmStatic fun h(size: Float) = xkq(RRoundedCornerShape(size.dp2))
    @JvmStatic fun k() = circle
    /**
     * Each set bit squares off its corner: bit 1 topStart, bit 2 topEnd, bit 4 bottomEnd, bit 8
     * bottomStart. For example, a mask of 12 with 16f top radii rounds only the top corners, at 16
     * dp.
     */
    @JvmStatic fun j(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) = xkq(
        RRoundedCornerShape(
            if (m(mask, 1)) 0.dp else topStart.dp2, if (m(mask, 2)) 0.dp else topEnd.dp2,
            if (m(mask, 4)) 0.dp else bottomEnd.dp2, if (m(mask, 8)) 0.dp else bottomStart.dp2,
        )
    )
}

// --- theme and colours ------------------------------------------------------------------------

/** androidx.compose.material3.ColorScheme: `f` is copy with the default masks; letters as in [ColorScheme]. */
open class cw4(real: RColorScheme) : ColorScheme(real) {
    /**
     * Each accessor converts the library colour to a Long through bits().
     */
    fun o0() = real.onPrimaryContainer.bits()
    fun s0() = real.onSecondaryContainer.bits()

    companion object {
        /** copy(48 colours) with two default masks: a set bit keeps the scheme's own colour. */
        @JvmStatic
        fun f(scheme: cw4, c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
              c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
              c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
              c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
              c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long,
              mask0: Int, mask1: Int, marker: Any?): cw4 {
            // The 48 arguments are packed into an array so they can be paired by index with the
            // scheme's own colours.
            val v = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20,
                c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42,
                c43, c44, c45, c46, c47)
            val s = scheme.real
            // This list must stay in copy's parameter order, because the chosen colours are passed
            // to copy by position. A wrong order would shift colours into the wrong roles.
            val own = arrayOf(s.primary, s.onPrimary, s.primaryContainer, s.onPrimaryContainer, s.inversePrimary, s.secondary,
                s.onSecondary, s.secondaryContainer, s.onSecondaryContainer, s.tertiary, s.onTertiary, s.tertiaryContainer,
                s.onTertiaryContainer, s.background, s.onBackground, s.surface, s.onSurface, s.surfaceVariant, s.onSurfaceVariant,
                s.surfaceTint, s.inverseSurface, s.inverseOnSurface, s.error, s.onError, s.errorContainer, s.onErrorContainer,
                s.outline, s.outlineVariant, s.scrim, s.surfaceBright, s.surfaceContainer, s.surfaceContainerHigh,
                s.surfaceContainerHighest, s.surfaceContainerLow, s.surfaceContainerLowest, s.surfaceDim, s.primaryFixed,
                s.primaryFixedDim, s.onPrimaryFixed, s.onPrimaryFixedVariant, s.secondaryFixed, s.secondaryFixedDim,
                s.onSecondaryFixed, s.onSecondaryFixedVariant, s.tertiaryFixed, s.tertiaryFixedDim, s.onTertiaryFixed,
                s.onTertiaryFixedVariant)
            val c = Array(48) { i ->
                val keep = if (i < 32) m(mask0, 1 shl i) else m(mask1, 1 shl (i - 32))
                // A set bit keeps the scheme's own colour; otherwise the caller's Long becomes a
                // Color.
                if (keep) own[i] else color(v[i])
            }
            // All 48 colours are passed to copy by position, and the result is wrapped in a new
            // cw4.
            return cw4(
                s.copy(
                    c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16],
                    c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32],
                    c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43], c[44], c[45], c[46], c[47],
                )
            )
        }
    }
}

/** androidx.compose.material3.MaterialTheme (`fzh.a` the object, `fzh.b` its $stable): `a` colorScheme, `e` typography. */
object fzh {
    @JvmField val a: fzh = this
    /**
     * `b` is always 0.
     */
    @JvmField val b: Int = 0

    /**
     * The current colour scheme is read through RealScopes and wrapped in a new cw4 on every call.
     */
    fun a(composer: f56, changed: Int): cw4 = cw4(RealScopes.consume(composer.real, RealScopes.localColorScheme()))
    /**
     * e passes the f56 as the composer, since an f56 is already a Composer.
     */
    fun e(composer: f56, changed: Int): Typography = MaterialTheme.getTypography(composer, changed)
}

/** androidx.compose.ui.graphics.Color boxed (`M()` its value); `wt4.b` the companion (type `wt4.a`). */
class wt4(value: Long) : Color(value) {
    /**
     * M unboxes the colour and returns its Long value.
     */
    fun M(): Long = value

    /** The companion's colours, two minified names per property in alphabetical order. */
    class a internal constructor() {
        /**
         * Each getter returns the library colour as a Long through bits().
         */
        fun a(): Long = RColor.Black.bits()
        fun i(): Long = RColor.Gray.bits()
        fun q(): Long = RColor.Red.bits()
        fun s(): Long = RColor.Transparent.bits()
        fun u(): Long = RColor.Unspecified.bits()
        fun w(): Long = RColor.White.bits()
    }

    companion object {
        @JvmField val b: a = a()
        /**
         * n boxes a Long colour into a new wt4.
         */
        @JvmStatic fun n(value: Long) = wt4(value)
        /** copy(alpha, red, green, blue) with the default mask. */
        @JvmStatic fun w(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = color(value)
            // A set bit keeps that channel: bit 1 for alpha, 2 for red, 4 for green, 8 for blue.
            // For example, a mask of 14 with alpha 0.5 changes only the alpha and keeps the
            // original red, green and blue.
            return c.copy(
                if (m(mask, 1)) c.alpha else alpha, if (m(mask, 2)) c.red else red,
                if (m(mask, 4)) c.green else green, if (m(mask, 8)) c.blue else blue,
            ).bits()
        }
    }
}

/** androidx.compose.ui.graphics.ColorKt: Color(int) and Color(long). */
object ju4 {
    /**
     * b takes an ARGB int and d an ARGB Long; both return the colour's Long form through bits().
     */
    @JvmStatic fun b(argb: Int): Long = RColor(argb).bits()
    @JvmStatic fun d(argb: Long): Long = RColor(argb).bits()
}

/** androidx.compose.ui.res.ColorResources_androidKt.colorResource. */
object bw4 {
    /**
     * result starts at 0L and is returned unchanged if the compose block did not run.
     */
    @JvmStatic fun a(id: Int, composer: f56, changed: Int): Long {
        var result = 0L
        composer.compose { result = colorResource(id).bits() }
        return result
    }
}

/** androidx.compose.ui.res.StringResources_androidKt.stringResource. */
object igs {
    /**
     * result starts as "" and is returned unchanged if the compose block did not run.
     */
    @JvmStatic fun d(id: Int, composer: f56, changed: Int): String {
        var result = ""
        composer.compose { result = stringResource(id) }
        return result
    }
    /**
     * The argument array is spread into stringResource's format arguments, in order.
     */
    @JvmStatic fun e(id: Int, args: Array<Any?>, composer: f56, changed: Int): String {
        var result = ""
        composer.compose { result = stringResource(id, *(args as Array<Any>)) }
        return result
    }
}

// --- text -------------------------------------------------------------------------------------

/** androidx.compose.ui.unit.TextUnit boxed; `g6u.c` is box-impl. */
class g6u(packed: Long) : TextUnit(packed) {
    companion object {
        /**
         * c boxes a packed TextUnit Long into a new g6u.
         */
        @JvmStatic fun c(packed: Long) = g6u(packed)
    }
}

/** androidx.compose.ui.unit.TextUnitKt: `m(int)` is n.sp. */
object h6u {
    /**
     * The int becomes sp and is returned in packed Long form; for example, m(14) gives the packed
     * value of 14.sp.
     */
    @JvmStatic fun m(value: Int): Long = value.sp.packed()
}

/** The app's text (FmTextKt, minified as `vtb`): `k` is renderStyledString. */
object vtb {
    /**
     * The arguments pass straight through. onTextLayout is cast to a (TextLayoutResult) -> Unit,
     * and that cast checks only that it is a Function1.
     */
    @JvmStatic
    fun k(content: String, modifier: d7j?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long, maxLines: Int,
          bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?,
          lineHeightScale: Float, composer: f56, changed: Int, changed1: Int, defaults: Int) =
        FmTextKt.renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign,
            onTextLayout as ((TextLayoutResult) -> kotlin.Unit)?, lineHeightScale, composer, changed, changed1, defaults)
}

// --- animation --------------------------------------------------------------------------------

/** An animation spec: androidx.compose.animation.core.AnimationSpec. */
class ah0<T>(real: RAnimationSpec<T>) : Wrapped<RAnimationSpec<T>>(real)

/** androidx.compose.animation.core.AnimationSpecKt: `r` spring, `t` tween, with the default masks. */
object ih0 {
    /**
     * Bit 1 gives dampingRatio 1f, bit 2 gives stiffness 1500f, and bit 4 gives no visibility
     * threshold; otherwise the threshold is unwrapped. For example, a mask of 6 with damping 0.5
     * gives spring(0.5f, 1500f, null).
     */
    @JvmStatic fun r(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int, marker: Any?): ah0<Any?> =
        ah0(spring(if (m(mask, 1)) 1f else dampingRatio, if (m(mask, 2)) 1500f else stiffness, if (m(mask, 4)) null else unwrap(visibilityThreshold)))
    /**
     * When bit 4 is set or easing is null, tween is called without an easing, so its own default
     * easing applies. Bit 1 gives a duration of 300 and bit 2 a delay of 0; for example, a mask of
     * 7 gives tween(300, 0).
     */
    @JvmStatic fun t(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int, marker: Any?): ah0<Any?> =
        ah0(
            if (m(mask, 4) || easing == null) tween(if (m(mask, 1)) 300 else durationMillis, if (m(mask, 2)) 0 else delayMillis)
            else tween(if (m(mask, 1)) 300 else durationMillis, if (m(mask, 2)) 0 else delayMillis, easing as androidx.compose.animation.core.Easing)
        )
}

/** androidx.compose.animation.core.AnimateAsStateKt: `d` animateDpAsState (a state of boxed Dp). */
object xe0 {
    /** `g` animateFloatAsState with its default mask. */
    @JvmStatic
    fun g(target: Float, spec: ah0<*>?, visibilityThreshold: Float, label: String?, finishedListener: kotlin.jvm.functions.Function1<*, *>?,
          composer: f56, changed: Int, mask: Int): k7s<Float> =
        k7s(animateFloat(target, spec, visibilityThreshold, label, finishedListener, composer, mask)) { it as Float }

    /**
     * target has no bit and is always used. Bit 2 governs spec, bit 4 label and bit 8
     * finishedListener.
     */
    @JvmStatic
    fun d(target: Float, spec: ah0<*>?, label: String?, finishedListener: kotlin.jvm.functions.Function1<*, *>?,
          composer: f56, changed: Int, mask: Int): k7s<xx8> {
        // The state is lateinit because it is set inside compose. If that block did not run, the
        // return line throws UninitializedPropertyAccessException.
        lateinit var state: androidx.compose.runtime.State<RDp>
        composer.compose {
            state = animateDpAsState(
                target.dp2,
                if (m(mask, 2) || spec == null) spring(visibilityThreshold = RDp.VisibilityThreshold) else spec.real as RAnimationSpec<RDp>,
                if (m(mask, 4) || label == null) "DpAnimation" else label,
                if (m(mask, 8) || finishedListener == null) null else { v -> (finishedListener as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(xx8(v.value)) },
            )
        }
        // Every read boxes the current Dp's value into a new xx8. Because xx8 compares by value,
        // two reads of the same Dp are equal even though they are different objects.
        return k7s(state) { xx8((it as RDp).value) }
    }
}

// --- icons ------------------------------------------------------------------------------------

/** androidx.compose.ui.graphics.vector.ImageVector. */
class x6e(real: androidx.compose.ui.graphics.vector.ImageVector) : ImageVector(real)

/** androidx.compose.material.icons.Icons: `i1e.a_4` the object (type `i1e.a`), whose `a()` is Icons.Default. */
class i1e private constructor() {
    class a internal constructor() {
        /**
         * Icons.Default refers to the same object as Icons.Filled, which is why a can return it as
         * that type.
         */
        fun a(): androidx.compose.material.icons.Icons.Filled = androidx.compose.material.icons.Icons.Default
    }

    /** The same set under the name LocalModelViewKt gives it (`i1e.b.a`). */
    class b private constructor() {
        companion object {
            /**
             * `b` is the single instance, created once in its own companion.
             */
            @JvmField val a: b = b()
        }
    }

    companion object {
        /**
         * `a_4` is the one instance of `a`, so Java writes `i1e.a_4.a()` to get the filled icon
         * set.
         */
        @JvmField val a_4: a = a()
    }
}

/** androidx.compose.material.icons.filled.ArrowBackKt: Icons.Default.ArrowBack. */
object mx0 {
    /**
     * The icons library deprecates Icons.Filled.ArrowBack in favour of its auto-mirrored set, and
     * this annotation silences that warning.
     */
    @Suppress("DEPRECATION")
    @JvmStatic fun a(icons: androidx.compose.material.icons.Icons.Filled) = x6e(icons.ArrowBack)
}

/** androidx.compose.material.icons.filled.MenuKt: Icons.Default.Menu. */
object dvi {
    /**
     * Each call wraps the library's Menu vector in a new x6e.
     */
    @JvmStatic fun a(icons: androidx.compose.material.icons.Icons.Filled) = x6e(icons.Menu)
}

/** androidx.compose.material.icons.filled.CloseKt: Icons.Default.Close. */
object qk4 {
    /**
     * Each call wraps the library's Close vector in a new x6e.
     */
    @JvmStatic fun a(icons: androidx.compose.material.icons.Icons.Filled) = x6e(icons.Close)
}
