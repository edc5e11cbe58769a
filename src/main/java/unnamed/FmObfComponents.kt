/*
 * Kotlin entry points of the app's components that are obfuscated Java Compose files (FmBottomBarKt,
 * FmToggleKt, FmChipKt): each wrapper passes the current composer (an f56) with changed 0 and sets
 * the default bits of the parameters the caller leaves out (see ComposeJoinObf.kt).
 */
@file:JvmName("FmObfComponents")
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier as RModifier

/** A composable lambda as the obfuscated files' content function. */
internal fun obfContent(content: @Composable () -> kotlin.Unit): okc<f56, Int, qnv> = okc { c, _ ->
    c.compose(content)
    // Runs the Kotlin composable inside the composer the callee passes in and ignores the Int
    // argument. The lambda ends with qnv.a because the function type's result type is qnv.
    qnv.a
}

/** The bottom bar (FmBottomBarKt.FmBottomBarContent): the content centred in a 64dp row. */
@Composable
fun FmBottomBar(content: @Composable () -> kotlin.Unit) {
    // Both masks are 0, since the bar takes only its content and nothing is defaulted.
    FmBottomBarKt.FmBottomBarContent(obfContent(content), Composer(currentComposer).obf(), 0, 0)
}

/** A two-label toggle (FmToggleKt.FmToggle), Medium size in the theme's colours; onChanged gets 0 or 1. */
@Composable
fun FmToggle(label1: String, label2: String, modifier: RModifier = RModifier, initialState: Int = 0, onChanged: (Int) -> kotlin.Unit) {
    // Default bits 16 to 256 are positions 4 to 8, the null and the four 0L values, so the callee
    // uses its own values there. The callback adapter forwards the new state and then returns
    // qnv.a.
    FmToggleKt.FmToggle(
        label1, label2, Modifier(modifier).obf(), initialState, null, 0L, 0L, 0L, 0L,
        { onChanged(it); qnv.a }, Composer(currentComposer).obf(), 0, 16 or 32 or 64 or 128 or 256,
    )
}

/** A chip that turns on and off when tapped (FmChipKt.FmChip); onCheckedChange gets the new state. */
@Composable
fun FmChip(text: String, modifier: RModifier = RModifier, checked: Boolean = false, onCheckedChange: (Boolean) -> kotlin.Unit = {}) {
    // Every parameter is passed explicitly, so the default mask is 0. The callback adapter
    // forwards the new checked state and returns qnv.a.
    FmChipKt.FmChip(text, Modifier(modifier).obf(), checked, { onCheckedChange(it); qnv.a }, Composer(currentComposer).obf(), 0, 0)
}

/**
 * The top bar (FmTopBarKt.FmTopBar): a navigation button for [navigation] (back, drawer, close or
 * none), the title (or [titleContent]) and the actions, over the theme's background.
 */
@Composable
fun FmTopBar(
    title: String,
    titleRightPadding: Int = 0,
    navigation: BackNavigation = BackNavigation.NONE,
    onNavigationOnClick: () -> kotlin.Unit = {},
    titleContent: (@Composable () -> kotlin.Unit)? = null,
    onTitleOnClick: () -> kotlin.Unit = {},
    onTitleOnLongClick: () -> kotlin.Unit = {},
    actions: @Composable () -> kotlin.Unit = {},
) {
    // Every parameter is passed, so the default mask is 0. A missing titleContent stays null
    // instead of being wrapped, while actions is always wrapped, even when it is the empty
    // default.
    FmTopBarKt.FmTopBar(
        title, titleRightPadding, navigation, { onNavigationOnClick(); qnv.a }, titleContent?.let { obfContent(it) },
        { onTitleOnClick(); qnv.a }, { onTitleOnLongClick(); qnv.a }, obfContent(actions),
        Composer(currentComposer).obf(), 0, 0,
    )
}
