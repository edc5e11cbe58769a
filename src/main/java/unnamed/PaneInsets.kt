/*
 * Holds four Dp insets, one per side, with value equality and copy.
 */
package unnamed

import androidx.compose.ui.unit.Dp

public data class PaneInsets(
   val left: Dp,
   val top: Dp,
   val right: Dp,
   val bottom: Dp,
)
