/*
 * Modifier extensions that delegate directly to Compose's system bar, navigation bar and display
 * cutout paddings.
 */
package unnamed

import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Pads by the system bars' insets (those an outer padding consumed are not counted twice). */
fun Modifier.systemInsetsPadding(): Modifier = systemBarsPadding()

fun Modifier.navigationInsetsPadding(): Modifier = navigationBarsPadding()

fun Modifier.cutoutInsetsPadding(): Modifier = displayCutoutPadding()
