/*
 * Holds the light or dark mode and the accent colour for the whole process. apply sets the mode
 * and reloads the accent from the preferences.
 */
package unnamed

import com.renvavel.feedme.core.Core

/**
 * The colours the app applies at start and after a theme change: light or dark mode and the
 * accent colour (exact, or a seed the colour scheme is derived from) from the preferences.
 */
object ThemeColors {

    enum class Mode { LIGHT, DARK }

    /**
     * Light until apply is first called; only apply changes it.
     */
    var mode: Mode = Mode.LIGHT
        private set

    /**
     * 0 and false until apply or applyAccentColor sets them.
     */
    private var accentColor = 0
    private var accentExact = false

    fun apply(core: Core, mode: Mode) {
        this.mode = mode
        applyAccentColor(core.preferences.ui_accent_color, core.preferences.ui_accent_color_exact)
    }

    fun applyAccentColor(color: Int, exact: Boolean) {
        accentColor = color
        accentExact = exact
    }

    fun updateAccentColor(color: Int, exact: Boolean) {
        applyAccentColor(color, exact)
    }

    fun getAccentColor(): Int = accentColor

    /** The colours as the theme (FmThemeKt) reaches them: this object, and c() its seed. */
    @JvmField
    val defaultColors: ThemeColors = this

    /**
     * Same value as getAccentColor.
     */
    fun c(): Int = getAccentColor()
}
