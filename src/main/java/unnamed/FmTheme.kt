/*
 * Maps the current Material colour scheme and typography onto the few roles the status views read.
 * FmTheme's getters wrap what MaterialTheme returns for the given composer, and each wrapper maps
 * one role to one Material slot: on-surface-variant, surface-container or body-small. Colours come
 * back as the Long values the scheme's getters return.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * The app's own colour and text roles the status views (SideEffectViewKt) read, taken from the
 * current Material theme.
 */
object FmTheme {
    /** The app's theme around the content, as the previews call it (`FmTheme { ... }`). */
    @Composable
    operator fun invoke(content: @Composable () -> kotlin.Unit) = AppTheme(content)

    fun getColors(composer: Composer, changed: Int): FmThemeColors = FmThemeColors(MaterialTheme.getColorScheme(composer, changed))

    fun getTextStyle(composer: Composer, changed: Int): FmThemeTextStyles = FmThemeTextStyles(MaterialTheme.getTypography(composer, changed))
}

/** Colour roles: [getDisplayBase] for status icons and text, [getHover] for the status views' background. */
class FmThemeColors(private val scheme: ColorScheme) {
    fun getDisplayBase(): Long = scheme.getOnSurfaceVariant()

    fun getHover(): Long = scheme.getSurfaceContainer()
}

/** Text roles: [getCaptionRegular] for captions. */
class FmThemeTextStyles(private val typography: Typography) {
    fun getCaptionRegular(): TextStyle = typography.getBodySmall()
}
