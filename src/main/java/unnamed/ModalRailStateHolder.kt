/*
 * Moves a navigation rail between collapsed and expanded through one anchored-drag state seeded
 * from the delegate's target value, so gestures and programmatic calls share one offset. The
 * RailState properties read straight from that drag state. Expand, collapse and toggle all go
 * through animateTo, while snapTo and settle forward directly.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class ModalWideNavigationRailState(
    private val delegate: RailState,
    density: Density,
    val offsetAnimatable: AnimationSpec<Float>
) : RailState {

    /**
     * The positional threshold is half the distance between anchors, and the velocity threshold is
     * 400 dp converted to pixels for this density.
     */
    val anchoredDragState = AnchoredDraggableState(
        initialValue = delegate.targetValue,
        positionalThreshold = { totalDistance: Float -> totalDistance * 0.5f },
        velocityThreshold = { with(density) { 400.dp.toPx() } },
        animationSpec = { offsetAnimatable }
    )

    override val isAnimating: Boolean
        get() = anchoredDragState.isAnimationRunning

    override val currentValue: RailValue
        get() = anchoredDragState.currentValue

    override val targetValue: RailValue
        get() = anchoredDragState.targetValue

    val currentOffset: Float
        get() = anchoredDragState.offset

    override suspend fun expand() {
        animateTo(RailValue.Expanded)
    }

    override suspend fun collapse() {
        animateTo(RailValue.Collapsed)
    }

    override suspend fun toggle() {
        // Flips relative to targetValue, not currentValue, so a toggle during an animation is
        // based on where the rail is heading.
        animateTo(targetValue.opposite())
    }

    override suspend fun snapTo(target: RailValue) = anchoredDragState.snapTo(target)

    suspend fun animateTo(
        target: RailValue,
        animationSpec: AnimationSpec<Float> = offsetAnimatable,
        velocity: Float = anchoredDragState.lastVelocity
    ) {
        anchoredDragState.anchoredDrag(target) { anchors, targetValue ->
            val targetPosition = anchors.positionOf(targetValue)
            if (!targetPosition.isNaN()) {
                // A NaN offset, before any position is known, is treated as 0 so the animation has
                // a finite start.
                var prevValue = if (currentOffset.isNaN()) 0f else currentOffset
                animate(prevValue, targetPosition, velocity, animationSpec) {
                    value, latestVelocity ->
                    dragTo(value, latestVelocity)
                    prevValue = value
                }
            }
        }
    }

    suspend fun settle(velocity: Float) {
        anchoredDragState.settle(velocity)
    }
}
