/*
 * Lists the events the detail view model emits for SubscriptionDetailBottomScreen to act on. Each
 * subtype carries only the data its handler uses, such as a URL, a Feed, a setting key or a
 * success flag.
 */
package com.renvavel.feedme.ui.subscription.detail

import com.renvavel.feedme.rss.bo.Feed

import unnamed.FeedSettingKey

sealed class SubscriptionDetailEvent {

    data class Web(val url: String) : SubscriptionDetailEvent()
    data object Back : SubscriptionDetailEvent()
    data class Edit(val feed: Feed) : SubscriptionDetailEvent()
    /**
     * Requests unsubscribing this feed; UnsubscribeResult reports the outcome afterwards.
     */
    data class UnsubscribeFeed(val feed: Feed) : SubscriptionDetailEvent()
    data object UpdateList : SubscriptionDetailEvent()
    /**
     * The setting key tells the reset confirmation which feed setting to reset.
     */
    data class ResetClick(val feedConfigItemType: FeedSettingKey) : SubscriptionDetailEvent()
    data class UnsubscribeResult(val isSuccess: Boolean) : SubscriptionDetailEvent()
    data class LoginSite(val url: String) : SubscriptionDetailEvent()
}
