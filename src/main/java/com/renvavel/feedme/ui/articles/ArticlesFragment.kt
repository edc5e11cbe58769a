/*
 * Shows the current list's articles and the opened article, either side by side or one at a time,
 * with both panes drawn in Compose over an ArticlesViewModel scoped to the fragment. The view
 * model's events come back through ObserveEventsCoroutine into the public methods here, which
 * open, page, scroll and mark articles and then tell MainActivity to redraw its counts. The menus
 * are read from the saved configuration into Compose state, so loading them again redraws the
 * bars, and the view model's dialog state decides which sheet renderList shows. Reading, paging
 * and marking all go by row positions in the view model's list and by the filters of Core.account.
 */
package com.renvavel.feedme.ui.articles

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvavel.components.webview.FmWebView
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.MenuConfig
import com.renvavel.feedme.bo.MenuConfigHelper
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.core.PlayItem
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.menu.BaseAction
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.menu.Shareable
import com.renvavel.feedme.menu.SyncAction
import com.renvavel.feedme.menu.ToggleReadAction
import com.renvavel.feedme.menu.ToggleStarAction
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.article.MyJavaScriptInterface
import com.renvavel.utils.ImageUtils
import com.renvavel.utils.ShareUtils
import kotlinx.coroutines.launch
import com.renvavel.feedme.ui.highlighter.HighlighterDialog
import com.renvavel.utils.DialogUtils
import unnamed.ActionFactory
import unnamed.MenuEditDialog
import unnamed.AdRule
import unnamed.ArticleContent
import unnamed.ArticleDetailPane
import unnamed.ArticleHtmlBuilder
import unnamed.ArticleListPane
import unnamed.ArticleListScrollState
import unnamed.ArticleListState
import unnamed.BaseComposeListDetailFragment
import unnamed.BlockImageAddBottomScreenKt
import unnamed.ComposeDialog
import unnamed.CoreViewModelFactory
import unnamed.HighlighterRepository
import unnamed.ImageViewerFragment
import unnamed.ViewForArticleBottomScreenKt
import unnamed.LayoutFlags
import unnamed.ListEdge
import unnamed.PlaybackController
import unnamed.ViewForListBottomSheet
import unnamed.WebViewScroller
import unnamed.WindowHost
import unnamed.f56
import unnamed.qnv

/**
 * The article list and the article (list-detail panes) of the list the drawer chose (Core.account):
 * ArticleListPane and ArticleDetailPane over ArticlesViewModel. The view model's events
 * (ObserveEventsCoroutine) come back here: a tap opens the article beside the list or in its place
 * and marks it read, a swipe runs the list's fast action, a long press opens the article's menu.
 * The menu actions reach the article shown through currentItem and the paging members.
 */
class ArticlesFragment : BaseComposeListDetailFragment<Int>(), ArticleContent, Shareable {

    /**
     * Scoped to this fragment and built by CoreViewModelFactory from core.
     */
    val articlesViewModel: ArticlesViewModel by viewModels { CoreViewModelFactory(core) }

    /** The list pane's scroll requests. */
    private val listScroll = ArticleListScrollState()
    /**
     * Set in onWebViewLoaded; until a page has loaded it is null, and the web view scroll methods
     * then do nothing.
     */
    private var webView: FmWebView? = null
    /**
     * Compose state, so the detail pane is recomposed when the insets change;
     * onDetailInsetsChanged assigns it only when the value differs.
     */
    private var layoutFlags by mutableStateOf(LayoutFlags())
    /** The list's and the article's menu actions, as the saved menus (MenuConfigHelper) list them. */
    private var listMenu by mutableStateOf(MenuActions())
    private var articleMenu by mutableStateOf(MenuActions())
    /**
     * While true, renderList shows MenuEditDialog; the list pane's onNavigate sets it and the
     * dialog's dismiss clears it.
     */
    private var editingMenu by mutableStateOf(false)
    /**
     * Lasts for one scroll stop only: onScrollStop clears it and skips its auto marking that one
     * time.
     */
    private var suppressAutoMarkRead = false
    /**
     * The row that scrollPage counts from, updated by onScrollStop.
     */
    private var firstVisibleRow = 0

    val windowHost: WindowHost get() = baseActivity

    /** The window's width in pixels (the pictures of the rows are fetched for it). */
    val windowWidth: Int get() = resources.displayMetrics.widthPixels

    /** The article shown (or last opened), or null. */
    fun getCurrentItem(): Item? = if (hasDetailItem()) articlesViewModel.getItemAt() else null

    /**
     * A Kotlin property getter would compile to getCurrentItem(), the same name as the function
     * above, so the getter is renamed for the JVM.
     */
    @get:JvmName("currentItemValue")
    val currentItem: Item?
        get() = getCurrentItem()

    /**
     * These ArticleContent values are all null while no article shows.
     */
    override val linkText: String? get() = getCurrentItem()?.link
    override val titleText: String? get() = getCurrentItem()?.title
    /**
     * The date's millisecond time is formatted by FeedUtils.formatDate.
     */
    override val publishTime: String? get() = getCurrentItem()?.publisheddate?.let { FeedUtils.formatDate(it.time) }
    override val authorText: String? get() = getCurrentItem()?.author
    override val summaryText: String? get() = getCurrentItem()?.summary

    /** The share menu action shares the article shown. */
    override fun getShareTitle(): String? = getCurrentItem()?.title
    override fun getShareUrl(): String? = getCurrentItem()?.link

    /** How the article shown is rendered (its feed text or its web page), for the share-content action. */
    val currentShowType: ShowType
        get() = articlesViewModel.uiState.value.let { it.showTypeMap[it.account.pageIndex] } ?: ShowType.FEED

    /** The list's rows, for the menu actions and the list's marks. */
    val listController = ListController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched on the view's lifecycle scope, so the collector stops when the view is
        // destroyed and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveEventsCoroutine(articlesViewModel, this))
        // A node chosen in the drawer sets Core.account and publishes it: the list is read again.
        mainViewModel().categoryConfig.observe(viewLifecycleOwner) { reloadArticles() }
        // MainActivity.refresh and refreshArticles: the list is read again, and with refresh it goes back to its top.
        mainViewModel().secondaryRenderEvents.observe(viewLifecycleOwner) { event -> articlesViewModel.launchRefresh(true, event.refresh) }
        // The menus are loaded once the view exists; MenuEditDialog loads them again after a save.
        loadMenus()
    }

    /** A menu's actions: the floating one, those on the bar and those in its overflow. */
    class MenuActions(
        val fab: BaseAction? = null,
        val shown: List<BaseAction> = emptyList(),
        val hidden: List<BaseAction> = emptyList(),
    )

    /** The list's and the article's menus, each action created by the registry from its saved entry. */
    fun loadMenus() {
        /**
         * The array is indexed by screen id: the list's entries and the article's entries are two
         * separate menus.
         */
        val menus = MenuConfigHelper.INSTANCE.getMenuArray(core)
        listMenu = createActions(menus[MenuConfig.ACTIVITY_ID_LIST])
        articleMenu = createActions(menus[MenuConfig.ACTIVITY_ID_ARTICLE])
    }

    /**
     * Turns saved entries into actions. Entries marked afk or disabled are skipped, as is any
     * entry the factory cannot build. If several entries are of type FAB, the last one wins. For
     * example, entries [FAB a, SHOW b, other c, DISABLE d] give fab a, shown [b] and hidden [c].
     */
    private fun createActions(configs: List<MenuConfig>?): MenuActions {
        var fab: BaseAction? = null
        val shown = ArrayList<BaseAction>()
        val hidden = ArrayList<BaseAction>()
        for (config in configs.orEmpty()) {
            if (config.afk || config.type == MenuConfig.TYPE_DISABLE) continue
            val action = ActionFactory.createAction(windowHost, this, config) ?: continue
            when (config.type) {
                MenuConfig.TYPE_FAB -> fab = action
                MenuConfig.TYPE_SHOW -> shown.add(action)
                else -> hidden.add(action)
            }
        }
        return MenuActions(fab, shown, hidden)
    }

    /** Reads the first page of the current list (Core.account) again. */
    fun reloadArticles() {
        // The list layout is updated first, so the first page is read again in the current layout,
        // and the list then goes back to its top.
        articlesViewModel.updateListLayout()
        articlesViewModel.launchRefresh(true, true)
    }

    /** The list's style settings changed: the rows are drawn in the new layout and sizes. */
    fun refreshList() {
        articlesViewModel.updateArticleLayout()
    }

    fun updateListState(transform: (ArticleListState) -> ArticleListState) {
        articlesViewModel.updateUiState(transform)
    }

    /** The list shows the articles whose title or text holds [query]. */
    fun setSearchQuery(query: String) {
        articlesViewModel.search(query)
    }

    /** Opens the article at index as a tap on its row does. */
    fun openArticleAt(index: Int) {
        articlesViewModel.onEvent(ArticleListAction.ItemClick(index))
    }

    fun openNextArticle() = moveTo(articlesViewModel.uiState.value.account.pageIndex + 1)

    fun openPreviousArticle() = moveTo(articlesViewModel.uiState.value.account.pageIndex - 1)

    private fun moveTo(index: Int) {
        // No article at that index, for example one past the end of the list, leaves everything as
        // it is.
        if (articlesViewModel.getItemAt(index) == null) return
        articlesViewModel.openArticleAt(index, true)
        // Runs on the fragment's lifecycle scope, not the view's, so the load outlives a view that
        // is recreated.
        lifecycleScope.launch { loadDetailItem(index) }
    }

    /** Scrolls the article shown by the flip percentage, or the list by a page of rows when no article shows. */
    fun scrollPage(up: Boolean) {
        if (hasDetailItem() && webView != null) {
            if (up) scrollWebViewBackward() else scrollWebViewForward()
        } else {
            // Moves the list by PAGE_ROWS rows, without going below 0: from row 3, up goes to 0
            // and down goes to 8, both with animation.
            requestScrollTo((firstVisibleRow + if (up) -PAGE_ROWS else PAGE_ROWS).coerceAtLeast(0), true)
        }
    }

    fun scrollWebViewForward() {
        // The flip percentage from the settings decides how far one page moves; false scrolls
        // forward and true scrolls back.
        webView?.let { WebViewScroller.scroll(it, false, 0, core.preferences.control_flip_percent.toInt(), 0) }
    }

    fun scrollWebViewBackward() {
        webView?.let { WebViewScroller.scroll(it, true, 0, core.preferences.control_flip_percent.toInt(), 0) }
    }

    /** The list's view action (ViewForListAction): the list's view options over the list. */
    fun hideDetail() {
        // Sets the view model's dialog state; renderList shows the list's view sheet while that
        // state is ListStyleSheet.
        articlesViewModel.showDialog(ArticleMenuSpec.ListStyleSheet.instance)
    }

    /** The article's view options sheet (the article's view action), shown while set. */
    private val articleStyleSheet = mutableStateOf<StyleSheet?>(null)

    /** The article's view action (ViewForArticleAction): the page's view options over the article. */
    fun showArticleStyleSheet() {
        articleStyleSheet.value = StyleSheet.ArticleStyleSheet.instance
    }

    /** The article's page settings changed: the rows' and the pages' layout are read again and the page is built anew. */
    fun resetAndReload() {
        articlesViewModel.updateArticleLayout()
        // The cached HTML is dropped after the layout update, so the page is built again with the
        // new settings.
        articlesViewModel.clearHtmlCache()
    }

    /** The article's full text: the mobilizer chosen fetches its web page, which then shows. */
    fun showMobilizerChooser() {
        // The value array runs parallel to the entry array: the entry picked at index which passes
        // values[which], so both arrays must keep the same order and length.
        val values = resources.getStringArray(R.array.entriesvalue_list_setting_ui_artdtl_mobilizer)
        AlertDialog.Builder(windowHost)
            .setTitle(R.string.sync_mobilizer)
            .setItems(R.array.entries_list_setting_ui_artdtl_mobilizer) { _, which ->
                articlesViewModel.startLoadWebPageTask(articlesViewModel.uiState.value.account.pageIndex, values[which])
            }
            .show()
    }

    // --- what the view model's events (ObserveEventsCoroutine) ask of the screen ---

    fun scrollListTo(index: Int) = listScroll.scrollTo(index, false)

    fun requestScrollTo(index: Int, animate: Boolean) = listScroll.scrollTo(index, animate)

    fun setSuppressAutoMarkRead(suppress: Boolean) {
        suppressAutoMarkRead = suppress
    }

    fun onLoadDone() {
        articlesViewModel.setRefreshing(false)
    }

    /** A tapped row: its article shows beside the list or in its place, and a single pane marks it read. */
    fun openDetailAt(position: Int) {
        // A position with no item does nothing.
        val item = articlesViewModel.getItemAt(position) ?: return
        articlesViewModel.hideSplitBar()
        // Two panes mark it as the tap lands (ArticlesViewModel.openItemInBrowser); the drawer counts it read.
        if (!isTwoPane() && item.isUnread) {
            articlesViewModel.markItemAsRead(position)
            mainActivity().notifyItemsChanged(false)
        }
        lifecycleScope.launch { loadDetailItem(position) }
    }

    /** The pager moved to another article: the one left and the one shown are marked read. */
    private fun onPageSelected(page: Int) {
        // Choosing the page that already shows does nothing; the second argument says whether the
        // new page's article is still unread.
        if (page != articlesViewModel.uiState.value.account.pageIndex) {
            articlesViewModel.openArticleAt(page, articlesViewModel.getItemAt(page)?.isUnread == true)
        }
    }

    /** A long press on a row: the article's menu. */
    fun openItemAt(position: Int, item: Item) {
        articlesViewModel.showDialog(ArticleMenuSpec.ArticleMenu(item, position, core.account.getListType()))
    }

    /**
     * Runs the action [what] (a fast-action code, as the settings store them) on the article at
     * [position]: 100 read/unread, 101 star/unstar, 300 mark the articles above read, 306 mark it
     * and those below read, 200 share, 201 open in the browser, 716 add it to the play list.
     */
    fun openItem(position: Int, what: String) {
        val item = articlesViewModel.getItemAt(position) ?: return
        shareItem(what, item, position)
    }

    /**
     * The codes the doc comment of openItem lists run here; any other code does nothing.
     */
    fun shareItem(what: String, item: Item, position: Int) {
        when (what) {
            "100" -> {
                // An unread article is marked read and a read one is marked unread; the row is
                // then redrawn from the changed item.
                if (item.isUnread) ToggleReadAction.markItemRead(item, windowHost, core, true, true)
                else ToggleReadAction.setItemReadState(item, windowHost, core, false, true)
                articlesViewModel.replaceItem(item, position)
            }
            "101" -> {
                ToggleStarAction.toggleStar(item, windowHost, core, true)
                articlesViewModel.replaceItem(item, position)
            }
            "300" -> markRange(position, true)
            "306" -> markRange(articlesViewModel.uiState.value.items.size - position, false)
            "200" -> ShareUtils.share(windowHost, object : Shareable {
                override fun getShareTitle(): String? = item.title
                override fun getShareUrl(): String? = item.link
            })
            "201" -> BrowserAction.open(windowHost, item.link)
            "716" -> core.dataLoader.addItemWithToast(item.id.orEmpty(), PlaybackController.fromItem(item, windowHost), windowHost)
        }
    }

    /** Marks read the first [count] articles of the list from its top ([fromTop]) or from its bottom. */
    private fun markRange(count: Int, fromTop: Boolean) {
        // A count of 0 or less does nothing. The marks follow Core.account's group, source, list
        // type, keyword and scope, and the drawer's counts are redrawn afterwards.
        if (count <= 0) return
        val account = core.account
        articlesViewModel.markMultiAsRead(
            account.getGroupName().orEmpty(), account.getSourceId(), account.getListType(), account.getKeyword().orEmpty(),
            account.getScope(), count, fromTop,
        ) { mainActivity().notifyItemsChanged(false) }
    }

    /** The pull-up at the list's end or the menu: every article of the list is marked read (after a confirmation if the settings ask). */
    fun onMarkAllRead(confirmed: Boolean) {
        // With the confirmation setting on, OK calls this again with confirmed set to true, which
        // skips the question.
        if (!confirmed && core.preferences.ui_artlist_markread_confirm) {
            AlertDialog.Builder(windowHost)
                .setMessage(R.string.mark_read_tip)
                .setPositiveButton(android.R.string.ok) { _, _ -> onMarkAllRead(true) }
                .setNegativeButton(R.string.common_cancel, null)
                .show()
            return
        }
        lifecycleScope.launch(block = MarkMultiAsReadCoroutine(true, this))
    }

    /** Marks the list read here and then sends the marks to the account's service. */
    fun syncMarkMultiAsRead() {
        // The list is marked read in the view model first, and only then are the marks sent to the
        // account's service.
        listController.markAsReadLocally()
        lifecycleScope.launch(block = MarkMultiAsReadWorkCoroutine(this))
    }

    /** The list as a whole: its next page, and marking all of it read. */
    inner class ListController {
        fun nextPage() = articlesViewModel.loadMore()

        fun markAsReadLocally() {
            val account = core.account
            // Passes -1 where markRange passes a count, and false as the direction.
            articlesViewModel.markMultiAsRead(
                account.getGroupName().orEmpty(), account.getSourceId(), account.getListType(), account.getKeyword().orEmpty(),
                account.getScope(), -1, false,
            ) { onMultiMarkedAsRead(it) }
        }

        /** The list was marked read: the navigation counts again; "NAV" opens it. */
        fun onMultiMarkedAsRead(all: Boolean) {
            // The callback can come after the fragment has left its activity; in that case nothing
            // is done.
            if (!isAdded) return
            mainActivity().notifyItemsChanged(false)
            // The drawer opens only when the whole list was marked and the setting is "NAV".
            if (all && core.preferences.ui_artlist_markread_action == "NAV") openDrawer()
        }
    }

    fun onRefresh() {
        // The refresh indicator stays on until onLoadDone turns it off.
        articlesViewModel.setRefreshing(true)
        SyncAction.sync(windowHost, core)
        articlesViewModel.launchRefresh(false, false)
    }

    fun onScrollUp() = articlesViewModel.enableImmersive()

    fun onScrollDown() = articlesViewModel.disableImmersive()

    /** Scrolling stopped with row [position] just above the top: with auto mark read, it and those above are read. */
    fun onScrollStop(position: Int) {
        // Example: a stop at position 4 sets firstVisibleRow to 5 and, with auto mark read on a
        // list of type 1, marks rows 0 to 4 read. Position -1 marks nothing.
        firstVisibleRow = position + 1
        if (suppressAutoMarkRead) {
            suppressAutoMarkRead = false
            return
        }
        if (core.preferences.ui_artlist_automarkread && core.account.getListType() == 1 && position >= 0) {
            markRange(position + 1, true)
        }
    }

    fun onScrollPositionChanged(edge: ListEdge, position: Int) {
        // Only reaching the top edge turns immersive mode on; other edges are ignored here.
        if (edge == ListEdge.Top) articlesViewModel.enableImmersive()
    }

    fun onAudioReady(item: Item, playData: PlayData) {
        // An item without an id is played under the empty id.
        core.dataLoader.playNow(item.id.orEmpty(), playData, windowHost)
    }

    /** The rows read their audio's state from the play list (PlaybackController.stateOf); nothing else to update. */
    fun playItemAudio(playItem: PlayItem?, playData: PlayData) {
    }

    /**
     * A link tapped in the article: an image opens in the image viewer (when the settings say so),
     * a web link in the browser.
     */
    fun onLinkClick(url: String, item: Item?, renderItem: ArticleListState.RenderItem2?) {
        // An image link opens the viewer only when the item is known and the setting allows it;
        // otherwise the tap does nothing. Links of the scheme checked below are left alone, and
        // every other link opens in the browser.
        if (ImageUtils.isImageUrl(url)) {
            if (item != null && core.preferences.control_open_image) openImageGallery(windowHost, core, item, windowWidth, url)
        } else if (!url.startsWith("feedme://")) {
            BrowserAction.open(windowHost, url)
        }
    }

    fun loadMore() = articlesViewModel.loadMore()

    fun refreshOnTap() = articlesViewModel.toggleImmersive()

    fun refreshOnDrag() = articlesViewModel.enableImmersive()

    fun refreshOnSwipe() = articlesViewModel.disableImmersive()

    /** A word chosen in the article with the highlighter item: it is marked in the pages from now on. */
    fun highlightText(text: String) {
        // The highlighter is saved, handed to the view model, and the page is then built again so
        // the new mark shows.
        HighlighterDialog(requireActivity(), R.string.highlighter, R.string.common_save, Highlighter(text)) {
            HighlighterRepository(core).save(it)
            articlesViewModel.applyHighlighter(it)
            showPage()
        }.show()
    }

    /**
     * A long press on an image of the page: the sheet that blocks it (BlockImageAddBottomScreenKt);
     * closed, the page shows again, without the images blocked.
     */
    private fun blockImage(hit: WebView.HitTestResult): Boolean {
        val item = getCurrentItem()
        val url = hit.extra
        // Returning false for anything that is not an image hit leaves the long press unhandled,
        // so the web view's default handling runs.
        if (item == null || url.isNullOrEmpty() ||
            (hit.type != WebView.HitTestResult.IMAGE_TYPE && hit.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
        ) {
            return false
        }
        // The rule ties the image url to the article's feed (its fid).
        val rule = AdRule().also {
            it.feedUrl = item.fid
            it.imgUrl = url
        }
        // Closing the sheet dismisses the dialog and builds the page again.
        DialogUtils.show(requireContext(), ComposeDialog { onDismiss ->
            val closed: () -> qnv = {
                onDismiss()
                showPage()
                qnv.a
            }
            BlockImageAddBottomScreenKt.blockImageAddBottomScreen(rule, url, closed, f56(currentComposer), 0, 0)
        })
        return true
    }

    /** Shows the article again (after a highlight, or its images were blocked or unblocked). */
    fun showPage() = articlesViewModel.clearHtmlCache()

    private fun onWebViewLoaded(view: FmWebView) {
        webView = view
        // Order matters only for setup: scrolling uses the stored view, the selection menu gets
        // the highlighter item, and a long press goes to blockImage.
        view.addJsInterface()
        view.setMenuText(R.string.highlighter)
        view.setActionSelectListener(HighlighterCallback(this))
        view.setOnLongClickListener { blockImage(view.hitTestResult) }
        // The page's AI summary block asks its summary of this bridge (assets/summary/js/summary.js).
        view.addJavascriptInterface(MyJavaScriptInterface(view, core) { id, summary -> articlesViewModel.updateSummary(id, summary) }, "Android")
    }

    override fun onDetailInsetsChanged(widthDp: Float, bottomDp: Float, leftDp: Float, topDp: Float, rightDp: Float) {
        // The insets are kept in dp, and the state is replaced only when they change, which avoids
        // recomposing for an equal value.
        val flags = LayoutFlags(topDp.dp, bottomDp.dp)
        if (flags != layoutFlags) layoutFlags = flags
        // The page layout info is computed once, on the first inset report.
        if (articlesViewModel.articlePageLayoutInfo == null) {
            articlesViewModel.setPageLayoutInfo(ArticlePageLayoutInfo.get(this))
        }
    }

    @Composable
    override fun renderList() {
        Box(Modifier.fillMaxSize()) {
            ArticleListPane(
                model = articlesViewModel,
                state = listScroll,
                callback = core.dataLoader,
                primaryActions = listMenu.shown,
                overflowActions = listMenu.hidden,
                action = listMenu.fab,
                showDrawer = mainActivity().isDrawerEnabled(),
                onDrawerClick = { openDrawer() },
                onRefresh = { onRefresh() },
                onRefreshTipClick = { onRefresh() },
                onNavigate = { editingMenu = true },
            )
        }
        if (editingMenu) {
            MenuEditDialog(core, MenuConfig.ACTIVITY_ID_LIST, onSaved = { loadMenus() }, onDismiss = { editingMenu = false })
        }
        // The dialog spec picks the sheet: ListStyleSheet shows the list's view options,
        // ArticleMenu shows the article menu, and any other value shows nothing.
        val dialog by articlesViewModel.dialogStateFlow.collectAsStateWithLifecycle()
        when (val spec = dialog) {
            is ArticleMenuSpec.ListStyleSheet -> ViewForListBottomSheet(core, this, DismissListDialogRef(articlesViewModel))
            is ArticleMenuSpec.ArticleMenu -> ArticleMenu(spec, DismissListDialogRefAlt(articlesViewModel))
            else -> Unit
        }
    }

    @Composable
    override fun renderDetail(item: Int) {
        // item is the page that the pager opens on; the back button is hidden in two-pane mode.
        ArticleDetailPane(
            initialPage = item,
            model = articlesViewModel,
            bottomBarActions = articleMenu.shown,
            moreMenuActions = articleMenu.hidden,
            hideBackButton = isTwoPane(),
            layoutFlags = layoutFlags,
            selectedAction = articleMenu.fab,
            onPreviousPage = { openPreviousArticle() },
            onNextPage = { openNextArticle() },
            onBack = { back() },
            onPageSelected = {
                onPageSelected(it)
                // Another article shows: the article's actions read their name and icon from it (the star's state).
                articleMenu.run { listOfNotNull(fab) + shown + hidden }.forEach { action -> action.update() }
            },
            onWebViewLoaded = { onWebViewLoaded(it) },
        )
        if (articleStyleSheet.value is StyleSheet.ArticleStyleSheet) {
            ViewForArticleBottomScreenKt.ViewForArticleBottomSheet(core, this, { articleStyleSheet.value = null }, f56(currentComposer), 0)
        }
    }

    /** The menu of an article of the list (a long press on its row): the actions of [shareItem]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ArticleMenu(menu: ArticleMenuSpec.ArticleMenu, onDismiss: () -> Unit) {
        // These codes are the same ones that shareItem runs; "716" is not offered in this menu.
        val entries = listOf(
            "100" to R.string.action_toggle_read, "101" to R.string.action_toggle_starred,
            "300" to R.string.action_mark_previous_as_read, "306" to R.string.article_mark_read_until_here_down,
            "200" to R.string.action_share, "201" to R.string.action_browser,
        )
        ModalBottomSheet(onDismissRequest = onDismiss) {
            entries.forEach { (code, label) ->
                Text(
                    stringResource(label),
                    Modifier.fillMaxWidth().clickable {
                        // The sheet is dismissed before the action runs.
                        onDismiss()
                        shareItem(code, menu.item, menu.pos)
                    }.padding(horizontal = 24.dp, vertical = 14.dp),
                )
            }
        }
    }

    companion object {
        /**
         * The number of rows that scrollPage moves the list when no article shows.
         */
        private const val PAGE_ROWS = 5

        /** A picture of a row's strip: the viewer opens on the images of its article. */
        @JvmStatic
        fun openImageGallery(host: WindowHost, core: Core, renderItem: ArticleListState.RenderItem2, width: Int, url: String?) =
            openImageGallery(host, core, renderItem.item, width, url ?: renderItem.imageUrl)

        /**
         * Opens the image viewer on the images of an article's text, in their order, at the one
         * of url (or the first); they are kept in the article's image folder.
         */
        @JvmStatic
        fun openImageGallery(activity: WindowHost, core: Core, item: Item, windowWidth: Int, url: String?) {
            // Without a cache folder a toast shows and no viewer opens.
            val dir = core.providerCacheDir ?: run {
                Toast.makeText(activity, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show()
                return
            }
            val images = ArrayList<String>()
            // Fills images from the article's description, with its link and the attribute name
            // "src" passed along; an article with no images opens nothing.
            ArticleHtmlBuilder.INSTANCE.resolveImageUrls(item.description ?: "", images, item.link, "src")
            if (images.isEmpty()) {
                return
            }
            // indexOf gives -1 for a null url or one that is not in the list, and coerceAtLeast
            // turns that into 0, the first image; a url that is the third image opens at index 2.
            // The images are kept in a folder named after the item's md5Id.
            ImageViewerFragment.show(activity, images, images.indexOf(url).coerceAtLeast(0), dir + item.md5Id + "/", windowWidth)
        }
    }
}
