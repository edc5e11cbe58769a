/*
 * The Compose join layer, part 3: theme, colours, text, icons and images as the Java Compose files
 * name them (conventions: ComposeJoin.kt). Colours are longs (the bits of
 * androidx.compose.ui.graphics.Color), TextUnits are longs (their packed value), TextAlign and
 * TextOverflow are ints (the value inside the library's value class).
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "PropertyName", "LocalVariableName")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.ColorFilter as RColorFilter
import androidx.compose.ui.graphics.BlendMode as RBlendMode
import androidx.compose.ui.graphics.ImageBitmap as RImageBitmap
import androidx.compose.ui.graphics.painter.Painter as RPainter
import androidx.compose.ui.graphics.vector.ImageVector as RImageVector
import androidx.compose.ui.layout.ContentScale as RContentScale
import androidx.compose.ui.res.painterResource as rPainterResource
import androidx.compose.ui.res.stringResource as rStringResource
import androidx.compose.ui.res.vectorResource as rVectorResource
import androidx.compose.ui.text.AnnotatedString as RAnnotatedString
import androidx.compose.ui.text.TextLayoutResult as RTextLayoutResult
import androidx.compose.ui.text.TextStyle as RTextStyle
import androidx.compose.ui.text.font.FontFamily as RFontFamily
import androidx.compose.ui.text.font.FontStyle as RFontStyle
import androidx.compose.ui.text.font.FontWeight as RFontWeight
import androidx.compose.ui.text.style.TextAlign as RTextAlign
import androidx.compose.ui.text.style.TextDecoration as RTextDecoration
import androidx.compose.ui.text.style.TextOverflow as RTextOverflow
import androidx.compose.ui.unit.TextUnit as RTextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.material3.ColorScheme as RColorScheme
import androidx.compose.material3.Typography as RTypography

// --- value classes as the compiled code passes them -------------------------------------------

internal fun color(bits: Long): RColor = RColor(bits.toULong())
/**
 * color and bits convert without changing any of the 64 bits, so color(c.bits()) equals c for
 * every RColor. The Long is how the files hold a Color.
 */
internal fun RColor.bits(): Long = value.toLong()

/** A TextUnit from its packed value (type in the high word, the float's bits in the low word). */
internal fun textUnit(packed: Long): RTextUnit = when (packed and 0xFF00000000L) {
    // Bits 32 to 39 select the unit: 1 is Sp, 2 is Em, and anything else, including 0, is
    // Unspecified. The low 32 bits are the float's raw bits, so 0x141800000L comes back as 16.sp.
    0x100000000L -> RTextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> RTextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> RTextUnit.Unspecified
}

/**
 * The inverse of textUnit: 16.sp packs to 0x100000000L or 0x41800000L, that is 0x141800000L. Any
 * other type returns 0x7fc00000L, whose bits 32 to 39 are zero, so textUnit reads it back as
 * Unspecified.
 */
internal fun RTextUnit.packed(): Long = when (type) {
    // Masking the raw bits with 0xffffffffL stops a negative float's sign bit from spreading into
    // the high word when the Int widens to Long.
    TextUnitType.Sp -> 0x100000000L or (value.toRawBits().toLong() and 0xffffffffL)
    TextUnitType.Em -> 0x200000000L or (value.toRawBits().toLong() and 0xffffffffL)
    else -> 0x7fc00000L
}

/** The int inside an Int value class (its hashCode is that int) and back. */
internal fun textAlign(value: Int): RTextAlign = (RTextAlign.values() + RTextAlign.Unspecified).first { it.hashCode() == value }
/**
 * This and textAlign rely on a value-class instance's hashCode being its int, and look the int up
 * among the listed instances. An int that matches none makes first throw NoSuchElementException.
 * textAlign adds Unspecified to values() so that it can be found too.
 */
internal fun textOverflow(value: Int): RTextOverflow =
    listOf(RTextOverflow.Clip, RTextOverflow.Ellipsis, RTextOverflow.Visible, RTextOverflow.StartEllipsis, RTextOverflow.MiddleEllipsis)
        .first { it.hashCode() == value }

// --- theme ------------------------------------------------------------------------------------

/** androidx.compose.material3.ColorScheme; the lettered getters are the minified build's names. */
open class ColorScheme(real: RColorScheme) : Wrapped<RColorScheme>(real) {
    /**
     * Every role getter returns the material3 colour's bits as a Long. Nothing is cached, so each
     * call reads the wrapped scheme again.
     */
    fun getPrimary() = real.primary.bits()
    fun getOnPrimary() = real.onPrimary.bits()
    fun getPrimaryContainer() = real.primaryContainer.bits()
    fun getOnPrimaryContainer() = real.onPrimaryContainer.bits()
    fun getSecondary() = real.secondary.bits()
    fun getOnSecondary() = real.onSecondary.bits()
    fun getSecondaryContainer() = real.secondaryContainer.bits()
    fun getOnSecondaryContainer() = real.onSecondaryContainer.bits()
    fun getTertiary() = real.tertiary.bits()
    fun getBackground() = real.background.bits()
    fun getOnBackground() = real.onBackground.bits()
    fun getSurface() = real.surface.bits()
    fun getOnSurface() = real.onSurface.bits()
    fun getSurfaceVariant() = real.surfaceVariant.bits()
    fun getOnSurfaceVariant() = real.onSurfaceVariant.bits()
    fun getSurfaceContainer() = real.surfaceContainer.bits()
    fun getSurfaceContainerHigh() = real.surfaceContainerHigh.bits()
    /** The app dialogs' background (BaseDialogComposable): Material's dialog container colour. */
    fun getDialogBackground() = real.surfaceContainerHigh.bits()
    fun getSurfaceContainerHighest() = real.surfaceContainerHighest.bits()
    fun getSurfaceContainerLow() = real.surfaceContainerLow.bits()
    fun getError() = real.error.bits()
    fun getOnError() = real.onError.bits()
    fun getOutline() = real.outline.bits()
    fun getOutlineVariant() = real.outlineVariant.bits()
    /** The app's "done" colour (material3 has no such role): a green that reads on the surface. */
    fun getSuccess() = (if (real.surface.luminance() > 0.5f) RColor(0xFF2E7D32) else RColor(0xFF81C784)).bits()

    // The minified names (alphabetical order of the getters).
    fun g() = getBackground()
    /**
     * Each short name forwards to a long getter, so both names always return the same bits.
     */
    fun f0() = getError()
    fun k0() = getOnBackground()
    /**
     * h0 reads inverseOnSurface, a role that has no long getter in this class.
     */
    fun h0() = real.inverseOnSurface.bits()
    fun n0() = getOnPrimary()
    fun v0() = getOnSurface()
    fun w0() = getOnSurfaceVariant()
    fun B0() = getOutline()
    fun C0() = getOutlineVariant()
    fun D0() = getPrimary()
    fun E0() = getPrimaryContainer()
    fun I0() = getSecondary()
    fun J0() = getSecondaryContainer()
    fun M0() = getSurface()
    fun O0() = getSurfaceContainer()
    fun P0() = getSurfaceContainerHigh()
    fun V0() = getSurfaceVariant()

    // The names ArticleItemViewKt gives the colours of an article row: unread and read.
    fun getTitleColor() = getOnSurface()
    /**
     * A read row's title and an unread row's summary share onSurfaceVariant. Read text drops to
     * outline, and the highlight is primary.
     */
    fun getReadTitleColor() = getOnSurfaceVariant()
    fun getSummaryColor() = getOnSurfaceVariant()
    fun getReadTextColor() = getOutline()
    fun getHighlightTextColor() = getPrimary()

    // The names LoginComposableKt gives the colours of its screen.
    fun getLogoColor() = getPrimary()
    /**
     * Login's container is surfaceContainer. Its tags use the secondaryContainer pair:
     * onSecondaryContainer text on a secondaryContainer background.
     */
    fun getContainerColor() = getSurfaceContainer()
    fun getFooterColor() = getOnSurfaceVariant()
    fun getContentColor() = getOnSurface()
    fun getTagTextColor() = getOnSecondaryContainer()
    fun getTagBackground() = getSecondaryContainer()
}

/** androidx.compose.material3.Typography. */
class Typography(real: RTypography) : Wrapped<RTypography>(real) {
    /**
     * Each style getter wraps the theme's style in a new TextStyle on every call.
     */
    fun getDisplaySmall() = TextStyle(real.displaySmall)
    fun getHeadlineSmall() = TextStyle(real.headlineSmall)
    fun getTitleLarge() = TextStyle(real.titleLarge)
    fun getTitleMedium() = TextStyle(real.titleMedium)
    fun getTitleSmall() = TextStyle(real.titleSmall)
    fun getBodyLarge() = TextStyle(real.bodyLarge)
    fun getBodyMedium() = TextStyle(real.bodyMedium)
    fun getBodySmall() = TextStyle(real.bodySmall)
    fun getLabelLarge() = TextStyle(real.labelLarge)
    fun getLabelMedium() = TextStyle(real.labelMedium)
    fun getLabelSmall() = TextStyle(real.labelSmall)
    /**
     * The short names return g5u rather than TextStyle, except w, which returns the labelLarge
     * TextStyle. g and i both give bodySmall.
     */
    fun G() = g5u(real.titleSmall)
    fun E() = g5u(real.titleMedium)
    fun y() = g5u(real.labelMedium)
    fun e() = g5u(real.bodyMedium)
    fun i() = g5u(real.bodySmall)
    fun w() = getLabelLarge()
    fun g() = g5u(real.bodySmall)

    // The names LoginComposableKt gives the styles of its screen.
    fun getTitleStyle() = getLabelLarge()
    /**
     * Login's footer uses bodySmall and its tags use labelSmall; its title, above, uses
     * labelLarge.
     */
    fun getFooterStyle() = getBodySmall()
    fun getTagStyle() = getLabelSmall()
}

/**
 * Reads the material3 colour-scheme composition local through unnamed.join.RealScopes against the
 * composer's real composer, and wraps it. The value is that composition's, so this must run while
 * composing.
 */
private fun colorSchemeOf(composer: Composer) = ColorScheme(unnamed.join.RealScopes.consume(composer.real, unnamed.join.RealScopes.localColorScheme()))

/**
 * The typography counterpart of colorSchemeOf, with the same need for a composition.
 */
private fun typographyOf(composer: Composer) = Typography(unnamed.join.RealScopes.consume(composer.real, unnamed.join.RealScopes.localTypography()))

/** androidx.compose.material3.MaterialTheme: the theme values of the current composition. */
object MaterialTheme {
    // Stability markers that callers read. All of them are 0, and nothing here uses them.
    @JvmField val stable: Int = 0
    @JvmField val STABILITY: Int = 0
    /** The obfuscated fields: `MaterialTheme.a` is the object, `MaterialTheme.b` its $stable. */
    @JvmField val a: MaterialTheme = this
    @JvmField val b: Int = 0

    // All five readers ignore changed and build a fresh wrapper from the current composition.
    // getColorScheme, getColors and a are interchangeable, as are getTypography and e.
    fun getColorScheme(composer: Composer, changed: Int): ColorScheme = colorSchemeOf(composer)
    fun getColors(composer: Composer, changed: Int): ColorScheme = colorSchemeOf(composer)
    fun a(composer: Composer, changed: Int): ColorScheme = colorSchemeOf(composer)
    fun getTypography(composer: Composer, changed: Int): Typography = typographyOf(composer)
    fun e(composer: Composer, changed: Int): Typography = typographyOf(composer)
}

/** The same as [MaterialTheme] under the name other files use. */
object MaterialThemeKt {
    /**
     * The same zero markers as MaterialTheme, with a pointing at this object.
     */
    @JvmField val STABLE: Int = 0
    @JvmField val STABLE_FLAGS: Int = 0
    @JvmField val a: MaterialThemeKt = this
    @JvmField val b: Int = 0

    /**
     * These read the same locals as MaterialTheme's readers, so both objects give equal colours
     * and styles.
     */
    fun getColorScheme(composer: Composer, changed: Int): ColorScheme = colorSchemeOf(composer)
    fun a(composer: Composer, changed: Int): ColorScheme = colorSchemeOf(composer)
    fun getTypography(composer: Composer, changed: Int): Typography = typographyOf(composer)
}

// --- colours ----------------------------------------------------------------------------------

/** androidx.compose.ui.graphics.Color as the files see it (boxed where they hold it as an object). */
open class Color(@JvmField val value: Long) {
    /**
     * Equality and hash follow the packed bits, so two boxes of the same colour compare equal and
     * hash alike in sets and maps.
     */
    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    /**
     * Gives back the bits that boxImpl or n was given.
     */
    fun unboxImpl(): Long = value

    companion object Companion {
        /** Color.Companion as the files reach it (`Color.INSTANCE`). */
        @JvmField val INSTANCE: Companion = this
        /**
         * boxImpl and n box the bits unchanged.
         */
        @JvmStatic fun boxImpl(value: Long) = Color(value)
        @JvmStatic fun n(value: Long) = Color(value)
        /**
         * The named colours are RColor's constants as bits. getGray0d7_KjU, a and w are other
         * names for gray, black and white.
         */
        fun getTransparent(): Long = RColor.Transparent.bits()
        fun getUnspecified(): Long = RColor.Unspecified.bits()
        fun getBlack(): Long = RColor.Black.bits()
        fun getWhite(): Long = RColor.White.bits()
        fun getGray(): Long = RColor.Gray.bits()
        fun getGray0d7_KjU(): Long = getGray()
        fun getRed(): Long = RColor.Red.bits()
        fun a(): Long = getBlack()
        fun w(): Long = getWhite()

        /** Color.copy(alpha, red, green, blue) with the compiler's default mask. */
        @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            ColorFilter.copyDefault(color, alpha, red, green, blue, mask, marker)
        /** copy (minified: w). */
        @JvmStatic fun w(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            copy(color, alpha, red, green, blue, mask, marker)
    }
}

/** The colour constants FmSelectionIconKt takes from here. */
object Color2 {
    object Defaults {
        /**
         * The same transparent bits as Color.Companion.getTransparent().
         */
        @JvmStatic fun getTransparent(): Long = RColor.Transparent.bits()
    }
}

// --- text -------------------------------------------------------------------------------------

/** androidx.compose.ui.text.TextStyle. */
open class TextStyle(real: RTextStyle) : Wrapped<RTextStyle>(real) {
    /**
     * The size comes back in packed form, so a 16.sp style reads as 0x141800000L.
     */
    fun getFontSize(): Long = real.fontSize.packed()
    /**
     * An unset colour comes back as Unspecified's bits.
     */
    fun getColor(): Long = real.color.bits()

    companion object {
        /**
         * TextStyle.copy with the compiler's default mask: a masked parameter keeps the style's own
         * value. The parameters are those of copy-p1EtxEg (the int ones are TextAlign, TextDirection,
         * LineBreak and Hyphens).
         */
        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
            localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ): TextStyle {
            // Each mask bit keeps one of the style's properties: 1 colour, 2 size, 4 weight, 32
            // family, 128 letter spacing, 2048 background, 1 shl 15 alignment, 1 shl 17 line
            // height. A clear bit takes the argument instead, so a mask with every bit but 2 set
            // replaces only the size. The other parameters are not read and always keep the
            // style's values. An unmasked textAlign must match a known TextAlign int, or textAlign
            // throws.
            val s = style.real
            return TextStyle(s.copy(
                color = if (mask.on(1)) s.color else color(color),
                fontSize = if (mask.on(2)) s.fontSize else textUnit(fontSize),
                fontWeight = if (mask.on(4)) s.fontWeight else fontWeight?.real,
                fontFamily = if (mask.on(32)) s.fontFamily else fontFamily?.real,
                letterSpacing = if (mask.on(128)) s.letterSpacing else textUnit(letterSpacing),
                background = if (mask.on(2048)) s.background else color(background),
                textAlign = if (mask.on(1 shl 15)) s.textAlign else textAlign(textAlign),
                lineHeight = if (mask.on(1 shl 17)) s.lineHeight else textUnit(lineHeight),
            ))
        }

        // copyDefault and copy$default are further names for copy, with identical arguments and
        // behaviour.
        @JvmStatic
        fun copyDefault(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
            localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ) = copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent,
            platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker)

        @JvmStatic
        fun `copy$default`(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
            localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ) = copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent,
            platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker)
    }
}

/** androidx.compose.ui.text.font.FontWeight. */
class FontWeight(real: RFontWeight) : Wrapped<RFontWeight>(real) {
    companion object Companion {
        /**
         * Each getter wraps the library's weight constant in a new FontWeight. getLabelWeight is
         * Medium under another name.
         */
        fun getNormal() = FontWeight(RFontWeight.Normal)
        fun getMedium() = FontWeight(RFontWeight.Medium)
        fun getSemiBold() = FontWeight(RFontWeight.SemiBold)
        fun getBold() = FontWeight(RFontWeight.Bold)
        /** The weight LoginComposableKt gives its tags. */
        fun getLabelWeight() = FontWeight(RFontWeight.Medium)
    }
}

/** androidx.compose.ui.text.font.FontFamily. */
open class FontFamily(real: RFontFamily) : Wrapped<RFontFamily>(real)

/** androidx.compose.ui.text.style.TextAlign (an int; `box` gives the nullable form the library takes). */
open class TextAlign(@JvmField val value: Int) {
    /**
     * Equality and hash are the int itself, the same int that textAlign() matches against the
     * library's values.
     */
    override fun equals(other: Any?) = other is TextAlign && other.value == value
    override fun hashCode() = value

    companion object Companion {
        /**
         * box, boxImpl and h wrap the int as given. The getters return the library values' ints,
         * with a as Center and b as End.
         */
        @JvmStatic fun box(value: Int) = TextAlign(value)
        @JvmStatic fun boxImpl(value: Int) = TextAlign(value)
        fun getLeft() = RTextAlign.Left.hashCode()
        fun getRight() = RTextAlign.Right.hashCode()
        fun getCenter() = RTextAlign.Center.hashCode()
        fun getJustify() = RTextAlign.Justify.hashCode()
        fun getStart() = RTextAlign.Start.hashCode()
        fun getEnd() = RTextAlign.End.hashCode()
        fun getUnspecified() = RTextAlign.Unspecified.hashCode()
        /** `h` box, `a` Center (the minified names, as qmt's). */
        @JvmStatic fun h(value: Int) = TextAlign(value)
        fun a() = getCenter()
        /** `b` End (as qmt's). */
        fun b() = getEnd()
    }
}

/**
 * null stays null. Any other value goes through textAlign(), so an int that matches no TextAlign
 * throws.
 */
internal fun TextAlign?.real(): RTextAlign? = this?.let { textAlign(it.value) }

/** androidx.compose.ui.text.style.TextOverflow (an int). */
object TextOverflow {
    object Companion {
        /**
         * The overflow getters return the library values' ints, which textOverflow() turns back
         * into values. c is Ellipsis.
         */
        @JvmStatic fun getClip() = RTextOverflow.Clip.hashCode()
        @JvmStatic fun getEllipsis() = RTextOverflow.Ellipsis.hashCode()
        @JvmStatic fun getVisible() = RTextOverflow.Visible.hashCode()
        /** `c` Ellipsis (the minified name, as o2u's). */
        @JvmStatic fun c() = getEllipsis()
    }
    /**
     * b is the nested Companion object itself, for callers that read it as a field.
     */
    @JvmField val b = Companion
}

/** androidx.compose.ui.unit.TextUnit where the files hold it boxed (nullable). */
open class TextUnit(@JvmField val packedValue: Long) {
    /**
     * packedValue holds the same packed form that textUnit() reads.
     */
    fun getPackedValue(): Long = packedValue
    override fun equals(other: Any?) = other is TextUnit && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        // getRawType keeps bits 32 to 39, which hold the unit, and getValue reads the low 32 bits
        // as a float. For 0x141800000L they give 0x100000000L and 16f.
        @JvmStatic fun getRawType(packed: Long): Long = packed and 0xFF00000000L
        @JvmStatic fun getValue(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun boxImpl(packed: Long) = TextUnit(packed)
    }
}

/** androidx.compose.ui.unit.TextUnitKt. */
object TextUnitKt {
    /**
     * All the sp and em builders go through the library TextUnit and packed(), so getSp(16) and
     * getSp(16f) both give 0x141800000L. A Double is narrowed to Float first.
     */
    @JvmStatic fun getSp(value: Int): Long = RTextUnit(value.toFloat(), TextUnitType.Sp).packed()
    @JvmStatic fun getSp(value: Float): Long = RTextUnit(value, TextUnitType.Sp).packed()
    @JvmStatic fun getSp(value: Double): Long = RTextUnit(value.toFloat(), TextUnitType.Sp).packed()
    @JvmStatic fun sp(value: Int): Long = getSp(value)
    @JvmStatic fun getEm(value: Double): Long = RTextUnit(value.toFloat(), TextUnitType.Em).packed()
    /**
     * Builds the packed form directly: pack(0x100000000L, 16f) also gives 0x141800000L. rawType is
     * ORed in as given, so it must already sit in bits 32 to 39.
     */
    @JvmStatic fun pack(rawType: Long, value: Float): Long = rawType or (value.toRawBits().toLong() and 0xffffffffL)
    /**
     * Throws IllegalArgumentException for a packed value with no unit bits, such as the
     * 0x7fc00000L that packed() gives for Unspecified.
     */
    @JvmStatic fun checkArithmetic(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}

/** The text of the files: androidx.compose.material3.TextKt.Text with the compiler's masks. */
object TextComposables {
    /**
     * Only forwards to the String form of TextKt.Text, with every argument unchanged.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: kotlin.jvm.functions.Function1<Any?, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextKt.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}

object TextKt {
    /**
     * The custom navigation sheet's frame (CustomNavItemSettings calls it TextKt.TextButton): a
     * title line with a close button that calls [onDismiss], then the content in the column.
     */
    @JvmStatic
    fun TextButton(title: String, onDismiss: kotlin.jvm.functions.Function0<*>, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                   composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The title row is padded 16 dp on each side, and below it the content gets this Column's
        // scope through cc5, a Composer for the current composer, and 0.
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.padding(horizontal = androidx.compose.ui.unit.Dp(16f)),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the close button leaves, which keeps
                // the button at the row's end. The title uses the theme's titleMedium.
                androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.weight(1f), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                // The result of onDismiss is dropped, and the close icon has no content
                // description.
                androidx.compose.material3.IconButton(onClick = { onDismiss.invoke() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Close, contentDescription = null)
                }
            }
            (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(cc5(this), Composer(androidx.compose.runtime.currentComposer), 0)
        }
    }
    /** material3 Text(String, ...) with autoSize (the 18 parameters of Text-Nvy7gAk). */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: kotlin.jvm.functions.Function1<Any?, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.compose {
        // Bit 1, the text, is never defaulted, and autoSize is not passed on. Bits 2 and 4, then
        // 16 up to 131072, default in order the modifier, colour, size, font style, weight,
        // family, letter spacing, decoration, alignment, line height, overflow, softWrap,
        // maxLines, minLines, onTextLayout and style. A null modifier, onTextLayout or style also
        // takes the default. For example, mask 20 sends Unspecified colour and size and keeps the
        // rest. onTextLayout receives h1u(r), and its result is dropped.
        androidx.compose.material3.Text(
            text = text,
            modifier = if (mask.on(2) || modifier == null) androidx.compose.ui.Modifier else modifier.real,
            color = if (mask.on(4)) RColor.Unspecified else color(color),
            fontSize = if (mask.on(16)) RTextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (mask.on(32)) null else fontStyle as RFontStyle?,
            fontWeight = if (mask.on(64)) null else fontWeight?.real,
            fontFamily = if (mask.on(128)) null else fontFamily?.real,
            letterSpacing = if (mask.on(256)) RTextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (mask.on(512)) null else textDecoration as RTextDecoration?,
            textAlign = if (mask.on(1024)) null else textAlign.real(),
            lineHeight = if (mask.on(2048)) RTextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (mask.on(4096)) RTextOverflow.Clip else textOverflow(overflow),
            softWrap = if (mask.on(8192)) true else softWrap,
            maxLines = if (mask.on(16384)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.on(32768)) 1 else minLines,
            onTextLayout = if (mask.on(65536) || onTextLayout == null) null else { r: RTextLayoutResult -> onTextLayout.invoke(h1u(r)); kotlin.Unit },
            style = if (mask.on(131072) || style == null) LocalTextStyle.current else style.real,
        )
    }

    /**
     * r is another name for the String form.
     */
    @JvmStatic
    fun r(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: kotlin.jvm.functions.Function1<Any?, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

    /** material3 Text(AnnotatedString, ...) with autoSize and inline content (the 19 parameters of Text-Z58ophY). */
    @JvmStatic
    fun Text(
        text: AnnotatedString, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, onTextLayout: kotlin.jvm.functions.Function1<Any?, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.compose {
        // Uses the same mask layout as the String form up to minLines; after that, 65536 is
        // inlineContent, 131072 onTextLayout and 262144 style. A defaulted onTextLayout becomes an
        // empty lambda rather than null, and a defaulted inlineContent becomes an empty map. A
        // non-null inlineContent is cast unchecked to the library's map type.
        androidx.compose.material3.Text(
            text = text.real,
            modifier = modifier.orEmpty(mask, 2),
            color = if (mask.on(4)) RColor.Unspecified else color(color),
            fontSize = if (mask.on(16)) RTextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (mask.on(32)) null else fontStyle as RFontStyle?,
            fontWeight = if (mask.on(64)) null else fontWeight?.real,
            fontFamily = if (mask.on(128)) null else fontFamily?.real,
            letterSpacing = if (mask.on(256)) RTextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (mask.on(512)) null else textDecoration as RTextDecoration?,
            textAlign = if (mask.on(1024)) null else textAlign.real(),
            lineHeight = if (mask.on(2048)) RTextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (mask.on(4096)) RTextOverflow.Clip else textOverflow(overflow),
            softWrap = if (mask.on(8192)) true else softWrap,
            maxLines = if (mask.on(16384)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.on(32768)) 1 else minLines,
            inlineContent = if (mask.on(65536) || inlineContent == null) mapOf() else inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent>,
            onTextLayout = if (mask.on(131072) || onTextLayout == null) { _ -> } else { r: RTextLayoutResult -> onTextLayout.invoke(h1u(r)); kotlin.Unit },
            style = if (mask.on(262144) || style == null) LocalTextStyle.current else style.real,
        )
    }

    /** LocalTextStyle, read with `composer.consume(TextKt.getLocalTextStyle())`. */
    @JvmStatic fun getLocalTextStyle(): CompositionLocal<TextStyle> = CompositionLocal(LocalTextStyle) { TextStyle(it as RTextStyle) }
}

/** androidx.compose.ui.text.TextLayoutResult as a callback sees it. */
open class TextLayoutResult(real: RTextLayoutResult) : Wrapped<RTextLayoutResult>(real) {
    /**
     * Each getter reads straight from the layout result the callback was given. isLineEllipsized
     * takes a zero-based line index.
     */
    fun getHasVisualOverflow(): Boolean = real.hasVisualOverflow
    fun getLineCount(): Int = real.lineCount
    fun isLineEllipsized(line: Int): Boolean = real.isLineEllipsized(line)
}

/** androidx.compose.ui.text.AnnotatedString. */
open class AnnotatedString(real: RAnnotatedString) : Wrapped<RAnnotatedString>(real) {
    /** AnnotatedString(text, spanStyles) with the compiler's default mask. */
    constructor(text: String, spanStyles: List<*>?, mask: Int, marker: Any?) : this(RAnnotatedString(text))

    fun getText(): String = real.text

    /** androidx.compose.ui.text.AnnotatedString.Builder. */
    class Builder(capacity: Int) {
        /** Builder(capacity) with the compiler's default mask. */
        constructor(capacity: Int, mask: Int, marker: Any?) : this(if (mask.on(1)) 16 else capacity)

        /**
         * The capacity comes from the constructor, and the masked constructor substitutes 16 when
         * bit 1 is on. pushStyle returns an index that pop(index) uses to close that style and
         * every style pushed after it; pop() closes only the most recent.
         */
        private val real = RAnnotatedString.Builder(capacity)
        fun append(text: String) = real.append(text)
        fun pushStyle(style: SpanStyle): Int = real.pushStyle(style.real)
        fun pop(index: Int) = real.pop(index)
        fun pop() = real.pop()
        fun toAnnotatedString() = AnnotatedString(real.toAnnotatedString())
    }
}

/** androidx.compose.ui.text.SpanStyle. */
class SpanStyle(real: androidx.compose.ui.text.SpanStyle) : Wrapped<androidx.compose.ui.text.SpanStyle>(real) {
    /** SpanStyle(color, fontSize, fontWeight, ...) with the compiler's default mask (the parameters of its constructor). */
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, platformStyle: Any?, drawStyle: Any?, mask: Int, marker: Any?,
    ) : this(androidx.compose.ui.text.SpanStyle(
        color = if (mask.on(1)) RColor.Unspecified else color(color),
        fontSize = if (mask.on(2)) RTextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask.on(4)) null else fontWeight?.real,
        fontFamily = if (mask.on(32)) null else fontFamily?.real,
        fontFeatureSettings = if (mask.on(64)) null else fontFeatureSettings,
        letterSpacing = if (mask.on(128)) RTextUnit.Unspecified else textUnit(letterSpacing),
        background = if (mask.on(2048)) RColor.Unspecified else color(background),
        textDecoration = if (mask.on(4096)) null else textDecoration as RTextDecoration?,
    ))
}

/** The same as [StringResources_androidKt] under the name other files use. */
object StringResources {
    /**
     * Delegates to StringResources_androidKt, so both objects always give the same string. d is
     * another name for it.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer, changed: Int): String = StringResources_androidKt.stringResource(id, composer, changed)
    @JvmStatic fun d(id: Int, composer: Composer, changed: Int): String = stringResource(id, composer, changed)

    /** stringResource(id, vararg formatArgs). */
    @JvmStatic fun stringResourceFormatted(id: Int, formatArgs: Array<Any?>, composer: Composer, changed: Int): String {
        // s is set inside composer.compose and read after it returns. This is how a composable's
        // result is carried out to a plain return value.
        var s = ""
        // The Array<Any?> is cast unchecked to Array<out Any> and spread, so each element becomes
        // one format argument.
        composer.compose { s = rStringResource(id, *(formatArgs as Array<out Any>)) }
        return s
    }
}

/** androidx.compose.ui.res.StringResources_androidKt. */
object StringResources_androidKt {
    /**
     * The plain form uses the same capture through composer.compose as the formatted one, without
     * arguments.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer, changed: Int): String {
        var s = ""
        composer.compose { s = rStringResource(id) }
        return s
    }
    @JvmStatic fun d(id: Int, composer: Composer, changed: Int): String = stringResource(id, composer, changed)

    /** stringResource(id, formatArgs). */
    @JvmStatic fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer, changed: Int): String =
        StringResources.stringResourceFormatted(id, formatArgs, composer, changed)
}

// --- icons and images -------------------------------------------------------------------------

/** androidx.compose.ui.graphics.vector.ImageVector. */
open class ImageVector(real: RImageVector) : Wrapped<RImageVector>(real)

/** androidx.compose.ui.graphics.painter.Painter. */
class Painter(real: RPainter) : Wrapped<RPainter>(real) {
    companion object {
        @JvmField val STABLE_FLAGS: Int = 0
        @JvmField val B: Int = 0
    }
}

/** androidx.compose.ui.graphics.ImageBitmap. */
class ImageBitmap(real: RImageBitmap) : Wrapped<RImageBitmap>(real)

/** androidx.compose.ui.res.VectorResources_androidKt.vectorResource. */
object VectorResourcesKt {
    /**
     * The vector is loaded inside composer.compose and read after it returns. If the block has not
     * set v, the !! throws NullPointerException.
     */
    @JvmStatic fun vectorResource(id: Int, composer: Composer, changed: Int): ImageVector {
        var v: RImageVector? = null
        composer.compose { v = RImageVector.rVectorResource(id) }
        return ImageVector(v!!)
    }
}

/** androidx.compose.ui.res.PainterResources_androidKt.painterResource. */
object PainterKt {
    /**
     * The same capture as vectorResource, yielding a Painter. An unset p makes !! throw.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        var p: RPainter? = null
        composer.compose { p = rPainterResource(id) }
        return Painter(p!!)
    }
}

object PainterResources_androidKt {
    /**
     * painterResource and c are both PainterKt.painterResource.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = PainterKt.painterResource(id, composer, changed)
    @JvmStatic fun c(id: Int, composer: Composer, changed: Int): Painter = PainterKt.painterResource(id, composer, changed)
}

/** androidx.compose.material3.IconKt.Icon (ImageVector, Painter and ImageBitmap forms). */
object IconKt {
    /**
     * Forwards to iconPreviewTheme, which is AppTheme called with the same seed, content and
     * masks.
     */
    @JvmStatic fun previewTheme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        iconPreviewTheme(seed, content, composer, changed, mask)

    /** Icon (minified: k). */
    @JvmStatic
    fun k(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        Icon(icon, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            // Mask bit 4 or a null modifier gives an empty Modifier. Bit 8 tints with
            // LocalContentColor.current; otherwise the tint bits become an RColor, so Unspecified
            // bits draw the icon in its own colours.
            androidx.compose.material3.Icon(icon.real, contentDescription, modifier.orEmpty(mask, 4),
                if (mask.on(8)) androidx.compose.material3.LocalContentColor.current else color(tint))
        }

    @JvmStatic
    fun Icon(icon: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            // The Painter form uses the same mask bits.
            androidx.compose.material3.Icon(icon.real, contentDescription, modifier.orEmpty(mask, 4),
                if (mask.on(8)) androidx.compose.material3.LocalContentColor.current else color(tint))
        }
}

/** The preview theme FmButtonKt takes from here. */
internal fun iconPreviewTheme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
    AppThemeKt.AppTheme(seed, content, composer, changed, mask)

/** Resources and text styles FmTextKt takes from here. */
object ComposeResources {
    // The same painter loading as PainterKt.painterResource.
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = PainterKt.painterResource(id, composer, changed)

    /** The style FmText draws its text with: the given style, whatever the text. */
    @JvmStatic fun resolveTextStyle(style: TextStyle, text: String, composer: Composer, changed: Int): TextStyle = style
}

/**
 * bit is the modifier's position in the caller's mask. A null receiver or that bit on gives the
 * empty Modifier; otherwise the wrapped one is returned.
 */
internal fun Modifier?.orEmpty(mask: Int, bit: Int): androidx.compose.ui.Modifier =
    if (this == null || mask.on(bit)) androidx.compose.ui.Modifier else real

/** androidx.compose.ui.graphics.ColorFilter. */
class ColorFilter(real: RColorFilter) : Wrapped<RColorFilter>(real) {
    /** The colour constants FmButtonKt reads through `ColorFilter.defaults`. */
    object ColorDefaults {
        /**
         * The same transparent bits as Color.Companion.getTransparent().
         */
        fun getTransparent(): Long = RColor.Transparent.bits()
    }

    companion object Companion {
        /**
         * defaults and b are fields pointing at the ColorDefaults object and at the companion
         * itself.
         */
        @JvmField val defaults: ColorDefaults = ColorDefaults
        @JvmField val b: Companion = this
        /** ColorFilter.tint(color, blendMode) with the compiler's default mask (blend mode SrcIn). */
        @JvmStatic fun `tint$default`(companion: Companion, color: Long, blendMode: Int, mask: Int, marker: Any?) =
            ColorFilter(RColorFilter.tint(color(color), if (mask.on(2)) RBlendMode.SrcIn else blendMode(blendMode)))
        /**
         * tintDefault and d are other names for tint$default: bit 2 picks SrcIn, and otherwise the
         * int goes through blendMode(). The companion argument and marker are not read.
         */
        fun tintDefault(companion: Companion, color: Long, blendMode: Int, mask: Int, marker: Any?) = `tint$default`(companion, color, blendMode, mask, marker)
        /** `d`: tint with its default mask (the minified name). */
        @JvmStatic fun d(companion: Companion, color: Long, blendMode: Int, mask: Int, marker: Any?) = `tint$default`(companion, color, blendMode, mask, marker)

        /** The colour as a filter that tints with it (ArticleItemViewKt's row colours). */
        @JvmStatic fun box(color: Long): ColorFilter = ColorFilter(RColorFilter.tint(color(color)))
        /**
         * copy$default is the same as copyDefault, and Color.Companion.copy and w end up there as
         * well.
         */
        @JvmStatic fun `copy$default`(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            copyDefault(color, alpha, red, green, blue, mask, marker)

        /** Color.copy(alpha, red, green, blue) with the compiler's default mask (LoginComposableKt and others file it here). */
        @JvmStatic fun copyDefault(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            // Each set bit keeps one channel: 1 alpha, 2 red, 4 green, 8 blue. Mask 14 with alpha
            // 0.5f returns the colour at half opacity, with its red, green and blue kept. The
            // result goes back to bits.
            val c = color(color)
            return c.copy(
                alpha = if (mask.on(1)) c.alpha else alpha, red = if (mask.on(2)) c.red else red,
                green = if (mask.on(4)) c.green else green, blue = if (mask.on(8)) c.blue else blue,
            ).bits()
        }
    }
}

/**
 * The int is matched against each BlendMode's hashCode, which is its value-class int. An int that
 * matches none of the listed modes makes first throw NoSuchElementException.
 */
internal fun blendMode(value: Int): RBlendMode = listOf(
    RBlendMode.Clear, RBlendMode.Src, RBlendMode.Dst, RBlendMode.SrcOver, RBlendMode.DstOver, RBlendMode.SrcIn, RBlendMode.DstIn,
    RBlendMode.SrcOut, RBlendMode.DstOut, RBlendMode.SrcAtop, RBlendMode.DstAtop, RBlendMode.Xor, RBlendMode.Plus, RBlendMode.Modulate,
    RBlendMode.Screen, RBlendMode.Overlay, RBlendMode.Darken, RBlendMode.Lighten, RBlendMode.ColorDodge, RBlendMode.ColorBurn,
    RBlendMode.Hardlight, RBlendMode.Softlight, RBlendMode.Difference, RBlendMode.Exclusion, RBlendMode.Multiply, RBlendMode.Hue,
    RBlendMode.Saturation, RBlendMode.Color, RBlendMode.Luminosity,
).first { it.hashCode() == value }

/** androidx.compose.foundation.ImageKt.Image (Painter form) with the compiler's default mask. */
object ImageKt {
    /**
     * Mask bits select defaults: 4 modifier, 8 alignment (Center), 16 content scale (Fit), 32
     * alpha (1), 64 colour filter (none). A null alignment or content scale also takes the
     * default. The alignment is read from its a2, and a non-null contentScale goes through unwrap
     * and is cast to ContentScale.
     */
    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: Any?, alpha: Float,
              colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.foundation.Image(
            painter.real, contentDescription, modifier.orEmpty(mask, 4),
            if (mask.on(8) || alignment == null) androidx.compose.ui.Alignment.Center else alignment.a2,
            if (mask.on(16) || contentScale == null) RContentScale.Fit else unwrap(contentScale) as RContentScale,
            if (mask.on(32)) 1f else alpha,
            if (mask.on(64)) null else colorFilter?.real,
        )
    }

    /**
     * Image and e are other names for image.
     */
    @JvmStatic
    fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: Any?, alpha: Float,
              colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)
    @JvmStatic
    fun e(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: Any?, alpha: Float,
          colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    /** The ImageBitmap form (filterQuality last), with the compiler's default mask. */
    @JvmStatic
    fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: Any?, alpha: Float,
              colorFilter: ColorFilter?, filterQuality: Int, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The ImageBitmap form uses the same mask bits as the Painter form. filterQuality is not
        // passed on, so the library's default quality applies.
        androidx.compose.foundation.Image(
            bitmap.real, contentDescription, modifier.orEmpty(mask, 4),
            if (mask.on(8) || alignment == null) androidx.compose.ui.Alignment.Center else alignment.a2,
            if (mask.on(16) || contentScale == null) RContentScale.Fit else unwrap(contentScale) as RContentScale,
            if (mask.on(32)) 1f else alpha,
            if (mask.on(64)) null else colorFilter?.real,
        )
    }
}
