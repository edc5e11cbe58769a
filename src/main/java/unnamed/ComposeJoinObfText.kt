/*
 * Obfuscated names ExpandableTextKt.java calls for text: `zh0` AnnotatedString, `p0c` FontFamily,
 * `h1u` TextLayoutResult (`i` hasVisualOverflow), `g5u` TextStyle, `qmt` TextAlign (`h` box,
 * `b` the companion), `o2u` TextOverflow (`b.c()` Ellipsis), `b1u` material3 TextKt (`r` Text),
 * `dh0` AnimationModifierKt (`d` animateContentSize) and `ThemedSurface` (the preview theme). Each
 * is a subclass of, or forwards to, the readable join. Conventions: unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ClassName")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.text.AnnotatedString as RAnnotatedString
import androidx.compose.ui.text.TextLayoutResult as RTextLayoutResult
import androidx.compose.ui.text.TextStyle as RTextStyle
import androidx.compose.ui.text.font.FontFamily as RFontFamily
import androidx.compose.ui.unit.IntSize as RIntSize

/**
 * The secondary constructor builds the string from text alone through the library's
 * AnnotatedString(String).
 */
class zh0(real: RAnnotatedString) : AnnotatedString(real) {
    /** AnnotatedString(text, spanStyles) with the compiler's default mask. */
    constructor(text: String, spanStyles: List<*>?, mask: Int, marker: Any?) : this(RAnnotatedString(text))
}

class p0c(real: RFontFamily) : FontFamily(real)

/**
 * The wrapper gives the layout result one extra accessor, i, on top of the layer's
 * TextLayoutResult.
 */
class h1u(real: RTextLayoutResult) : TextLayoutResult(real) {
    /**
     * i is true when the laid-out text was clipped, for example by maxLines or by the bounds it
     * was given.
     */
    fun i(): Boolean = real.hasVisualOverflow
}

class g5u(real: RTextStyle) : TextStyle(real) {
    /**
     * m forwards every argument, including the mask, to the layer's TextStyle.copy. It then wraps
     * the resulting real style in a new g5u, so Java gets back the files' type.
     */
    companion object {
        /** TextStyle.copy-p1EtxEg$default ([TextStyle.copy]). */
        @JvmStatic
        fun m(
            style: g5u, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
            localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ) = g5u(TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
            baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection,
            lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker).real)
    }
}

class qmt(value: Int) : TextAlign(value) {
    /** TextAlign's companion getters, one minified name each in alphabetical order. */
    class a internal constructor() {
        /**
         * These getters return the layer's TextAlign values, not qmt instances.
         */
        fun a() = TextAlign.getCenter()
        fun b() = TextAlign.getEnd()
        fun c() = TextAlign.getJustify()
        fun d() = TextAlign.getLeft()
        fun e() = TextAlign.getRight()
        fun f() = TextAlign.getStart()
        fun g() = TextAlign.getUnspecified()
    }

    companion object {
        @JvmField val b: a = a()
        /**
         * h boxes a raw TextAlign int into a new qmt each time it is called.
         */
        @JvmStatic fun h(value: Int) = qmt(value)
    }
}

object o2u {
    class a internal constructor() {
        fun a() = TextOverflow.Companion.getClip()
        fun c() = TextOverflow.Companion.getEllipsis()
    }

    /**
     * `b` is the one instance of `a`, so Java calls `o2u.b.c()` to get Ellipsis.
     */
    @JvmField val b: a = a()
}

/** material3 Text(String, ...): the readable [TextKt.Text]. */
object b1u {
    /**
     * r passes every argument, including both changed words and the mask, straight through to
     * TextKt.Text. The composer goes through as is, since an f56 is a Composer.
     */
    @JvmStatic
    fun r(text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
          softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: kotlin.jvm.functions.Function1<Any?, *>?, style: TextStyle?,
          composer: f56, changed: Int, changed1: Int, mask: Int) =
        TextKt.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}

/** androidx.compose.animation.AnimationModifierKt: `d` animateContentSize(animationSpec, finishedListener) with its default mask. */
object dh0 {
    @JvmStatic
    fun d(modifier: d7j, animationSpec: ah0<*>?, finishedListener: kotlin.jvm.functions.Function2<*, *, *>?, mask: Int, marker: Any?): d7j {
        // The listener is null when bit 2 is set or none was given. Otherwise the caller's
        // Function2 is adapted to an (IntSize, IntSize) -> Unit: its result is dropped and
        // kotlin.Unit is returned.
        val listener = if (mask and 2 != 0 || finishedListener == null) null
        else { a: RIntSize, b: RIntSize -> (finishedListener as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(a, b); kotlin.Unit }
        // When bit 1 is set or the spec is null, only the listener is passed by name, so
        // animateContentSize uses its own default spec. For example, a mask of 3 gives
        // animateContentSize(finishedListener = null).
        val m = if (mask and 1 != 0 || animationSpec == null) modifier.real.animateContentSize(finishedListener = listener)
        else modifier.real.animateContentSize(animationSpec.real as FiniteAnimationSpec<RIntSize>, listener)
        // The animated modifier is wrapped in a new d7j so Java gets back the files' modifier
        // type.
        return d7j(m)
    }
}

/** The preview theme around a preview's content. */
object ThemedSurface {
    /**
     * The content goes through fn2 before reaching iconPreviewTheme, so either kind of
     * two-argument function is accepted.
     */
    @JvmStatic fun wrap(seed: Int, content: Any, composer: f56, changed: Int, mask: Int) = iconPreviewTheme(seed, fn2(content), composer, changed, mask)
}
