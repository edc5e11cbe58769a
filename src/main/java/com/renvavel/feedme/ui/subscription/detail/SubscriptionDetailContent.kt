/*
 * Both composables forward to functions in SubscriptionDetailPaneKt. They wrap their arguments in
 * that code's Modifier, Callback and Composer types. Passing the current Compose composer lets the
 * callee compose in the caller's place.
 */
package com.renvavel.feedme.ui.subscription.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.renvavel.feedme.bo.FeedConfig
import kotlinx.coroutines.flow.StateFlow
import unnamed.Callback
import unnamed.Composer
import unnamed.Modifier
import unnamed.SubscriptionDetailUIState
import unnamed.UiState

/**
 * The subscription detail (SubscriptionDetailPaneKt.subscriptionDetailView) as a Kotlin
 * composable: the feed's header and its settings while the state is loaded, else the state's view.
 */
@Composable
fun SubscriptionDetailContent(
    uiState: StateFlow<UiState<SubscriptionDetailUIState>>,
    onIntent: (SubscriptionDetailIntent) -> Unit,
) {
    // Passes the flow itself rather than a value, so the callee decides when to collect it. A
    // plain androidx Modifier is wrapped as the starting modifier.
    SubscriptionDetailPaneKt.subscriptionDetailView(
        Modifier(androidx.compose.ui.Modifier),
        uiState,
        object : Callback<SubscriptionDetailIntent, kotlin.Unit> {
            // Each intent the pane raises goes straight to onIntent; the adapter keeps no state.
            override fun invoke(p1: SubscriptionDetailIntent) = onIntent(p1)
        },
        Composer(currentComposer),
        0,
        0,
    )
}

/**
 * The detail pane of the subscription screen (SubscriptionDetailPaneKt.subscriptionDetailPane): the
 * config's details in the pane's scaffold, with no actions; a back button closes it on a phone
 * (on a tablet the pane stands beside the list).
 */
@Composable
fun SubscriptionDetailPane(config: FeedConfig, viewModel: SubscriptionDetailViewModel, isTablet: Boolean, onClose: () -> kotlin.Unit) {
    // Both lists are passed empty. onClose is wrapped in a new lambda, so it runs only when the
    // pane asks to close, not while composing.
    SubscriptionDetailPaneKt.subscriptionDetailPane(
        config, viewModel, emptyList(), emptyList(), isTablet, { onClose() },
        Composer(currentComposer), 0, 0,
    )
}
