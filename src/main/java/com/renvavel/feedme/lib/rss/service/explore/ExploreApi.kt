/*
 * Searches one feed directory by keyword and maps each hit to a row of the explore list, whatever
 * service client is passed. A null result list gives an empty list.
 */
package com.renvavel.feedme.lib.rss.service.explore

import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.feedly.api.SearchApi

/**
 * The feed directory the explore screen searches by keyword: Feedly's public feed search (its host
 * is a setting, see Static.host), whatever service the account syncs with.
 */
object ExploreApi {

    /** @param api the account's service client; the directory needs none of it. */
    suspend fun search(query: String, @Suppress("UNUSED_PARAMETER") api: RssApi?): List<ExploreResult> =
        SearchApi().findFeeds(query).results.orEmpty().map {
            // Only the fields the list shows are copied, and updated stays null. A feedId without
            // the prefix becomes the feed URL unchanged.
            ExploreResult(
                feedId = it.feedId,
                title = it.title,
                subscribers = it.subscribers,
                // The directory names a feed "feed/<address>".
                feedUrl = it.feedId?.removePrefix("feed/"),
                webUrl = it.website,
                description = it.description,
                iconUrl = it.iconUrl,
            )
        }
}
