/*
 * The app's Compose theme as its callers name it: Kotlin callers use fmAppTheme / FmTheme /
 * AppTheme with a content lambda; the Java Compose files call AppThemeKt.AppTheme, FmThemeKt.*
 * and the preview themes with an explicit composer (see ComposeJoin.kt).
 *
 * The theme itself is FmThemeKt.java (applyFmTheme: the nine themes Light, Dark, Night, Paper,
 * Eink, SepiaLight, SepiaDark, SolarizedLight, SolarizedDark over the colour scheme of the accent
 * seed, with the mode's ripple); these entry points call it.
 */
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "unused")
@file:JvmName("FmAppThemes")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The theme by name (FmThemeKt.fmAppThemeInner). */
@Composable
fun FmAppThemeInner(themeString: String = "Light", seed: Int? = null, content: @Composable () -> kotlin.Unit) {
    // A missing seed and a seed of 0 reach the theme function with the same seed value; only the
    // last argument, 2 or 0, tells them apart.
    FmThemeKt.fmAppThemeInner(themeString, seed ?: 0, okc<f56, Int, qnv> { c, _ -> c.compose(content); qnv.a }, Composer(currentComposer).obf(), 0, if (seed == null) 2 else 0)
}

/** The theme of the app's settings: dark or light (FmThemeKt.fmAppThemeByMode). */
@Composable
fun fmAppTheme(isDark: Boolean = isSystemInDarkTheme(), seed: Int? = null, content: @Composable () -> kotlin.Unit) {
    // Dark mode defaults to the system setting at composition time; the seed is passed as in
    // FmAppThemeInner.
    FmThemeKt.fmAppThemeByMode(isDark, seed ?: 0, okc<f56, Int, qnv> { c, _ -> c.compose(content); qnv.a }, Composer(currentComposer).obf(), 0, if (seed == null) 2 else 0)
}

/** The theme of the user's settings (FmThemeKt.fmAppTheme): LoginActivity, the list-detail screens. */
@Composable
fun fmAppTheme(themeBean: com.renvavel.feedme.bo.ThemeBean, content: @Composable () -> kotlin.Unit) {
    // Passes no seed and no mask; the whole choice travels in themeBean.
    FmThemeKt.fmAppTheme(themeBean, okc<f56, Int, qnv> { c, _ -> c.compose(content); qnv.a }, Composer(currentComposer).obf(), 0)
}

/** The theme the previews and the small components use. */
@Composable
fun AppTheme(content: @Composable () -> kotlin.Unit) = fmAppTheme(content = content)

// --- the Java files' entry points (explicit composer; changed bits dropped) -----------------------

internal fun Composer.theme(isDark: Boolean?, seed: Int?, content: kotlin.jvm.functions.Function2<*, *, *>) = compose {
    // A null isDark means the caller left it out, so the system setting decides; the Java content
    // is adapted by javaContent before it reaches the Kotlin theme.
    fmAppTheme(isDark ?: isSystemInDarkTheme(), seed, javaContent(content))
}

/** AppTheme(seed, content) and AppTheme(isDark, seed, content) with the compiler's default masks. */
object AppThemeKt {
    /**
     * When mask.on(1) holds the seed is dropped, so the theme falls back to fmAppTheme's
     * missing-seed path; dark mode is always left to the system here.
     */
    @JvmStatic fun AppTheme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        composer.theme(null, if (mask.on(1)) null else seed, content)

    /**
     * Here bit 1 stands for isDark and bit 2 for the seed, in parameter order; either bit set
     * turns that argument into null.
     */
    @JvmStatic fun AppTheme(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        composer.theme(if (mask.on(1)) null else isDark, if (mask.on(2)) null else seed, content)
}

/** The preview themes of FmTextKt, FmButtonKt, FmSegmentedToggleKt and the icon previews: AppTheme(seed, content). */
object PreviewThemeKt {
    /**
     * Forwards unchanged, so previews get exactly the app theme with the system's dark setting.
     */
    @JvmStatic fun PreviewTheme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, content, composer, changed, mask)
}

/**
 * A second set of Java entry points with the same two shapes, each forwarding to AppThemeKt
 * unchanged.
 */
object ThemeKt {
    @JvmStatic fun Theme(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, content, composer, changed, mask)
    @JvmStatic fun AppTheme(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(isDark, seed, content, composer, changed, mask)
}

/**
 * Another seed-only entry point forwarding unchanged to AppThemeKt, so its mask bit 1 also drops
 * the seed.
 */
object IconsKt {
    @JvmStatic fun preview(seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(seed, content, composer, changed, mask)
}
