package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvavel.components.webview.FmWebView
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BaseAction
import com.renvavel.feedme.ui.articles.ArticleEvent
import com.renvavel.feedme.ui.articles.ArticlesViewModel

/**
 * Article detail pane: a scaffold whose title shows "position/count", holding the
 * article pager and, unless its mode is "DISABLE", the bottom bar.
 *
 * @param initialPage Page the pager starts on.
 * @param model ViewModel providing the page state and receiving events.
 * @param hideBackButton When true the navigation icon is hidden, otherwise a back icon is shown.
 * @param layoutFlags Layout flags passed to every page.
 * @param onPageSelected Called with the current pager page whenever it changes.
 * @param onWebViewLoaded Called when a page's [FmWebView] is ready.
 */
@Composable
fun ArticleDetailPane(
    initialPage: Int,
    model: ArticlesViewModel,
    bottomBarActions: List<BaseAction> = emptyList(),
    moreMenuActions: List<BaseAction> = emptyList(),
    hideBackButton: Boolean,
    layoutFlags: LayoutFlags,
    selectedAction: BaseAction? = null,
    barAlignment: ArticleListMode = ArticleListMode.Start,
    onPreviousPage: () -> Unit = {},
    onNextPage: () -> Unit = {},
    onBack: () -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
    onWebViewLoaded: (FmWebView) -> Unit = {},
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val layoutInfo = model.articlePageLayoutInfo
    val core = LocalContext.current.applicationContext as Core

    ObserveVisibility { _ -> model.updateImmersiveState() }

    // Shown as one-based "position/count": index 0 of 12 articles reads "1/12". An empty list
    // gives "1/0".
    val dateNumberText = "${uiState.account.pageIndex + 1}/${uiState.items.size}"
    val horizontalMargin = core.mainPreferences.ui_artlist_margin_horizontal
    val navIcon = if (hideBackButton) BackNavigation.NONE else BackNavigation.BACK

    FmScaffold(
        dateNumberText,
        horizontalMargin,
        navIcon,
        onBack,
        bottomBarActions,
        moreMenuActions,
        "DISABLE" != uiState.showNavPanel,
        selectedAction,
        barAlignment,
        onPreviousPage,
        onNextPage,
        uiState.articleBarDetailVisible,
    ) {
        ArticleDetailContent(
            initialPage = initialPage,
            pageCount = uiState.items.size,
            pages = uiState.items,
            htmlContents = uiState.htmlMap,
            showTypes = uiState.showTypeMap,
            layoutInfo = layoutInfo,
            layoutFlags = layoutFlags,
            onWebViewReady = onWebViewLoaded,
            onPageSelected = onPageSelected,
            onEvent = { event -> model.onEvent(event) },
        )
        // The bottom bar is left out only for the exact mode string "DISABLE"; every other value
        // shows it.
        if (uiState.showNavPanel != "DISABLE") {
            ArticleBottomBar(
                uiState,
                { model.onEvent(ArticleEvent.ScrollUp) },
                { model.onEvent(ArticleEvent.ScrollDown) },
                { model.hideNavPanelGuide() },
            )
        }
    }
}

/**
 * Horizontal pager over the article pages.
 *
 * @param initialPage Page the pager starts on.
 * @param pageCount Total number of pages.
 * @param pages Page states by index.
 * @param htmlContents Prepared HTML by page index.
 * @param showTypes Show type by page index; a change re-reads the page's HTML.
 * @param layoutInfo Layout info used to build the page HTML.
 * @param layoutFlags Layout flags passed to every page.
 * @param onWebViewReady Called when a page's [FmWebView] is ready.
 * @param onPageSelected Called with the current pager page whenever it changes.
 * @param onEvent Callback forwarding page events.
 */
@Composable
fun ArticleDetailContent(
    initialPage: Int,
    pageCount: Int,
    pages: List<ArticleListState.RenderItem2>,
    htmlContents: Map<Int, String>,
    showTypes: Map<Int, ShowType>,
    layoutInfo: ArticlePageLayoutInfo?,
    layoutFlags: LayoutFlags,
    onWebViewReady: (FmWebView) -> Unit = {},
    onPageSelected: (Int) -> Unit,
    onEvent: (ArticleEvent) -> Unit,
) {
    // The page count lambda is read by the pager on demand, so a growing article list extends the
    // pager without recreating its state; initialPage applies only when the state is first
    // created.
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }
    val core = LocalContext.current.applicationContext as Core

    // Report every change of the current page.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then only on distinct changes, so
        // onPageSelected also gets the initial page, and settling on the same page twice reports
        // it once.
        snapshotFlow { pagerState.currentPage }.collect { page -> onPageSelected(page) }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        val swipeEnabled = core.mainPreferences.control_artdtl_enable_swipe
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colorScheme.background),
            beyondViewportPageCount = 0,
            userScrollEnabled = swipeEnabled,
        ) { pageIndex ->
            val page = pages.getOrNull(pageIndex)
            val html = htmlContents[pageIndex]
            val showType = showTypes[pageIndex]
            // The remembered state is keyed on both this page's HTML and its show type, so a
            // show-type change rebuilds it even when the HTML string is unchanged; the value is
            // read again from the map rather than reusing html.
            val htmlContent by remember(html, showType) { mutableStateOf(htmlContents[pageIndex]) }
            PagerItem(
                pageIndex = pageIndex,
                page = page,
                htmlContent = htmlContent,
                layoutInfo = layoutInfo,
                layoutFlags = layoutFlags,
                onWebViewReady = onWebViewReady,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * A single page in the article detail pager.
 *
 * Without a page a placeholder is shown; with prepared HTML that is shown; otherwise
 * the article is requested and its HTML is built here.
 *
 * @param pageIndex Index of the page; also the fallback title.
 * @param page The page state, if any.
 * @param htmlContent Prepared HTML for the page, if any.
 * @param layoutInfo Layout info used to build the HTML; nothing is shown without it.
 * @param layoutFlags Layout flags.
 * @param onWebViewReady Called when the [FmWebView] is ready.
 * @param onEvent Callback forwarding page events.
 */
@Composable
fun PagerItem(
    pageIndex: Int,
    page: ArticleListState.RenderItem2?,
    htmlContent: String?,
    layoutInfo: ArticlePageLayoutInfo?,
    layoutFlags: LayoutFlags,
    onWebViewReady: (FmWebView) -> Unit = {},
    onEvent: (ArticleEvent) -> Unit,
) {
    // Without layout info no HTML can be built, so the page draws nothing at all, not even the
    // placeholder.
    if (layoutInfo == null) return

    // A safe cast: if the application context is not Core the page stays empty instead of
    // throwing, unlike the hard casts in the pane and the pager.
    val core = LocalContext.current.applicationContext as? Core ?: return

    Box(modifier = Modifier.fillMaxSize()) {
        val content = if (page == null) {
            ArticleHtml.buildPlaceholder(core, layoutInfo)
        } else if (htmlContent != null) {
            htmlContent
        } else {
            // Keyed on the article id, so the load request fires once per article shown on this
            // page and again only if the page switches to another article, not on every
            // recomposition while the HTML is missing.
            LaunchedEffect(page.id) {
                onEvent(ArticleEvent.FetchHtml(pageIndex, page.id))
            }
            // Until the loaded HTML arrives in htmlContent, the page renders HTML built locally
            // from the page's article, so something is always shown.
            ArticleHtml.build(core, page.item, layoutInfo)
        }
        // Pages without state fall back to their index as title, so page 3 is titled "3".
        val title = page?.title?.text ?: pageIndex.toString()

        ArticleWebView(
            content,
            title,
            pageIndex,
            layoutFlags,
            object : WebViewLinkListener {
                override fun onLinkClick(url: String) {
                    // The page may be null here, so the link event can carry no page state for
                    // placeholder pages.
                    onEvent(ArticleEvent.OverrideUrlLoading(url, page))
                }
            },
            object : WebViewGestureListener {
                override fun onSwipeLeft() {
                    onEvent(ArticleEvent.ScrollDown)
                }

                override fun onSwipeRight() {
                    onEvent(ArticleEvent.ScrollUp)
                }

                override fun onSwipeUp() {
                    onEvent(ArticleEvent.OnScrollDown)
                }

                override fun onSwipeDown() {
                    onEvent(ArticleEvent.OnScrollUp)
                }
            },
            onWebViewReady,
        )
    }
}
