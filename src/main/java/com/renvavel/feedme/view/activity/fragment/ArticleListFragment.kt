/*
 * Shows the article list for the current feed, label or filter in a RecyclerView whose adapter
 * reads core.renderItemGroup directly. Every reload clears that group, refills it from ItemDAO and
 * calls notifyDataSetChanged. The scroll position and page state live in core.tmpCursor and
 * listCursor: onPause saves listCursor, onResume scrolls back to tmpCursor.curosr, and onItemClick
 * stores the tapped position before opening an article. Swipe-to-refresh, long-press and
 * scroll-to-bottom all end in MarkMultiReadTask or core.sync, whose callbacks re-render the list.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, so audio-player
 * events can arrive at any point between the two.
 */
package com.renvavel.feedme.view.activity.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvavel.audioplayer.event.PlayCompletedEvent
import com.renvavel.audioplayer.event.PlayStateChangeEvent
import com.renvavel.audioplayer.event.ProgressEvent
import com.renvavel.coordinator.CoordinatorHelper
import com.renvavel.coordinator.CoordinatorView
import com.renvavel.coordinator.ScreenInfo
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.core.StaticLogic
import com.renvavel.feedme.dao.ItemDAO
import com.renvavel.feedme.databinding.FragmentArticlelistBinding
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.task.markread.MarkMultiReadCallback
import com.renvavel.feedme.task.markread.MarkMultiReadTask
import com.renvavel.feedme.task.sync.unit.SyncBaseUnit
import com.renvavel.feedme.ui.articlelist.ArticleListViewModel
import com.renvavel.feedme.view.activity.ArticleActivity
import com.renvavel.feedme.view.activity.ArticleListLongClickCallback
import com.renvavel.feedme.view.activity.ArticleNewActivity
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.feedme.view.activity.ListActivity
import com.renvavel.feedme.view.activity.MainViewModel
import com.renvavel.feedme.view.activity.MyActionBarActivity
import com.renvavel.feedme.view.activity.NavType
import com.renvavel.feedme.view.activity.adapter.ArticleListAdapter
import com.renvavel.feedme.view.activity.adapter.MyItemClickListener
import com.renvavel.feedme.view.controller.ListCursor
import com.renvavel.feedme.view.controller.TmpCursor
import com.renvavel.feedme.view.controller.loadmoreitems.LoadMoreItemsCallback
import com.renvavel.feedme.view.dialog.ArticleDialog
import com.renvavel.feedme.view.dialog.BaseAlertDialog
import com.renvavel.feedme.view.listener.MySwipeListener
import com.renvavel.feedme.view.listener.SwipeRefreshLayoutListener
import com.renvavel.feedme.view.listener.SwipeableRecyclerViewTouchListener
import com.renvavel.recyclerview.FmRecyclerView
import com.renvavel.support.ktx.setPaddingByWindowInsets
import com.renvavel.utils.LogUtils
import com.renvavel.utils.SupportUtils
import kale.adapter.RcvAdapterWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleListFragment : BaseFragment(), MarkMultiReadCallback,
        ArticleListLongClickCallback, LoadMoreItemsCallback, SwipeRefreshLayout.OnRefreshListener, MyItemClickListener, SwipeRefreshLayoutListener, CoordinatorView {

    /**
     * Assigned in onCreateView. EventBus is registered earlier, in onCreate, so findPosition
     * checks isInitialized before touching it.
     */
    private lateinit var binding: FragmentArticlelistBinding

    /**
     * 持有最新的ListCursor引用，作为列表最后展示位置的缓存
     */
    private var listCursor: ListCursor? = null

    /**
     * The adapter shares core.renderItemGroup.renderItems, so any change to the group only appears
     * after a notify call on this adapter.
     */
    var listViewAdapter: ArticleListAdapter? = null
    /**
     * Set only when a mark-read task runs with over == false. onMarkMultiReadCallback dismisses it
     * and clears it.
     */
    private var progressDialog: ProgressDialog? = null
    private var swipeListViewListener: MySwipeListener? = null

    private val vm2: ArticleListViewModel? = null

    /**
     * Scoped to the host activity, so the activity and other fragments see the same refreshing and
     * readyToRefreshList state.
     */
    private val vm: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // render and onPause dereference listCursor with !!, so it must be set here before any
        // render.
        listCursor = core.tmpCursor.listCursor
        vm.setCore(core)
        lifecycle.addObserver(vm)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentArticlelistBinding.inflate(inflater, container, false)
        // First layout pass uses the cached screen insets. The insets callback below repeats the
        // render only when real values differ.
        coordinatorHelper.render(this, screenInfo)

        val rootView = binding.root

        // Re-measures the bars only on an actual change. For example, top moving from 0 to 24
        // updates screenInfo, recomputes the heights and renders again, while repeated equal
        // insets do nothing.
        setPaddingByWindowInsets(rootView) { top, bottom ->
            if (top != screenInfo.topHeight || bottom != screenInfo.bottomHeight) {
                screenInfo.topHeight = top
                screenInfo.bottomHeight = bottom
                coordinatorHelper.initTopBottomHeight(screenInfo)
                coordinatorHelper.render(this, screenInfo)
            }
        }

        initArticleListView(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        vm.refreshing.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = it
        }
        // When a sync leaves new data, the list reloads at once only if the user is at the top.
        // Otherwise a tap-to-refresh banner is offered, and the flag stays true until that
        // banner's action runs.
        vm.readyToRefreshList.observe(viewLifecycleOwner) {
            if (it) {
                val top = atScrollTop()
                LogUtils.debug("computeVerticalScrollOffset, top:$top")
                if (top) {
                    ItemDAO.updateReadingItems(context)
                    this.render(true)
                    vm.updateReadyToRefreshList(false)
                } else {
                    if (vm.shouldShowInfoLayout()) {
                        // Held as a function value so the click listener can hide the banner again
                        // with info(false, 0, 0, null) after reloading.
                        val info: (Boolean, Int, Int, View.OnClickListener?) -> Unit = this::showInfoLayout
                        info(true, R.string.sync_tap_to_refresh_tip, R.string.sync_tap_to_refresh_action, View.OnClickListener {
                            ItemDAO.updateReadingItems(context)
                            this.render(true)
                            vm.updateReadyToRefreshList(false)
                            info(false, 0, 0, null)
                        })
                    }
                }
            }
        }
    }

    /**
     * 列表是否在顶部
     */
    private fun atScrollTop(): Boolean {
        // An offset of exactly 0 counts as the top; any scrolled distance, however small, does
        // not.
        return binding.listView.computeVerticalScrollOffset() == 0
    }

    /**
     * Hides or shows the banner. When shown, the banner sits at the bottom if control_splitbar is
     * set and at the top otherwise, and the action text takes the theme accent colour.
     */
    fun showInfoLayout(show: Boolean, tipText: Int, actionText: Int, actionListener: View.OnClickListener?) {
        val infoLayout = findViewById(R.id.infoLayout)
        if (!show) {
            infoLayout.visibility = View.GONE
        } else {
            infoLayout.visibility = View.VISIBLE
            val params = infoLayout.layoutParams as CoordinatorLayout.LayoutParams
            if (core.mainPreferences.control_splitbar) {
                params.gravity = Gravity.BOTTOM
            } else {
                params.gravity = Gravity.TOP
            }
            // An empty listener makes the banner consume taps, so touches on it do not reach the
            // list underneath.
            infoLayout.setOnClickListener { }
            val tipView = findViewById(R.id.tipText) as AppCompatTextView
            tipView.setText(tipText)
            val actionView = findViewById(R.id.actionText) as AppCompatTextView
            actionView.setText(actionText)
            actionView.setTextColor(core.themeBean.accentColor)
            actionView.setOnClickListener(actionListener)
        }
    }

    /**
     * Both getters cast the activity on every access and throw if the fragment is not attached to
     * a MyActionBarActivity.
     */
    private val coordinatorHelper: CoordinatorHelper
        private get() = (getActivity() as MyActionBarActivity?)!!.coordinatorHelper

    private val screenInfo: ScreenInfo
        private get() = (getActivity() as MyActionBarActivity?)!!.screenInfo

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initLayoutManager()
    }

    /**
     * Called on creation and on every configuration change. The layout type follows
     * core.itemViewType, and resetPosition runs afterwards because swapping the layout can move
     * the visible range.
     */
    fun initLayoutManager() {
        binding.listView.setDecoration(true, true)
        // view types 4 and 5 are shown as a grid
        val grid = when (core.itemViewType) {
            4, 5 -> true
            else -> false
        }
        binding.listView.updateLayout(
                if (grid) FmRecyclerView.LayoutType.Grid
                else FmRecyclerView.LayoutType.List
        )
        resetPosition()
    }

    /**
     * initLayoutManager must run before the adapter is set, because RcvAdapterWrapper is built
     * with the list's layoutManager, which the !! requires.
     */
    private fun initArticleListView(rootView: View) {
        listViewAdapter =
                ArticleListAdapter(core.renderItemGroup.renderItems, activity as FragmentActivity, core, this)

        initLayoutManager()
        binding.listView.setOnCreateContextMenuListener(this)
        binding.listView.adapter = RcvAdapterWrapper(listViewAdapter!!, binding.listView.layoutManager!!)
        binding.listView.setEmptyView(rootView.findViewById(R.id.empty))
        // This listener is attached through the swipe touch listener below, not directly to the
        // RecyclerView.
        val scrollListener = MyOnScrollListener(core, this, this)

        // Swipe refresh stays disabled when control_ptr is "0", whatever is passed here.
        setSwipeRefreshEnalbe(true)
        // The refresh spinner starts at 0 and ends 100dp down, converted to pixels for the current
        // density.
        binding.swipeContainer.setProgressViewOffset(true, 0, core.du.dip2px(100f))
        binding.swipeContainer.setOnRefreshListener(this)
        binding.swipeContainer.setColorSchemeColors((getActivity() as BaseActivity?)!!.core.themeBean.accentColor)

        swipeListViewListener = MySwipeListener(core, activity, this)
        val swipeableTouchListener = SwipeableRecyclerViewTouchListener(binding.listView as RecyclerView,
                swipeListViewListener as SwipeableRecyclerViewTouchListener.SwipeListener, this)
        binding.listView.addOnItemTouchListener(swipeableTouchListener)
        swipeableTouchListener.addOnScrollListeners(scrollListener)

        coordinatorHelper.toggle(true)
    }

    /**
     * Each time the fragment becomes visible, the host ListActivity shows a drawer icon that opens
     * the drawer and redraws its title and action bar.
     */
    override fun onStart() {
        super.onStart()
        (activity as ListActivity).setNavType(NavType.DRAWER) {
            (activity as ListActivity).openDrawer()
        }
        (activity as ListActivity).renderListTitle()
        (activity as ListActivity).renderActionBar()
    }

    /**
     * 弹框和执行任务
     *
     * count == -1时，代表标记全部为已读，为1时，代表标记第一篇，以此类推
     */
    private fun showDialogAndRunMarkReadTask(label: String, feedId: String, filter: String, count: Int, over: Boolean) {
        LogUtils.info("showDialogAndRunMarkReadTask, count:$count")
        if (!over) {
            // A progress dialog is shown only for user-started marking. Automatic marking from
            // onScrollToBottom passes over == true and runs without one.
            progressDialog = ProgressDialog.show(activity,
                    null, resources.getString(R.string.common_processing), true)
        }
        SupportUtils.executeTaskSync(MarkMultiReadTask(core, this) as AsyncTask<String, *, Void>,
                label, feedId, filter, count, core.mainPreferences.ui_artlist_order, core.mainPreferences.filter
        )
    }

    /**
     * Replaces the item at pos with the updated copy. A position with no render item is ignored.
     */
    override fun onArticleListLongClickMarkOneCallback(item: Item, pos: Int) {
        val renderItem = core.renderItemGroup[pos] ?: return
        renderItem.item = item
        listViewAdapter!!.notifyDataSetChanged()
    }

    /**
     * 长按标记为已读
     */
    override fun onArticleListLongClickMarkMultiCallback(pos: Int, over: Boolean) {
        val label = core.tmpCursor.label
        val feedId = core.tmpCursor.feedId
        val filter = core.tmpCursor.filter

        // Converts a zero-based position into a count of articles from the top. For example, pos 4
        // marks the first 5, and pos -1 gives count 0 and returns without doing anything.
        val count = pos + 1
        if (count <= 0) {
            return
        }
        // Confirmation is asked only for user-started marking when the preference is on. Automatic
        // marking (over == true) never prompts.
        if (!over && core.mainPreferences.ui_artlist_markread_confirm) {
            val builder: BaseAlertDialog.Builder = BaseAlertDialog.Builder(activity as FragmentActivity)
            builder.setMessage(R.string.article_mark_read_until_here)
                    .setPositiveButton(android.R.string.yes) {
                        showDialogAndRunMarkReadTask(label, feedId, filter, count, false)
                    }
                    .setNegativeButton(R.string.common_cancel, null)
            showDialog(builder.create())
            return
        }
        showDialogAndRunMarkReadTask(label, feedId, filter, count, over)
    }

    /**
     * Reloads from the database when refresh is true or the group is empty; otherwise it only
     * redraws the existing items.
     */
    fun render(refresh: Boolean) {
        if (refresh || core.renderItemGroup.size() == 0) {
            val preFilter = core.mainPreferences.filter
            val label = core.tmpCursor.label
            val feedId = core.tmpCursor.feedId
            listCursor!!.reset()
            core.renderItemGroup.clear()
            // Fetches one page of up to 100 items for the list type, label, feed and filters, in
            // the configured order, at listCursor.lastPage.
            val list = ItemDAO.getItems(core.tmpCursor.articleListType, preFilter, label, feedId,
                    core.tmpCursor.filter, core.tmpCursor.isIgnoreOnlyUnread,
                    core.mainPreferences.ui_artlist_order, 100, listCursor!!.lastPage,
                    context)
            LogUtils.debug("render, load " + list.size)
            // The second argument is the 1-based index of the page's first item: lastPage 1 gives
            // 1, and lastPage 3 gives 201.
            core.renderItemGroup.add(list, (listCursor!!.lastPage - 1) * 100 + 1)
            // A full reload always jumps back to the first row.
            binding.listView.scrollToPosition(0)
        }
        // Runs in both branches, so in-place changes to render items become visible even without a
        // reload.
        listViewAdapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        resetPosition()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Re-reads listCursor from tmpCursor, then scrolls only if the saved cursor is off screen.
     * With rows 10 to 20 visible, a cursor of 25 scrolls and a cursor of 15 does not.
     */
    fun resetPosition() {
        val firstPos = binding.listView.findFirstVisibleItemPosition()
        val lastPos = binding.listView.findLastVisibleItemPosition()
        val tmpCursor = core.tmpCursor
        listCursor = tmpCursor.listCursor
        if (tmpCursor.curosr < firstPos || tmpCursor.curosr > lastPos)
            binding.listView.scrollToPosition(tmpCursor.curosr)
    }

    /**
     * Passes count -1, which asks the task to mark every article in the current label, feed and
     * filter, with a confirmation first when the preference requires it.
     */
    fun markAllAsRead() {
        val label = core.tmpCursor.label
        val feedId = core.tmpCursor.feedId
        val filter = core.tmpCursor.filter
        if (!core.mainPreferences.ui_artlist_markread_confirm) {
            showDialogAndRunMarkReadTask(label, feedId, filter, -1, false)
            return
        }
        val builder: BaseAlertDialog.Builder = BaseAlertDialog.Builder(activity as FragmentActivity)
        builder.setMessage(R.string.mark_read_tip)
                .setPositiveButton(android.R.string.yes) {
                    showDialogAndRunMarkReadTask(label, feedId, filter, -1, false)
                }
                .setNegativeButton(R.string.common_cancel, null)
        showDialog(builder.create())
    }

    override fun onPause() {
        super.onPause()
        // Stores the list page state so that resetPosition and the next render can pick it up
        // after returning.
        core.saveTmpCursor(listCursor)
    }

    override fun onMarkMultiReadCallback(all: Boolean) {
        if (progressDialog != null) {
            // Any exception from dismiss is swallowed, for example when the dialog's window is
            // already gone.
            try {
                progressDialog!!.dismiss()
            } catch (ex: Exception) {
            }
            progressDialog = null
        }
        // After marking everything, the list reloads and the activity either opens the drawer or
        // moves on. After a partial mark, only the visible rows are redrawn. In both cases the
        // read state is then synced.
        if (all) {
            render(true)
            (getActivity() as ListActivity?)!!.openDrawerOrRenderNext()
        } else {
            this.render(false)
        }
        core.syncReadAsync()
    }

    /**
     * The loaded items are already in core.renderItemGroup by this point, so only a redraw is
     * needed.
     */
    override fun onLoadMoreItemsCallback(result: List<Item>, next: Boolean) {
        listViewAdapter!!.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // Clears the swipe spinner straight away; any further progress is reported through
        // vm.refreshing.
        vm.updateRefreshing(false)
        // With control_ptr "1" the list only syncs, with "2" it only reloads locally, and with any
        // other value it does both. "0" never gets here because setSwipeRefreshEnalbe disables the
        // gesture.
        if (core.mainPreferences.control_ptr == "1") {
            ptrSync()
        } else if (core.mainPreferences.control_ptr == "2") {
            ptrRefresh()
        } else {
            ptrRefresh()
            ptrSync()
        }
    }

    /**
     * For list type 1, the first non-blank of feedId or label decides between a feed and a
     * category refresh. If both are blank, everything is refreshed unless the view is a temporary
     * tag. Types 2 and 3 refresh starred or tagged items. Other types leave refreshType at 0 and
     * target null.
     */
    private fun ptrSync() {
        var target: String? = null
        var refreshType = 0
        val title = core.tmpCursor.title
        when (core.tmpCursor.articleListType) {
            1 -> {
                target = core.tmpCursor.feedId
                if (!Helper.isBlank(target)) {
                    refreshType = SyncBaseUnit.TYPE_REFRESH_FEED
                } else {
                    target = core.tmpCursor.label
                    if (!Helper.isBlank(target)) {
                        refreshType = SyncBaseUnit.TYPE_REFRESH_CATEGORY
                    } else if (!core.tmpCursor.isTemporaryTag) {
                        refreshType = SyncBaseUnit.TYPE_REFRESH_ALL
                    }
                }
            }
            2 -> refreshType = SyncBaseUnit.TYPE_REFRESH_STARRED
            3 -> refreshType = SyncBaseUnit.TYPE_REFRESH_TAGED
        }
        core.sync(activity as ListActivity, refreshType, target, title)
    }

    /**
     * Refreshes the reading items in the database, then asks the host activity to re-render with a
     * reload.
     */
    private fun ptrRefresh() {
        ItemDAO.updateReadingItems(context)
        activity.render(true)
    }

    /**
     * The position is saved before anything opens, so onResume can scroll back to this row. The
     * page state is reset first.
     */
    override fun onItemClick(view: View, position: Int) {
        val tmpCursor = core.tmpCursor
        tmpCursor.resetPage()
        tmpCursor.curosr = position
        core.saveTmpCursor(tmpCursor)
        val renderItem = core.renderItemGroup[position]
        // A missing render item still opens the article page, which works from the saved cursor
        // extras rather than from the item.
        if (renderItem == null) {
            openArticlePage(view, tmpCursor)
            return
        }
        val item = renderItem.item!!

        // ENHANCE 在browser打开时，考虑要不要统计是否unread
        val feedConfig = core.getFeedConfig(item.fid, 1)
        // Feeds configured to open in the browser skip the article screen. Items with flag 2 go
        // through StaticLogic.read before the link opens.
        if (feedConfig.isOpenInBrowser == 1) {
            if (item.flag == 2) {
                StaticLogic.read(item, core)
            }
            BrowserAction.browser(activity, item.link)
        } else {
            openArticlePage(view, tmpCursor)
        }
    }

    private fun openArticlePage(view: View, tmpCursor: TmpCursor) {
        val intent = Intent()
        // ArticleNewActivity is chosen only when animations are off and lab_eink_special is set;
        // every other case uses ArticleActivity.
        if (!activity.enableAnimation && core.mainPreferences.lab_eink_special) {
            intent.setClass(activity, ArticleNewActivity::class.java)
        } else {
            intent.setClass(activity, ArticleActivity::class.java)
        }
        // These extras repeat the list's query, so the article screen can page through the same
        // set of items.
        intent.putExtra("FeedId", tmpCursor.feedId)
        intent.putExtra("Label", tmpCursor.label)
        intent.putExtra("Filter", tmpCursor.filter)
        intent.putExtra("IgnoreOnlyUnread", tmpCursor.isIgnoreOnlyUnread)
        intent.putExtra("ArticleListType", tmpCursor.articleListType)
        startActivityWithAnimation(view, intent)
    }

    fun startActivityWithAnimation(view: View, intent: Intent) {
        startActivity(intent)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean {
        // Returns true in every case, so a long press is consumed even when no render item exists
        // at that position.
        val renderItem = core.renderItemGroup[position] ?: return true
        val articleDialog = ArticleDialog(activity as FragmentActivity, renderItem.item, position, core.tmpCursor.articleListType, this)
        showDialog(articleDialog)
        return true
    }

    /**
     * The cast reflects that the list view binding is used as a plain RecyclerView here.
     */
    fun getRecyclerView(): RecyclerView {
        return binding.listView as RecyclerView
    }

    override fun setSwipeRefreshEnalbe(enable: Boolean) {
        binding.swipeContainer.isEnabled = enable && core.mainPreferences.control_ptr != "0"
    }

    /**
     * The CoordinatorView getters below hand CoordinatorHelper the views it shows, hides and pads
     * as the list scrolls.
     */
    override fun getScrollView(): View {
        return binding.swipeContainer
    }

    override fun getRealScrollView(): View {
        return binding.listView
    }

    override fun getTopLayout(): View {
        return binding.topBarLayout.root
    }

    override fun getBottomLayout(): View {
        return binding.bottomBarLayout.root
    }

    override fun getSideLayout(): View {
        return binding.sideLayout.root
    }

    override fun getFabLayout(): View {
        return binding.fabLayout
    }

    override fun getFabView(): View {
        return binding.fab
    }

    /**
     * Only the vertical padding is set, so list content can scroll beneath the top and bottom
     * bars.
     */
    override fun setScrollPadding(top: Int, bottom: Int) {
        binding.listView.setPadding(0, top, 0, bottom)
    }

    override fun onScrollToBottom(v: View) {
        // 特殊功能：滚动到页面底部时，自动标记Unread或All为已读（Starred和Tag除外）
        if (core.mainPreferences.ui_artlist_automarkread) {
            if (core.tmpCursor.articleListType == 1) {
                // 最后显示的位置就是要标记已读的(>=)
                val pos = binding.listView.findLastVisibleItemPosition()
                LogUtils.info("auto mark all read, pos:${pos}")
                // over == true skips both the confirmation and the progress dialog.
                onArticleListLongClickMarkMultiCallback(pos, true)
            }
        }
    }

    /**
     * Player events are delivered on the main thread and only redraw the row of the playing item,
     * passing the event as a payload so the adapter can make a partial update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Progress events arrive often, so they are dropped while the activity is not active.
        if (!activity.isActive) return
        val position = findPosition()
        if (position == -1) {
            return
        }
        if (listViewAdapter != null) listViewAdapter?.notifyItemChanged(position, progressEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(playCompletedEvent: PlayCompletedEvent) {
        val position = findPosition()
        if (position == -1) {
            return
        }
        if (listViewAdapter != null) listViewAdapter?.notifyItemChanged(position, playCompletedEvent)
    }

    /**
     * Sticky, so the last play state is delivered right after register in onCreate, before the
     * view may exist.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayStateChangeEvent) {
        val position = findPosition()
        if (position == -1) {
            return
        }
        if (listViewAdapter != null) listViewAdapter?.notifyItemChanged(position, event)
    }

    /**
     * Returns the adapter position of the currently playing item, or -1 when there is no binding,
     * nothing is playing, or the item is not on screen. Only visible rows are scanned: with rows 3
     * to 7 visible, an item at row 9 gives -1.
     */
    private fun findPosition(): Int {
        if (!::binding.isInitialized || binding.listView == null) {
            return -1
        }
        val first = binding.listView.findFirstVisibleItemPosition()
        val last = binding.listView.findLastVisibleItemPosition()
        val item = core.playLogic.item ?: return -1
        // IMPROVE delay notify
        for (i in first..last) {
            val renderItem = core.renderItemGroup.get(i)
            if (renderItem != null && item.id == renderItem.item.id) {
                return i
            }
        }
        return -1
    }
}
