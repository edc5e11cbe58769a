package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope

// Derives the pull stage from the current offset (2 past the upper threshold, 1 past the
// lower one, 0 otherwise) and signals eventSink when stage 2 is first reached.
internal class StateUpdateEffect(
    private val offsetState: MutableFloatState,
    private val upperThreshold: Float,
    private val lowerThreshold: Float,
    private val refreshState: PullAction?,
    private val eventSink: HapticFeedback,
    private val lazyIndex: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Upper is tested first so an offset past both thresholds counts as stage 2; a threshold of
     * zero or less disables its stage.
     */
    override suspend fun invoke(effectScope: CoroutineScope) {
        val currentOffset = offsetState.floatValue
        val lazyState = when {
            currentOffset >= upperThreshold && upperThreshold > 0 -> 2
            currentOffset >= lowerThreshold && lowerThreshold > 0 -> 1
            else -> 0
        }

        // Fires only on the transition into stage 2: the stored stage is below 2 until the write
        // below records it.
        if (lazyState == 2 && lazyIndex.intValue < 2 &&
            refreshState != null && refreshState.isEnabled && upperThreshold > 0
        ) {
            eventSink.performHapticFeedback(HapticFeedbackType.LongPress)
        }

        // Stored after the check so the next run compares against this run's stage.
        lazyIndex.intValue = lazyState
    }
}
