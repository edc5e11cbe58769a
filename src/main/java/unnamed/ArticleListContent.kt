/*
 * Renders the article list as a lazy staggered grid and turns every user gesture into an
 * ArticleListAction handed to one onAction callback, so these composables keep no list state of
 * their own. ArticleListContent reads ArticleListState, works out the columns, footer and
 * load-more threshold, and passes them to PagedSwipeRefreshStaggeredGrid, whose item block calls
 * buildArticleItems to emit one ListItem per render item. ListItem reads display preferences from
 * the application's Core and sends card clicks and ArticleItemView callbacks back through
 * onAction, while play and pause go straight to the shared PlaybackController. Each small
 * top-level helper sends exactly one action, so the lambdas passed down stay one call long.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.articles.ArticleListAction
import com.renvavel.feedme.FeedUtils
import kotlin.math.ceil
import kotlin.math.max

/**
 * Sends Refresh; ArticleListContent wires it into RefreshCallbacks.
 */
internal fun onRefreshRequested(
    onAction: (ArticleListAction) -> Unit,
) {
    onAction(ArticleListAction.Refresh)
}

/**
 * Sends ScrollStop carrying the index it is given, unchanged.
 */
internal fun onItemIndexSelected(
    onAction: (ArticleListAction) -> Unit,
    index: Int,
) {
    onAction(ArticleListAction.ScrollStop(index))
}

/**
 * Used as the footer click when pullUpAction is "1".
 */
internal fun onMarkAllReadClicked(
    onAction: (ArticleListAction) -> Unit,
) {
    onAction(ArticleListAction.MarkAllRead)
}

/**
 * Used as the footer click when pullUpAction is "2".
 */
internal fun onPullUpNextClicked(
    onAction: (ArticleListAction) -> Unit,
) {
    onAction(ArticleListAction.PullUpNext)
}


/**
 * Emits the grid's items into the given scope, so it must be called from the grid's content block,
 * where that scope is the receiver. Each item's key and span come from itemKey and itemSpan, and
 * every item is drawn by ListItem with the same style, font and playback controller.
 */
private fun buildArticleItems(
    state: ArticleListState,
    style: ArticleListState.Style,
    onAction: (ArticleListAction) -> Unit,
    core: Core,
    responsiveSpec: FontFamily,
    scrollState: PlaybackController,
    scope: LazyStaggeredGridScope,
) {
    val items = state.items
    scope.itemsIndexed(
        items = items,
        key = { index, item -> itemKey(index, item) },
        span = { index, item ->
            itemSpan(style, index, item)
        },
    ) { index, item ->
        ListItem(
            position = index,
            showAuthor = state.showAuthor,
            item = item,
            style = style,
            responsiveSpec = responsiveSpec,
            scrollState = scrollState,
            onAction = onAction,
        )
    }
}

/**
 * Joins the article id and its position, so the same article appearing twice still gets distinct
 * keys, which a lazy grid requires; id 42 at index 3 gives "42#3". Because the index is part of
 * the key, an item that shifts position gets a new key and its remembered state starts over.
 */
private fun itemKey(
    index: Int,
    item: ArticleListState.RenderItem2,
): Any = "${item.item.id}#$index"

private fun itemSpan(
    style: ArticleListState.Style,
    index: Int,
    item: ArticleListState.RenderItem2,
): StaggeredGridItemSpan = when {
    // The span depends only on the view type, so all items share one span: a single lane of a
    // multi-column grid when the layout id is supported, otherwise the full row.
    ArticleItemViewKt.isSupportedLayoutId(style.viewType) -> StaggeredGridItemSpan.SingleLane
    else -> StaggeredGridItemSpan.FullLine
}

/**
 * Draws one article card and turns its gestures into actions tagged with position, the item's
 * index in state.items.
 */
@Composable
fun ListItem(
    position: Int,
    showAuthor: Boolean,
    item: ArticleListState.RenderItem2,
    style: ArticleListState.Style,
    responsiveSpec: FontFamily,
    scrollState: PlaybackController,
    onAction: (ArticleListAction) -> Unit,
) {
    val context = LocalContext.current
    // Without a Core application the card draws nothing, since every preference below comes from
    // it.
    val core = context.applicationContext as? Core ?: return
    // One of two scheme colors, chosen by showAuthor, fills the card behind its content.
    val dividerColor = if (showAuthor) {
        MaterialTheme.colorScheme.J0()
    } else {
        MaterialTheme.colorScheme.M0()
    }
    val feedId = item.feedId
    val isDark = PrefsChecker.getTheme(core).isDark
    // Recomputed only when the feed or the dark flag changes; the preference is read at that time,
    // so a null result means the feed-color option was off then.
    val feedBackgroundColor = remember(feedId, isDark) {
        if (core.mainPreferences.ui_artlist_feed_color) {
            FeedColor.of(item.feedId, PrefsChecker.getTheme(core).isDark)
        } else {
            null
        }
    }
    // Keyed on the download-image preference value, so the permission check reruns only when that
    // value changes.
    val imageDownloadMode = remember(core.mainPreferences.ui_artdtl_downloadimage) {
        FeedUtils.isDownloadAllowed(core.mainPreferences.ui_artdtl_downloadimage, core)
    }
    // Padding comes before clip and background, so the bottom margin stays outside the rounded,
    // colored and clickable area and leaves a gap between cards.
    val itemModifier = Modifier
        .padding(bottom = style.marginVertical.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(dividerColor, RoundedCornerShape(16.dp))
        .combinedClickable(
            onLongClick = { onItemCoverClicked(onAction, position) },
            onClick = { onItemTitleClicked(onAction, position) },
        )
    val viewType = style.viewType
    // Per-article playback state looked up by item id in the shared controller.
    val playbackState = scrollState.stateOf(item.id)
    val showSummary = core.mainPreferences.ui_artlist_layout_summary
    val showThumbnail = core.mainPreferences.ui_artlist_layout_thumbnail
    val showFeedFavicon = core.mainPreferences.ui_artlist_layout_feed_favicon
    val showItemAuthor = core.mainPreferences.ui_artlist_layout_author
    // Bridges ArticleItemView callbacks to list actions; only onRefresh and onPause bypass
    // onAction and drive the controller directly, playing this item's id or pausing.
    val listener = object : ArticleItemActions {
        override fun onPlay(article: Item, playData: PlayData) {
            onAction(ArticleListAction.ToggleDownload(article, playData))
        }

        override fun onDismiss() {
            // Carries the left fast-act preference along with the position.
            onAction(ArticleListAction.FastAct(position, core.mainPreferences.control_fast_act_left))
        }

        override fun onItemClick(action: ScrollModel, renderItem: ArticleListState.RenderItem2) {
            onAction(ArticleListAction.ScrollImageClick(action, renderItem))
        }

        override fun onItemLongClick(action: ScrollModel, renderItem: ArticleListState.RenderItem2) {
            onAction(ArticleListAction.ScrollImageLongClick(action, renderItem))
        }

        override fun onItemChanged(article: Item) {
            onAction(ArticleListAction.AddToList(article, position))
        }

        override fun onTitleChanged(url: String, title: String) {
            onAction(ArticleListAction.VideoClick(url, title))
        }

        override fun onRefresh() {
            scrollState.play(item.id)
        }

        override fun onPause() {
            scrollState.pause()
        }
    }
    ArticleItemView(
        itemModifier,
        viewType,
        item,
        feedBackgroundColor,
        imageDownloadMode,
        style,
        responsiveSpec,
        showSummary,
        showThumbnail,
        showFeedFavicon,
        showItemAuthor,
        showAuthor,
        playbackState,
        listener,
    )
    // Runs once when the card enters composition and again whenever item.item changes, reporting
    // the position captured at that moment.
    LaunchedEffect(item.item) {
        onAction(ArticleListAction.ItemInitial(position))
    }
}

/**
 * Draws a tinted 80 by 24 dp icon for an action code, or nothing when the code has no icon.
 */
@Composable
private fun SideImage(res: String, tint: Color) {
    val context = LocalContext.current
    val resId = resolveIconResource(res, context)
    if (resId != null) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.width(80.dp).height(24.dp),
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

/**
 * Maps an action code string to a MyView styleable attribute and asks SettingsReader for the
 * resource behind it.
 */
private fun resolveIconResource(res: String, context: Context): Int? {
    // Several codes can share an icon, as "103" and "200" both give the share icon.
    val attrId = when (res) {
        "100" -> R.styleable.MyView_ic_read
        "101" -> R.styleable.MyView_ic_star
        "102" -> R.styleable.MyView_ic_tag
        "103" -> R.styleable.MyView_ic_share
        "104" -> R.styleable.MyView_ic_keep_unread

        "200" -> R.styleable.MyView_ic_share
        "201" -> R.styleable.MyView_ic_browser
        "202" -> R.styleable.MyView_ic_copy

        "300" -> R.styleable.MyView_ic_accept_up
        "306" -> R.styleable.MyView_ic_accept_down

        "501" -> R.styleable.MyView_ic_instapaper
        "502" -> R.styleable.MyView_ic_readability
        "503" -> R.styleable.MyView_ic_evernote
        "504" -> R.styleable.MyView_ic_wiz
        "505" -> R.styleable.MyView_ic_wechat
        "506" -> R.styleable.MyView_ic_wechat_moment
        "507" -> R.styleable.MyView_ic_karakeep

        "715" -> R.styleable.MyView_ic_play
        "716" -> R.styleable.MyView_ic_playlist_add
        "717" -> R.styleable.MyView_ic_play_single
        "718" -> R.styleable.MyView_ic_play_next

        else -> 0
    }
    // Any code not listed yields 0 here and so null, which makes SideImage draw nothing.
    if (attrId == 0) return null
    return SettingsReader.resolveResourceId(context, R.styleable.MyView, attrId)
}

/**
 * Top-level list screen; returns without drawing when the application is not a Core.
 */
@Composable
fun ArticleListContent(
    state: ArticleListState,
    scrollState: LazyStaggeredGridState,
    player: PlaybackController,
    onAction: (ArticleListAction) -> Unit,
) {
    val context = LocalContext.current
    val core = context.applicationContext as? Core ?: return
    val style = state.style
    val loadingMore = state.loadingMore
    val refreshing = state.refreshing
    val hasMore = state.hasMore
    // The typeface is rebuilt only when the font preference value changes.
    val responsiveSpec = remember(core.mainPreferences.ui_artdtl_font) {
        FontFamily(core.fontManager.getTypeface())
    }
    val itemCount = state.items.size
    // derivedStateOf recomputes only when the layout info or itemCount changes, so scrolling that
    // keeps the same visible count does not recompose the threshold. A new itemCount, as pages
    // load, makes a new derived state.
    val visibleCount by remember(itemCount) { derivedStateOf { countItemsBefore(scrollState, itemCount) } }
    // At least two, otherwise about 10% more than the visible items.
    val loadMoreThreshold = remember(style.viewType, visibleCount) {
        // Seven visible items give ceil(7.7) = 8; one visible item gives ceil(1.1) = 2; an empty
        // viewport gives 0 and falls back to 2. The result is passed on as footerLength.
        max(ceil(visibleCount * 1.1).toInt(), 2)
    }
    // A resolved value of 0 means the theme sets no icon, so the bundled check drawable is used
    // instead.
    val acceptIcon = remember(context) {
        SettingsReader.resolveResourceId(context, R.styleable.MyView, R.styleable.MyView_ic_accept)
            .takeIf { it != 0 } ?: R.drawable.ic_check_white_24dp
    }
    Box(modifier = Modifier.fillMaxSize()) {
        val listModifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.g())
        // Adaptive fits as many columns of at least 360 dp as the width allows, never fewer than
        // one; otherwise the grid is a single column.
        val columns = remember(core.mainPreferences.ui_artlist_show_more_items) {
            if (core.mainPreferences.ui_artlist_show_more_items) {
                StaggeredGridCells.Adaptive(360.dp)
            } else {
                StaggeredGridCells.Fixed(1)
            }
        }
        val arrangement = Arrangement.spacedBy(style.marginHorizontal.dp)
        // The same horizontal margin serves as side padding and as the gap between columns, so
        // outer and inner gutters match.
        val contentPadding = PaddingValues(start = style.marginHorizontal.dp, top = TOP_BAR_HEIGHT_DP.dp, end = style.marginHorizontal.dp)
        // The lambdas are positional, so their order must match RefreshCallbacks' parameters; each
        // one only forwards to a helper that sends a single action.
        val callbacks = RefreshCallbacks(
            { onFavoriteToggled(onAction) },
            { onShareClicked(onAction) },
            { action, position -> onItemAction(onAction, action, position) },
            { onOpenArticleList(onAction) },
            { onRefreshRequested(onAction) },
            { index -> onItemIndexSelected(onAction, index) },
        )
        val loadingText = stringResource(R.string.common_loading)
        val resultCount = state.items.size
        // pullUpAction "1" shows a mark-all-read footer, "2" a pull-up-next footer, and any other
        // value shows none.
        val footer = when (state.pullUpAction) {
            "1" -> ArticleListFooter(
                icon = painterResource(acceptIcon),
                text = stringResource(R.string.action_mark_all_read),
                enabled = true,
                onClick = { onMarkAllReadClicked(onAction) },
            )

            "2" -> ArticleListFooter(
                icon = painterResource(R.drawable.ic_arrow_downward_black_24dp),
                text = stringResource(R.string.control_pull_up_next),
                enabled = true,
                onClick = { onPullUpNextClicked(onAction) },
            )

            else -> null
        }

        // footerIndex is the article count, the index just past the last article.
        PagedSwipeRefreshStaggeredGrid(
            refreshing = refreshing,
            enabled = hasMore,
            showFooter = loadingMore,
            loadingText = loadingText,
            footerIndex = resultCount,
            modifier = listModifier,
            gridState = scrollState,
            columns = columns,
            horizontalArrangement = arrangement,
            contentPadding = contentPadding,
            overscroll = footer,
            footerLength = loadMoreThreshold,
            canLoadMore = state.disablePullToRefresh,
            callbacks = callbacks,
            content = {},
        ) {
            // Here this is the grid's LazyStaggeredGridScope, and player becomes every ListItem's
            // PlaybackController.
            buildArticleItems(
                state = state,
                style = style,
                onAction = onAction,
                core = core,
                responsiveSpec = responsiveSpec,
                scrollState = player,
                scope = this,
            )
        }
        // Placed after the grid in the Box, so it is drawn over the list.
        ListScrollbar(scrollState)
    }
}

/**
 * A tap on a card sends ItemClick with its index.
 */
private fun onItemTitleClicked(
    onAction: (ArticleListAction) -> Unit,
    index: Int,
) {
    onAction(ArticleListAction.ItemClick(index))
}

/**
 * A long press on a card sends ItemLongClick with its index.
 */
private fun onItemCoverClicked(
    onAction: (ArticleListAction) -> Unit,
    index: Int,
) {
    onAction(ArticleListAction.ItemLongClick(index))
}

/**
 * Sends LoadMore; it is the first lambda given to RefreshCallbacks.
 */
private fun onFavoriteToggled(
    onAction: (ArticleListAction) -> Unit,
) {
    onAction(ArticleListAction.LoadMore)
}

/**
 * Sends ScrollDown; it is the second lambda given to RefreshCallbacks.
 */
private fun onShareClicked(
    onAction: (ArticleListAction) -> Unit,
) {
    onAction(ArticleListAction.ScrollDown)
}

/**
 * Sends ScrollUp; it is the fourth lambda given to RefreshCallbacks.
 */
private fun onOpenArticleList(
    onAction: (ArticleListAction) -> Unit,
) {
    onAction(ArticleListAction.ScrollUp)
}

/**
 * Forwards the edge and position reported by the grid unchanged in ScrollPositionChanged.
 */
private fun onItemAction(
    onAction: (ArticleListAction) -> Unit,
    action: ListEdge,
    position: Int,
) {
    onAction(ArticleListAction.ScrollPositionChanged(action, position))
}

/**
 * Counts visible entries whose grid index is below itemIndex, so nothing at or past it is counted;
 * visible indices 10 to 16 plus 20, with itemIndex 20, give 7. Because layoutInfo is read inside
 * derivedStateOf, the count follows scrolling.
 */
private fun countItemsBefore(scrollState: LazyStaggeredGridState, itemIndex: Int): Int {
    val visibleItems = scrollState.layoutInfo.visibleItemsInfo
    var count = 0
    visibleItems.forEach { visibleItem ->
        if (visibleItem.index < itemIndex) {
            count++
        }
    }
    return count
}
