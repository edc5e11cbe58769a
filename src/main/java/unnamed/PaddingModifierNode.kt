/*
 * Pads one child in a Compose layout. The child is measured within the incoming constraints minus
 * the padding. The result is then grown by the padding, clamped back to those constraints, and the
 * child is placed at the start and top insets.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Layout node that pads its content by the given amounts.
 */
internal class PaddingModifierNode(
    var start: Dp = 0.dp,
    var top: Dp = 0.dp,
    var end: Dp = 0.dp,
    var bottom: Dp = 0.dp,
    var rtlAware: Boolean,
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Each Dp is rounded to whole pixels. For example, start 8.dp and end 8.dp at density 2
        // give 16 + 16 = 32 px of horizontal padding.
        val horizontal = start.roundToPx() + end.roundToPx()
        val vertical = top.roundToPx() + bottom.roundToPx()

        // The constraints are shrunk so the child leaves room for the padding, and offset keeps
        // the bounds at zero or above. With a max width of 300 and 32 px of padding, the child may
        // be at most 268 px wide.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))

        // Adding the padding back and clamping means a 268 px child yields 300 px. If the padded
        // size falls outside the incoming bounds, it is cut to fit them.
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            // With rtlAware set, placeRelative mirrors the x offset in right-to-left layouts, so
            // start stays on the reading side. Otherwise start is the left inset.
            if (rtlAware) {
                placeable.placeRelative(start.roundToPx(), top.roundToPx())
            } else {
                placeable.place(start.roundToPx(), top.roundToPx())
            }
        }
    }
}
