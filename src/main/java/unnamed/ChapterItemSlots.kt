/*
 * Groups a chapter row's modifier, container and content colors, shape, and optional leading and
 * trailing column slots into one immutable holder.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ChapterItemSlots(
    val modifier: Modifier = Modifier,
    val containerColor: Color,
    val contentColor: Color,
    val leadingContent: (@Composable ColumnScope.() -> Unit)?,
    val shape: Shape,
    val trailingContent: (@Composable ColumnScope.() -> Unit)?,
)
