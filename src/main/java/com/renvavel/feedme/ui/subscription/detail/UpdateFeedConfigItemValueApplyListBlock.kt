/*
 * Suspending function object that hands its stored string list to the view model's
 * syncFoloFeedViews, ignoring the given scope.
 */
package com.renvavel.feedme.ui.subscription.detail

import kotlinx.coroutines.CoroutineScope

class UpdateFeedConfigItemValueApplyListBlock(
    private val viewModel: SubscriptionDetailViewModel,
    private val list: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncFoloFeedViews(list)
    }
}
