/*
 * The app's modifier helpers as the Java Compose screens call them (ModifierExtKt, through the
 * join types; see ComposeJoin.kt).
 */
@file:JvmName("ModifierExtKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.imePadding

/** A click without the ripple. */
fun noRippleClickable(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier =
    Modifier(modifier.real.clickable(interactionSource = null, indication = null) { onClick.invoke() })

/** The same as [noRippleClickable] under the name the article-list widget's configure screen uses. */
fun onClick(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier = noRippleClickable(modifier, onClick)

/** The room a list leaves at its bottom for the keyboard. */
fun imeListBottomPadding(modifier: d7j, composer: f56, changed: Int): d7j = modifier.real.imePadding().o()
