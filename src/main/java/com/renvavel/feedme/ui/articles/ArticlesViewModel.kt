/*
 * Holds the state of the article list and the article detail pages as StateFlows, and turns list
 * and detail UI actions into either state updates or ArticleAction events posted through
 * sendEvent. The main ArticleListState in _uiState carries the list rows, a copy of the account
 * with the current pageIndex, style values read from preferences, and four maps keyed by list
 * position: htmlMap, showTypeMap, loadingMap and translationModeMap. Construction seeds that state
 * from core.mainPreferences and then starts a refresh. loadMore and refresh append or replace
 * rows, and showArticle fills htmlMap for one position on an IO coroutine. The mark-read methods
 * change flags on Item objects in place and then copy those flags back into the rows.
 * setPageLayoutInfo must be called before any page can render, because showArticle returns early
 * while articlePageLayoutInfo is null.
 */
package com.renvavel.feedme.ui.articles

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.ForceShowWebException
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.rss.bo.deepCopy
import com.renvavel.feedme.ui.base.Base2ViewModel
import com.renvavel.feedme.util.DateFormatUtils
import com.renvavel.feedme.view.controller.RenderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdFilterHelper
import unnamed.AppLogger
import unnamed.ArticleHtmlBuilder
import unnamed.ArticleItemStore
import unnamed.ArticleListState
import unnamed.ArticleRenderer
import unnamed.CoreHelper
import unnamed.EventLogger
import unnamed.FeedConfigs
import unnamed.FeedRepository
import unnamed.FileUtils
import unnamed.MarkReadRange
import unnamed.PlaybackController
import unnamed.PrefsChecker
import unnamed.ReadStateHelper
import unnamed.RenderItemProvider
import unnamed.RenderItemRepository
import unnamed.HtmlContentRepository
import unnamed.SettingsReader
import unnamed.Toaster
import unnamed.TranslateHelper

class ArticlesViewModel(
    val core: Core
) : Base2ViewModel<ArticleAction>() {

    /**
     * Page layout passed to the HTML builders and content loader; while it is null, showArticle
     * and showTranslatedContent return without doing anything.
     */
    var articlePageLayoutInfo: ArticlePageLayoutInfo? = null

    /**
     * Helpers are created lazily on first use, each built from the same core.
     */
    internal val itemStore by lazy { ArticleItemStore(core) }
    internal val dataLoader by lazy { RenderItemRepository(core) }
    internal val contentLoader by lazy { HtmlContentRepository(core) }
    val renderer by lazy { ArticleRenderer(core) }

    // UI State
    internal val _uiState = MutableStateFlow(ArticleListState())
    val uiState: StateFlow<ArticleListState> = _uiState.asStateFlow()

    /**
     * Starts immersive; disableImmersive only clears it when the ui_immersive preference is not
     * "OFF".
     */
    private val _immersiveState = MutableStateFlow(true)
    val immersiveStateFlow: StateFlow<Boolean> = _immersiveState.asStateFlow()

    /**
     * Pending one-shot UI event; null means none, and clearEvent resets it after handling.
     */
    private val _eventState = MutableStateFlow<ArticleUiEvent?>(null)
    val eventStateFlow: StateFlow<ArticleUiEvent?> = _eventState.asStateFlow()

    /**
     * Menu spec of the dialog to show; null means no dialog is open.
     */
    private val _dialogState = MutableStateFlow<ArticleMenuSpec?>(null)
    val dialogStateFlow: StateFlow<ArticleMenuSpec?> = _dialogState.asStateFlow()

    // Internal state
    var loadMoreEnabled = true

    /** The list state as the coroutines and the menu actions change and read it. */
    val state: MutableStateFlow<ArticleListState> get() = _uiState

    /**
     * Every ArticleAction in this class goes out through this single path.
     */
    private fun postEvent(event: ArticleAction) = sendEvent(event)

    /**
     * Runs once: the state is seeded from preferences before the refresh is launched, so the
     * refresh coroutine starts from the configured style and flags.
     */
    init {
        // Initialize UI state from preferences
        _uiState.update {
            // isLoading starts false; disablePullToRefresh is true only when control_ptr is
            // exactly "0".
            it.copy(
                isLoading = false,
                account = core.account,
                showSummary = core.mainPreferences.ui_artlist_layout_summary,
                showThumbnail = core.mainPreferences.ui_artlist_layout_thumbnail,
                showFeedFavicon = core.mainPreferences.ui_artlist_layout_feed_favicon,
                showAuthor = core.mainPreferences.ui_artlist_layout_author,
                style = it.style.copy(
                    viewType = CoreHelper.getListViewType(core),
                    fontsize = core.mainPreferences.ui_artlist_fontsize,
                    lineHeight = core.mainPreferences.ui_artlist_line_height,
                    marginHorizontal = core.mainPreferences.ui_artlist_margin_horizontal,
                    marginVertical = core.mainPreferences.ui_artlist_margin_vertical,
                    paddingHorizontal = core.mainPreferences.ui_artlist_padding_horizontal,
                    paddingVertical = core.mainPreferences.ui_artlist_padding_vertical,
                    splitBarShow = core.mainPreferences.control_splitbar
                ),
                showNavPanel = core.mainPreferences.control_artdtl_nav_panel,
                showNavPanelGuide = core.mainPreferences.control_artdtl_nav_panel_show_guide,
                disablePullToRefresh = core.mainPreferences.control_ptr == "0",
                pullUpAction = core.mainPreferences.control_pull_up
            )
        }

        // init=true and unloadIndex=false are passed through unchanged to RefreshItemCoroutine.
        launchRefresh(true, false)
    }

    /**
     * Most list actions map one-to-one onto an ArticleAction; only ItemClick, ItemClickTwoPane,
     * ItemLongClick and ItemInitial are handled by methods of this class first.
     */
    fun onEvent(event: ArticleListAction) {
        when (event) {
            is ArticleListAction.ItemClick -> {
                sendItemEvent(event.position)
            }
            is ArticleListAction.ItemClickTwoPane -> {
                // The twoPane flag becomes preferOpen, which only decides whether the item is
                // marked read; whether a browser opens depends on the feed's config.
                openItemInBrowser(event.position, event.twoPane)
            }
            is ArticleListAction.ItemLongClick -> {
                emitItemChanged(event.position)
            }
            is ArticleListAction.AddToList -> {
                postEvent(ArticleAction.OnAddToList(event.item, event.position))
            }
            is ArticleListAction.Refresh -> {
                postEvent(ArticleAction.OnRefresh)
            }
            is ArticleListAction.ScrollPositionChanged -> {
                postEvent(ArticleAction.OnScrollPositionChanged(event.scrollPosition, event.position))
            }
            is ArticleListAction.ScrollUp -> {
                postEvent(ArticleAction.OnScrollUp)
            }
            is ArticleListAction.ScrollDown -> {
                postEvent(ArticleAction.OnScrollDown)
            }
            is ArticleListAction.LoadMore -> {
                postEvent(ArticleAction.OnLoadMore)
            }
            is ArticleListAction.FastAct -> {
                postEvent(ArticleAction.OnFastAct(event.position, event.what))
            }
            is ArticleListAction.ToggleDownload -> {
                postEvent(ArticleAction.OnToggleDownload(event.item, event.playData))
            }
            is ArticleListAction.ScrollImageClick -> {
                postEvent(ArticleAction.OnScrollImageClick(event.scrollModel, event.renderItem))
            }
            is ArticleListAction.ScrollImageLongClick -> {
                postEvent(ArticleAction.OnScrollImageLongClick(event.scrollModel, event.renderItem))
            }
            is ArticleListAction.VideoClick -> {
                postEvent(ArticleAction.OnVideoClick(event.url, event.poster))
            }
            is ArticleListAction.ItemInitial -> {
                initItem(event.position)
            }
            is ArticleListAction.ScrollStop -> {
                postEvent(ArticleAction.OnScrollStop(event.firstVisibleIndex))
            }
            is ArticleListAction.MarkAllRead -> {
                postEvent(ArticleAction.OnMarkAllRead)
            }
            is ArticleListAction.PullUpNext -> {
                postEvent(ArticleAction.OnPullUpNext)
            }
        }
    }

    /**
     * Detail-page events: FetchHtml loads the page in AUTO mode, ToggleTranslation goes through
     * selectArticle's translation gate, and link taps go to processUrl; scroll events are
     * forwarded unchanged.
     */
    fun onEvent(event: ArticleEvent) {
        when (event) {
            is ArticleEvent.FetchHtml -> {
                showArticle(event.pageIndex, ShowType.AUTO)
            }
            is ArticleEvent.ToggleTranslation -> {
                selectArticle(event.pageIndex, event.showTranslation)
            }
            is ArticleEvent.OverrideUrlLoading -> {
                processUrl(event.url, event.renderItem)
            }
            is ArticleEvent.ScrollUp -> {
                postEvent(ArticleAction.DetailScrollUp)
            }
            is ArticleEvent.ScrollDown -> {
                postEvent(ArticleAction.DetailScrollDown)
            }
            is ArticleEvent.ScrollBottom -> {
                postEvent(ArticleAction.OnDetailScrollBottom)
            }
            is ArticleEvent.OnScrollDown -> {
                postEvent(ArticleAction.OnDetailScrollDown)
            }
            is ArticleEvent.OnScrollTop -> {
                postEvent(ArticleAction.OnDetailScrollTop)
            }
            is ArticleEvent.OnScrollUp -> {
                postEvent(ArticleAction.OnDetailScrollUp)
            }
        }
    }

    /**
     * Fetches the next batch, merges it into the list without duplicates and can optionally open
     * the article at the current pageIndex afterwards.
     */
    fun loadMore(autoOpen: Boolean = false) {
        viewModelScope.launch {
            val currentState = uiState.value
            // A second call while a load is running sees loadingMore=true and returns, because the
            // flag is set before the first suspension.
            if (!currentState.hasMore || currentState.loadingMore) return@launch

            // Show loading more state
            _uiState.update { it.copy(loadingMore = true) }

            // LoadMoreCoroutine runs on IO and returns the new rows together with whether more
            // remain.
            val (moreItems, hasMore) = withContext(Dispatchers.IO, LoadMoreCoroutine(this@ArticlesViewModel))

            // The merge uses the state's items at update time rather than the earlier snapshot, so
            // rows changed during the fetch are kept.
            var uniqueItems = currentState.items
            _uiState.update { state ->
                uniqueItems = (state.items + moreItems).distinctBy { it.item.id }
                state.copy(
                    items = uniqueItems,
                    loadingMore = false,
                    hasMore = hasMore
                )
            }

            // uniqueItems is the merged list, so a pageIndex that pointed past the old end opens
            // only if the new rows reach it: pageIndex 5 with 6 rows opens, with 5 rows it does
            // not.
            if (autoOpen) {
                val nextIndex = uiState.value.account.pageIndex
                if (nextIndex >= 0 && nextIndex < uniqueItems.size) {
                    showArticle(nextIndex, ShowType.AUTO)
                }
            }
        }
    }

    /**
     * Applies an arbitrary transform atomically through MutableStateFlow.update.
     */
    fun updateUiState(transform: (ArticleListState) -> ArticleListState) {
        _uiState.update(transform)
    }

    /**
     * 批量标记为已读
     */
    fun markMultiAsRead(
        filter: String, channel: String, feedIndex: Int, order: String, showGuide: Boolean,
        limit: Int, date: Boolean, sinceId: Long? = null,
        callback: (Boolean) -> Unit
    ) {
        // Runs on IO with two paths. When a time threshold exists, everything published before it
        // is marked read. Otherwise, a count of items from the top or bottom of the list is
        // marked. callback receives true only when the whole list was reloaded.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true) }
            // A limit of -1 means marking every item.
            val markAllRead = limit == -1
            // An explicit sinceId takes precedence; otherwise MarkReadRange supplies a threshold
            // for the limit, and a null result selects the count-based path below.
            val threshold = sinceId ?: MarkReadRange.getThreshold(limit)

            if (threshold != null) {
                // Mark everything published before the threshold
                val items = itemStore.markReadBefore(filter, channel, feedIndex, order, showGuide, threshold, true)
                RenderItemProvider.from(core).all().forEach { renderItem ->
                    val item = renderItem.item
                    // Loaded rows with no published date compare as 0L, so they count as older
                    // than any positive threshold; only FLAG_UNREAD rows change, and locked-unread
                    // rows are left alone.
                    if (item != null && item.flag == Item.FLAG_UNREAD && (item.publisheddate?.time ?: 0L) < threshold) {
                        item.flag = Item.FLAG_READ_SHOW
                    }
                }
                // The per-feed unread counter is decremented once for each item the store reports
                // as marked.
                items.forEach { i ->
                    PrefsChecker.getListCounter(core, false).onMarkOneItemRead(i.fid)
                }
                if (!items.isEmpty()) {
                    Toaster.show(core)
                }
                // Order matters: loading is cleared, row flags are re-synced from the mutated
                // Items, the caller is told, and only then are read-change listeners notified if
                // anything changed.
                _uiState.update { it.copy(isLoading = false) }
                updateAfterMarkRead()
                callback(false)
                if (!items.isEmpty()) {
                    CoreHelper.notifyReadChanged(core)
                }
                return@launch
            }

            // Marking all uses FLAG_READ; a partial mark uses FLAG_READ_SHOW.
            val newFlag = if (markAllRead) Item.FLAG_READ else Item.FLAG_READ_SHOW
            val newestFirst = core.mainPreferences.ui_artlist_order == "newest"
            // The order is flipped relative to the list order when date is false. In a
            // newest-first list, date=false queries "oldest" and date=true queries "newest". In an
            // oldest-first list, date=true gives "oldest" and date=false gives "newest".
            val sortOrder = if (if (newestFirst) !date else date) "oldest" else "newest"
            val onlyUnread = core.mainPreferences.filter
            val items = itemStore.getItems(filter, channel, feedIndex, order, showGuide, limit, sortOrder, onlyUnread)
            val sum = RenderItemProvider.from(core).all().size
            // A partial mark with a limit below the loaded count touches limit rows, otherwise all
            // rows: with 50 loaded, a limit of 10 gives 10, and a limit of -1 gives 50.
            val length = if (!markAllRead && limit < sum) limit else sum
            // Range of loaded items affected: from the top or from the bottom of the list
            val (start, count) = if (date) 0 to length else (sum - length) to sum
            for (i in start until count) {
                val item = RenderItemProvider.from(core).all()[i].item
                // && binds tighter than ||, so unread rows always change, while FLAG_READ_SHOW
                // rows are upgraded only when marking all.
                if (item != null && (item.flag == Item.FLAG_UNREAD || item.flag == Item.FLAG_READ_SHOW && markAllRead)) {
                    item.flag = newFlag
                }
            }
            var countMarkRead = 0
            // Only store items still flagged FLAG_UNREAD are counted and decrement the per-feed
            // counter.
            for (item in items) {
                if (item.flag == Item.FLAG_UNREAD) {
                    PrefsChecker.getListCounter(core, false).onMarkOneItemRead(item.fid)
                    countMarkRead++
                }
            }
            if (countMarkRead > 0) {
                // The store is asked to mark exactly the counted number of items in the same sort
                // order; the last argument is true for a partial mark.
                itemStore.markRead(filter, channel, feedIndex, order, showGuide, countMarkRead, sortOrder, !markAllRead)
                Toaster.show(core)
            }
            // Marking all reloads the whole list; a partial mark only re-syncs the row flags.
            if (markAllRead) {
                refresh()
            } else {
                updateAfterMarkRead()
            }
            _uiState.update { it.copy(isLoading = false) }
            callback(markAllRead)
            if (countMarkRead > 0) {
                CoreHelper.notifyReadChanged(core)
            }
        }
    }

    /**
     * 标记单篇文章为已读
     */
    fun markItemAsRead(position: Int = uiState.value.account.pageIndex) {
        // Defaults to the current pageIndex; an out-of-range position returns without changes.
        val item = getItemAt(position) ?: return
        ReadStateHelper.markRead(item, core)
        replaceItem(item, position)
    }

    fun sendItemEvent(position: Int) {
        postEvent(ArticleAction.OnItemClick(position))
    }

    /**
     * 打开/浏览文章
     */
    fun openItemInBrowser(position: Int, preferOpen: Boolean) {
        // pageIndex is written on core.account before any lookup, so the detail page opens at that
        // position even when no render item exists.
        val account = core.account
        account.pageIndex = position

        val renderItem = getRenderItem(position) ?: run {
            postEvent(ArticleAction.OpenDetail(position))
            return
        }

        val item = renderItem.item ?: run {
            postEvent(ArticleAction.OpenDetail(position))
            return
        }

        // The same account object, now carrying the item id, is stored back through setAccount
        // before the list state is moved to the position.
        account.id = item.id
        core.setAccount(account)
        updateCurrentIndex(position)

        // When the feed is set to open in a browser, the item is marked read and its link is
        // opened. Otherwise, preferOpen only marks it read, and the detail page opens.
        val feedConfig = FeedConfigs.getFeedConfig(core, item.fid, 1)
        if (feedConfig.isOpenInBrowser == 1 || preferOpen) {
            ReadStateHelper.markRead(item, core)
            replaceItem(item, position)
        }

        if (feedConfig.isOpenInBrowser == 1) {
            // A null link is sent as an empty string.
            postEvent(ArticleAction.OpenWeb(item.link.orEmpty()))
            return
        }
        postEvent(ArticleAction.OpenDetail(position))
    }

    /**
     * A long click emits only when both the render item and its Item exist.
     */
    fun emitItemChanged(position: Int) {
        val renderItem = getRenderItem(position) ?: return
        val item = renderItem.item ?: return
        postEvent(ArticleAction.OnItemLongClick(position, item))
    }

    /**
     * Clears the refreshing flag and re-enables loading more.
     */
    fun resetLoadMore() {
        _uiState.update { it.copy(refreshing = false, hasMore = true) }
    }

    /**
     * 更新当前位置
     */
    fun updateCurrentIndex(pos: Int) {
        // Only the state gets a copy of core.account with the new pageIndex; core.account itself
        // is not changed here.
        _uiState.update { currentState ->
            currentState.copy(account = core.account.copy(pageIndex = pos))
        }
        // The list scroll is animated unless the theme is "Eink".
        val smooth = "Eink" != CoreHelper.getTheme(core)
        postEvent(ArticleAction.ArticleListScroll(pos, smooth))
    }

    fun selectCurrentIndex(num: Int) {
        updateCurrentIndex(num)
    }

    /**
     * Process special url, like: feedme://xx
     */
    fun processUrl(url: String?, renderBean: ArticleListState.RenderItem2? = null) {
        AppLogger.debug("processUrl, url:$url")
        if (url == null) {
            return
        }
        if (url.startsWith("fmlogin://")) {
            val url2 = url.removePrefix("fmlogin://")
            postEvent(ArticleAction.OpenWeb("https://$url2"))
            return
        }

        // The current item comes from the render provider at the state's pageIndex and may be
        // null.
        val itemBean = getRenderItem(uiState.value.account.pageIndex)?.item

        if (url.startsWith("feedme://")) {
            // Passing an explicit FEED or WEB mode bypasses the AUTO flip in toggleShowType.
            if (url.startsWith("feedme://showFeedView/")) {
                toggleShowType(ShowType.FEED)
                return
            }
            if (url.startsWith("feedme://showWebView/")) {
                toggleShowType(ShowType.WEB)
                return
            }
            postEvent(ArticleAction.ProcessUrl(url, itemBean, renderBean))
            return
        }
        postEvent(ArticleAction.ProcessUrl(url, itemBean, renderBean))
    }

    /**
     * 标记已读后刷新列表项的已读状态
     */
    fun updateAfterMarkRead() {
        // Copies isUnread and the locked-unread flag from each row's own Item, which the mark-read
        // methods mutate in place, into the row fields the list renders.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { state ->
                state.copy(
                    items = state.items.map {
                        it.copy(isUnread = it.item.isUnread, isKeepUnread = it.item.flag == Item.FLAG_UNREAD_LOCK)
                    }
                )
            }
        }
    }

    /**
     * Suspends until the list is reloaded, then replaces the rows and ids in one update.
     */
    suspend fun refresh() {
        // Show loading state
        _uiState.update { it.copy(refreshing = true) }

        val (data, secondaryData) = dataLoader.loadArticleList()

        _uiState.update { state ->
            val style = state.style.copy(
                viewType = CoreHelper.getListViewType(core),
                fontsize = core.mainPreferences.ui_artlist_fontsize,
                lineHeight = core.mainPreferences.ui_artlist_line_height,
                marginHorizontal = core.mainPreferences.ui_artlist_margin_horizontal,
                marginVertical = core.mainPreferences.ui_artlist_margin_vertical,
                paddingHorizontal = core.mainPreferences.ui_artlist_padding_horizontal,
                paddingVertical = core.mainPreferences.ui_artlist_padding_vertical
            )
            // htmlMap and showTypeMap are keyed by position, so they are emptied when the rows are
            // replaced; loadingMap and translationModeMap are kept as they are.
            state.copy(
                items = data,
                articleIds = secondaryData,
                htmlMap = emptyMap(),
                showTypeMap = emptyMap(),
                refreshing = false,
                hasMore = data.size >= 20,
                style = style
            )
        }
    }

    fun enableImmersive() {
        _immersiveState.value = true
    }

    /**
     * With ui_immersive set to "OFF", the immersive flag is not cleared by this call.
     */
    fun disableImmersive() {
        val showSettings = core.mainPreferences
        if (showSettings.ui_immersive != "OFF") {
            _immersiveState.value = false
        }
    }

    /**
     * Changes the detail bar visibility in the list state, not the immersive flow.
     */
    fun updateImmersiveState() {
        val showSettings = core.mainPreferences
        if (showSettings.ui_immersive != "OFF") {
            _uiState.update { it.copy(articleBarDetailVisible = false) }
        }
    }

    fun toggleImmersive() {
        _immersiveState.value = !_immersiveState.value
    }

    /**
     * Loads the HTML for one position into htmlMap. A true loadingMap entry is a translation
     * request: a cached translated file is shown first, and otherwise a background translation is
     * started when translation is enabled. In every other case the content loader builds the page
     * on IO.
     */
    internal fun showArticle(position: Int, showType: ShowType) {
        val pageLayoutInfo = articlePageLayoutInfo ?: return
        val item = getItemAt(position) ?: return

        // A cached translation found for this mode is shown without any network work.
        if (uiState.value.loadingMap[position] == true) {
            val translatedHtml = ArticleHtmlBuilder.INSTANCE.readTranslatedFile(core, item.md5Id, showType)
            if (translatedHtml != null) {
                showTranslatedContent(position, item, translatedHtml, showType)
                return
            }
            if (TranslateHelper.isTranslateEnabled(core.mainPreferences)) {
                // A page that is already translating returns without starting a second job.
                if (uiState.value.translationModeMap[position] != true) {
                    setTranslating(position, true)
                    // The untranslated article is shown at once so the page is not blank while the
                    // full text is translated.
                    val initialHtml = ArticleHtmlBuilder.INSTANCE.buildArticle(
                        pageLayoutInfo, core, item, showType, FeedRepository.INSTANCE.getFeedById(item.fid, core), true, false, false
                    ).content
                    updateArticleContent(position, initialHtml, showType)
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val htmlContent = dataLoader.translateFullText(item, showType)
                            if (!htmlContent.isNullOrBlank()) {
                                showTranslatedContent(position, item, htmlContent, showType)
                            } else {
                                // An empty or failed translation clears the request flag, so the
                                // next showArticle for this position takes the normal path.
                                postEvent(ArticleAction.ShowToast(core.getString(R.string.article_translate_failed)))
                                setLoading(position, false)
                            }
                        } catch (e: Exception) {
                            AppLogger.error(e)
                            postEvent(ArticleAction.ShowToast(core.getString(R.string.article_translate_failed)))
                            setLoading(position, false)
                        } finally {
                            // The translating flag is cleared whether the translation succeeded or
                            // failed.
                            setTranslating(position, false)
                        }
                    }
                }
                return
            }
        }

        // 异步加载文章内容
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val article = contentLoader.get4Article(getItemAt(position), articlePageLayoutInfo, showType)
                if (article != null) {
                    // The mode returned with the article is stored, which can differ from the
                    // requested one, such as AUTO.
                    updateArticleContent(position, article.content, article.showType)
                } else {
                    updateHtmlError(position)
                }
            } catch (e: ForceShowWebException) {
                AppLogger.error(e)
                // A loader that demands the web view switches to downloading the page, with no
                // override URL.
                startLoadWebPageTask(position, null)
            }
        }
    }

    /**
     * Wraps translated body HTML in the article template; returns when layout info is missing.
     */
    internal fun showTranslatedContent(position: Int, item: Item, htmlContent: String, showType: ShowType) {
        val pageLayoutInfo = articlePageLayoutInfo ?: return
        val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)
        val article = ArticleHtmlBuilder.INSTANCE.buildTextArticle(pageLayoutInfo, core, item, feed, htmlContent, showType)
        updateArticleContent(position, article.content, article.showType)
    }

    /**
     * A null HTML value is stored as "", and a null mode as FEED; ad images are removed using the
     * feed id of the row at this position.
     */
    internal fun updateArticleContent(position: Int, html: String?, showType: ShowType?) {
        // The maps are copied from the state inside `update`. Both maps change together, so
        // HTML and its display mode stay paired per position.
        val filteredHtml = AdFilterHelper.removeAdImages(html.orEmpty(), getItemAt(position)?.fid)

        _uiState.update { state ->
            val htmlMap = state.htmlMap.toMutableMap()
            htmlMap[position] = filteredHtml
            val showTypeMap = state.showTypeMap.toMutableMap()
            showTypeMap[position] = showType ?: ShowType.FEED
            state.copy(
                htmlMap = htmlMap,
                showTypeMap = showTypeMap
            )
        }
    }

    /**
     * Deletes the cached web translation, clears both translation flags, checks storage and
     * network, shows a text placeholder, then downloads the page and reloads it in WEB mode.
     */
    suspend fun translateArticleWeb(item: Item?, position: Int, webUrl: String?) {
        if (item == null) {
            return
        }
        val md5Id = item.md5Id
        if (md5Id != null) {
            val dir = core.providerCacheDir
            if (dir != null) {
                // Cached path example: dir "/c/" and md5Id "ab" give
                // "/c/ab/ab.web.translate.html"; the step is skipped when either value is null.
                FileUtils.INSTANCE.deleteFile(dir + md5Id + "/" + md5Id + ".web.translate.html")
            }
        }
        // Clearing the request flag makes the later showArticle take the normal loading path
        // instead of the translation path.
        setLoading(position, false)
        setTranslating(position, false)

        val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)

        if (!DateFormatUtils.isExternalStorageAvailable()) {
            postEvent(ArticleAction.ShowToast(core.getString(R.string.external_storage_unavailable)))
            return
        }

        if (!SettingsReader.isNetworkAvailable(core)) {
            postEvent(ArticleAction.ShowToast(core.getString(R.string.network_unavailable)))
            return
        }

        val showType = ShowType.WEB
        // A text version is shown under WEB mode while the page downloads (built as FEED: a WEB
        // build with no page kept yet throws ForceShowWebException).
        val articleHtml = ArticleHtmlBuilder.INSTANCE.buildArticle(articlePageLayoutInfo, core, item, ShowType.FEED, feed, true, false, false).content
        updateArticleContent(position, articleHtml, showType)

        // When the download succeeds, the page is rebuilt in WEB mode; otherwise error HTML is
        // stored.
        if (contentLoader.mobilizeItem(item, webUrl)) {
            showArticle(position, showType)
            return
        }
        updateHtmlError(position)
    }

    internal suspend fun updateHtmlError(position: Int) {
        // Only htmlMap changes; a null result is stored as "", and the position's mode is left as
        // it was.
        val errorHtml = contentLoader.loadHtmlContent(getItemAt(position), articlePageLayoutInfo)
        _uiState.update { state -> state.copy(htmlMap = state.htmlMap + (position to (errorHtml ?: ""))) }
    }

    fun startLoadWebPageTask(position: Int, webUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            translateArticleWeb(getItemAt(position), position, webUrl)
        }
    }

    /**
     * An empty summary is ignored; every row with the id gets a deep copy carrying the new
     * summary, so the original Item object is unchanged.
     */
    fun updateSummary(id: String, summary: String) {
        if (summary.isEmpty()) return
        _uiState.update { state ->
            state.copy(
                items = state.items.map { articleItem ->
                    if (articleItem.item.id == id) {
                        val updatedItem = deepCopy(articleItem.item)
                        updatedItem.summary = summary
                        articleItem.copy(item = updatedItem)
                    } else {
                        articleItem
                    }
                }
            )
        }
    }

    /**
     * The count runs on IO and is returned to the caller's context.
     */
    suspend fun getMarkReadCountBefore(filter: String, channel: String, feedIndex: Int, order: String, showGuide: Boolean, id: Long): Int = withContext(Dispatchers.IO) {
        itemStore.countBefore(filter, channel, feedIndex, order, showGuide, id)
    }

    fun replaceItemTitle(newItem: Item, position: Int) {
        // The bounds check uses the state before the update; inside it, only a row whose id still
        // matches at that index is replaced.
        if (position >= 0 && position < uiState.value.items.size) {
            _uiState.update { state ->
                state.copy(
                    items = state.items.mapIndexed { index, articleItem ->
                        if (index == position && articleItem.item.id == newItem.id) {
                            // The translated title is copied to the row and the Item is
                            // deep-copied.
                            articleItem.copy(titleTranslated = newItem.titleTranslated, item = deepCopy(newItem))
                        } else {
                            articleItem
                        }
                    }
                )
            }
        } else {
            println("Index out of bounds: $position")
        }
    }

    fun setPageLayoutInfo(articlePageLayoutInfo: ArticlePageLayoutInfo?) {
        this.articlePageLayoutInfo = articlePageLayoutInfo
    }

    fun updateListLayout() {
        // Syncs the state's account with core.account, such as after search changes it.
        _uiState.update { it.copy(account = core.account) }
    }

    /**
     * Unlike refresh, this also reloads the detail-page indent, alignment and margin preferences.
     */
    fun updateArticleLayout() {
        _uiState.update { state ->
            state.copy(
                style = state.style.copy(
                    viewType = CoreHelper.getListViewType(core),
                    fontsize = core.mainPreferences.ui_artlist_fontsize,
                    lineHeight = core.mainPreferences.ui_artlist_line_height,
                    marginHorizontal = core.mainPreferences.ui_artlist_margin_horizontal,
                    marginVertical = core.mainPreferences.ui_artlist_margin_vertical,
                    paddingHorizontal = core.mainPreferences.ui_artlist_padding_horizontal,
                    paddingVertical = core.mainPreferences.ui_artlist_padding_vertical,
                    indent = core.mainPreferences.ui_artdtl_indent,
                    align = core.mainPreferences.ui_artdtl_align,
                    margin = core.mainPreferences.ui_artdtl_margin
                )
            )
        }
    }

    fun setListLoading(loading: Boolean) {
        _uiState.update { it.copy(isLoading = loading) }
    }

    fun setHeaderVisible(visible: Boolean) {
        _uiState.update { it.copy(headerVisible = visible) }
    }

    fun replaceItem(newItem: Item, position: Int) {
        // Replaces the row only if the position is in range and the row there still holds the same
        // id; read, keep-unread and starred flags are taken from newItem.
        if (position >= 0 && position < uiState.value.items.size) {
            _uiState.update { state ->
                state.copy(
                    items = state.items.mapIndexed { index, articleItem ->
                        if (index == position && articleItem.item.id == newItem.id) {
                            val copiedItem = deepCopy(newItem)
                            articleItem.copy(
                                isUnread = newItem.isUnread,
                                isKeepUnread = newItem.flag == Item.FLAG_UNREAD_LOCK,
                                isStarred = newItem.isStarred,
                                item = copiedItem
                            )
                        } else {
                            articleItem
                        }
                    }
                )
            }
        } else {
            println("Index out of bounds: $position")
        }
    }

    /**
     * Reads from the state's rows; returns null for an out-of-range position, with the current
     * pageIndex as the default.
     */
    fun getItemAt(position: Int = uiState.value.account.pageIndex): Item? {
        return uiState.value.items.getOrNull(position)?.item
    }

    /**
     * Reads from the render item provider, not from uiState rows.
     */
    fun getRenderItem(position: Int): RenderItem? {
        return RenderItemProvider.from(core).get(position)
    }

    fun setLoadMore(enabled: Boolean) {
        this.loadMoreEnabled = enabled
    }

    /**
     * The search keyword and flag are written on core.account before the refresh, so the reload
     * uses them; the state's account is synced afterwards.
     */
    fun search(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val account = core.account
            account.keyword = keyword
            account.search = true
            core.setAccount(account)

            refresh()
            updateListLayout()
        }
    }

    fun applyHighlighter(highlighter: Highlighter) {
        renderer.setHighlighter(highlighter)
    }

    fun hideSplitBar() {
        _uiState.update { it.copy(articleBarDetailVisible = true) }
    }

    fun toggleShowGuide() {
        _uiState.update {
            it.copy(
                articleBarDetailVisible = !it.articleBarDetailVisible
            )
        }
    }

    fun hideNavPanelGuide() {
        // The preference is written first, and both values are then re-read from mainPreferences
        // into the state.
        core.putBooleanPref("setting_control_artdtl_nav_panel_show_guide", false)
        _uiState.update {
            it.copy(
                showNavPanel = core.mainPreferences.control_artdtl_nav_panel,
                showNavPanelGuide = core.mainPreferences.control_artdtl_nav_panel_show_guide
            )
        }
    }

    fun logEvent(event: String, param1: String, param2: String, param3: String) {
        EventLogger.log(event, param1, param2, param3)
    }

    /**
     * Linear search over the provider's render items; returns null when no item has the id.
     */
    fun findItemById(id: String): Item? {
        return RenderItemProvider.from(core).all().firstOrNull { it.item?.id == id }?.item
    }

    /**
     * Returns the provider index of the first match, or -1 when none has the id.
     */
    fun findItemIndexById(id: String): Int {
        var index = 0
        for (renderItem in RenderItemProvider.from(core).all()) {
            if (renderItem.item?.id == id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * The article at the old pageIndex is marked read before the index moves; the new position is
     * marked only when shouldSelect is true.
     */
    fun openArticleAt(position: Int, shouldSelect: Boolean) {
        markItemAsRead()
        updateCurrentIndex(position)
        hideSplitBar()
        if (shouldSelect) {
            markItemAsRead(position)
        }
    }

    fun initItem(position: Int) {
        val renderItem = getRenderItem(position) ?: return
        val item = renderItem.item ?: return

        // Title translation runs first, and its callback swaps the title into the row at this
        // position; play data for the item is looked up afterwards.
        viewModelScope.launch(Dispatchers.IO) {
            dataLoader.translateTitle(item) { newItem ->
                replaceItemTitle(newItem, position)
            }

            val playItem = core.dataLoader.getPlayList().find(item.id)
            val playData = PlaybackController.fromItem(item, core, false)
            postEvent(ArticleAction.UpdatePlayData(playItem, playData))
        }
    }

    /**
     * Drops every cached page and reloads the current one in its last mode, or in AUTO if none is
     * recorded.
     */
    fun clearHtmlCache() {
        val currentIndex = uiState.value.account.pageIndex
        _uiState.update { state ->
            state.copy(htmlMap = emptyMap())
        }
        val showType = uiState.value.showTypeMap[currentIndex] ?: ShowType.AUTO
        showArticle(currentIndex, showType)
    }

    fun launchRefresh(init: Boolean, unloadIndex: Boolean?) {
        // All refresh work runs in RefreshItemCoroutine on IO.
        viewModelScope.launch(Dispatchers.IO, block = RefreshItemCoroutine(init, this, unloadIndex))
    }

    fun setRefreshing(refreshing: Boolean) {
        _uiState.update { it.copy(refreshing = refreshing) }
    }

    /**
     * 去除前后页缓存
     */
    fun removeNearbyPages() {
        // Removes the current page and its two neighbours: at index 4, keys 3, 4 and 5 are
        // removed; at index 0, removing -1 does nothing.
        val index = uiState.value.account.pageIndex
        val newHtmlMap = _uiState.value.htmlMap.toMutableMap()
        newHtmlMap.remove(index)
        newHtmlMap.remove(index - 1)
        newHtmlMap.remove(index + 1)
        _uiState.update { it.copy(htmlMap = newHtmlMap) }
    }

    fun toggleShowType(type: ShowType) {
        var showType = type

        // AUTO flips the current page's mode: a recorded WEB becomes FEED, and a missing entry
        // defaults to FEED, so it becomes WEB.
        if (type == ShowType.AUTO) {
            showType = uiState.value.showTypeMap.getOrDefault(
                uiState.value.account.pageIndex,
                ShowType.FEED
            )
            if (showType == ShowType.FEED) {
                showType = ShowType.WEB
            } else if (showType == ShowType.WEB) {
                showType = ShowType.FEED
            }
        }

        // A pending translation request is cancelled so showArticle takes the normal loading path.
        if (uiState.value.loadingMap[uiState.value.account.pageIndex] == true) {
            setLoading(uiState.value.account.pageIndex, false)
            setTranslating(uiState.value.account.pageIndex, false)
        }

        showArticle(uiState.value.account.pageIndex, showType)
    }

    internal fun setTranslating(position: Int, translating: Boolean) {
        // Marks whether a translation job is running for the position; showArticle and
        // selectArticle check it.
        _uiState.update { state ->
            val map = state.translationModeMap.toMutableMap()
            map[position] = translating
            state.copy(translationModeMap = map)
        }
    }

    fun setUiEvent(event: ArticleUiEvent) {
        _eventState.value = event
    }

    fun clearEvent() {
        _eventState.value = null
    }

    fun showDialog(spec: ArticleMenuSpec) {
        _dialogState.value = spec
    }

    fun clearDialog() {
        _dialogState.value = null
    }

    /**
     * Ignored while this position is translating; otherwise the flag decides whether showArticle
     * takes the translation path, using the position's stored mode or FEED.
     */
    fun selectArticle(position: Int, openTranslationMode: Boolean) {
        if (uiState.value.translationModeMap[position] == true) {
            return
        }
        setLoading(position, openTranslationMode)
        val showType = uiState.value.showTypeMap[position]
        showArticle(position, showType ?: ShowType.FEED)
    }

    /**
     * The value stored is the translation request flag; showArticle treats true as a request to
     * show translated content.
     */
    internal fun setLoading(position: Int, openTranslationMode: Boolean) {
        _uiState.update { state ->
            val map = state.loadingMap.toMutableMap()
            map[position] = openTranslationMode
            state.copy(loadingMap = map)
        }
    }
}
