/*
 * Bundles a base Modifier, Long color and background values, alpha, a font spec and composable
 * span content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TextSpanStyle(
    val baseStyle: Modifier = Modifier,
    val colorValue: Long,
    val backgroundValue: Long,
    val alpha: Float,
    val fontFamily: FontSpec,
    val content: @Composable (SpanContentScope) -> Unit
)
