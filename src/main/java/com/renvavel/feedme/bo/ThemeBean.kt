/*
 * Maps a theme name to one of nine theme slots and exposes that slot's style ids, colors and
 * Material 3 accent tokens. Construction first resolves index through getThemeIndex, and each
 * property then reads the companion arrays at that index. Color resources are read as text and
 * passed through removeAlpha, so they hold "#RRGGBB" strings that later getters parse or prefix
 * with their own alpha. Accent tokens come from a light or dark generated scheme seeded by
 * accentSeed or, when accentExact is set, from the seed itself through ColorUtil. Property order
 * matters: index must be set before every array lookup, and isDark is read while schema is built.
 */
package com.renvavel.feedme.bo

import android.content.Context
import android.graphics.Color
import com.renvavel.feedme.R
import java.util.Locale
import com.google.android.material.color.utilities.Scheme as ColorSchemes
import unnamed.ColorUtil
import kotlin.math.roundToInt as toRoundedInt

class ThemeBean(
    context: Context,
    themeString: String,
    val accentSeed: Int,
    val accentExact: Boolean = false,
) {
    companion object {
        /**
         * The nine-entry arrays are parallel, with position i in each belonging to the same theme
         * in the order Night, Eink, Dark, Paper, Light, SepiaLight, SepiaDark, SolarizedLight,
         * SolarizedDark; a new theme needs an entry at the same position in every array and a case
         * in getThemeIndex.
         */
        private val activityThemes = intArrayOf(R.style.BaseNight, R.style.BaseEink, R.style.BaseDark,
            R.style.BasePaper, R.style.BaseLight, R.style.BaseSepiaLight, R.style.BaseSepiaDark,
            R.style.BaseSolarizedLight, R.style.BaseSolarizedDark)

        private val bottomSheetDialogThemes = intArrayOf(
            R.style.BaseNightBottomSheetDialog, R.style.BaseEinkBottomSheetDialog,
            R.style.BaseDarkBottomSheetDialog, R.style.BasePaperBottomSheetDialog,
            R.style.BaseLightBottomSheetDialog, R.style.BaseSepiaLightBottomSheetDialog,
            R.style.BaseSepiaDarkBottomSheetDialog, R.style.BaseSolarizedLightBottomSheetDialog,
            R.style.BaseSolarizedDarkBottomSheetDialog)

        private val primaryTextColors =
            intArrayOf(R.color.night_text_primary, R.color.eink_text_primary, R.color.dark_text_primary,
                R.color.paper_text_primary, R.color.light_text_primary, R.color.sepia_light_text_primary,
                R.color.sepia_dark_text_primary, R.color.solarized_light_text_primary,
                R.color.solarized_dark_text_primary)

        private val secondaryTextColors =
            intArrayOf(R.color.night_text_secondary, R.color.eink_text_secondary, R.color.dark_text_secondary,
                R.color.paper_text_secondary, R.color.light_text_secondary, R.color.sepia_light_text_secondary,
                R.color.sepia_dark_text_secondary, R.color.solarized_light_text_secondary,
                R.color.solarized_dark_text_secondary)

        private val backgroundColors =
            intArrayOf(R.color.night_cardground, R.color.eink_cardground, R.color.dark_cardground,
                R.color.paper_cardground, R.color.light_cardground, R.color.sepia_light_cardground,
                R.color.sepia_dark_cardground, R.color.solarized_light_cardground, R.color.solarized_dark_cardground)

        private val basegroundColors =
            intArrayOf(R.color.night_baseground, R.color.eink_baseground, R.color.dark_baseground,
                R.color.paper_baseground, R.color.light_baseground, R.color.sepia_light_baseground,
                R.color.sepia_dark_baseground, R.color.solarized_light_baseground, R.color.solarized_dark_baseground)

        private val dividerColors =
            intArrayOf(R.color.night_divider, R.color.eink_divider, R.color.dark_divider,
                R.color.paper_divider, R.color.light_divider, R.color.sepia_light_divider,
                R.color.sepia_dark_divider, R.color.solarized_light_divider, R.color.solarized_dark_divider)

        private val headerColors =
            intArrayOf(R.color.night_header, R.color.eink_header, R.color.dark_header,
                R.color.paper_header, R.color.light_header, R.color.sepia_light_header,
                R.color.sepia_dark_header, R.color.solarized_light_header, R.color.solarized_dark_header)

        /**
         * Three loader files cover nine themes: Night has its own, Dark, SepiaDark and
         * SolarizedDark share the dark one, and the rest use the light one.
         */
        private val ajaxLoaderPacmans =
            arrayOf("ajax_loader_pacman_night.gif",
                "ajax_loader_pacman_light.gif",
                "ajax_loader_pacman_dark.gif",
                "ajax_loader_pacman_light.gif",
                "ajax_loader_pacman_light.gif",
                "ajax_loader_pacman_light.gif",
                "ajax_loader_pacman_dark.gif",  // DARK SEPIA
                "ajax_loader_pacman_light.gif",
                "ajax_loader_pacman_dark.gif")
    }

    /**
     * Kotlin initialises properties in declaration order, so this must stay above the lookups
     * below; if it were moved after them, they would all read the default 0 and get Night values.
     */
    private val index = getThemeIndex(themeString)

    /**
     * Matching is exact and case sensitive, so "Light", "night" or any unknown name all resolve to
     * 4, the Light slot.
     */
    private fun getThemeIndex(themeString: String): Int {
        return when (themeString) {
            "Night" -> 0
            "Eink" -> 1
            "Dark" -> 2
            "Paper" -> 3
            "SepiaLight" -> 5
            "SepiaDark" -> 6
            "SolarizedLight" -> 7
            "SolarizedDark" -> 8
            else -> 4
        }
    }

    /**
     * These vars are each filled once from index; reassigning one later does not update the
     * others, isDark or schema.
     */
    var activityTheme = activityThemes[index]

    var bottomSheetDialogTheme = bottomSheetDialogThemes[index]

    var primaryTextColor = removeAlpha(context, primaryTextColors[index])

    var secondaryTextColor = removeAlpha(context, secondaryTextColors[index])

    var backgroundColor = removeAlpha(context, backgroundColors[index])

    var basegroundColor = removeAlpha(context, basegroundColors[index])

    /**
     * 分割线的颜色
     */
    var dividerColor = removeAlpha(context, dividerColors[index])

    var headerColor = removeAlpha(context, headerColors[index])

    /**
     * Keeps the card background as a resource id, for callers that need a reference rather than
     * the resolved string.
     */
    var backgroundColorResId = backgroundColors[index]

    var ajaxLoaderPacman = ajaxLoaderPacmans[index]


    /**
     * Holds the name exactly as passed, so toString can return a name such as "night" even though
     * index resolved to Light.
     */
    var themeString: String = themeString

    /**
     * Clamps alpha to 0..1, treating NaN as 1, scales it to 0..255 and writes it as two upper-case
     * hex digits in front of the color's RRGGBB. For example, 0.5 gives 127.5, which rounds to 128
     * or "80", so "#123456" becomes "#80123456". The color must start with '#' and carry no alpha
     * digits, which removeAlpha provides.
     */
    private fun getColor(color: String, alpha: Float): Int {
        val safeAlpha = if (alpha.isNaN()) 1f else alpha
        val a = (if (safeAlpha > 1f) 1f else if (safeAlpha < 0f) 0f else safeAlpha)
        var alphaStr = Integer.toHexString((a * 255).toRoundedInt()).uppercase()
        // Padding keeps the string parseable: alpha 0.02 gives 5, or "5", and without the pad
        // "#5123456" would have seven hex digits, which Color.parseColor rejects.
        if (alphaStr.length == 1) {
            alphaStr = "0$alphaStr"
        }
        val rgbStr: String = color.substring(1)
        val colorName = "#$alphaStr$rgbStr"
        return Color.parseColor(colorName)
    }

    /**
     * Reads the color resource as text; a nine-character "#AARRGGBB" loses its alpha pair, e.g.
     * "#FF212121" becomes "#212121", while any other length passes through unchanged.
     */
    private fun removeAlpha(context: Context, id: Int): String {
        val newString = context.resources.getText(id).toString()
        if (newString.length != 9) {
            return newString
        }
        // #AARRGGBB: drop the alpha part

        return "#${newString.substring(3)}"
    }

    /**
     * getBaseColor and getBgColor both read basegroundColor, so they return the same int for the
     * same alpha.
     */
    fun getBaseColor(alpha: Float = 1f): Int = getColor(basegroundColor, alpha)

    val background: Int
        get() = Color.parseColor(basegroundColor)

    fun getBgColor(alpha: Float = 1f): Int = getColor(basegroundColor, alpha)

    /**
     * Uses the same clamp-and-prefix steps as getColor but with no NaN guard; Math.round of NaN
     * yields 0, so NaN gives a fully transparent header here, whereas getColor would return an
     * opaque color.
     */
    fun getHeaderColor(alpha: Float): Int {
        val a = (if (alpha > 1f) 1f else if (alpha < 0f) 0f else alpha)
        var alphaStr = Integer.toHexString(Math.round(a * 255)).uppercase(Locale.getDefault())
        if (alphaStr.length == 1) {
            alphaStr = "0$alphaStr"
        }
        val name = "#" + alphaStr + headerColor.substring(1)
        return Color.parseColor(name)
    }

    val dividerColorInt: Int
        get() {
            return Color.parseColor(dividerColor)
        }

    val headerColorInt: Int get() = Color.parseColor(headerColor)

    /**
     * Night, Dark, SepiaDark and SolarizedDark count as dark; Eink, Paper, Light, SepiaLight and
     * SolarizedLight are light.
     */
    val isDark get() = index == 0 || index == 2 || index == 6 || index == 8

    /** The theme of the View-based dialogs (view.dialog.BaseDialog), dark or light as this one. */
    val dialogTheme
        get() = if (isDark) androidx.appcompat.R.style.Theme_AppCompat_Dialog else androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog

    /**
     * Built once from index and accentSeed, which never change after construction, so reassigning
     * themeString or the color vars leaves it untouched.
     */
    val schema = if (isDark) ColorSchemes.dark(accentSeed) else ColorSchemes.light(accentSeed)

    /** Material 3 token: primary accent color */
    val primary: Int get() = if (accentExact) accentSeed else schema.getPrimary()
    /** Material 3 token: text/icon on primary */
    val onPrimary: Int get() = if (accentExact) ColorUtil.getOnColor(accentSeed) else schema.getOnPrimary()
    /** Material 3 token: primary container */
    val primaryContainer: Int
        get() = if (accentExact) ColorUtil.getContainerColor(accentSeed, surface, isDark) else schema.getPrimaryContainer()
    /** Material 3 token: text on primary container */
    val onPrimaryContainer: Int
        get() = if (accentExact) ColorUtil.getOnColor(primaryContainer) else schema.getOnPrimaryContainer()
    /** Material 3 token: secondary container */
    val secondaryContainer: Int get() = schema.getSecondaryContainer()
    /** Material 3 token: text on secondary container */
    val onSecondaryContainer: Int get() = schema.getOnSecondaryContainer()
    /** Material 3 token: screen/card background */
    val surface: Int get() = Color.parseColor(backgroundColor)
    /** Material 3 token: primary text on surface */
    val onSurface: Int get() = Color.parseColor(primaryTextColor)
    /** Material 3 token: secondary text on surface */
    val onSurfaceSecondary: Int get() = Color.parseColor(secondaryTextColor)
    /** Secondary text on primary container */
    val onPrimaryContainerSecondary: Int get() = ColorUtil.adjustAlpha(schema.getOnPrimaryContainer(), 0.7f)
    /** Secondary text on secondary container */
    val onSecondaryContainerSecondary: Int get() = ColorUtil.adjustAlpha(onSecondaryContainer, 0.7f)

    /**
     * For an opaque primary, toHexString gives eight lower-case digits, and dropping the first two
     * removes alpha, e.g. 0xFF6750A4 becomes "#6750a4".
     */
    val primaryString: String get() = "#${Integer.toHexString(primary).substring(2)}"

    override fun toString(): String = themeString
}
