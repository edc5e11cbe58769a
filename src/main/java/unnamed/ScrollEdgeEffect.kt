/*
 * Tells the host which end of the list has been reached. A snapshotFlow of canScrollBackward and
 * canScrollForward, with repeats dropped, feeds a collector that maps the pair to one onReachEdge
 * call.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// Watches whether the list can still scroll either way and reports the edge it has
// reached to the host.
internal class ScrollEdgeEffect(
    private val listState: ListScrollState,
    private val refreshCallbacks: RefreshCallbacks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val scrollStateFlow = snapshotFlow {
            scrollPosition(listState)
        }

        scrollStateFlow.distinctUntilChanged().collect(ScrollEdgeCollector(refreshCallbacks, listState))
    }

    companion object {
        fun scrollPosition(listState: ListScrollState): Pair<Boolean, Boolean> {
            return listState.canScrollBackward to listState.canScrollForward
        }
    }

    private class ScrollEdgeCollector(
        private val refreshCallbacks: RefreshCallbacks,
        private val listState: ListScrollState,
    ) : FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            val (atStart, atEnd) = value

            // The first match wins: a list that can scroll neither way reports only Top, and one
            // that can scroll both ways reports nothing.
            when {
                !atStart -> {
                    refreshCallbacks.onReachEdge(ListEdge.Top, -1)
                }
                !atEnd -> {
                    // Bottom carries the first visible index, while Top always passes -1.
                    refreshCallbacks.onReachEdge(ListEdge.Bottom, listState.firstVisibleItemIndex)
                }
            }
        }
    }
}
