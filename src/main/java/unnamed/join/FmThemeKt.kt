/*
 * The app theme as the readable Java Compose files name it (FmThemeKt.fmAppThemeByMode and its
 * other spellings: isDark, seed, content, with the compiler's default mask: bit 1 isDark (then the
 * system's), bit 2 seed). Their import line points here because unnamed/FmThemeKt.java, the
 * theme itself, is written with obfuscated names and is not in the build yet; when it is, these
 * members should forward to its fmAppThemeByMode. Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("FunctionName")

package unnamed.join

import unnamed.AppThemeKt
import unnamed.Composer

object FmThemeKt {
    @JvmStatic fun fmAppThemeByMode(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        AppThemeKt.AppTheme(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun FmAppThemeByMode(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun fmTheme(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
    @JvmStatic fun FmTheme(isDark: Boolean, seed: Int, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
}
