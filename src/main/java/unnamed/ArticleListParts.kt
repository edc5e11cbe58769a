package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.service.play.PlayService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The direction the list was last dragged in (handleOverscrollDrag). */
enum class OverscrollDirection { UP, DOWN }

/** The last drag direction, none before the first drag. */
typealias OverscrollState = OverscrollDirection?

/**
 * What the list's callbacks tell (PagedSwipeRefreshLayout): the end came into view, the list was
 * dragged down or up, an end was reached, it was pulled to refresh, scrolling stopped at a row.
 */
class RefreshCallbacks(
    val onLoadMore: () -> Unit,
    val onPullDown: () -> Unit,
    val onReachEdge: (ListEdge, Int) -> Unit,
    val onPullUp: () -> Unit,
    val onRefresh: () -> Unit,
    val onScrollPositionChange: (Int) -> Unit,
)

/**
 * The action at the end of the list (ArticleListContent's footer: mark all read, or the next list):
 * its icon shows as the list is pulled up past its end, and pulling past [endDistance] runs it.
 */
class ArticleListFooter(
    val icon: Painter,
    val text: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val startDistance: Dp = 48.dp,
    val endDistance: Dp = 96.dp,
) {
    val contentDescription: String get() = text
    val isEnabled: Boolean get() = enabled
    val onTrigger: (() -> Unit)? get() = onClick.takeIf { enabled }
}

/** The footer action as the pull-up list sees it (PagedSwipeRefreshList.kt, its effects). */
typealias OverscrollInfo = ArticleListFooter
typealias PullAction = ArticleListFooter

/** The scroll position of the list under PagedSwipeRefreshLayout, whether a column or a staggered grid. */
interface ListScrollState {
    val firstVisibleItemIndex: Int
    val firstVisibleItemScrollOffset: Int
    val lastVisibleItemIndex: Int
    val canScrollBackward: Boolean
    val canScrollForward: Boolean
    val isScrollInProgress: Boolean
}

typealias PagedSwipeRefreshListState = ListScrollState

class LazyListRefreshState(private val state: LazyListState) : ListScrollState {
    override val firstVisibleItemIndex get() = state.firstVisibleItemIndex
    override val firstVisibleItemScrollOffset get() = state.firstVisibleItemScrollOffset
    override val lastVisibleItemIndex get() = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    override val canScrollBackward get() = state.canScrollBackward
    override val canScrollForward get() = state.canScrollForward
    override val isScrollInProgress get() = state.isScrollInProgress
}

class StaggeredGridRefreshState(private val state: LazyStaggeredGridState) : ListScrollState {
    override val firstVisibleItemIndex get() = state.firstVisibleItemIndex
    override val firstVisibleItemScrollOffset get() = state.firstVisibleItemScrollOffset
    override val lastVisibleItemIndex get() = state.layoutInfo.visibleItemsInfo.maxOfOrNull { it.index } ?: -1
    override val canScrollBackward get() = state.canScrollBackward
    override val canScrollForward get() = state.canScrollForward
    override val isScrollInProgress get() = state.isScrollInProgress
}

/** A feed's colour for its rows' background (ui_artlist_feed_color): a pale or a deep tint of a hue taken from its id. */
object FeedColor {
    fun of(feedId: String?, dark: Boolean): Color {
        val hue = ((feedId ?: "").hashCode() and 0x7fffffff) % 360
        return Color(AndroidColor.HSVToColor(floatArrayOf(hue.toFloat(), if (dark) 0.35f else 0.12f, if (dark) 0.28f else 0.98f)))
    }
}

/** A thin thumb at the right edge showing where in the list the rows in view are. */
@Composable
fun BoxScope.ListScrollbar(scrollState: LazyStaggeredGridState) {
    var height by remember { mutableIntStateOf(0) }
    val fraction by remember(scrollState) {
        derivedStateOf {
            val total = scrollState.layoutInfo.totalItemsCount
            if (total <= 1) 0f else scrollState.firstVisibleItemIndex.toFloat() / (total - 1)
        }
    }
    val density = LocalDensity.current
    Box(Modifier.align(Alignment.CenterEnd).fillMaxHeight().onSizeChanged { height = it.height }) {
        if (scrollState.canScrollForward || scrollState.canScrollBackward) {
            val thumb = 48.dp
            val top = with(density) { ((height - thumb.toPx()) * fraction).coerceAtLeast(0f).toDp() }
            Box(
                Modifier.offset(y = top).size(4.dp, thumb)
                    .background(MaterialTheme.colorScheme.outline, RoundedCornerShape(2.dp))
            )
        }
    }
}

/** The audio of a row (a podcast's): whether it is the one playing, and how far it got (ms). */
data class ItemState(val playing: Boolean = false, val progress: Int = 0)

/** The row's audio as the play list holds it now. */
fun PlaybackController.stateOf(itemId: String): StateFlow<ItemState> {
    val playing = getCurrentItem()?.itemId == itemId
    return MutableStateFlow(ItemState(playing, if (playing) getProgress() else 0))
}

/** Plays the row's audio when the play list holds it. */
fun PlaybackController.play(itemId: String) {
    val position = getPlayList().exist(itemId)
    if (position >= 0) playService()?.startPlayAt(position)
}

/** Stops what the play service plays. */
fun PlaybackController.pause() {
    playService()?.stop()
}

private fun PlaybackController.playService(): PlayService? =
    (core.currentActivity as? PlayServiceProvider)?.getPlayService()
