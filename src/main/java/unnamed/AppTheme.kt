/*
 * The app's Compose theme as its callers name it: Kotlin callers use fmAppTheme / FmTheme /
 * AppTheme with a content lambda; the Java Compose files call AppThemeKt.AppTheme, FmThemeKt.*
 * and the preview themes with an explicit composer (see ComposeJoin.kt).
 *
 * The theme itself is FmThemeKt.java (applyFmTheme: the nine themes Light, Dark, Night, Paper,
 * Eink, SepiaLight, SepiaDark, SolarizedLight, SolarizedDark over a colour scheme from the accent
 * seed), which is written with obfuscated names and not yet in the build (part toolkit-obf). Until
 * it is, [fmThemeColors] stands in for it with the same colours (each theme's baseground,
 * cardground, text and divider colours from the resources over the light or dark scheme); once
 * FmThemeKt compiles, [FmAppThemeInner] should call FmThemeKt.fmAppThemeInner instead.
 */
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "unused")
@file:JvmName("FmAppThemes")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.renvavel.feedme.R

/** The themes whose scheme is dark (FmThemeKt.fmAppThemeInner picks the dark scheme for these). */
private val darkThemes = setOf("Night", "Dark", "SepiaDark", "SolarizedDark")

/** The resource prefix of each theme's colours; unknown strings take Light's. */
private val themeColorPrefixes = mapOf(
    "Night" to "night", "Eink" to "eink", "Dark" to "dark", "Paper" to "paper", "SepiaLight" to "sepia_light",
    "SepiaDark" to "sepia_dark", "SolarizedLight" to "solarized_light", "SolarizedDark" to "solarized_dark",
)

private val themeColorIds = mapOf(
    "light" to intArrayOf(R.color.light_baseground, R.color.light_cardground, R.color.light_text_primary, R.color.light_text_secondary, R.color.light_divider),
    "dark" to intArrayOf(R.color.dark_baseground, R.color.dark_cardground, R.color.dark_text_primary, R.color.dark_text_secondary, R.color.dark_divider),
    "night" to intArrayOf(R.color.night_baseground, R.color.night_cardground, R.color.night_text_primary, R.color.night_text_secondary, R.color.night_divider),
    "paper" to intArrayOf(R.color.paper_baseground, R.color.paper_cardground, R.color.paper_text_primary, R.color.paper_text_secondary, R.color.paper_divider),
    "eink" to intArrayOf(R.color.eink_baseground, R.color.eink_cardground, R.color.eink_text_primary, R.color.eink_text_secondary, R.color.eink_divider),
    "sepia_light" to intArrayOf(R.color.sepia_light_baseground, R.color.sepia_light_cardground, R.color.sepia_light_text_primary, R.color.sepia_light_text_secondary, R.color.sepia_light_divider),
    "sepia_dark" to intArrayOf(R.color.sepia_dark_baseground, R.color.sepia_dark_cardground, R.color.sepia_dark_text_primary, R.color.sepia_dark_text_secondary, R.color.sepia_dark_divider),
    "solarized_light" to intArrayOf(R.color.solarized_light_baseground, R.color.solarized_light_cardground, R.color.solarized_light_text_primary, R.color.solarized_light_text_secondary, R.color.solarized_light_divider),
    "solarized_dark" to intArrayOf(R.color.solarized_dark_baseground, R.color.solarized_dark_cardground, R.color.solarized_dark_text_primary, R.color.solarized_dark_text_secondary, R.color.solarized_dark_divider),
)

/**
 * The colour scheme of a theme string (as FmThemeKt.applyFmTheme sets it): the light or dark
 * scheme with the theme's background, surface, text and divider colours; Eink is black on white.
 */
@Composable
internal fun fmThemeColors(themeString: String, seed: Int?): ColorScheme {
    val base = if (themeString in darkThemes) darkColorScheme() else lightColorScheme()
    val ids = themeColorIds.getValue(themeColorPrefixes[themeString] ?: "light")
    val scheme = base.copy(
        background = colorResource(ids[0]), surface = colorResource(ids[1]), onSurface = colorResource(ids[2]),
        onSurfaceVariant = colorResource(ids[3]), outlineVariant = colorResource(ids[4]),
    )
    return if (themeString == "Eink") {
        scheme.copy(primary = Color.Black, onPrimary = Color.White, primaryContainer = Color.Black, onPrimaryContainer = Color.White)
    } else {
        scheme
    }
}

/** The theme by name (FmThemeKt.fmAppThemeInner). */
@Composable
fun FmAppThemeInner(themeString: String = "Light", seed: Int? = null, content: @Composable () -> kotlin.Unit) {
    MaterialTheme(colorScheme = fmThemeColors(themeString, seed), content = content)
}

/** The theme of the app's settings: dark or light (FmThemeKt.fmAppThemeByMode). */
@Composable
fun fmAppTheme(isDark: Boolean = isSystemInDarkTheme(), seed: Int? = null, content: @Composable () -> kotlin.Unit) {
    FmAppThemeInner(if (isDark) "Dark" else "Light", seed, content)
}

/** The theme the previews and the small components use. */
@Composable
fun AppTheme(content: @Composable () -> kotlin.Unit) = fmAppTheme(content = content)

// --- the Java files' entry points (explicit composer; changed bits dropped) -----------------------

internal fun Composer.theme(isDark: Boolean?, seed: Int?, content: kotlin.jvm.functions.Function2<*, *, *>) = compose {
    fmAppTheme(isDark ?: isSystemInDarkTheme(), seed, javaContent(content))
}

/** AppTheme(seed, content) and AppTheme(isDark, seed, content) with the compiler's default masks. */
object AppThemeKt {
    @JvmStatic fun AppTheme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        composer.theme(null, if (mask.on(1)) null else seed, content)

    @JvmStatic fun AppTheme(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        composer.theme(if (mask.on(1)) null else isDark, if (mask.on(2)) null else seed, content)
}

/** The preview themes of FmTextKt, FmButtonKt, FmSegmentedToggleKt and the icon previews: AppTheme(seed, content). */
object PreviewThemeKt {
    @JvmStatic fun PreviewTheme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, content, composer, changed, mask)
}

object ThemeKt {
    @JvmStatic fun Theme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, content, composer, changed, mask)
}

object IconsKt {
    @JvmStatic fun preview(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, content, composer, changed, mask)
}
