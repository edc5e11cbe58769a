/*
 * Holds four colour resource ids for a theme card, with aliases that the theme sheet reads.
 */
package unnamed

import androidx.annotation.ColorRes

/** The colour resources a theme card is drawn with: page, card, primary and secondary text. */
data class ThemeColor(
    @ColorRes val baseground: Int,
    @ColorRes val cardground: Int,
    @ColorRes val textPrimary: Int,
    @ColorRes val textSecondary: Int,
) {
    // The names the theme sheet (ThemeChangeBottomScreen) reads them under, in the same order.
    val darkNoCard: Int get() = baseground
    val darkCard: Int get() = cardground
    /**
     * Go by the values: lightNoCard is textPrimary and lightCard is textSecondary, whatever the
     * names say.
     */
    val lightNoCard: Int get() = textPrimary
    val lightCard: Int get() = textSecondary
}

/** The current theme's colours (PrefsChecker.getThemeBean under the name its Kotlin callers use). */
fun themeColors(core: com.renvavel.feedme.core.Core): com.renvavel.feedme.bo.ThemeBean = PrefsChecker.getThemeBean(core)
