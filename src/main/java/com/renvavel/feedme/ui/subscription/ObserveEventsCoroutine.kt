/*
 * Collects the detail ViewModel's event flow and turns each event into a UI action on the
 * subscription fragment. Back shows the detail pane. Unsubscribe, edit and reset calls go to its
 * pane state. UpdateList refreshes the list ViewModel. Web opens the URL through an ACTION_VIEW
 * intent, and LoginSite launches a site login in the host activity. Events that match no branch
 * are ignored, because this when is a statement with no else.
 */
package com.renvavel.feedme.ui.subscription

import android.content.Intent
import android.net.Uri
import com.renvavel.feedme.ui.base.Base2ViewModel
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailEvent as SubscriptionDetailIntent
import kotlinx.coroutines.CoroutineScope
import unnamed.LoginSiteLauncher

class ObserveEventsCoroutine(
    private val model: Base2ViewModel<*>,
    private val fragment: SubscriptionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect handles events one at a time, in order, until the collecting scope is cancelled.
        model.eventFlow.collect {
            when (it) {
                is SubscriptionDetailIntent.Back -> {
                    fragment.showDetailPane()
                }
                is SubscriptionDetailIntent.UnsubscribeResult
                -> fragment.paneState.showUnsubscribeResult(it.isSuccess)
                is SubscriptionDetailIntent.UnsubscribeFeed
                -> fragment.paneState.unsubscribe(it.feed)
                is SubscriptionDetailIntent.Edit -> {
                    fragment.paneState.edit(it.feed)
                }
                is SubscriptionDetailIntent.ResetClick -> {
                    fragment.paneState.reset(it.feedConfigItemType)
                }
                is SubscriptionDetailIntent.UpdateList -> {
                    fragment.listViewModel.refreshList()
                }
                is SubscriptionDetailIntent.Web -> {
                    // Uri.parse does not check the URL.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                    // startActivity throws ActivityNotFoundException if no installed app can
                    // handle the intent.
                    fragment.startActivity(intent)
                }
                is SubscriptionDetailIntent.LoginSite -> {
                    LoginSiteLauncher.launch(fragment.hostActivity, it.url)
                }
            }
        }
    }
}
