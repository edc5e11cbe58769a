/*
 * Gathers what the subscription screen needs beyond its fragment: aliases over existing classes,
 * ActionsState for its menu actions, PaneState for the detail pane and OpmlImporter for imports.
 * ActionsState keeps its lists in Compose state that starts empty and fills only on load or
 * refresh. PaneState wraps SubscriptionActions with a host built from the list-detail fragment, so
 * closing the detail closes that fragment's pane. OpmlImporter starts the subscribe on the list
 * view model, waits in the fragment's lifecycle scope for its state to end, then reloads and
 * reports.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BaseAction
import com.renvavel.feedme.menu.SubscribeAction
import com.renvavel.feedme.menu.SubscriptionExportAction
import com.renvavel.feedme.menu.SubscriptionImportAction
import com.renvavel.feedme.menu.SubscriptionSortAction
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.ui.subscription.SubscriptionFragment
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailViewModel
import com.renvavel.feedme.view.dialog.sort.Sortable
import com.renvavel.feedme.view.dialog.sort.SortUtil
import com.renvavel.rssparser.Opml
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The subscription screen (SubscriptionFragment) and its dialogs under the names they use: its
 * actions, its detail pane's actions, the OPML import, and other names of existing classes.
 */

typealias LinkValidator = UrlValidator

typealias LoginSiteLauncher = SiteLoginLauncher

typealias CategoryItem = Category

typealias SortableItem = Sortable

typealias SortOrderRepository = SortUtil

/** [ComposeDialog] as the screen names it: a dialog of a composable, given the dismiss action. */
typealias ComposeContent = ComposeDialog

typealias SubscriptionListViewModelFactory = CoreViewModelFactory

/**
 * The screen's actions: subscribe and sort in the top bar, OPML import and export in its overflow;
 * no bottom bar and no floating button.
 */
class ActionsState(private val context: Context, private val fragment: Fragment, private val core: Core) {
    val mainActions = mutableStateOf<List<BaseAction>>(emptyList())
    val subActions = mutableStateOf<List<BaseAction>>(emptyList())
    val currentAction = mutableStateOf<BaseAction?>(null)
    /**
     * listMode is always ArticleListMode.Start; nothing here changes it.
     */
    val listMode = ArticleListMode.Start

    fun load() {
        // context must be a WindowHost; any other context throws ClassCastException here.
        val host = context as WindowHost
        // 708 is the subscribe action's menu id (SubscriptionListFragment.checkSupport); the
        // screen's own actions follow it.
        mainActions.value = listOf(
            SubscribeAction(708, "ifRoom", host, fragment),
            SubscriptionSortAction(709, "ifRoom", host, fragment),
            SubscriptionImportAction(710, "never", host, fragment),
            SubscriptionExportAction(711, "never", host, fragment),
        )
    }

    /**
     * refresh is load again: new action objects replace the old list.
     */
    fun refresh() = load()
}

/**
 * The detail pane's actions (confirm unsubscribe, its result, edit, reset a setting), as the
 * detail sheet has them in [SubscriptionActions], for the pane of the subscription screen.
 */
class PaneState(
    private val fragment: BaseComposeListDetailFragment<*>,
    detailViewModel: SubscriptionDetailViewModel,
    listViewModel: SubscriptionListViewModel,
) {
    private val actions = SubscriptionActions(object : SubscriptionHost {
        // Each call reads the fragment's current hostActivity and core rather than keeping copies.
        override fun getActivity(): BaseActivity = fragment.hostActivity

        override fun getCore(): Core = fragment.core

        override fun getString(resId: Int): String = fragment.getString(resId)

        // The loading indicator belongs to the host activity, not to the pane.
        override fun showLoading() = fragment.hostActivity.showLoading()

        override fun hideLoading() = fragment.hostActivity.hideLoading()

        override fun dismiss() = fragment.closeDetail()
    }, detailViewModel, listViewModel)

    /** The feed to edit (its title, id, address and site) goes to the callback. */
    fun setOnFeedSelected(callback: (FeedEntry) -> kotlin.Unit) = actions.setFeedCallback(object : Callback<Feed, kotlin.Unit> {
        // FeedEntry takes title, id, feed address and site address in that order; swapping feedUrl
        // and url would still compile.
        override fun invoke(p1: Feed) = callback(FeedEntry(p1.title, p1.id, p1.feedUrl, p1.url))
    })

    fun edit(feed: Feed) = actions.dispatchFeed(feed)

    fun unsubscribe(feed: Feed) = actions.confirmRemoveFeed(feed)

    fun showUnsubscribeResult(success: Boolean) = actions.onRemoveResult(success)

    fun reset(key: FeedSettingKey) = actions.confirmResetConfig(key)
}

/**
 * Subscribes the outlines of an OPML file (SubscribeCoroutine); at its end the list and the
 * drawer are reloaded and the outcome shown.
 */
class OpmlImporter(
    private val fragment: SubscriptionFragment,
    private val viewModel: SubscriptionListViewModel,
    private val outlines: List<Opml.Outline>,
) {
    fun start() {
        viewModel.startSubscribe(outlines)
        // lifecycleScope cancels the wait when the fragment is destroyed, and then nothing is
        // reloaded or shown.
        fragment.lifecycleScope.launch {
            // SubscribeCoroutine marks its end with loading, or stops at an error.
            val end = viewModel.uiState.first { it.loading || it.error != null }
            // The list view model reloads first, then the main activity's refresh(true), then the
            // message.
            viewModel.refresh()
            fragment.mainActivity.refresh(true)
            // An end with error null counts as success; any error gives common_failed.
            showMessage(fragment, fragment.hostActivity, if (end.error == null) R.string.common_success else R.string.common_failed)
        }
    }
}
