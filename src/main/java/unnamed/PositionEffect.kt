/*
 * Reports the first visible item index through refreshCallbacks once scrolling has paused. A
 * snapshotFlow of index and pixel offset is debounced for 150 ms and fed to a collector, which
 * reads the index again from listState.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

// Watches where the user has scrolled and writes the current top index back to the
// host, debounced.
internal class PositionEffect(
    private val listState: ListScrollState,
    private val refreshCallbacks: RefreshCallbacks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Because the pair includes the pixel offset, the flow emits while scrolling inside one
        // item, so the same index can be reported again after each pause.
        val positionFlow = snapshotFlow {
            edgeOffsets(listState)
        }

        positionFlow
            .debounce(150.milliseconds)
            .collect(PositionCollector(refreshCallbacks, listState))
    }

    companion object {
        fun edgeOffsets(listState: ListScrollState): Pair<Int, Int> {
            return listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        }
    }

    private class PositionCollector(
        private val refreshCallbacks: RefreshCallbacks,
        private val listState: ListScrollState,
    ) : FlowCollector<Pair<Int, Int>> {
        override suspend fun emit(value: Pair<Int, Int>) {
            refreshCallbacks.onScrollPositionChange(listState.firstVisibleItemIndex)
        }
    }
}
