/*
 * Shows the navigation drawer as a Compose view whose state comes from a NavViewModel kept in the
 * activity's ViewModelStore and built by a factory around core(). Clicks in NavComposable go to
 * companion helpers, which forward them to the view model, to menu actions or to preferences. The
 * view model answers through an event flow, and NavEventCollector turns those events into
 * navigateToNode calls or category changes on the main view model. Render and nav events from the
 * main view model, and PlayListChangedEvent from EventBus, trigger refreshes or dispatchNavEvent.
 * The fragment owns the expanded flag and passes it to every refresh call.
 */
package com.renvavel.feedme.ui.nav

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.renvavel.feedme.R
import com.renvavel.feedme.FeedUtils as TimeFormat
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.bo.NavEvent
import com.renvavel.feedme.menu.LogoutAction
import com.renvavel.feedme.menu.SyncAction
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailBottomScreen
import com.renvavel.feedme.view.controller.RenderEvent
import com.renvavel.feedme.view.event.PlayListChangedEvent
import com.renvavel.utils.ViewUtils
import com.renvavel.utils.DialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AboutAction
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.ComposeDialog
import unnamed.CoreViewModelFactory
import unnamed.FeedConfigs
import unnamed.fmAppTheme as FmTheme
import unnamed.NavActions
import unnamed.NavComposable
import unnamed.PrefsChecker.Companion.getThemeBean as themeColors

class NavFragment : BaseFragment() {

    /** 是否展开导航栏 **/
    private var expanded = false
    /**
     * The store and default extras come from the activity, so the view model outlives this
     * fragment's view. CreationExtrasProvider gets null, so it always falls back to the activity's
     * default extras, while the factory wraps core().
     */
    private val viewModelLazy =
        createViewModelLazy(
            viewModelClass = NavViewModel::class,
            storeProducer = ActivityStoreProvider(this),
            extrasProducer = CreationExtrasProvider(null, this),
            factoryProducer = { createViewModelFactory(this) },
        )
    /**
     * NavActions is built on first use and then reused for every dispatch.
     */
    private val navActionsLazy = lazy { createNavActions(this) }

    fun getNavActions(): NavActions = navActionsLazy.value

    /**
     * Null when the view model has no selected node.
     */
    val currentNode: CategoryNode?
        get() = viewModel.selectedNode()

    /** 是否展开导航栏 **/
    fun isExpanded(): Boolean {
        return expanded
    }

    val viewModel: NavViewModel
        get() {
            return viewModelLazy.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard is needed because EventBus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragment = this
        return ComposeView(requireContext()).apply {
            setContent {
                // Each callback is remembered with the fragment as key, so recompositions hand
                // NavComposable the same lambda instances instead of new ones.
                FmTheme(themeColors(fragment.core())) {
                    NavComposable(
                        fragment.viewModel.uiStateFlow,
                        remember(fragment) { { logoutAction(fragment) } },
                        remember(fragment) { { sync(fragment) } },
                        remember(fragment) { { toggleAccountInfo(fragment) } },
                        remember(fragment) { { openAbout(fragment) } },
                        remember(fragment) { { node: CategoryNode -> openNode(fragment, node) } },
                        remember(fragment) { { node: CategoryNode -> onNodeLongClick(fragment, node) } },
                        remember(fragment) { { node: CategoryNode -> toggleExpanded(fragment, node) } },
                        remember(fragment) { { index: Int -> selectIndex(fragment, index) } },
                    )
                }
            }
            // The background colour and navigation insets are applied to the ComposeView itself,
            // using the theme's background.
            ViewUtils.setupBackground(appContext(), this, themeColors(core()).background, mainActivity().navigationInsets())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onCreate to onDestroy, so PlayListChangedEvent can arrive while
        // no view exists; the handler only touches the view model.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayListChangedEvent) {
        AppLogger.debug("onEvent[PlayListChangedEvent]count:${event.count}")
        // Passes false, so the list is only refreshed and not rebuilt, and the current expanded
        // state is kept.
        viewModel.refresh(expanded, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load forces a reload, before the observers are attached.
        updateNav(true)
        initObserver()
    }

    private fun initObserver() {
        // Both LiveData observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and attach again when it is recreated.
        mainViewModel().primaryRenderEvents.observe(viewLifecycleOwner) { event -> handleRenderEvent(event) }
        mainViewModel().navEvents.observe(viewLifecycleOwner) { event -> handleNavEvent(event) }
        val model = viewModel
        // Collection pauses while the view lifecycle is below RESUMED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            model.getEventFlow().collect(NavEventCollector(this@NavFragment))
        }
    }

    private fun handleRenderEvent(event: RenderEvent) {
        updateNav(event.refresh)
    }

    private fun handleNavEvent(event: NavEvent) {
        dispatchNavEvent(event)
    }

    /**
     * 动态更新是否显示已读
     */
    fun setFilterRead(filterRead: Boolean) {
        viewModel.setShowUnread(filterRead)
    }

    fun setSubtitle(subtitle: String) {
        viewModel.updateSubtitle(subtitle)
    }

    /**
     * 更新Nav,是否重新加载数据,是否要构建新列表,否则简单刷新
     */
    fun updateNav(needRefresh: Boolean) {
        // The subtitle is only updated when account info is shown. A lastSyncTime of 0 means no
        // sync has happened, so the default text is used; otherwise the formatted time is put into
        // the format string.
        if (core().preferences.account_info_show) {
            setSubtitle(
                if (core().syncInfo.lastSyncTime == 0L) {
                    getString(R.string.dash_clock_extension_body_default)
                } else {
                    String.format(
                        getString(R.string.dash_clock_extension_body),
                        TimeFormat.formatTime(core().syncInfo.lastSyncTime),
                    )
                },
            )
        }
        viewModel.setAccountTypeName(core().token.accoutType)
        viewModel.refresh(expanded, needRefresh)
    }

    fun onNavItemLongClick(node: CategoryNode?) {
        // A null node is ignored.
        node ?: return
        when (node.type) {
            CategoryNodeType.NORMAL_FEED, CategoryNodeType.NORMAL_UNCATEGORIZED_FEED -> {
                // Feeds load their config by node id with 1 as the second argument, and categories
                // load theirs by node.category with 2. Any other node type shows no dialog.
                val feedConfig = FeedConfigs.load(core(), node.id, 1)
                DialogUtils.show(
                    requireActivity(),
                    ComposeDialog { onDismiss: () -> Unit ->
                        showFeedLongClickMenu(onDismiss, feedConfig)
                    },
                )
            }
            CategoryNodeType.NORMAL_CATEGORY -> {
                val feedConfig = FeedConfigs.load(core(), node.category, 2)
                DialogUtils.show(
                    requireActivity(),
                    ComposeDialog { onDismiss: () -> Unit ->
                        showCategoryLongClickMenu(node, onDismiss, feedConfig)
                    },
                )
            }
            else -> Unit
        }
    }

    /**
     * Returns true when the type is a fixed destination handled here, including DIVIDER, which
     * does nothing. Any other type returns false, and the caller treats the node as article-list
     * content.
     */
    fun dispatchNavEvent(event: NavEvent): Boolean {
        when (event.type) {
            CategoryNodeType.PLAY -> getNavActions().openPlayList()
            CategoryNodeType.ARTICLE -> getNavActions().openArticle(event.bundle)
            CategoryNodeType.SUBSCRIPTION -> getNavActions().openSubscription()
            CategoryNodeType.EXPLORE -> getNavActions().openExplore()
            CategoryNodeType.SETTING -> getNavActions().openSettings()
            CategoryNodeType.HIGHLIGHTER_TAG_ADD -> getNavActions().openHighlighterTagAdd()
            CategoryNodeType.INSTANCE -> {
                core().syncProviderId()
                mainActivity().recreate()
            }
            CategoryNodeType.INSTANCE_ADD -> appContext().startActivity(Intent().apply { setClass(appContext(), LoginActivity::class.java) })
            CategoryNodeType.DIVIDER -> Unit
            else -> return false
        }
        return true
    }

    fun navigateToNode(node: CategoryNode) {
        // For example, a NORMAL_FEED node has no branch in dispatchNavEvent, so the call returns
        // false. The app then navigates to the article list and configures the main view model
        // with that node.
        if (!dispatchNavEvent(NavEvent(node.type))) {
            mainActivity().getNavController().navigate(R.id.article_list_fragment)
            mainViewModel().configureCategory(node)
        }
    }

    /**
     * 记录expandable的expand
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Does nothing when the view model finds no node of this type. onFound runs only after the
     * node has been selected and the list refreshed.
     */
    fun openNodeOfType(type: CategoryNodeType, onFound: () -> Unit = {}) {
        val node = viewModel.findNode(type)
        if (node != null) {
            viewModel.selectNode(node)
            viewModel.refresh(expanded, false)
            onFound()
        }
    }

    fun openNodeByName(name: String, value: String?, excludeType: Int) {
        // A null value is searched for as an empty string.
        val node = viewModel.findNodeByKey(name, value ?: "", excludeType)
        if (node != null) {
            viewModel.selectNode(node)
            viewModel.refresh(expanded, false)
        }
    }

    /**
     * The helpers take the fragment as an explicit argument, so the remembered lambdas in
     * onCreateView capture only that reference.
     */
    companion object {

        private fun createNavActions(fragment: NavFragment): NavActions = NavActions(fragment)

        @Composable
        private fun showFeedLongClickMenu(
            onDismiss: () -> Unit,
            feedConfig: FeedConfig,
        ) {
            // The feed menu is given an empty title, while the category menu gets the node's
            // title.
            SubscriptionDetailBottomScreen("", feedConfig, onDismiss)
        }

        @Composable
        private fun showCategoryLongClickMenu(
            node: CategoryNode,
            onDismiss: () -> Unit,
            feedConfig: FeedConfig,
        ) {
            SubscriptionDetailBottomScreen(node.title, feedConfig, onDismiss)
        }

        private fun createViewModelFactory(fragment: NavFragment): ViewModelProvider.Factory {
            return CoreViewModelFactory(fragment.core())
        }

        private fun logoutAction(fragment: NavFragment) {
            LogoutAction.logout(fragment.mainActivity())
        }

        private fun sync(fragment: NavFragment) {
            SyncAction.sync(fragment.mainActivity(), fragment.core())
        }

        private fun toggleAccountInfo(fragment: NavFragment) {
            val preferences = fragment.core().mainPreferences
            // Flips the flag and saves the preferences; nothing here refreshes the nav.
            preferences.account_info_show = !preferences.account_info_show
            fragment.core().saveMainPreferences(preferences)
        }

        private fun openAbout(fragment: NavFragment) {
            AboutAction.open(fragment.mainActivity())
        }

        private fun openNode(fragment: NavFragment, node: CategoryNode) {
            fragment.viewModel.navItemClick(node, false, false)
        }

        private fun onNodeLongClick(fragment: NavFragment, node: CategoryNode) {
            fragment.onNavItemLongClick(node)
        }

        private fun toggleExpanded(fragment: NavFragment, node: CategoryNode) {
            fragment.viewModel.toggleExpanded(node)
        }

        private fun selectIndex(fragment: NavFragment, index: Int) {
            // The selected index is passed straight through as the view type.
            fragment.viewModel.setViewType(index)
        }

    }

}

/**
 * Maps view model actions to fragment calls. NavEvent goes through navigateToNode, which leads to
 * a fixed destination or to the article list. ChangeViewType only reconfigures the main view
 * model's category and does not navigate.
 */
private class NavEventCollector(private val fragment: NavFragment) : FlowCollector<NavAction> {
    override suspend fun emit(value: NavAction) {
        when (value) {
            is NavAction.NavEvent -> {
                fragment.navigateToNode(value.node)
            }
            is NavAction.ChangeViewType -> {
                fragment.mainViewModel().configureCategory(value.node)
            }
        }
    }
}

/**
 * Supplies the activity's ViewModelStore. requireActivity throws if the fragment is not attached
 * when the view model lazy is first read.
 */
private class ActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/**
 * Uses the given extras producer when it is non-null, and otherwise the activity's default
 * creation extras.
 */
private class CreationExtrasProvider(
    private val extras: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extras?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
