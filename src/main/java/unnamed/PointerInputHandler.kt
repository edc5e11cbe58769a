/*
 * Ends a pull when a finger lifts. The handler loops forever over events in the Final pass, after
 * other handlers have seen them. When any pointer goes up while offsetState is above zero, it
 * reads the threshold from floatState and the action from pullActionState. It may then call the
 * action's onTrigger, and it animates the offset back to zero in a separate coroutine.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Watches final-pass pointer events; while the list is pulled, a matching change fires
// the pull action if the offset is past the threshold and springs the offset back to zero.
internal class PointerInputHandler(
    private val offsetState: MutableFloatState,
    private val scope: CoroutineScope,
    private val floatState: State<Float>,
    private val pullActionState: State<PullAction?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Final)
                if (event.changes.any { it.changedToUp() }) {
                    if (offsetState.floatValue > 0) {
                        val threshold = floatState.value
                        val currentAction = pullActionState.value

                        // All three conditions hold only when a positive threshold has been
                        // reached, e.g. offset 120 against threshold 100; at 90 the offset only
                        // springs back.
                        if (offsetState.floatValue >= threshold && threshold > 0 && currentAction != null) {
                            currentAction.onTrigger?.invoke()
                        }

                        // The animation is launched in scope rather than awaited, so the loop
                        // keeps receiving pointer events while the spring runs.
                        scope.launch {
                            OffsetSettleEffect(offsetState).run()
                        }
                    }
                }
            }
        }
    }

    private class OffsetSettleEffect(
        private val offsetState: MutableFloatState,
    ) {
        suspend fun run() {
            val savedStartOffset = offsetState.floatValue
            animate(
                initialValue = savedStartOffset,
                targetValue = 0.0f,
                animationSpec = spring(),
            ) { value, velocity ->
                applyOffset(offsetState, value, velocity)
            }
        }

        companion object {
            /**
             * Only the animated value is written; the velocity argument is not used.
             */
            fun applyOffset(offsetState: MutableFloatState, f: Float, f2: Float) {
                offsetState.floatValue = f
            }
        }
    }
}
