/*
 * The app's own classes as the obfuscated Java Compose files name them (conventions:
 * ComposeJoinObf.kt): the preview theme, and the compiler's ComposableSingletons of those files
 * (their default and preview content lambdas), which the first commit does not hold.
 */
@file:Suppress("unused", "FunctionName", "ObjectPropertyName", "ClassName")

package unnamed

/** The app's preview theme (PreviewThemeKt): `c` is PreviewTheme(seed, content) with its default mask. */
object ir0 {
    /**
     * The content goes through fn2, so PreviewTheme receives a Function2 whether the caller passed
     * a Function2 or an okc.
     */
    @JvmStatic fun c(seed: Int, content: Any, composer: f56, changed: Int, mask: Int) =
        PreviewThemeKt.PreviewTheme(seed, fn2(content), composer, changed, mask)
}

/** ComposableSingletons of FmBottomBarKt: `b` is the default content, which shows nothing. */
object yo5 {
    /**
     * `a` refers to the object itself, so Java can reach the object's members through the field
     * `yo5.a`.
     */
    @JvmField val a: yo5 = this
    /**
     * The lambda ignores both the composer and the changed flags and only returns qnv.a.
     */
    private val empty = okc<f56, Int, qnv> { _, _ -> qnv.a }
    /**
     * Every call returns the same lambda instance, so its identity stays stable across calls.
     */
    fun b(): okc<f56, Int, qnv> = empty
}
/** ComposableSingletons of FmToggleKt: `e` is the preview's content, a toggle between two labels. */
object ks5 {
    @JvmField val a: ks5 = this
    /**
     * The FmToggle call passes changed as 0 and a mask of 4|8|16|32|64|128|256 = 508, which sets
     * bits 2 through 8.
     */
    private val preview = okc<f56, Int, qnv> { composer, _ ->
        // Only the labels and the change callback are given; the other parameters take their defaults.
        FmToggleKt.FmToggle("Off", "On", null, 0, null, 0L, 0L, 0L, 0L, { qnv.a }, composer, 0, 4 or 8 or 16 or 32 or 64 or 128 or 256)
        // The okc type requires a qnv result, so the lambda ends with `qnv.a`.
        qnv.a
    }
    fun e(): okc<f56, Int, qnv> = preview
}

/** ComposableSingletons of FmChipKt: the preview's content, one chip. */
object FmChipSingletons {
    /**
     * FmChip receives a mask of 2|4|8 = 14, so its three parameters after the label take their
     * defaults.
     */
    private val preview = okc<f56, Int, qnv> { composer, _ ->
        FmChipKt.FmChip("Chip", null, false, null, composer, 0, 2 or 4 or 8)
        qnv.a
    }
    /**
     * Each call wraps the same okc in a new ObfContent, giving callers that expect a kotlin
     * Function2 something they can invoke.
     */
    fun getPreviewContent(): kotlin.jvm.functions.Function2<Any?, Any?, Any?> = ObfContent(preview)
}

/** ComposableSingletons of FmTopBarKt: the default actions, none. */
object FmTopBarSingletons {
    private val empty = okc<f56, Int, qnv> { _, _ -> qnv.a }
    /**
     * The same empty lambda is returned on every call.
     */
    fun emptyActions(): okc<f56, Int, qnv> = empty
}

/** kotlin.NoWhenBranchMatchedException, as FmTopBarKt's `when` over BackNavigation throws it (`q.a()`). */
object q {
    /**
     * a never returns; every call throws a new NoWhenBranchMatchedException.
     */
    @JvmStatic fun a(): Nothing = throw NoWhenBranchMatchedException()
}
