package com.renvavel.feedme.ui.subscription.detail

import com.renvavel.feedme.rss.bo.Feed

import unnamed.FeedSettingKey

/**
 * One-shot events emitted by the detail view model and handled by the bottom screen.
 */
sealed class SubscriptionDetailEvent {

    data class Web(val url: String) : SubscriptionDetailEvent()
    data object Back : SubscriptionDetailEvent()
    data class Edit(val feed: Feed) : SubscriptionDetailEvent()
    /**
     * Requests unsubscribing this feed; Unsubscribe reports the outcome afterwards.
     */
    data class Unsubscribe2(val feed: Feed) : SubscriptionDetailEvent()
    data object UpdateList : SubscriptionDetailEvent()
    data class ResetClick(val feedConfigItemType: FeedSettingKey) : SubscriptionDetailEvent()
    data class Unsubscribe(val success: Boolean) : SubscriptionDetailEvent()
    data class LoginSite(val url: String) : SubscriptionDetailEvent()
}
