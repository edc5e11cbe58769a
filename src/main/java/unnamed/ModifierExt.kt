/*
 * The app's modifier helpers as the Java Compose screens call them (ModifierExtKt, through the
 * join types; see ComposeJoin.kt).
 */
@file:JvmName("ModifierExtKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding

/** A click without the ripple. */
fun noRippleClickable(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier =
    Modifier(modifier.real.clickable(interactionSource = null, indication = null) { onClick.invoke() })

/** [noRippleClickable] under the names the article-list widget's configure screen and the subscription list use. */
fun onClick(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier = noRippleClickable(modifier, onClick)

/**
 * Works like noRippleClickable, but takes and returns d7j: the click is added on modifier.real and
 * the result is converted back with o(). A null interaction source and null indication leave no
 * pressed-state visual, and the value onClick returns is ignored.
 */
fun clickableNoRipple(modifier: d7j, onClick: kotlin.jvm.functions.Function0<*>): d7j =
    modifier.real.clickable(interactionSource = null, indication = null) { onClick.invoke() }.o()

/** Padding for the status bar (the drawer's view is padded for the navigation bar). */
fun insetsPadding(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier(modifier.real.statusBarsPadding())

/** Padding for the system bars (status and navigation). */
fun systemBarsPaddingCompat(modifier: d7j, composer: f56, changed: Int): d7j = modifier.real.systemBarsPadding().o()

/** The room a list leaves at its bottom for the keyboard. */
fun imeListBottomPadding(modifier: d7j, composer: f56, changed: Int): d7j = modifier.real.imePadding().o()
