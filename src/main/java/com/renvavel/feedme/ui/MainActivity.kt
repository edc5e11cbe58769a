/*
 * Starts as the app's main screen. With an account it lays out the drawer and the navigation host;
 * without one it opens the login screen and finishes. Each destination change decides whether the
 * drawer can be swiped open, and the drawer helpers can run a block once the drawer has finished
 * opening or closing. While the screen is started it keeps the play service bound and announces
 * the connection on the event bus. The screens inside use it for the drawer, the confirm dialog
 * and the explore search, and for the render events it posts to MainViewModel: primary for the
 * navigation, secondary for the article list.
 */
package com.renvavel.feedme.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.coordinator.ScreenInfo
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ReloadEvent
import com.renvavel.feedme.core.isAuthed
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.service.play.PlayService
import com.renvavel.feedme.ui.nav.NavFragment
import com.renvavel.feedme.view.controller.RenderEvent
import com.renvavel.feedme.view.event.PlayServiceConnectedEvent
import com.renvavel.feedme.view.event.PlayServiceDisconnectedEvent
import unnamed.AppEventBus
import unnamed.BaseFragment
import unnamed.CoreViewModelFactory
import unnamed.DeepLinks
import unnamed.DialogConfig
import unnamed.PlayServiceProvider
import unnamed.WindowHost

/**
 * The launcher and main screen: a drawer with the navigation (NavFragment) beside the NavController
 * host of the main destinations. The drawer can be swiped open only on the destinations of
 * DestinationEnv.NAV_SCREENS. Without an account the login screen opens instead.
 */
class MainActivity : WindowHost(), NavController.OnDestinationChangedListener, PlayServiceProvider {

    /**
     * Built by CoreViewModelFactory from core; refresh and the other render helpers post their
     * events into it.
     */
    val viewModel: MainViewModel by viewModels { CoreViewModelFactory(core) }

    /** Lazy so the lookups wait until setContentView has added the layout. */
    private val navControllerLazy = lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    /**
     * Looked up on first use, which comes after setContentView; the !! throws if the layout has no
     * such view.
     */
    private val drawerLayout: DrawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout)!! }
    private val drawer: View by lazy { findViewById<View>(R.id.nav_view)!! }
    /**
     * Follows the lock mode that onDestinationChanged sets, and stays false until the first
     * destination arrives.
     */
    private var drawerEnabled = false
    private var playService: PlayService? = null
    /**
     * Holds the result of bindService, so onStop unbinds only a binding that was actually made.
     */
    private var playServiceBound = false
    private val playServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type gives a null service instead of a cast failure.
            playService = (binder as? PlayService.LocalBinder)?.getService()
            // The screens that play (the player) learn of it by this connection's hash.
            AppEventBus.getInstance().post(PlayServiceConnectedEvent(hashCode()))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Android calls this when the service's process goes away while it is still bound; the
            // binding itself lasts until onStop unbinds.
            playService = null
            AppEventBus.getInstance().post(PlayServiceDisconnectedEvent(hashCode()))
        }
    }
    /**
     * The bottom inset from the last applyPadding, and 0 until the window reports its insets.
     */
    private var navigationInset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 未授权时跳转登录; nothing else is set up for a screen that is about to finish.
        if (!core.token.isAuthed) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores NavFragment by itself, so it is added
            // only on a fresh start; adding it again would replace the restored fragment and lose
            // its state.
            supportFragmentManager.beginTransaction().replace(R.id.nav_view, NavFragment()).commit()
        }
        // Registered after setContentView so the nav host exists; it sets the lock mode for every
        // destination, the first one included.
        getNavController().addOnDestinationChangedListener(this)
        // A setting that changes the screens (UI) rebuilds them; one that changes the data reloads the lists.
        viewModel.reloadEvents.observe(this) { event -> if (event == ReloadEvent.UI) restartHost() else refresh(true) }
        // The player widget's cover opens the player screen (its "deeplink" extra).
        if (savedInstanceState == null && intent.getStringExtra("deeplink") == DeepLinks.playerLink()) {
            // Checked only on a fresh start, so a recreated screen does not open the player a
            // second time.
            getNavController().navigate(R.id.play_now_fragment)
        }

        // Back and keys go to the screen that shows when it takes them (list-detail panes, player).
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val screen = currentScreen()
                if (screen != null) {
                    // A BaseFragment takes every back press; the default handling runs only when
                    // the shown fragment is not a BaseFragment.
                    screen.back()
                } else {
                    // The callback turns itself off for one dispatch, so the next callback or the
                    // activity's default handling (finishing) takes this press, and then it turns
                    // itself back on.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // With the normal-launch preference the app opens on the navigation menu.
        if (core.preferences.ui_normal_launch) {
            openDrawer()
        }
    }

    /** The play service is bound while the main screen is started; its screens play through it. */
    override fun onStart() {
        super.onStart()
        // bindService returns false when the binding fails; BIND_AUTO_CREATE starts the service if
        // it is not running yet.
        playServiceBound = bindService(Intent(this, PlayService::class.java), playServiceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        if (playServiceBound) {
            unbindService(playServiceConnection)
            playServiceBound = false
            // Cleared here as well because unbindService does not call onServiceDisconnected.
            playService = null
        }
        super.onStop()
    }

    /**
     * Null while unbound or before the connection arrives, so callers must check it.
     */
    override fun getPlayService(): PlayService? = playService

    fun getServiceConnection(): ServiceConnection = playServiceConnection

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // On a destination listed in NAV_SCREENS the drawer is unlocked; anywhere else it is
        // locked closed, so a swipe cannot open it although openDrawer still can.
        drawerEnabled = DestinationEnv.NAV_SCREENS.contains(destination.id)
        drawerLayout.setDrawerLockMode(
            if (drawerEnabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    /**
     * The first call must come after setContentView; before that the nav host fragment does not
     * exist and the cast fails.
     */
    fun getNavController(): NavController = navControllerLazy.value

    /** The destination fragment that shows, when it is one of the app's screens. */
    private fun currentScreen(): BaseFragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseFragment

    /**
     * The shown screen sees the key first, and the activity's default handling runs only when the
     * screen does not return true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        currentScreen()?.onKeyDown(event) == true || super.onKeyDown(keyCode, event)

    fun isDrawerEnabled(): Boolean = drawerEnabled

    fun isDrawerOpen(): Boolean = drawerLayout.isDrawerOpen(drawer)

    /** Opens the drawer; the block runs once it is open (at once when it already is). */
    fun openDrawer(block: () -> Unit = {}) {
        if (isDrawerOpen()) {
            block()
            return
        }
        // The listener removes itself before it runs block, so each call runs its block once. Two
        // calls made while the drawer is opening add two listeners, and both blocks run when it
        // opens.
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                drawerLayout.removeDrawerListener(this)
                block()
            }
        })
        drawerLayout.openDrawer(drawer)
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(drawer)
    }

    /** Closes the drawer; the block runs once it is closed (at once when it already is). */
    fun closeDrawerThen(block: () -> Unit) {
        if (!isDrawerOpen()) {
            block()
            return
        }
        // Like openDrawer: each listener removes itself, and its block runs once when the drawer
        // reports that it is closed.
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                drawerLayout.removeDrawerListener(this)
                block()
            }
        })
        closeDrawer()
    }

    /** A large screen (ScreenInfo's size class): the screens show the drawer button. */
    val isTablet: Boolean by lazy { ScreenInfo(this, null).isTablet }

    /** A screen's menu button opens the drawer. */
    fun showMenu() = openDrawer()

    /** A question with OK and Cancel; each runs its block. */
    fun showConfirm(message: String, onOk: () -> Unit, onCancel: () -> Unit) {
        DialogConfig.Builder(this).setMessage(message)
            .setPositiveButtonRes(android.R.string.ok) { onOk() }
            .setNegativeButtonRes(R.string.common_cancel) { onCancel() }
            .showDialogFragment(this)
    }

    /** Subscribing starts with the feed search of the explore screen, for a link or empty. */
    fun subscribeController() = SubscribeController()

    inner class SubscribeController {
        fun openSearch(url: String?) {
            // A null url opens the explore screen with no arguments; otherwise the url goes along
            // as its "url" argument.
            getNavController().navigate(R.id.explore_fragment, url?.let { bundleOf("url" to it) })
        }
    }

    /** The bottom system-bar inset, which the drawer's background extends behind. */
    fun navigationInsets(): Int = navigationInset

    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Kept for navigationInsets before the base class applies the padding.
        navigationInset = bottom
        super.applyPadding(left, top, right, bottom)
    }

    /** Redraws (or, with refresh, reloads) the navigation and the article list. */
    fun refresh(refresh: Boolean) {
        // postValue hands the event to the main thread; if several posts come before delivery, the
        // observers see only the last one.
        viewModel.primaryRenderEvents.postValue(RenderEvent(refresh))
        viewModel.secondaryRenderEvents.postValue(RenderEvent(refresh))
    }

    /** Items changed (read, starred): the counts in the navigation and the list are redrawn. */
    fun notifyItemsChanged(refresh: Boolean) {
        // Both the navigation and the list are redrawn, the same as with refresh.
        refresh(refresh)
    }

    fun refreshArticles(refresh: Boolean) {
        // Only the article list hears this event; the navigation keeps its counts.
        viewModel.secondaryRenderEvents.postValue(RenderEvent(refresh))
    }

    /** The play list changed: the navigation shows its count. */
    fun onPlayListUpdated(refresh: Boolean) {
        // Only the navigation hears this event.
        viewModel.primaryRenderEvents.postValue(RenderEvent(refresh))
    }
}
