/*
 * Forwards all six arguments unchanged to fmAppThemeByMode and adds no logic of its own.
 */
package unnamed

/** The app theme (unnamed.join.FmThemeKt) under the name FmAppThemeKt.FmAppTheme. */
object FmAppThemeKt {
    @JvmStatic
    fun FmAppTheme(isDark: Boolean, seed: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        unnamed.join.FmThemeKt.fmAppThemeByMode(isDark, seed, content, composer, changed, mask)
}
