/*
 * Subscribes to a feed through the core's RSS API and, only when that call returns true, stores
 * the feed and its categories through the core. The outcome goes to onData, and any thrown
 * exception goes to onError instead.
 */
package com.renvavel.feedme.repository

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ext.api.lib.RssApi
import com.renvavel.rssparser.Opml
import com.renvavel.utils.LoggingPlugin

class SubscriptionRepository(val core: Core) : BaseRepository(), LoggingPlugin {

    suspend fun subscribe(outline: Opml.Outline, parent: Opml.Outline?, onData: (success: Boolean) -> Unit, onError: (e: Exception) -> Unit) {
        // Missing OPML fields become empty strings, and the parent outline's title is the only
        // category, empty for a top-level outline.
        subscribe(outline.title ?: "",
                RssApi.url2id(outline.xmlUrl ?: ""),
                outline.htmlUrl ?: "",
                arrayOf(parent?.title ?: ""),
                onData,
                onError)
    }

    suspend fun subscribe(title: String, feedId: String, website: String, categories: Array<String>, onData: (success: Boolean) -> Unit, onError: (e: Exception) -> Unit) {
        try {
            onData.invoke(process {
                core.rssApi.subscribeFeed(title, feedId, categories).also { result ->
                    if (result) {
                        // Categories are stored as one comma-joined string, e.g. ["News", "Tech"]
                        // becomes "News,Tech".
                        core.addFeedAndItsCategories(feedId, title, website, categories.joinToString(","))
                    }
                }
            })
        } catch (e: Exception) {
            onError.invoke(e)
        }
    }

}
