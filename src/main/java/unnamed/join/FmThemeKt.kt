/*
 * The app theme as the Java Compose files name it (FmThemeKt.fmAppThemeByMode and its other
 * spellings; FmTheme with a ThemeBean; FmAppThemeInner; the preview theme): each forwards to
 * unnamed/FmThemeKt.java, the theme itself. The files' import line points here. Conventions:
 * unnamed/ComposeJoin.kt, unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed.join

import com.renvavel.feedme.bo.ThemeBean
import unnamed.Composer
import unnamed.obf

/**
 * Every theme entry point here ends at unnamed.FmThemeKt. The six alias names reuse
 * fmAppThemeByMode with their arguments unchanged. Only that method and the ThemeBean overload
 * wrap content and convert the composer before they call the theme.
 */
object FmThemeKt {
    /**
     * content arrives as an untyped object. It is wrapped, and the wrapper is cast to the theme's
     * content type without a runtime check of its type arguments.
     */
    @JvmStatic fun fmAppThemeByMode(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        unnamed.FmThemeKt.fmAppThemeByMode(isDark, seed, unnamed.ObfContent(content) as unnamed.okc<unnamed.f56, Int, unnamed.qnv>, composer.obf(), changed, mask)
    @JvmStatic fun FmAppThemeByMode(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun fmTheme(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun FmTheme(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun FmAppThemeInner(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun PreviewTheme(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    /**
     * This fmAppTheme, with isDark and seed, is one of this object's aliases. The ThemeBean form
     * below calls unnamed.FmThemeKt.fmAppTheme instead, takes no mask and passes only changed.
     * Java tells the two FmTheme overloads apart by the type of their first parameter.
     */
    @JvmStatic fun fmAppTheme(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)

    /** FmTheme(themeBean, content): the theme of the user's settings. */
    @JvmStatic fun FmTheme(themeBean: ThemeBean, content: Any, composer: Composer, changed: Int) =
        unnamed.FmThemeKt.fmAppTheme(themeBean, unnamed.ObfContent(content) as unnamed.okc<unnamed.f56, Int, unnamed.qnv>, composer.obf(), changed)
}
