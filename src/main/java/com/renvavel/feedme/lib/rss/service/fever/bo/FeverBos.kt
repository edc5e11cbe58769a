/*
 * Decodes Fever answers and turns them into the app's feeds, items and streams. Groups and Feed
 * hold the raw lists. FeverSubscription carries a feed plus the groups attached to it and converts
 * it to an RssFeed. FeverItem.convert maps one item, and FeverStream.parse decodes a whole items
 * answer with it.
 */
package com.renvavel.feedme.lib.rss.service.fever.bo

import com.renvavel.feedme.lib.rss.bo.RssCategory
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.service.Static
import kotlinx.serialization.Serializable
import unnamed.VisualParser

/** The fields every Fever answer has; auth is 1 when the api_key was accepted. */
@Serializable
data class CommonResponse(
    val api_version: Int = 0,
    val auth: Int? = null,
    val last_refreshed_on_time: Long = 0,
)

/**
 * Fields absent from the answer keep their defaults, so id is 0 and title is null when missing.
 */
@Serializable
data class Feed(
    val id: Int = 0,
    val favicon_id: Int = 0,
    val title: String? = null,
    val url: String? = null,
    val site_url: String? = null,
    val is_spark: Int = 0,
    val last_updated_on_time: Long = 0,
)

/** Which feeds (comma separated ids) a group holds. */
@Serializable
data class FeedGroup(
    val group_id: Int = 0,
    val feed_ids: String? = null,
)

@Serializable
data class Group(
    val id: Int = 0,
    val title: String? = null,
)

@Serializable
data class Groups(
    val groups: List<Group>? = null,
    val feeds_groups: List<FeedGroup>? = null,
)

/** A feed as the app keeps it; its categories are its Fever groups. */
class FeverSubscription(
    val id: Int,
    val faviconId: Int,
    val title: String?,
    val feedlink: String?,
    val weblink: String?,
    val isSpark: Int,
    val lastRefresh: Long,
) {
    /**
     * Stays null until groups are attached; convert then gives no categories.
     */
    var categories: List<Group>? = null

    /**
     * The site address wins over the feed address for url; with neither, url is null.
     */
    fun convert(): RssFeed = RssFeed(
        id = id.toString(),
        title = title,
        url = weblink ?: feedlink,
        feedUrl = feedlink,
        categories = categories?.map { RssCategory(it.id.toString(), it.title) },
    )
}

@Serializable
data class FeverItem(
    val id: Long = 0,
    val feed_id: Long = 0,
    val title: String? = null,
    val author: String? = null,
    val html: String? = null,
    val url: String? = null,
    val is_saved: Int = 0,
    val is_read: Int = 0,
    val created_on_time: Long = 0,
) {
    fun convert(): RssItem {
        val item = RssItem()
        item.id = id.toString()
        item.title = title
        // created_on_time is in seconds: 1500 becomes 1500000 ms, and 0 means no date.
        item.publisheddate = if (created_on_time == 0L) null else created_on_time * 1000
        item.updateddate = item.publisheddate
        item.description = html ?: ""
        item.author = author ?: ""
        item.link = url
        // The ?. call sets nothing when the new item has no feed object, and fid is then null too.
        item.feed?.id = feed_id.toString()
        item.fid = item.feed?.id
        item.visual = VisualParser.parseVisual(item.description, item.link)
        item.unread = is_read == 0
        // The item id doubles as its since marker.
        item.since = item.id
        return item
    }
}

/** The answer to "items". */
@Serializable
data class FeverStream(
    val items: List<FeverItem>? = null,
    val total_items: Int = 0,
) {
    companion object {
        fun parse(json: String?): RssStream {
            // A null or blank answer gives an empty stream instead of a decode error.
            if (json.isNullOrBlank()) {
                return RssStream()
            }
            val items = Static.defaultJson.decodeFromString(serializer(), json).items.orEmpty().map { it.convert() }
            return RssStream(null, items, items.mapNotNull { it.id })
        }
    }
}

/** The answers to "unread_item_ids" and "saved_item_ids": comma separated ids. */
@Serializable
data class FeverIds(
    val unread_item_ids: String? = null,
    val saved_item_ids: String? = null,
) {
    val ids: List<String>
        get() = (unread_item_ids ?: saved_item_ids ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
