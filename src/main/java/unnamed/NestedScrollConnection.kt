/*
 * Lets a pull offset at the end of a list take part in nested scrolling, with both methods sharing
 * offsetState. onPreScroll shrinks the offset with downward delta before the list scrolls, and
 * onPostScroll grows it from upward delta the list could not use. Neither method moves the offset
 * while refreshState holds no action or a refresh is running.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// Intercepts nested-scroll deltas. Pre-scroll hands a pulled offset back before the list
// scrolls; post-scroll turns leftover upward drag at the end of the list into pull offset,
// up to the threshold.
internal class NestedScrollConnection(
    private val isRefreshing: Boolean,
    private val offsetState: MutableFloatState,
    private val dragOffset: MutableFloatState,
    private val overscrollState: MutableState<OverscrollState>,
    private val refreshCallbacks: RefreshCallbacks,
    private val refreshState: State<PullAction?>,
    private val threshold: Float,
    private val listState: ListScrollState,
) : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Clearing dragOffset runs before every other check, so it happens even when no action is
        // set.
        if (source == NestedScrollSource.SideEffect) {
            dragOffset.floatValue = 0f
        }

        val currentAction = refreshState.value
        if (currentAction == null || isRefreshing || threshold <= 0f) {
            return Offset.Zero
        }

        if (listState.canScrollForward || !(available.y < 0f)) {
            return Offset.Zero
        }

        val maxAdjustment = threshold - offsetState.floatValue
        if (maxAdjustment <= 0f) return Offset.Zero

        val toConsume = minOf(-available.y, maxAdjustment)
        offsetState.floatValue = offsetState.floatValue + toConsume

        // This equals -toConsume and keeps the sign of available: offset 80, threshold 100 and
        // available.y -50 give 20 consumed, an offset of 100, and -20 reported.
        val consumedY = if (-available.y <= 0f) 0.0f else available.y * (toConsume / -available.y)
        return Offset(0.0f, consumedY)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        handleOverscrollDrag(dragOffset, overscrollState, refreshCallbacks, available.y, source)

        val currentAction = refreshState.value
        if (currentAction == null || isRefreshing) {
            return Offset.Zero
        }

        val currentOffset = offsetState.floatValue
        if (currentOffset <= 0f) return Offset.Zero

        if (!(available.y > 0f)) return Offset.Zero

        // Offset 30 and available.y 50 consume 30, which leaves 20 for the list to scroll.
        val consumeRatio = minOf(available.y, currentOffset)
        offsetState.floatValue = currentOffset - consumeRatio

        return Offset(0.0f, consumeRatio)
    }
}
