package unnamed

import androidx.annotation.ColorRes

/** The colour resources a theme card is drawn with: page, card, primary and secondary text. */
data class ThemeColor(
    @ColorRes val baseground: Int,
    @ColorRes val cardground: Int,
    @ColorRes val textPrimary: Int,
    @ColorRes val textSecondary: Int,
)
