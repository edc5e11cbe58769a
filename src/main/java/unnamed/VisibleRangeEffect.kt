/*
 * Calls onLoadMore when the last visible item reaches a trigger index that sits offset items
 * before the end. A snapshotFlow pairs listState.lastVisibleItemIndex with that index. The
 * collector checks the pair against flags captured when the effect was built.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// Watches the visible range and asks the host to load more once the list has been
// scrolled near its end, if loading is enabled and nothing is refreshing.
internal class VisibleRangeEffect(
    private val listState: ListScrollState,
    private val itemCount: Int,
    private val offset: Int,
    private val canRefresh: Boolean,
    private val isRefreshing: Boolean,
    private val refreshCallbacks: RefreshCallbacks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val visibleRangeFlow = snapshotFlow {
            visibleItemRange(listState, itemCount, offset)
        }

        visibleRangeFlow.distinctUntilChanged().collect(VisibleRangeCollector(canRefresh, isRefreshing, itemCount, refreshCallbacks))
    }

    companion object {
        fun visibleItemRange(listState: ListScrollState, itemCount: Int, offset: Int): Pair<Int, Int> {
            val first = listState.lastVisibleItemIndex
            // With 20 items and offset 3 the trigger index is 16. An offset beyond the list clamps
            // it to 0, and with no items it is 0.
            val last = (itemCount - 1 - offset).coerceIn(0, (itemCount - 1).coerceAtLeast(0))
            return Pair(first, last)
        }
    }

    private class VisibleRangeCollector(
        val canRefresh: Boolean,
        val isRefreshing: Boolean,
        val itemCount: Int,
        val refreshCallbacks: RefreshCallbacks,
    ) : FlowCollector<Pair<Int, Int>> {
        override suspend fun emit(value: Pair<Int, Int>) {
            val (first, last) = value
            if (first < 0) return
            // Each new pair at or past the trigger calls onLoadMore again, e.g. last visible index
            // 16 and then 17.
            if (first >= last) {
                if (canRefresh && !isRefreshing && itemCount > 0) {
                    refreshCallbacks.onLoadMore()
                }
            }
        }
    }
}
