/*
 * Tracks a Dp elevation that follows an Interaction and exposes it as Compose State.
 * calculateTarget maps an interaction to one of four stored levels. animateElevation records the
 * new interaction and calls vj9.d only when the target differs. snapElevation and setElevations
 * jump straight to the target instead. previousInteraction is updated in finally blocks, so it is
 * set even if the suspending call throws or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class ElevationAnimatable(
    private var defaultElevation: Dp,
    private var pressedElevation: Dp,
    private var hoveredElevation: Dp,
    private var focusedElevation: Dp
) {
    /**
     * [Interaction] the elevation was last animated or snapped for.
     */
    private var previousInteraction: Interaction? = null

    /**
     * [Interaction] whose elevation is the current target.
     */
    private var currentInteraction: Interaction? = null
    /**
     * Starts at defaultElevation, and Dp.VectorConverter lets it animate Dp as a one-dimensional
     * vector.
     */
    private val animatable: Animatable<Dp, AnimationVector1D> =
        Animatable(
            initialValue = defaultElevation,
            typeConverter = Dp.VectorConverter
        )

    suspend fun snapElevation() {
        val target = calculateTarget(currentInteraction)
        // Skips the snap when it is already targeting this value, so previousInteraction is left
        // unchanged in that case.
        if (animatable.targetValue == target) return

        try {
            animatable.snapTo(
                target
            )
        } finally {
            // Now we have reached the target value, we should update our interaction.
            previousInteraction = currentInteraction
        }
    }

    fun getElevationState(): State<Dp> = animatable.asState()

    suspend fun animateElevation(
        to: Interaction?
    ) {
        val target = calculateTarget(to)
        // Set before the suspending call, so a snapElevation run in the meantime targets this
        // newest interaction.
        currentInteraction = to
        try {
            if (animatable.targetValue != target) {
                vj9.d(
                    animatable,
                    target,
                    previousInteraction,
                    to
                )
            }
        } finally {
            // Now we have reached the target value, we should update our interaction.
            previousInteraction = to
        }
    }

    /**
     * Any interaction not matching the three listed types, including null, yields
     * defaultElevation, and the first matching branch wins.
     */
    fun calculateTarget(interaction: Interaction?): Dp {
        return when (interaction) {
            is z4n.b -> {
                pressedElevation
            }

            is fqd.a -> {
                hoveredElevation
            }

            is wvb.a -> {
                focusedElevation
            }

            else -> {
                defaultElevation
            }
        }
    }

    suspend fun setElevations(
        defaultElevation: Dp,
        pressedElevation: Dp,
        hoveredElevation: Dp,
        focusedElevation: Dp
    ) {
        this.defaultElevation = defaultElevation
        this.pressedElevation = pressedElevation
        this.hoveredElevation = hoveredElevation
        this.focusedElevation = focusedElevation
        // Snaps rather than animates, so the new level for the current interaction applies at
        // once; it does nothing if the target is unchanged.
        snapElevation()
    }
}
