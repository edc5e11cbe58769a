package com.renvavel.feedme.ui.subscription.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
    SubscriptionDetailPaneKt.subscriptionDetailView(
        Modifier(androidx.compose.ui.Modifier),
        uiState,
        object : Callback<SubscriptionDetailIntent, kotlin.Unit> {
            override fun invoke(p1: SubscriptionDetailIntent) = onIntent(p1)
        },
        Composer(currentComposer),
        0,
        0,
    )
}
