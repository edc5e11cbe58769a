/*
 * Acts as a Compose layout modifier node that sets an optional minimum width and height, given in
 * Dp, on the single child it wraps. Each intrinsic query forwards to the child and raises the
 * answer to the minimum when one is set. measure raises only the child's minimum constraints and
 * leaves the max bounds alone, then sizes itself to the child and places the child at the origin.
 * width and height are mutable and read on every query, and Dp.Unspecified (a NaN value) means no
 * minimum.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class SizeModifier(
    var width: Dp = Dp.Unspecified,
    var height: Dp = Dp.Unspecified,
) : Modifier.Node(), LayoutModifierNode {


    /**
     * Returns the larger of the child's min intrinsic width and width in pixels, e.g. a child
     * reporting 30 px with width rounding to 48 px yields 48; a NaN width counts as 0, so the
     * child's value passes through.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val intrinsicWidth = measurable.minIntrinsicWidth(height)
        val minWidth = if (width.value.isNaN())
            0
        else
            width.roundToPx()
        return if (intrinsicWidth < minWidth) minWidth else intrinsicWidth
    }

    /**
     * Same rule as above, applied to the child's max intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        intrinsicHeight: Int
    ): Int {
        val intrinsicWidth = measurable.maxIntrinsicWidth(intrinsicHeight)
        val minWidth = if (width.value.isNaN())
            0
        else
            width.roundToPx()
        return if (intrinsicWidth < minWidth) minWidth else intrinsicWidth
    }

    /**
     * Height counterpart: the child's min intrinsic height is raised to height in pixels when
     * height is set.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        intrinsicWidth: Int
    ): Int {
        val intrinsicHeight = measurable.minIntrinsicHeight(intrinsicWidth)
        val minHeight = if (height.value.isNaN())
            0
        else
            height.roundToPx()
        return if (intrinsicHeight < minHeight) minHeight else intrinsicHeight
    }

    /**
     * Likewise for the child's max intrinsic height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        intrinsicWidth: Int
    ): Int {
        val intrinsicHeight = measurable.maxIntrinsicHeight(intrinsicWidth)
        val minHeight = if (height.value.isNaN())
            0
        else
            height.roundToPx()
        return if (intrinsicHeight < minHeight) minHeight else intrinsicHeight
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // A minimum is only applied where the incoming constraints leave it open
        val minWidth = if (!width.value.isNaN() && constraints.minWidth == 0) {
            // Clamped into 0..maxWidth so the new Constraints stay valid, e.g. 120 dp at density 2
            // gives 240 px, cut to 200 when maxWidth is 200.
            width.roundToPx()
                .coerceAtLeast(0)
                .coerceAtMost(constraints.maxWidth)
        } else {
            // A nonzero incoming minimum, or an unset width, is passed on unchanged.
            constraints.minWidth
        }
        val minHeight = if (!height.value.isNaN() && constraints.minHeight == 0) {
            // Same clamping for height, bounded by maxHeight.
            height.roundToPx().coerceAtLeast(0)
                .coerceAtMost(constraints.maxHeight)
        } else {
            constraints.minHeight
        }
        // Max bounds pass through unchanged, so the child can still grow past the minimum.
        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                maxWidth = constraints.maxWidth,
                minHeight = minHeight,
                maxHeight = constraints.maxHeight
            )
        )
        // The node takes exactly the child's measured size, with no extra space or offset.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
