/*
 * Maps a synced article onto a new database item and attaches a feed record built from the
 * article's own feed data. Dates fall back from published to updated to the current time. Read
 * state follows the service, and star, status, process and tag get fixed starting values. Visual
 * and podcast fields fall back to the enclosures when the article has none.
 */
package com.renvavel.feedme.core

import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import java.util.Date

/**
 * An article as a sync service returns it ([RssItem]) made into the item the database keeps, with
 * its feed: unread or read as the service says, new (status 102), not yet processed.
 */
object ItemConverter {

    /**
     * [sortOrder] is the item's place in what the service returned (counting down), which the
     * callers keep; the lists order items by their dates. A picture of the enclosures stands in
     * for a missing visual where the feed's config shows enclosure images.
     */
    @JvmStatic
    fun convert(entry: RssItem, sortOrder: Int, config: FeedConfig?): Item {
        val item = Item()
        // For example, an entry with no published date but with an updated time uses that time for
        // both dates. With neither, both dates are now.
        val published = entry.publisheddate ?: entry.updateddate ?: System.currentTimeMillis()
        item.id = entry.id
        // The article's own feed id wins over the id of its embedded feed.
        item.fid = entry.fid ?: entry.feed?.id
        item.title = entry.title
        item.author = entry.author
        item.link = entry.link
        item.description = entry.description
        item.publisheddate = Date(published)
        item.updateddate = Date(entry.updateddate ?: published)
        // A read article is stored as already synced, so no read state is waiting to be sent.
        item.flag = if (entry.isUnread) Item.FLAG_UNREAD else Item.FLAG_READ_SYNCED
        item.star = Item.STAR_UNSTARRED
        item.status = Item.STATUS_NEW
        item.process = Item.PROCESS_NEW
        item.tag = Item.TAG_SYNC
        item.tags = entry.tags
        var visual = entry.visual
        // The first image enclosure is used only if the config exists and its flag is exactly 1.
        // Otherwise a missing visual stays missing.
        if (visual.isNullOrEmpty() && config?.isShowEnclosureImages == 1) {
            visual = entry.enclosure?.firstOrNull { it.type?.startsWith("image/") == true }?.href
        }
        item.visual = visual
        // The original visual starts equal to the visual.
        item.visualOri = visual
        val audio = entry.enclosure?.firstOrNull { it.type?.startsWith("audio/") == true }
        item.podcastUrl = entry.podcastUrl ?: audio?.href
        // The size goes with the chosen URL. With the entry's own podcast URL, its podcastSize is
        // used; otherwise it is the first audio enclosure's length, or 0 without one.
        item.podcastSize = (if (entry.podcastUrl != null) entry.podcastSize else audio?.length ?: 0L).toInt()
        val feed = entry.feed
        // A category label wins over its id; entries with neither are dropped.
        val categories = feed?.categories.orEmpty().mapNotNull { it.label ?: it.id }
        item.feed = Feed(
            id = item.fid,
            title = feed?.title,
            url = feed?.url,
            feedUrl = feed?.feedUrl,
            categorys = if (categories.isEmpty()) "" else categories.joinToString(",", ",", ","),
            favicon = feed?.favicon,
        )
        return item
    }
}
