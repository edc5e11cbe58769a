/*
 * The app's text component (unnamed/FmTextKt.java) under the names the obfuscated Java Compose
 * files call it by (FmText, fmText; FmText of an AnnotatedString is renderStyledText), besides its own (renderStyledString, renderStyledText). A file
 * that calls one of the other names gets the import line of this object, which shadows the
 * same-package class. Conventions: unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed.join

import unnamed.AnnotatedString
import unnamed.Composer
import unnamed.FontFamily
import unnamed.Modifier
import unnamed.TextAlign
import unnamed.TextLayoutResult
import unnamed.TextSize
import unnamed.TextStyle
import unnamed.TextUnit

/**
 * Gives the text component two more entry names, FmText and fmText. Each one reaches
 * unnamed.FmTextKt's renderStyledString for a String, or renderStyledText for an AnnotatedString,
 * and passes every argument through as given. The only change on the way is the onTextLayout
 * function: it comes in untyped and is cast to take a TextLayoutResult.
 */
object FmTextKt {
    /**
     * Same parameters as the target. The cast is unchecked, so a null onTextLayout stays null, and
     * a function of other types is caught only when layout calls it.
     */
    @JvmStatic
    fun renderStyledString(content: String, modifier: Modifier?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long,
                           maxLines: Int, bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?,
                           lineHeightScale: Float, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        unnamed.FmTextKt.renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign,
            onTextLayout as ((TextLayoutResult) -> kotlin.Unit)?, lineHeightScale, composer, changed, changed1, defaults)

    /**
     * FmText for a String goes through this object's renderStyledString, so that cast happens in
     * one place.
     */
    @JvmStatic
    fun FmText(content: String, modifier: Modifier?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long,
               maxLines: Int, bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?,
               lineHeightScale: Float, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign, onTextLayout,
            lineHeightScale, composer, changed, changed1, defaults)

    /**
     * Java picks this overload over the String one by the static type of content. It casts
     * onTextLayout itself because renderStyledString takes only a String.
     */
    @JvmStatic
    fun FmText(content: AnnotatedString, modifier: Modifier?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long,
               maxLines: Int, bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?,
               lineHeightScale: Float, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        unnamed.FmTextKt.renderStyledText(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign,
            onTextLayout as ((TextLayoutResult) -> kotlin.Unit)?, lineHeightScale, composer, changed, changed1, defaults)

    /**
     * Same as the String FmText: both spellings reach the same renderer with the same changed and
     * default bits.
     */
    @JvmStatic
    fun fmText(content: String, modifier: Modifier?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long,
               maxLines: Int, bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?,
               lineHeightScale: Float, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign, onTextLayout,
            lineHeightScale, composer, changed, changed1, defaults)
}
