/*
 * The app's own classes as the obfuscated Java Compose files name them (conventions:
 * ComposeJoinObf.kt): the preview theme, and the compiler's ComposableSingletons of those files
 * (their default and preview content lambdas), which the first commit does not hold.
 */
@file:Suppress("unused", "FunctionName", "ObjectPropertyName", "ClassName")

package unnamed

/** The app's preview theme (PreviewThemeKt): `c` is PreviewTheme(seed, content) with its default mask. */
object ir0 {
    @JvmStatic fun c(seed: Int, content: Any, composer: f56, changed: Int, mask: Int) =
        PreviewThemeKt.PreviewTheme(seed, fn2(content), composer, changed, mask)
}

/** ComposableSingletons of FmBottomBarKt: `b` is the default content, which shows nothing. */
object yo5 {
    @JvmField val a: yo5 = this
    private val empty = okc<f56, Int, qnv> { _, _ -> qnv.a }
    fun b(): okc<f56, Int, qnv> = empty
}
