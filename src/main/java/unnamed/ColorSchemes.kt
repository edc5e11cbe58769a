/*
 * The app's colour schemes from an accent seed (ThemeBean.schema, FmThemeKt's `shp`): the Material
 * scheme of material-components' colour utilities, light or dark, and its Compose ColorScheme.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.utilities.Scheme

/**
 * The steps run in order. dark or light turns a seed into a Scheme, toColorScheme maps that onto
 * Compose roles, and withExactAccent can then put the seed itself in the primary roles.
 */
object ColorSchemes {
    /** The dark scheme of the seed colour. */
    @JvmStatic
    fun dark(seed: Int): Scheme = Scheme.dark(seed)

    /** The light scheme of the seed colour. */
    @JvmStatic
    fun light(seed: Int): Scheme = Scheme.light(seed)

    /**
     * The Compose colour scheme with each role of [scheme]; the roles the Material scheme does not
     * have (surface containers, fixed colours) stay those of the light or dark default, chosen by
     * the scheme's background.
     */
    @JvmStatic
    fun toColorScheme(scheme: Scheme): ColorScheme {
        // A background luminance below 0.5 counts as dark, and that choice decides which defaults
        // fill the roles Scheme lacks. A near-black background with luminance 0.01 picks
        // darkColorScheme; a near-white one with 0.9 picks lightColorScheme.
        val base = if (ColorUtils.calculateLuminance(scheme.background) < 0.5) darkColorScheme() else lightColorScheme()
        // Scheme's roles are ARGB ints, which Color(Int) reads directly. surfaceTint follows
        // primary, so tonal elevation tints surfaces with the scheme's primary colour.
        return base.copy(
            primary = Color(scheme.primary), onPrimary = Color(scheme.onPrimary),
            primaryContainer = Color(scheme.primaryContainer), onPrimaryContainer = Color(scheme.onPrimaryContainer),
            inversePrimary = Color(scheme.inversePrimary), secondary = Color(scheme.secondary), onSecondary = Color(scheme.onSecondary),
            secondaryContainer = Color(scheme.secondaryContainer), onSecondaryContainer = Color(scheme.onSecondaryContainer),
            tertiary = Color(scheme.tertiary), onTertiary = Color(scheme.onTertiary), tertiaryContainer = Color(scheme.tertiaryContainer),
            onTertiaryContainer = Color(scheme.onTertiaryContainer), background = Color(scheme.background),
            onBackground = Color(scheme.onBackground), surface = Color(scheme.surface), onSurface = Color(scheme.onSurface),
            surfaceVariant = Color(scheme.surfaceVariant), onSurfaceVariant = Color(scheme.onSurfaceVariant),
            surfaceTint = Color(scheme.primary), inverseSurface = Color(scheme.inverseSurface),
            inverseOnSurface = Color(scheme.inverseOnSurface), error = Color(scheme.error), onError = Color(scheme.onError),
            errorContainer = Color(scheme.errorContainer), onErrorContainer = Color(scheme.onErrorContainer),
            outline = Color(scheme.outline), outlineVariant = Color(scheme.outlineVariant), scrim = Color(scheme.scrim),
        )
    }

    /**
     * [scheme] with the accent colour itself as primary: its content colour, a container of it
     * over the scheme's surface, and that container's content colour (see ThemeBean's primary roles).
     */
    @JvmStatic
    fun withExactAccent(scheme: ColorScheme, seed: Int, isDark: Boolean): ColorScheme {
        // The container blends the seed into the surface of the scheme passed in, 30% seed when
        // isDark and 20% otherwise. For example, a white surface with a pure blue seed in light
        // mode gives 80% white and 20% blue. So scheme and isDark should describe the same mode.
        val container = ColorUtil.getContainerColor(seed, scheme.surface.toArgb(), isDark)
        // Content colours are black or white by luminance, through ColorUtil.getOnColor. A light
        // seed gets black content and a dark seed gets white.
        return scheme.copy(
            primary = Color(seed), onPrimary = Color(ColorUtil.getOnColor(seed)),
            primaryContainer = Color(container), onPrimaryContainer = Color(ColorUtil.getOnColor(container)),
        )
    }
}
