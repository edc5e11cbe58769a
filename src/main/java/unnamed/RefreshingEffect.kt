/*
 * Springs a leftover pull offset back to zero whenever the list stops scrolling. A snapshotFlow of
 * listState.isScrollInProgress feeds a collector. When it sees false with a positive offset, the
 * collector launches the animation in the supplied scope.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Watches whether the list is currently scrolling and animates the offset back
// to zero once the scroll has come to rest.
internal class RefreshingEffect(
    private val listState: ListScrollState,
    private val offsetState: MutableFloatState,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // snapshotFlow emits the current value first, so an offset left positive while the list is
        // idle is animated as soon as collection starts.
        val scrollingFlow = snapshotFlow {
            isScrollable(listState)
        }

        scrollingFlow.collect(RefreshingCollector(offsetState, scope))
    }

    companion object {
        fun isScrollable(listState: ListScrollState): Boolean {
            return listState.isScrollInProgress
        }
    }

    private class RefreshingCollector(
        private val offsetState: MutableFloatState,
        private val scope: CoroutineScope,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (!value && offsetState.floatValue > 0) {
                // Launching keeps emit from suspending for the length of the spring, so later
                // values of the flow are not held back.
                scope.launch {
                    OffsetAnimationEffect(offsetState).run()
                }
            }
        }

        private class OffsetAnimationEffect(
            private val offsetState: MutableFloatState,
        ) {
            suspend fun run() {
                // The spring starts from the offset read here, e.g. 40, and writes each frame's
                // value into offsetState until it reaches 0.
                val currentOffset = offsetState.floatValue
                animate(
                    initialValue = currentOffset,
                    targetValue = 0.0f,
                    animationSpec = spring(),
                ) { value, velocity ->
                    applyOffset(offsetState, value, velocity)
                }
            }

            companion object {
                fun applyOffset(offsetState: MutableFloatState, f: Float, f2: Float) {
                    offsetState.floatValue = f
                }
            }
        }
    }
}
