package com.renvavel.feedme.ui.subscription.detail

import kotlinx.coroutines.CoroutineScope
import unnamed.LayoutTypes

/**
 * Holds one key and its raw string, so a save can be queued as a suspend function taking a scope.
 */
class UpdateFeedConfigItemValueSaveBlock(
    private val viewModel: SubscriptionDetailViewModel,
    private val key: String,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The key is passed through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the config value after converting it to its numeric form
        viewModel.layoutEditor.editSubscriptionContentType(key, LayoutTypes.getViewType(value))
    }
}
