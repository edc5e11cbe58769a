/*
 * Renders an article list screen inside a scaffold, driven by an articles view model and a
 * scroll-request holder. ArticleListPane collects the model's UI state, its immersive flag, and
 * the pending scroll and dialog requests. It builds the scaffold and hosts ArticleListContent,
 * which draws the list and a bottom sync tip. Each scroll or dialog request acts once on the
 * shared staggered grid state and is then acknowledged, so it is not replayed. Whether the grid
 * sits at its very top is pushed back to the model as the load-more flag.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BaseAction
import com.renvavel.feedme.ui.articles.ArticlesViewModel
import com.renvavel.support.ktx.ScreenCompat

@Composable
internal fun BoxScope.ArticleListContent(
    listState: LazyStaggeredGridState,
    callback: PlaybackController,
    model: ArticlesViewModel,
    uiState: State<ArticleListState>,
    onRefreshTipClick: () -> Unit,
) {
    // The State object is read inside this scope, so only this content depends on its changing
    // value.
    val uiState by uiState
    ArticleListContent(
        state = uiState,
        scrollState = listState,
        player = callback,
        onAction = model::onEvent,
    )

    // The tip is centred at the bottom, above the navigation bar plus paddedForBar spacing, and
    // shows only while headerVisible is true.
    AnimatedVisibility(
        visible = uiState.headerVisible,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
            .let { paddedForBar(it) }
            .padding(16.dp),
    ) {
        SyncTipContent(onRefreshTipClick)
    }
}

@Composable
internal fun ArticleListPane(
    model: ArticlesViewModel,
    state: ArticleListScrollState,
    callback: PlaybackController,
    primaryActions: List<BaseAction> = emptyList(),
    overflowActions: List<BaseAction> = emptyList(),
    action: BaseAction? = null,
    actionAlignment: ArticleListMode = ArticleListMode.Start,
    showDrawer: Boolean = true,
    onDrawerClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onNavigate: () -> Unit = {},
    onRefreshTipClick: () -> Unit = {},
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val uiStateValue by uiState
    val immersiveValue by model.immersiveStateFlow.collectAsStateWithLifecycle()
    val scrollValue by state.scrollFlow.collectAsStateWithLifecycle()
    val dialogValue by state.dialogFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyStaggeredGridState()
    val context = LocalContext.current
    val core = context.applicationContext as Core
    val density = LocalDensity.current
    // Navigation shows only when the panel setting is not "DISABLE" and at least one action
    // exists; for example, a null action with two empty lists gives false.
    val showNav = ("DISABLE" != uiStateValue.showNavPanel) && (action != null || primaryActions.isNotEmpty() || overflowActions.isNotEmpty())
    // Bar heights only count when immersive mode is "OFF"
    val immersiveInset = remember(core.preferences.ui_immersive, ("DISABLE" != uiStateValue.showNavPanel), showNav, density) {
        if (core.preferences.ui_immersive != "OFF") {
            0
        } else {
            // At density 2.0 this gives 128 px, which is added once for the top bar and once more
            // when showNav is true.
            val baseHeight = with(density) { 64.dp.toPx() }.toInt()
            baseHeight + ScreenCompat.getStatusBarHeight(context) + ScreenCompat.getStatusNavHeight(context) + if (showNav) baseHeight else 0
        }
    }

    FmScaffold(
        title = remember(uiStateValue) { uiStateValue.account.allTitle.orEmpty() },
        navIcon = 0,
        onNavigationClick = if (showDrawer) BackNavigation.DRAWER else BackNavigation.NONE,
        onNavigationLongClick = onDrawerClick,
        topActions = primaryActions,
        bottomActions = overflowActions,
        isShowSecondaryBottomBar = ("DISABLE" != uiStateValue.showNavPanel),
        action = action,
        articleListMode = actionAlignment,
        onSearch = onRefresh,
        onMenu = onNavigate,
        isBarVisible = immersiveValue,
    ) {
        ArticleListContent(listState, callback, model, uiState, onRefreshTipClick)
    }

    // Keyed on the request, so each new request restarts the effect; a null value does nothing.
    LaunchedEffect(scrollValue) {
        scrollValue?.let { request ->
            if (!request.isReached(listState)) {
                if (request.animate) {
                    listState.animateScrollToItem(request.index)
                } else {
                    listState.scrollToItem(request.index)
                }
            }
            state.onScrollHandled()
        }
    }
    LaunchedEffect(dialogValue) {
        dialogValue?.let {
            // The inset passed here is 0 unless immersive mode is "OFF".
            scrollToPosition(listState, it.animate, it.keepOffset, it.index, immersiveInset)
            // Clearing the request after use keeps the same dialog request from acting again on a
            // later recomposition.
            state.onDialogHandled()
        }
    }

    // derivedStateOf turns every scroll frame into a single boolean, so the effect below reruns
    // only when that boolean flips.
    val loadMore by remember {
        derivedStateOf { listState.AtStart() }
    }
    LaunchedEffect(loadMore) {
        model.setLoadMore(loadMore)
    }
}

@Composable
private fun SyncTipContent(onRefreshTipClick: () -> Unit) {
    TipCard(
        message = stringResource(R.string.sync_tap_to_refresh_tip),
        actionText = stringResource(R.string.sync_tap_to_refresh_action),
        actionClick = onRefreshTipClick,
    )
}

private fun LazyStaggeredGridState.AtStart(): Boolean {
    // This is true only at item 0 with a zero offset; scrolling even one pixel into the first item
    // makes it false.
    return this.firstVisibleItemIndex == 0 && this.firstVisibleItemScrollOffset == 0
}
