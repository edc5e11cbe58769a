/*
 * Builds the backup form of a Local RSS account's subscriptions from the feed rows in its
 * database, one LocalRssSubscription per feed with its ids, urls and categories. An account of any
 * other type yields an empty list without reading the database. Saving does nothing here because
 * the restore writes the feeds back itself.
 */
package com.renvavel.feedme.rss.localrss

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.rss.service.localrss.bo.LocalRssCategory
import com.renvavel.feedme.spider.server.LocalRssSubscription
import unnamed.FeedRepository

/**
 * The local RSS subscriptions (feeds read straight from their urls, with their categories): the
 * feeds of a Local RSS account's database, where subscribing puts them (the service holds none).
 * A backup carries them.
 */
object LocalFeedHelper {

    /** Never null: an account of another service has no local subscriptions. */
    @JvmStatic
    fun getFeedConfigs(core: Core): List<LocalRssSubscription> {
        if (core.token.accoutType != "Local RSS") return emptyList()
        return FeedRepository.INSTANCE.getAllFeeds(false, core).map { feed ->
            LocalRssSubscription().also {
                it.id = feed.id
                it.title = feed.title
                it.feedUrl = feed.feedUrl
                it.url = feed.url
                // The wrapped string splits into empty ends and names: ",a,b," gives "", "a", "b"
                // and "", the blanks are dropped, and each name becomes a category whose id and
                // title are both that name. A null categorys gives no categories.
                it.categories = (feed.categorys ?: "").split(',').filter { name -> name.isNotBlank() }
                    .mapTo(ArrayList()) { name -> LocalRssCategory(name, name) }
            }
        }
    }

    /** Nothing is kept beside the database: the restore writes each subscription's feed there (FeedBackupHelper.syncFeed). */
    @JvmStatic
    fun saveFeedConfigs(subscriptions: List<LocalRssSubscription>) {
    }
}
