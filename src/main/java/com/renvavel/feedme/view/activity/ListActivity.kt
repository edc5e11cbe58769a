/*
 * Hosts the article list and the navigation panel, either as a drawer or, on wide screens with
 * pinning enabled, as a fixed second column. Launch stops early on preview expiry or a missing
 * sign-in. Otherwise it wires both fragments, the drawer and an EventBus subscription for sync
 * events. Sync events and onResume push the refreshing flag into MainViewModel and redraw the
 * panels. Keys, back and activity results drive scrolling, drawer moves, re-rendering or exit. The
 * drawer's open state is mirrored in core.drawerOpen so onResume can restore it.
 */
package com.renvavel.feedme.view.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders

import com.renvavel.coordinator.CoordinatorView
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.SyncEvent
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.UpgradeUtils
import com.renvavel.feedme.core.isAuthed
import com.renvavel.feedme.dao.ItemDAO
import com.renvavel.feedme.menu.ScrollDownAction
import com.renvavel.feedme.menu.ScrollUpAction
import com.renvavel.feedme.sync.service.SyncService
import com.renvavel.feedme.sync.work.WorkUtils
import com.renvavel.feedme.view.activity.fragment.ArticleListFragment
import com.renvavel.feedme.view.activity.fragment.NavSideFragment
import com.renvavel.feedme.view.dialog.BaseAlertDialog
import com.renvavel.utils.LogUtils
import com.renvavel.utils.NotificationUtils
import com.renvavel.utils.SupportMaterialUtils
import com.renvavel.utils.SupportUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListActivity : MyActionBarActivity(), DrawerListener {
    companion object {
        const val REQUEST_CODE_SYNC = 2001

        private const val TABLET_MIN_WIDTH = 640 // 平板需要双栏时，最小屏幕宽度dp
    }

    /**
     * Both fragments are created on first access, and onCreate places them into their containers
     * with one transaction.
     */
    val articleListFragment by lazy {
        ArticleListFragment()
    }
    val navSideFragment by lazy {
        NavSideFragment()
    }
    /**
     * Activity-scoped MainViewModel. onCreate adds it as a lifecycle observer only after the
     * sign-in check, and sync events and onResume push the refreshing and list-refresh flags into
     * it.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }
    /**
     * These three stay null in pinned mode because initDrawer returns early. openDrawer,
     * closeDrawer and isDrawerOpen test isNavSidePersistent before dereferencing them.
     */
    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var drawerView: ViewGroup? = null
    private var isNavSidePersistent = false
    /**
     * Guards onServiceConnected2 so core.syncWhenLaunch runs at most once per activity instance,
     * even if the service connects again.
     */
    private var syncWhenLaunch = false

    /**
     * Each menu id is given a checked flag derived from preferences or the current cursor; for
     * example, id 702 gets true when either the feed id or the label is non-blank.
     */
    override fun onCheckMenu() {
        checkMenu("302", !core.mainPreferences.ui_normal_launch)
        checkMenu("304", core.tmpCursor.articleListType == 1)
        checkMenu("301", core.tmpCursor.articleListType == 1)
        checkMenu("702", !Helper.isBlank(core.tmpCursor.feedId) || !Helper.isBlank(core.tmpCursor.label))
        checkMenu("719", core.mainPreferences.audio_enable)
    }

    /**
     * Always true in pinned mode, since the panel is permanently shown. Callers that mean "drawer
     * covers the list", such as dispatchKeyEvent, therefore also test isNavSidePersistent.
     */
    val isDrawerOpen: Boolean
        get() = if (isNavSidePersistent) {
            true
        } else if (drawerLayout != null) {
            drawerLayout!!.isDrawerOpen(drawerView!!)
        } else {
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 屏幕宽度超过 TABLET_MIN_WIDTH dp 且设置了固定导航时，使用双栏
        isNavSidePersistent = screenInfo.widthDpi >= TABLET_MIN_WIDTH
                && core.mainPreferences.ui_pin_nav

        // Both layouts must contain artilceListLayout and navSideLayout for the transaction below.
        // Only the unpinned layout is searched for drawerLayout and drawerView.
        if (isNavSidePersistent) {
            setContentView(R.layout.activity_list_pin)
        } else {
            setContentView(R.layout.activity_list)
        }

        // 程序升级
        UpgradeUtils.upgrade(core)

        // This check runs after the upgrade step and before authentication. In both early exits
        // the activity finishes before the view model, network callback and event bus are set up.
        if (core.isPreviewExpired) {
            Toast.makeText(this, R.string.preview_expired_tip, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        val token = core.token

        // 未授权时跳转登录
        if (!isAuthed(token)) {
            val intent = Intent()
            intent.setClass(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        lifecycle.addObserver(vm)

        // Registration happens only on API 24 and up. Each time a network becomes available,
        // WorkUtils.setAutoSyncByNetwrokAndSetting is called again with the current core.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SupportUtils.registerConnectivityAvailable(this, object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    WorkUtils.setAutoSyncByNetwrokAndSetting(core, true, false)
                }
            })
        }

        // event, like service update
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids a second registration, which EventBus rejects with an
            // exception for the same subscriber.
            EventBus.getDefault().register(this)
        }

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.artilceListLayout, articleListFragment)
        transaction.replace(R.id.navSideLayout, navSideFragment)
        // commit() is asynchronous, so the fragments may not be attached yet when initDrawer and
        // openDrawer run just below.
        transaction.commit()

        initDrawer()

        // With ui_normal_launch the screen starts with the drawer open. In pinned mode the panel
        // is already visible, so nothing is opened.
        if (core.mainPreferences.ui_normal_launch && !isNavSidePersistent) {
            openDrawer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onTitleClick() {
        // Tapping the title jumps the list to its first item without animation. Nothing happens
        // while the recycler view is still null.
        articleListFragment.recyclerView?.let {
            it.scrollToPosition(0)
        }
    }

    fun markAllAsRead() {
        articleListFragment.markAllAsRead()
    }

    /**
     * Any ui_artlist_markread_action other than NEXT or NAV does nothing here.
     */
    fun openDrawerOrRenderNext() {
        // 根据标记已读后的动作设置，判断是否跳转下一个
        val uiArtlistMarkreadAction = core.mainPreferences.ui_artlist_markread_action

        if ("NEXT" == uiArtlistMarkreadAction) {
            val nextNode = navSideFragment.nextNode
            if (nextNode == null) {
                // 若没有下一个才打开菜单
                openDrawer()
            } else {
                // 进行下一个节点
                navSideFragment.onNavItemClick(nextNode)
                renderListTitle()
            }
        } else if ("NAV" == uiArtlistMarkreadAction) {
            // 打开菜单
            openDrawer()
        }
    }

    /**
     * The info banner is hidden and the layout manager reset before the refreshing render. The
     * coordinator is then toggled, and the drawer closes last.
     */
    fun closeDrawerAndRender() {
        articleListFragment.showInfoLayout(false, 0, 0, null)
        articleListFragment.initLayoutManager()
        render(true)
        coordinatorHelper.toggle(true)
        closeDrawer()
    }

    override fun setEdgeTrackingEnabled() {
        swipeBackLayout.setEdgeTrackingEnabled(0)
    }

    override fun onServiceConnected2(syncService: SyncService) {
        if (!syncWhenLaunch) {
            syncWhenLaunch = true
            core.syncWhenLaunch()
        }
    }

    /**
     * Events are delivered on the main thread, so the view model and fragments are touched
     * directly. Events that arrive while the activity is inactive are dropped, not queued, and
     * onResume re-reads the state instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SyncEvent) {
        LogUtils.debug("onEvent[SyncEvent]" + event.typeString()!!)

        // activity不在前台时不处理
        if (!isActive) {
            return
        }

        // 在activity在TOP时
        when (event.type) {
            1 // 开始
            -> {
                vm.updateRefreshing(true)
                navSideFragment.updateSyncAction()
            }
            2 // 结束
            -> {
                vm.updateRefreshing(false)
                navSideFragment.updateSyncAction()
            }
            4 // 同步完某个源
            -> {
                // 重新renderlist
                vm.readyToRefreshList.postValue(true)
                // 重新render nav
                navSideFragment.renderCategory(false)
            }
            // Passes the event message to the navigation panel as sync progress.
            5 -> {
                navSideFragment.updateSyncProgress(event.message)
            }
            // Shows the expired prompt. OK opens LoginActivity with expired=true and finishes this
            // activity; cancel only dismisses the prompt.
            3 -> {
                val builder = BaseAlertDialog.Builder(activity)
                builder.setMessage(R.string.expired_tip)
                        .setPositiveButton(android.R.string.ok) {
                            val intent = Intent()
                            intent.setClass(activity, LoginActivity::class.java)
                            intent.putExtra("expired", true)
                            startActivity(intent)
                            finish()
                        }
                        .setNegativeButton(R.string.common_cancel, null)
                builder.create().show()
            }
        }
    }

    /**
     * Does nothing in pinned mode, leaving drawerLayout, drawerView and drawerToggle null.
     */
    private fun initDrawer() {
        if (isNavSidePersistent) {
            return
        }

        drawerLayout = findViewById<View>(R.id.drawerLayout) as DrawerLayout
        drawerView = findViewById<View>(R.id.drawerView) as ViewGroup

        // 设置左菜单宽度为最小的边边
        if (!screenInfo.isTablet) {
            // Applies to phones only: the width is minSideDpi minus 56, passed through dip2px. For
            // example, a 360 dp short side gives a 304 dp drawer.
            drawerView!!.layoutParams.width = core.du.dip2px(screenInfo.minSideDpi - 56)
        }

        // The open and close callbacks keep core.drawerOpen in step with the drawer, and onResume
        // relies on that flag. Closing also redraws the title and action bar.
        drawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerClosed(drawerView: View) {
                core.drawerOpen = false
                renderListTitle()
                renderActionBar()
            }

            override fun onDrawerOpened(drawerView: View) {
                core.drawerOpen = true
                navSideFragment.renderCategory(false)
            }
        }

        // If the drawer layout itself receives a back key while the drawer is open, the activity
        // finishes outright.
        drawerLayout!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isDrawerOpen) {
                finish()
                return@OnKeyListener true
            }
            false
        })
        drawerLayout!!.setDrawerListener(drawerToggle)
        SupportMaterialUtils.setMarginEnd(drawerView, 4, core)
        SupportMaterialUtils.setElevation(drawerView, 4, core)
    }

    /**
     * With a non-blank filter and isIgnoreOnlyUnread set, search_title is formatted from the
     * filter and the title (for example filter "kotlin" and title "News"). With the flag clear,
     * the filter alone is shown. A blank result falls back to item_all.
     */
    fun renderListTitle() {
        val tmpCursor = core.tmpCursor

        var title = tmpCursor.title
        if (!Helper.isBlank(tmpCursor.filter)) {
            title = if (tmpCursor.isIgnoreOnlyUnread) {

                core.getString(R.string.search_title, tmpCursor.filter, tmpCursor.title)
            } else {
                tmpCursor.filter
            }
        }
        renderNavAndTitle(if (Helper.isBlank(title)) context.getString(R.string.item_all) else title)
    }

    /**
     * Restores the drawer from core.drawerOpen, then re-reads navigation, action bar and list
     * without forcing a refresh. The refreshing flag comes from isSyncStop, because sync events
     * were ignored while the activity was inactive.
     */
    override fun onResume() {
        super.onResume()
        // 移除通知
        NotificationUtils.removeNotification(core, Core.NOTIFICATION_ID_SYNC)

        // 处理菜单的open和close状态
        if (!isNavSidePersistent) {
            if (core.drawerOpen && !isDrawerOpen) {
                openDrawer()
            } else if (!core.drawerOpen && isDrawerOpen) {
                closeDrawer()
            }
        }

        // 刷新请求本地数据
        navSideFragment.renderCategory(false)
        renderActionBar()
        render(false)
        if (activity.isSyncStop) {
            vm.updateRefreshing(false)
        } else {
            vm.updateRefreshing(true)
        }
    }

    /**
     * In pinned mode, both openDrawer and closeDrawer only refresh the panel, title and action
     * bar. Otherwise initDrawer has run, so drawerLayout and drawerView are non-null.
     */
    override fun openDrawer() {
        if (isNavSidePersistent) {
            // 双栏模式下只刷新导航和标题
            navSideFragment.renderCategory(false)
            renderListTitle()
            renderActionBar()
            return
        }

        drawerLayout!!.openDrawer(drawerView!!, enableAnimation)
    }

    override fun closeDrawer() {
        if (isNavSidePersistent) {
            // 双栏模式下只刷新导航和标题
            navSideFragment.renderCategory(false)
            renderListTitle()
            renderActionBar()
            return
        }

        drawerLayout!!.closeDrawer(drawerView!!, enableAnimation)
    }

    override fun render(refresh: Boolean) {
        articleListFragment.render(refresh)
    }

    /**
     * When control_volume is on and the list is visible, volume keys are consumed on key down so
     * the system volume stays unchanged, and they scroll the list on key up. Space is consumed on
     * key down only; its key up still reaches super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if ((!isDrawerOpen || isNavSidePersistent) && core.mainPreferences.control_volume) { //否则使用系统的
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    return true
                } else if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    return true
                } else if (event.keyCode == KeyEvent.KEYCODE_SPACE) {
                    return true
                }
            } else if (event.action == KeyEvent.ACTION_UP) {
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    keyUp()
                    return true
                } else if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    keyDown()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Back, page up and page down act on key up and report the event as handled. All other keys go
     * to the superclass.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                keyBack()
                true
            }
            KeyEvent.KEYCODE_PAGE_UP -> {
                keyUp()
                true
            }
            KeyEvent.KEYCODE_PAGE_DOWN -> {
                keyDown()
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }

    /**
     * keyUp serves both volume up and page up, and keyDown serves volume down and page down. Both
     * use the fragment's recycler view and the activity's animation setting.
     */
    fun keyUp() {

        ScrollUpAction.upList(articleListFragment.recyclerView, activity.enableAnimation)
    }

    fun keyDown() {

        ScrollDownAction.downList(articleListFragment.recyclerView, activity.enableAnimation)
    }

    /**
     * Every exit path first calls ItemDAO.updateReadingItems and renders with refresh before
     * finishing. Unpinned, back first moves the drawer: with ui_normal_launch it opens a closed
     * drawer, without it it closes an open one, and only the next back press finishes.
     */
    fun keyBack() {

        // 若是双栏模式，返回键退出app
        if (isNavSidePersistent) {
            ItemDAO.updateReadingItems(context)
            render(true)
            finish()
            return
        }

        // 判断是进入时菜单，还是文章列表？
        if (!core.mainPreferences.ui_normal_launch) {

            // 若菜单打开，则关闭
            if (isDrawerOpen) {
                closeDrawer()
            } else {
                ItemDAO.updateReadingItems(context)
                // 刷新更新UI
                render(true)
                finish()
            }
        } else {
            if (!isDrawerOpen) {
                openDrawer()
            } else {

                ItemDAO.updateReadingItems(context)
                // 刷新更新UI
                render(true)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result codes are tested as bit flags, with 3 checked first. For example, 3 or 7 refresh
        // the list and navigation, 4 recreates the activity, -1 has all bits set and refreshes,
        // and 0 goes to super.
        if (resultCode and 3 == 3) {
            render(true)
            navSideFragment.renderCategory(true)
        } else if (resultCode and 4 == 4) {
            recreateActivity()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * ArticleListFragment must implement CoordinatorView, otherwise this cast fails at runtime.
     */
    override fun getCoordinatorView(): CoordinatorView = articleListFragment as CoordinatorView

}
