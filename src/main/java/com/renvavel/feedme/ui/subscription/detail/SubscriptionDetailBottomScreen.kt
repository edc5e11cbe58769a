/*
 * Shows a bottom sheet with one feed's subscription details and turns the detail view model's
 * events into navigation, dialogs and list refreshes. The given config is handed to
 * SubscriptionDetailViewModel and refreshed once. Its eventFlow is then collected while the screen
 * is resumed. Edit, unsubscribe and reset events go through a remembered SubscriptionActions,
 * which reaches the activity through an anonymous SubscriptionHost. When SubscriptionActions
 * reports a feed, a FeedEntry is kept in local state, and this opens the add/edit sheet until its
 * finish callback clears the entry.
 */
package com.renvavel.feedme.ui.subscription.detail

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.whenResumed
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel
import com.renvavel.feedme.ui.subscription.add.SubscribeAddBottomScreenImpl

import unnamed.BaseActivity
import unnamed.BottomSheetScreen
import unnamed.FeedEntry
import unnamed.SiteLoginLauncher
import unnamed.SubscriptionActions
import unnamed.SubscriptionHost
import unnamed.ViewModelFactory

@Composable
fun SubscriptionDetailBottomScreen(title: String, config: FeedConfig, onDismiss: () -> Unit) {
    val activity = LocalActivity.current as BaseActivity
    val application = activity.application as Core
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel: SubscriptionDetailViewModel = viewModel(factory = ViewModelFactory(application))
    // Scoped to the activity rather than this composition, so any composable that asks for it with
    // the activity as store owner gets this same instance and sees its refreshes.
    val rootViewModel: SubscriptionListViewModel = viewModel(viewModelStoreOwner = activity, factory = ViewModelFactory(application))

    // Null means no edit sheet is shown; a non-null entry makes the block at the end compose
    // SubscribeAddBottomScreenImpl with that entry's data.
    val feedEntry = remember { mutableStateOf<FeedEntry?>(null) }

    val host =
        object : SubscriptionHost {
            override fun getActivity(): BaseActivity = activity

            override fun getCore(): Core = application

            override fun getString(resId: Int): String = activity.getString(resId)

            override fun showLoading() {
                activity.showLoading()
            }

            override fun hideLoading() {
                activity.hideLoading()
            }

            override fun dismiss() {
                onDismiss()
            }
        }
    // Keyed on the two view models, so it is created again only if either changes; the host it
    // keeps is the one built in that composition.
    val subscriptionActions =
        remember(viewModel, rootViewModel) {
            SubscriptionActions(host, viewModel, rootViewModel)
        }
    // The callback is set again on every recomposition. It copies the reported feed into
    // feedEntry, which triggers the edit sheet below.
    subscriptionActions.setFeedCallback { feed ->
        feedEntry.setFeedEntryFromFeed(feed)
    }
    // Keyed on Unit, this runs once while the screen stays in composition; the config is assigned
    // before refresh() so the refresh sees it.
    LaunchedEffect(Unit) {
        viewModel.feedConfig = config
        viewModel.refresh()
    }

    LaunchedEffect(Unit) {
        // whenResumed suspends collection while the owner is below RESUMED, so events are
        // only handled while the screen is in the foreground.
        lifecycleOwner.lifecycle.whenResumed {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is SubscriptionDetailEvent.Back -> {
                        onDismiss()
                    }

                    is SubscriptionDetailEvent.Web -> {
                        BrowserAction.openInBrowser(activity, event.url)
                    }

                    is SubscriptionDetailEvent.Edit -> {
                        subscriptionActions.dispatchFeed(event.feed)
                    }

                    is SubscriptionDetailEvent.UnsubscribeFeed -> {
                        subscriptionActions.confirmRemoveFeed(event.feed)
                    }

                    is SubscriptionDetailEvent.UpdateList -> {
                        // Refreshes the activity-scoped list view model, so the list behind the
                        // sheet reflects the change.
                        rootViewModel.refresh()
                    }

                    is SubscriptionDetailEvent.ResetClick -> {
                        subscriptionActions.confirmResetConfig(event.feedConfigItemType)
                    }

                    is SubscriptionDetailEvent.UnsubscribeResult -> {
                        // UnsubscribeResult carries the result of the operation, while UnsubscribeFeed
                        // carries the feed to act on.
                        subscriptionActions.onRemoveResult(event.isSuccess)
                    }

                    is SubscriptionDetailEvent.LoginSite -> {
                        SiteLoginLauncher.launch(activity, event.url)
                    }
                }
            }
        }
    }

    BottomSheetScreen(title, MaterialTheme.colorScheme.surface, onDismiss) {
        // UI intents go to processIntent, and any events the view model emits in response are
        // handled by the collector above.
        SubscriptionDetailContent(uiState = viewModel.state, onIntent = viewModel::processIntent)
    }

    // Inside run, title refers to the entry's title, which shadows the sheet's title parameter.
    feedEntry.getFeedEntry()?.run {
        // refreshList reloads both the detail and the list after an edit. finishCallback sets the
        // entry back to null, which removes this sheet from composition.
        SubscribeAddBottomScreenImpl(
            application, this.title, id, feedUrl, url, true,
            refreshList = {
                viewModel.refresh()
                rootViewModel.refresh()
            },
            finishCallback = {
                feedEntry.clearFeedEntry()
            },
        )
    }
}

private fun MutableState<FeedEntry?>.getFeedEntry() = this.value

private fun MutableState<FeedEntry?>.setFeedEntry(feedEntry: FeedEntry?) {
    this.value = feedEntry
}

/**
 * Copies only title, id, feedUrl and url from the Feed.
 */
private fun MutableState<FeedEntry?>.setFeedEntryFromFeed(feed: Feed) {
    setFeedEntry(FeedEntry(feed.title, feed.id, feed.feedUrl, feed.url))
}

private fun MutableState<FeedEntry?>.clearFeedEntry() {
    setFeedEntry(null)
}
