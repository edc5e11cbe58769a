package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The scroll requests of the article screen to its list pane (ArticleListPane): a plain one
 * ([scrollFlow]) and one that keeps the row clear of the bars ([dialogFlow]); the pane scrolls and
 * marks each handled.
 */
class ArticleListScrollState {

    /** Scroll to row [index], animated or not; [keepOffset] leaves the bars' height above it. */
    data class Request(val index: Int, val animate: Boolean, val keepOffset: Boolean = false) {
        fun isReached(listState: LazyStaggeredGridState): Boolean =
            listState.firstVisibleItemIndex == index && listState.firstVisibleItemScrollOffset == 0
    }

    private val scrollRequests = MutableStateFlow<Request?>(null)
    val scrollFlow: StateFlow<Request?> = scrollRequests.asStateFlow()

    private val dialogRequests = MutableStateFlow<Request?>(null)
    val dialogFlow: StateFlow<Request?> = dialogRequests.asStateFlow()

    fun scrollTo(index: Int, animate: Boolean) {
        scrollRequests.value = Request(index, animate)
    }

    fun scrollBelowBars(index: Int, animate: Boolean) {
        dialogRequests.value = Request(index, animate, keepOffset = true)
    }

    fun onScrollHandled() {
        scrollRequests.value = null
    }

    fun onDialogHandled() {
        dialogRequests.value = null
    }
}

/** Scrolls the list to row [index]; with [keepOffset] the row ends [inset] pixels below the top. */
suspend fun scrollToPosition(listState: LazyStaggeredGridState, animate: Boolean, keepOffset: Boolean, index: Int, inset: Int) {
    val offset = if (keepOffset) -inset else 0
    if (animate) listState.animateScrollToItem(index, offset) else listState.scrollToItem(index, offset)
}
