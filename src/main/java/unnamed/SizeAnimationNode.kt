package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.launch

/**
 * Animates its own size towards the size measured in the lookahead pass.
 *
 * @param animationSpec The animation that will be used to change the size.
 * @param onSizeChanged It is called when the size change is finished.
 */
internal class SizeAnimationNode(
    var animationSpec: FiniteAnimationSpec<IntSize>,
    var alignment: Alignment = Alignment.Center,
    var onSizeChanged: ((startSize: IntSize, endSize: IntSize) -> Unit)? = null
) : Modifier.Node(), LayoutModifierNode {
    /**
     * Kept in snapshot state, so assigning it invalidates any layout that read it.
     */
    var animData by mutableStateOf<AnimData?>(null)
    // Size measured in the last lookahead pass
    private var lastFrameNanos = InvalidSize

    // Constraints of the last lookahead pass, reused for measurement outside of lookahead.
    private var testModifierUpdatedConstraints: Constraints = Constraints()
    /**
     * Set by the first lookahead pass and cleared only by onReset, so later non-lookahead passes
     * keep using the stored lookahead constraints.
     */
    private var forceMax = false

    // Stores the constraints of the current lookahead pass.
    private fun setLookaheadSize(constraints: Constraints) {
        testModifierUpdatedConstraints = constraints
        forceMax = true
    }

    // If [setLookaheadSize] has been called since the last reset, the stored lookahead
    // constraints are used for measurement.
    fun resolveConstraints(constraints: Constraints) =
        if (forceMax) testModifierUpdatedConstraints else constraints

    /**
     * Forgets the lookahead size and constraints but keeps animData; only onDetach clears that.
     */
    override fun onReset() {
        super.onReset()
        lastFrameNanos = InvalidSize
        forceMax = false
    }

    /**
     * Dropping animData means the next animateTo after reattach starts a new Animatable at its
     * target, so it does not animate from a stale size.
     */
    override fun onDetach() {
        super.onDetach()
        animData = null
    }

    /**
     * Returns the animation's current animated value, not its target value.
     */
    fun animateTo(targetSize: IntSize): IntSize {
        val current = animData
        // The first call creates the Animatable already at the target, so nothing animates on
        // first measure. Its visibility threshold is one pixel in each dimension.
        val data = if (current == null) {
            AnimData(
                Animatable(targetSize, IntSize.VectorConverter, IntSize(1, 1)),
                targetSize
            )
        } else {
            // Also true when an animation stopped before reaching the new target, e.g. it was
            // interrupted.
            val isSizeChanged =
                targetSize != current.anim.value && !current.anim.isRunning
            if (targetSize != current.anim.targetValue || isSizeChanged) {
                // Target size has changed, animate to new target size
                current.startSize = current.anim.targetValue
                // A new animateTo on the same Animatable cancels one still running, so the earlier
                // coroutine never reaches its callback.
                coroutineScope.launch {
                    val result = current.anim.animateTo(targetSize, animationSpec)
                    // Only a run that reaches its target reports. startSize is the previous
                    // target, not the value where an interrupted run stopped.
                    if (result.endReason == AnimationEndReason.Finished) {
                        // Callback on animation finished.
                        onSizeChanged?.invoke(current.startSize, result.endState.value)
                    }
                }
            }
            current
        }
        animData = data
        return data.anim.value
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable: Placeable
        if (isLookingAhead) {
            // The constraints are stored before measuring, so the next non-lookahead pass can
            // reuse them.
            setLookaheadSize(constraints)
            placeable = measurable.measure(constraints)
        } else {
            // After a lookahead pass the child is measured with the lookahead constraints, so it
            // lays out at its final size while this node's size animates.
            placeable = measurable.measure(resolveConstraints(constraints))
        }
        val measuredSize = IntSize(placeable.width, placeable.height)

        val size = if (isLookingAhead) {
            // Lookahead pass: remember the measured size
            lastFrameNanos = measuredSize
            measuredSize
        } else {
            // Animate towards the lookahead size if there is one, otherwise the measured size.
            constraints.constrain(animateTo(if (lastFrameNanos.isValid) lastFrameNanos else measuredSize))
        }

        return layout(size.width, size.height) {
            // Aligns the child's measured size within the animated size. For example, Center with
            // a measured size of 200x100 and a size of 100x50 gives an offset of (-50, -25).
            val offset = alignment.align(measuredSize, size, layoutDirection)
            placeable.place(offset)
        }
    }

    data class AnimData(val anim: Animatable<IntSize, AnimationVector2D>, var startSize: IntSize)
}
