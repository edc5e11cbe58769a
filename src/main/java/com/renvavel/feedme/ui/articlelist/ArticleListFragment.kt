/*
 * Shows the article list pane: a RecyclerView over core().articleController.items, filtered by the
 * shared ArticleFilter on core(), with pull-to-refresh, touch gestures, a short-lived tip bar and
 * mark-read flows. Loading goes through viewModel.loadItems, whose callback reaches onItemsLoaded;
 * that method scrolls, switches the empty tip and notifies the adapter. Sync state, filter changes
 * and scroll requests come in as LiveData on syncViewModel, observed against the view lifecycle.
 * Item and playback updates come in over EventBus, registered from onCreate to onDestroy. In this
 * fragment every mark-read request passes through markReadWithConfirm into runMarkReadTask, whose
 * callback reloads the list and starts a sync.
 */
package com.renvavel.feedme.ui.articlelist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.ItemActionHelper
import actions.ItemActionListener
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvavel.coordinator.ScrollChecker
import com.renvavel.coordinator.ScrollDirectionTracker
import com.renvavel.coordinator.nestedscrollingchild.NestedScrollVerticalChild
import com.renvavel.feedme.DateFormatter
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.event.ArticleListScrollEvent
import com.renvavel.feedme.core.ArticleHelper
import com.renvavel.feedme.dao.ArticleDao
import com.renvavel.feedme.databinding.ArticleListBinding
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.menu.ScrollDownAction
import com.renvavel.feedme.menu.ScrollUpAction
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.task.sync.unit.SyncUnit
import com.renvavel.feedme.ui.ListPaneFragment
import com.renvavel.feedme.ui.article.ArticleDetailFragment
import com.renvavel.feedme.ui.base.AppViewModelFactory
import com.renvavel.feedme.ui.base.ListDialog
import com.renvavel.feedme.ui.base.dialog.MessageDialog
import com.renvavel.feedme.view.activity.adapter.AdapterItemListener
import com.renvavel.feedme.view.controller.RenderEvent
import com.renvavel.feedme.view.controller.loadmoreitems.LoadMoreListener
import com.renvavel.feedme.view.dialog.ArticleMenuDialog
import com.renvavel.feedme.view.event.PlayFinishEvent
import com.renvavel.feedme.view.listener.GestureCallback
import com.renvavel.feedme.view.listener.GestureListener
import com.renvavel.feedme.view.listener.ItemTouchListener
import com.renvavel.support.ktx.setOnDebouncedClickListener
import com.renvavel.utils.DialogUtils
import com.renvavel.utils.ErrorLogger
import com.renvavel.utils.ScrollController
import com.renvavel.utils.orZero
import events.ItemChangedEvent
import events.ItemUpdateEvent
import events.StickyItemEvent
import filter.ArticleFilter
import java.net.URLDecoder
import kale.adapter.RcvAdapterWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.PlayBufferingEvent
import titlebar.TitleTouchListener

class ArticleListFragment : ListPaneFragment(), ItemActionListener, ScrollController,
    LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, AdapterItemListener,
    ArticleListCallback,
    GestureCallback {

    /**
     * Built lazily on first access, with an AppViewModelFactory made from core(); the providers
     * passed here decide which store owns the instance.
     */
    private val viewModel: ArticleListViewModel by createViewModelLazy(
        ArticleListViewModel::class,
        ActivityViewModelStoreProvider(this),
        CreationExtrasProvider(null, this)
    ) { AppViewModelFactory(core()) }
    /**
     * Created in setupRecyclerView and null before that. EventBus handlers can run earlier, so
     * every use goes through a safe call.
     */
    private var listAdapter: ArticleListAdapter? = null
    private var gestureListener: GestureListener? = null
    /**
     * Assigned in onCreateListPaneView. findCurrentItemPosition checks isInitialized because
     * EventBus is registered in onCreate, before any view exists.
     */
    private lateinit var binding: ArticleListBinding
    /**
     * Kept across callbacks so that each scroll delta is read against the earlier ones;
     * onScrollChanged only uses the sign of the direction it returns.
     */
    private val scrollDirectionTracker = ScrollDirectionTracker()

    /**
     * The event is passed as the change payload, so the adapter can rebind just the affected row
     * of the currently open article. Nothing happens while the host activity is not active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ItemChangedEvent?) {
        if (baseActivity.isActive) {
            val pos = findCurrentItemPosition()
            if (pos != -1) {
                listAdapter?.notifyItemChanged(pos, event)
            }
        }
    }

    /**
     * Same row refresh as for ItemChangedEvent, but without the activity-active check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ItemUpdateEvent?) {
        val pos = findCurrentItemPosition()
        if (pos != -1) {
            listAdapter?.notifyItemChanged(pos, event)
        }
    }

    /**
     * Finds the row by the finished item's id across the whole list through the view model, not
     * just among the visible rows, and refreshes it with the event as payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayFinishEvent?) {
        event?.item?.let { item ->
            val index = viewModel.indexOfItem(item.id)
            if (index != -1) {
                listAdapter?.notifyItemChanged(index, event)
            }
        }
    }

    /**
     * Sticky events are delivered as soon as register runs in onCreate. At that point binding is
     * not yet inflated, and findCurrentItemPosition returns -1 instead of failing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: StickyItemEvent?) {
        val pos = findCurrentItemPosition()
        if (pos != -1) {
            listAdapter?.notifyItemChanged(pos, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(playBufferingEvent: PlayBufferingEvent) {
        ErrorLogger.d("onEvent[PlayBufferingEvent]:")
        showToast(mainActivity, "buffering")
    }

    /**
     * Registers the sync view model as a lifecycle observer and subscribes to EventBus for the
     * fragment's full lifetime; onDestroy undoes the subscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(syncViewModel)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateListPaneView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ArticleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Scans only the visible range, from firstVisiblePosition to lastVisiblePosition, for the row
     * whose item id equals core().currentArticle's articleId. It returns -1 when there is no view,
     * no current article or no match, and callers skip the notify in that case.
     */
    private fun findCurrentItemPosition(): Int {
        if (!::binding.isInitialized) {
            return -1
        }
        val first = binding.recyclerView.firstVisiblePosition
        val last = binding.recyclerView.lastVisiblePosition
        val current = core().currentArticle.value ?: return -1
        for (position in first..last) {
            val item = viewModel.getRenderItemAt(position)?.item
            if (item != null && current.articleId == item.id) {
                return position
            }
        }
        return -1
    }

    /**
     * Reads the navigation deep-link Intent stored in the arguments and returns the named query
     * parameter, URL-decoded, or null when the Intent, its data or the parameter is missing.
     */
    private fun getDeepLinkQueryParameter(name: String): String? {
        val intent = arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
        val value = intent?.data?.getQueryParameter(name) ?: return null
        return URLDecoder.decode(value)
    }

    /**
     * 取启动参数中的 articleId；有 articleId/feedId/label/title 时先应用筛选并清除参数，
     * 仅当 1 秒内进入时返回 articleId。
     */
    internal fun getLaunchArticleId(): String? {
        val arguments = arguments ?: return null
        val articleId = arguments.getString("articleId", "")
        val feedId = URLDecoder.decode(arguments.getString("feedId", ""))
        val label = URLDecoder.decode(arguments.getString("label", ""))
        val title = URLDecoder.decode(arguments.getString("title", ""))
        // A missing or non-numeric articleListType becomes 0 through toIntOrNull and orZero.
        val listType = arguments.getString("articleListType")?.toIntOrNull().orZero()
        // Bundle.getLong gives 0 when no timestamp was passed, so the one-second window below is
        // then long past and no articleId is returned.
        val timestamp = arguments.getLong("timestamp")
        // The filter is applied whenever any of the four strings is set, even if the launch is too
        // old to open the article. applyFeedFilter still returns early when feedId, label and
        // title are empty and listType is 0, so an articleId alone leaves the arguments uncleared.
        if (!articleId.isNullOrEmpty() || !feedId.isNullOrEmpty() || !label.isNullOrEmpty()
            || !title.isNullOrEmpty()
        ) {
            applyFeedFilter(feedId, label, title, listType) { clearLaunchArguments(arguments) }
            // Example: timestamp 5000 and now 5800 returns the articleId; now 6200 returns null.
            if (System.currentTimeMillis() < timestamp + 1000) {
                return articleId
            }
        }
        return null
    }

    /**
     * 根据 feedId/label/title/listType 是否有效构建 ArticleFilter，再执行回调、更新参数并导航。
     */
    private fun applyFeedFilter(
        feedId: String?,
        label: String?,
        title: String?,
        listType: Int,
        onApply: () -> Unit
    ) {
        if ((feedId == null || feedId.isEmpty()) &&
            (label == null || label.isEmpty()) &&
            (title == null || title.isEmpty()) && listType == 0
        ) return
        // A listType of 0 is stored as 1. Example: a feedId with no articleListType gives a filter
        // of type 1.
        val type = if (listType != 0) listType else 1
        val createFilter = ArticleFilter().apply {
            this.feedId = feedId
            this.label = label
            keyword = title
            this.listType = type
        }
        // Replaces the shared filter before onApply runs and before the arguments are updated, so
        // anything reading core().articleFilter from here on sees the launch filter.
        core().articleFilter = createFilter
        onApply()
        syncViewModel.updateArguments(
            bundleOf(
                "feedId" to feedId,
                "label" to label,
                "articleListType" to type
            )
        )
        mainActivity.showListPane()
    }

    /**
     * Nulls the launch keys in place on the fragment's own arguments Bundle. A later call to
     * getLaunchArticleId then finds them empty and does not apply the filter again.
     */
    private fun clearLaunchArguments(args: Bundle) {
        args.run {
            putString("articleId", null)
            putString("feedId", null)
            putString("label", null)
            putString("title", null)
            putString("articleListType", null)
        }
    }

    private fun hasDeepLinkIntent(): Boolean {
        return arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent") != null
    }

    /**
     * Builds the adapter over the controller's shared item list, so reloads that change that list
     * only need a notify. It also wires pull-to-refresh, the gesture listener and the scroll
     * callback.
     */
    private fun setupRecyclerView(view: View) {
        listAdapter = ArticleListAdapter(
            core().articleController.items,
            baseActivity,
            core(),
            mainActivity.isTwoPane(),
            this,
            this
        )
        setupMargin()
        binding.recyclerView.setOnCreateContextMenuListener(this)
        binding.recyclerView.apply {
            // The adapter is wrapped together with the layout manager instead of being set
            // directly; the wrapper's behaviour is defined in its own library.
            adapter = RcvAdapterWrapper(listAdapter, layoutManager)
        }

        val titleOnItemTouchListener = TitleTouchListener(core(), this, this)

        setRefreshEnabled(true)

        val standardHeight = baseActivity.resources.getDimensionPixelSize(R.dimen.actionbar_height)
        // The refresh spinner starts just below the action bar and travels 100dp further. Example:
        // a 168px bar at density 3 gives a range of 168 to 468px.
        binding.swipeRefresh.setProgressViewOffset(
            true,
            standardHeight,
            core().displayHelper.dpToPx(100f) + standardHeight
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setColorSchemeColors(core().themeColors.primary)

        val gesture = GestureListener(core(), baseActivity, this, this)
        gestureListener = gesture

        // The anti-accidental-touch preference is handed to the touch listener. The title touch
        // listener is chained onto it below, so it only sees touches that pass through this
        // listener.
        val onItemTouchListener = ItemTouchListener(
            binding.recyclerView,
            gesture,
            core().preferences.lab_anti_accidental_touch,
            this
        )
        binding.recyclerView.addOnItemTouchListener(onItemTouchListener)
        (binding.recyclerView as? NestedScrollVerticalChild)?.setOnScrollVerticalChangeListener { v, scrollDeltaY ->
            onScrollChanged(v, scrollDeltaY)
        }
        onItemTouchListener.addTouchListener(titleOnItemTouchListener)
    }

    override fun onListPaneViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onListPaneViewCreated(view, savedInstanceState)
        observeViewModel()
        // The adapter has to exist before refreshContent starts the first load, so that
        // onItemsLoaded has something to notify.
        setupRecyclerView(binding.root)
        refreshContent()
    }

    override fun onPause() {
        super.onPause()
        // Saves the view model's list state to core() each time the fragment pauses.
        core().saveListState(viewModel.listState)
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the fragment itself may live on.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(
            viewLifecycleOwner,
            FunctionalObserver { isLoading: Boolean -> if (isLoading) showLoading() else hideLoading() }
        )

        syncViewModel.refreshing.observe(
            viewLifecycleOwner,
            FunctionalObserver { refreshing: Boolean -> binding.swipeRefresh.isRefreshing = refreshing }
        )

        syncViewModel.renderEvent.observe(
            viewLifecycleOwner,
            FunctionalObserver { event: RenderEvent -> loadArticles(event.refresh) }
        )

        syncViewModel.newArticles.observe(
            viewLifecycleOwner,
            FunctionalObserver { hasNew: Boolean -> onSyncStateChanged(hasNew) }
        )

        syncViewModel.filterEvent.observe(
            viewLifecycleOwner,
            FunctionalObserver { filter: ArticleFilter -> onFilterChanged(filter) }
        )

        syncViewModel.scrollEvent.observe(
            viewLifecycleOwner,
            FunctionalObserver { scrollEvent: ArticleListScrollEvent -> onScrollEvent(scrollEvent) }
        )
    }

    /**
     * mark all article read automaticly
     */
    private fun autoMarkAllRead(v: View) {
        // Runs only when the auto-mark-read preference is on and the list type is 1. Passing force
        // as true to onLoadMore skips the confirmation dialog.
        if (core().preferences.ui_artlist_automarkread && core().articleFilter.listType == 1) {
            val pos = binding.recyclerView.lastVisiblePosition
            ErrorLogger.i("auto mark all read, pos:$pos")
            onLoadMore(pos, true, true)
        }
    }

    /**
     * At the bottom the bars are always shown. Elsewhere a negative direction shows them, a
     * positive one hides them and zero leaves them unchanged. Auto mark-read fires only when the
     * list is moving and at the bottom.
     */
    private fun onScrollChanged(v: View, scrollDeltaY: Int) {
        val direction = scrollDirectionTracker.update(scrollDeltaY)
        val isAtBottom = ScrollChecker.isAtBottom(v as ViewGroup)
        if (isAtBottom) showBars()
        else when {
            direction < 0 -> showBars()
            direction > 0 -> hideBars()
        }
        if (direction != 0 && isAtBottom) {
            autoMarkAllRead(v)
        }
    }

    /**
     * True only when the vertical scroll offset is exactly 0, meaning the first row is fully at
     * the top.
     */
    private fun isAtTop() = binding.recyclerView.computeVerticalScrollOffset() == 0

    /**
     * Does nothing when there are no new articles. With the always-show-tips preference on, a
     * pending tip is offered and the list is never reloaded at once. With it off, a list already
     * at the top reloads straight away and the pending flag is cleared; otherwise a tip is shown,
     * but only while one is still pending.
     */
    private fun onSyncStateChanged(hasNew: Boolean) {
        if (!hasNew) return
        if (core().preferences.ui_artlist_always_show_refresh_tips) {
            if (syncViewModel.isRefreshTipPending()) {
                showTip(R.string.sync_tap_to_refresh_tip, R.string.sync_tap_to_refresh_action) {
                    ArticleDao.refreshState(context)
                    loadArticles(true)
                    syncViewModel.setRefreshTipPending(false)
                }
            }
        } else {
            val top = isAtTop()
            ErrorLogger.d("computeVerticalScrollOffset, top:$top")
            if (top) {
                ArticleDao.refreshState(context)
                loadArticles(true)
                syncViewModel.setRefreshTipPending(false)
            } else if (syncViewModel.isRefreshTipPending()) {
                showTip(R.string.sync_tap_to_refresh_tip, R.string.sync_tap_to_refresh_action) {
                    ArticleDao.refreshState(context)
                    loadArticles(true)
                    syncViewModel.setRefreshTipPending(false)
                }
            }
        }
    }

    /**
     * Stores the incoming filter on core() first, so that refreshContent loads, titles and builds
     * menus from it.
     */
    private fun onFilterChanged(filter: ArticleFilter) {
        core().articleFilter = filter
        refreshContent()
    }

    private fun onScrollEvent(scrollEvent: ArticleListScrollEvent) {
        loadArticles(false)
        scrollToEvent(scrollEvent)
    }

    /**
     * Reloads the list with a scroll to the top, then updates the title, menu and bars. When the
     * detail pane is visible, it asks the detail fragment to show its tips.
     */
    fun refreshContent() {
        loadArticles(true)
        updateTitle()
        refreshMenu()
        showBars()
        if (isDetailPaneVisible()) {
            (getDetailFragment() as? ArticleDetailFragment)?.showTipsIfAttached()
        }
    }

    private fun showMarkReadDialog(
        baseId: String?,
        label: String?,
        title: String?
    ) {
        val titles = arrayOf(
            R.string.ui_artlist_markread_popup_all,
            R.string.ui_artlist_markread_popup_1_day,
            R.string.ui_artlist_markread_popup_1_week
        )
        val builder = ListDialog.Builder(baseActivity)
        builder.setTitle(R.string.ui_artlist_markread_popup_title)
        builder.setIcon(-1)
        builder.setItems(titles, object : ListDialog.Listener {
            override fun onSelect(name: String, id: Int) {
                // Choice ids map to count codes: 1 gives -2 (one day), 2 gives -3 (one week), and
                // any other id gives -1 (all) with isForce set.
                val (count, isForce) = when (id) {
                    1 -> -2 to false
                    2 -> -3 to false
                    else -> -1 to true
                }
                markReadWithConfirm(baseId, label, title, count, isForce, false)
            }
        })
        DialogUtils.show(baseActivity, builder.create())
    }

    // count: -1 all, -2 one day, -3 one week, otherwise the number of articles
    internal fun markReadWithConfirm(
        baseId: String?,
        label: String?,
        title: String?,
        count: Int,
        isForce: Boolean,
        force: Boolean
    ) {
        // force skips the confirmation even when the preference asks for it. Otherwise the dialog
        // text depends on the count code. Example: a count of 25 uses mark_read_count_tip
        // formatted with 25, and the task runs only on OK.
        if (!force && core().preferences.ui_artlist_markread_confirm) {
            val tip = when (count) {
                -3 -> getString(R.string.mark_read_1_week_tip)
                -2 -> getString(R.string.mark_read_1_day_tip)
                -1 -> getString(R.string.mark_read_tip)
                else -> getString(R.string.mark_read_count_tip, count)
            }
            MessageDialog.Builder(core())
                .setMessage(tip)
                .setPositiveButton(android.R.string.ok) {
                    runMarkReadTask(baseId, label, title, count, isForce)
                }
                .setNegativeButton(R.string.common_cancel)
                .show(baseActivity)
        } else {
            runMarkReadTask(baseId, label, title, count, isForce)
        }
    }

    fun showMarkReadPopup() {
        val filter = core().articleFilter
        showMarkReadDialog(filter.label, filter.feedId, filter.keyword)
    }

    private fun runMarkReadTask(
        baseId: String?,
        label: String?,
        title: String?,
        count: Int,
        isForce: Boolean
    ) {
        ErrorLogger.i("showDialogAndRunMarkReadTask, count:$count")
        // The callback flag chooses the reload. true reloads with a scroll to the top, then runs
        // the list sync when the preference is "SYNC" and the activity-wide sync otherwise. false
        // only reloads in place. Navigation and unread counts are refreshed in both cases.
        viewModel.markRead(baseId, label, title, count, isForce) { newArticle: Boolean ->
            if (newArticle) {
                loadArticles(true)
                if ("SYNC" == core().preferences.ui_artlist_markread_action) {
                    requestSyncForList()
                } else {
                    mainActivity.requestSync()
                }
            } else {
                loadArticles(false)
            }
            mainActivity.reloadNavigation(true)
            core().updateUnreadCount()
        }
    }

    /**
     * Puts the new Item into the render item at that position and rebinds the whole list. If the
     * view model has no render item there, nothing changes.
     */
    override fun onItemChanged(item: Item, position: Int) {
        // Update the RenderItem with the new Item data
        viewModel.getRenderItemAt(position)?.let { renderItem ->
            renderItem.item = item
            // Notify the adapter
            listAdapter?.notifyDataSetChanged()
        }
    }

    override fun onItemsChanged(items: List<Item>, refresh: Boolean) {
        listAdapter?.notifyDataSetChanged()
    }

    override fun onItemAction(
        action: String,
        item: Item,
        position: Int
    ) {
        ItemActionHelper.perform(
            action,
            mainActivity,
            this,
            core(),
            item,
            item.link,
            item.title,
            null,
            position,
            false
        )
    }

    override fun onItemClick(view: View, position: Int) {
        openItem(position)
    }

    override fun getPageType(): Int = 1

    /**
     * Passes the filter to the detail destination. Null feed, label and keyword become empty
     * strings, so the destination always receives strings.
     */
    private fun openArticleDetail(
        createFilter: ArticleFilter
    ) {
        val baseId = createFilter.feedId
        val label = createFilter.label
        val keyword = createFilter.keyword
        navigateTo(R.id.article_detail_fragment, bundleOf(
            "user_action" to true,
            "FeedId" to (baseId ?: ""),
            "Label" to (label ?: ""),
            "Filter" to (keyword ?: ""),
            "IgnoreOnlyUnread" to createFilter.ignoreOnlyUnread,
            "ArticleListType" to createFilter.listType
        ))
    }

    /**
     * The position is stored on the shared filter before any lookup, so even when no render item
     * or item exists the detail screen opens with the clicked position.
     */
    internal fun openItem(position: Int) {
        val articleFilter = core().articleFilter
        articleFilter.position = position

        // Get item from RenderItem
        val renderItem = viewModel.getRenderItemAt(position)
        if (renderItem == null) {
            openArticleDetail(articleFilter)
            return
        }

        val item = renderItem.item
        if (item == null) {
            openArticleDetail(articleFilter)
            return
        }

        articleFilter.articleId = item.id
        core().articleFilter = articleFilter

        val feedConfig = core().getFeedConfig(item.fid, 1)
        if (feedConfig.isOpenInBrowser == 1 || mainActivity.isTwoPane()) {
            // Marks the article read here only when it opens in the browser or in two-pane mode. A
            // normal single-pane open leaves read marking to the detail screen.
            ArticleHelper.markRead(item, core())
        }
        if (feedConfig.isOpenInBrowser == 1) {
            BrowserAction.open(baseActivity, item.link)
        } else {
            openArticleDetail(articleFilter)
        }
        // Reloads without scrolling so the list shows the new read state in place.
        loadArticles(false)
    }

    /**
     * Refreshes article state in the DAO, then reloads feeds and navigation through the activity.
     */
    private fun forceSyncAndReload() {
        ArticleDao.refreshState(context)
        mainActivity.reloadFeeds(true)
        mainActivity.reloadNavigation(true)
    }

    fun loadArticles(scrollToTop: Boolean) {
        val fragment = this
        // The view model's loaded flag is passed unchanged to onItemsLoaded, which scrolls to the
        // top only when that flag is true.
        viewModel.loadItems(scrollToTop) { loaded: Boolean ->
            if (loaded) {
                fragment.onItemsLoaded(true)
            } else {
                fragment.onItemsLoaded(false)
            }
        }
    }

    private fun onItemsLoaded(scrollToTop: Boolean) {
        if (scrollToTop) {
            binding.recyclerView.scrollToPosition(0)
        }
        // Reads the controller's shared list directly: an empty list shows the empty-feed tip, any
        // items hide it.
        if (core().articleController.items.isEmpty()) {
            binding.tipsLayout.show(
                R.drawable.ic_menu_feed_page_light,
                getString(R.string.sync_feed_empty_tip_1)
            )
        } else {
            binding.tipsLayout.hide()
        }

        listAdapter?.notifyDataSetChanged()

        // Launched on the fragment's lifecycleScope, so the block is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(block = ResumedArticleScroll(this))
    }

    private fun updateTitle() {
        var title = core().articleFilter.title
        // With a keyword, ignoreOnlyUnread gives a combined search title made from the keyword and
        // the filter title; otherwise the keyword alone is the title. If the result is empty, the
        // "all items" string is shown.
        if (!DateFormatter.isEmpty(core().articleFilter.keyword)) {
            if (core().articleFilter.ignoreOnlyUnread) {
                title = core().getString(R.string.search_title, core().articleFilter.keyword, title)
            } else {
                title = core().articleFilter.keyword
            }
        }
        setTitle(if (DateFormatter.isEmpty(title)) core().getString(R.string.item_all) else title)
    }

    /**
     * Does nothing when the cursor row is already visible. Smooth scrolling is used only when both
     * the activity and the event allow animation.
     */
    private fun scrollToEvent(scrollEvent: ArticleListScrollEvent) {
        val first = binding.recyclerView.firstVisiblePosition
        val last = binding.recyclerView.lastVisiblePosition
        if (scrollEvent.cursor >= first && scrollEvent.cursor <= last) {
            return
        }
        if (baseActivity.animationEnabled && scrollEvent.enableAnimation) {
            binding.recyclerView.smoothScrollToPosition(scrollEvent.cursor)
        } else {
            binding.recyclerView.scrollToPosition(scrollEvent.cursor)
        }
    }

    fun hideTip() {
        binding.tipContainer.visibility = View.GONE
    }

    /**
     * Placed at the bottom when the split bar is on and at the top when it is off. The empty click
     * listener makes the container consume taps so they do not reach the list beneath it. The
     * action runs before the tip hides.
     */
    fun showTip(tip: Int, actionName: Int, runnable: () -> Unit = {}) {
        binding.tipContainer.visibility = View.VISIBLE
        // splitbar 开时底部对齐，关时顶部对齐
        val tipLp = binding.tipContainer.layoutParams as CoordinatorLayout.LayoutParams
        if (core().preferences.control_splitbar) {
            tipLp.gravity = Gravity.BOTTOM
        } else {
            tipLp.gravity = Gravity.TOP
        }
        binding.tipContainer.setOnClickListener { }
        binding.tipTitle.setText(tip)
        binding.tipButton.setText(actionName)
        binding.tipButton.setTextColor(core().themeColors.primary)
        binding.tipButton.setOnDebouncedClickListener {
            runnable()
            hideTip()
        }
        // Each call queues its own hide on the main looper, 7000 ms later, whether or not the
        // action was tapped.
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({
            hideTip()
        }, 7000)
    }

    override fun onInsetsChanged(paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        super.onInsetsChanged(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // Only the top and bottom insets are applied; the existing left and right padding is kept.
        binding.recyclerView.let { rv ->
            rv.setPadding(rv.paddingLeft, paddingTop, rv.paddingRight, paddingBottom)
        }
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        // A control_ptr value of "0" keeps pull-to-refresh off whatever enabled is passed.
        binding.swipeRefresh.isEnabled = enabled && "0" != core().preferences.control_ptr
    }

    /**
     * Opens the article menu dialog only when the position has a render item with an item. It
     * returns true in all cases, so the long press counts as handled.
     */
    override fun onItemLongClick(v: View, position: Int): Boolean {
        val renderItem = viewModel.getRenderItemAt(position)

        renderItem?.item?.let { item ->
            val contextMenuHelper = ArticleMenuDialog(
                this@ArticleListFragment,
                item,
                position,
                core().articleFilter.listType,
                this
            )
            DialogUtils.show(baseActivity, contextMenuHelper)
        }
        return true
    }

    /**
     * For list type 1, a feedId gives a feed sync, else a label gives a label sync, else a latest
     * sync unless only unread articles are shown. In that last case method stays 0 and target
     * holds the empty label. Type 2 syncs cached items, type 3 syncs all, and any other type sends
     * method 0 with a null target.
     */
    private fun requestSyncForList() {
        val id = core().articleFilter.title
        var method = 0
        var target: String? = null
        when (core().articleFilter.listType) {
            1 -> {
                target = core().articleFilter.feedId
                if (!DateFormatter.isEmpty(target)) {
                    method = SyncUnit.SYNC_FEED
                } else {
                    target = core().articleFilter.label
                    if (!DateFormatter.isEmpty(target)) {
                        method = SyncUnit.SYNC_LABEL
                    } else if (!core().articleFilter.onlyUnread) {
                        method = SyncUnit.SYNC_LATEST
                    }
                }
            }

            2 -> {
                method = SyncUnit.SYNC_CACHED
            }

            3 -> {
                method = SyncUnit.SYNC_ALL
            }
        }
        core().startSync(mainActivity, method, target, id)
    }

    /**
     * control_ptr "1" only syncs the list and "2" only reloads state, feeds and navigation; any
     * other value does both, reload first. The pending-sync flag is cleared first in every case.
     */
    override fun onRefresh() {
        syncViewModel.setSyncPending(false)
        if ("1" == core().preferences.control_ptr) {
            requestSyncForList()
            return
        }
        if ("2" == core().preferences.control_ptr) {
            forceSyncAndReload()
            return
        }
        forceSyncAndReload()
        requestSyncForList()
    }

    override fun getNavGraphId(): Int = R.navigation.nav_sub_article

    /**
     * These views get the window insets: the list, the bottom tips and empty layouts, and the
     * toolbar.
     */
    override fun getInsetViews(): List<View>? = listOf<View>(
        binding.recyclerView,
        binding.bottomTipsLayout.root,
        binding.emptyLayout.root,
        binding.toolbar
    )

    fun getRecyclerView(): RecyclerView? = binding.recyclerView

    fun hideTipContainer() = hideTip()

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun scrollUp() {
        ScrollUpAction.scroll(getRecyclerView(), baseActivity.animationEnabled, core())
    }

    override fun scrollDown() {
        ScrollDownAction.scroll(getRecyclerView(), baseActivity.animationEnabled, core())
    }

    /**
     * The controller works out how many articles to mark from the position and isForce. A count of
     * zero or less stops here without any dialog.
     */
    override fun onLoadMore(position: Int, isForce: Boolean, force: Boolean) {
        val label = core().articleFilter.label
        val feedId = core().articleFilter.feedId
        val keyword = core().articleFilter.keyword
        val count = core().articleController.getMarkReadCount(isForce, position)
        if (count <= 0) {
            return
        }
        markReadWithConfirm(label, feedId, keyword, count, isForce, force)
    }

    fun markAllReadWithConfirm() {
        markReadWithConfirm(
            core().articleFilter.label,
            core().articleFilter.feedId, core().articleFilter.keyword,
            -1, true, false
        )
    }

    fun setupMargin() {
        binding.recyclerView.setItemMargin(core().preferences.ui_artlist_margin_vertical, 1)
    }

    override fun updateMenuVisibility() {
        // Menu entries are addressed by string id. "304" and "301" depend only on list type 1,
        // while "702" also needs a feedId or label on the filter.
        setMenuVisible("302", !core().preferences.ui_normal_launch)
        setMenuVisible("304", core().articleFilter.listType == 1)
        setMenuVisible("301", core().articleFilter.listType == 1)
        setMenuVisible(
            "702",
            core().articleFilter.listType == 1
                    && (!DateFormatter.isEmpty(core().articleFilter.feedId)
                    || !DateFormatter.isEmpty(core().articleFilter.label))
        )
        setMenuVisible("719", core().preferences.audio_enable)
    }
}
