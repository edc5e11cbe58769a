/*
 * Data classes that kotlinx.serialization decodes from Google Reader API JSON. GrItem.convert maps
 * one stream item onto the app's RssItem. It turns second timestamps into milliseconds, picks
 * content, link, origin feed and podcast, and reads read and starred state from the category tags.
 * longId gives an item the same id whether it came in a stream or in an id list.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.lib.rss.bo.RssEnclosure
import com.renvavel.feedme.lib.rss.bo.RssItem
import kotlinx.serialization.Serializable
import unnamed.VisualParser

/** An item of a Google Reader API stream. Times: published/updated in seconds. */
@Serializable
data class GrItem(
    var id: String? = null,
    var title: String? = null,
    var published: Long = 0,
    var updated: Long = 0,
    var crawlTimeMsec: String? = null,
    var timestampUsec: String? = null,
    var author: String? = null,
    var alternate: List<GrAlternate>? = null,
    var canonical: List<GrAlternate>? = null,
    var summary: GrSummary? = null,
    var content: GrSummary? = null,
    var categories: List<String>? = null,
    var origin: GrOrigin? = null,
    var enclosure: List<GrEnclosure>? = null,
) : Entity() {

    /**
     * Tags carry a user part, as in "user/123/state/com.google/read", so only the suffix is
     * matched; null categories count as not read.
     */
    val isRead: Boolean
        get() = categories?.any { it.endsWith(STATE_READ) } == true

    val isStarred: Boolean
        get() = categories?.any { it.endsWith(STATE_STARRED) } == true

    fun convert(): RssItem {
        val item = RssItem()
        item.id = longId(id)
        item.title = title
        // Seconds become ms, so published 1700000000 gives 1700000000000. At 0 it falls back to
        // crawlTimeMsec, which is already in ms, else null.
        val publishedMs = if (published > 0) published * 1000 else crawlTimeMsec?.toLongOrNull()
        item.publisheddate = publishedMs
        // Without an updated time, the item counts as changed when it was published.
        item.updateddate = if (updated > 0) updated * 1000 else publishedMs
        // Full content is preferred over the summary; an item with neither gets an empty
        // description.
        item.description = content?.content ?: summary?.content ?: ""
        item.author = author ?: ""
        // alternate is read only when canonical is absent; a present but empty canonical list
        // gives an empty link.
        item.link = (canonical ?: alternate)?.firstOrNull()?.href ?: ""
        // When item.feed is null, these feed assignments are skipped.
        item.feed?.id = origin?.streamId
        item.feed?.title = origin?.title
        item.feed?.url = origin?.htmlUrl
        item.feed?.feedUrl = origin?.streamId?.removePrefix("feed/")
        item.fid = item.feed?.id
        var podcastUrl: String? = null
        var podcastSize = 0L
        // Every enclosure is kept, and the first audio one also becomes the podcast; later audio
        // enclosures do not replace it.
        item.enclosure = enclosure?.map {
            if (podcastUrl == null && it.type?.startsWith("audio/") == true) {
                podcastUrl = it.href
                podcastSize = it.length
            }
            RssEnclosure(it.href, it.type, it.length)
        }
        item.podcastUrl = podcastUrl
        item.podcastSize = podcastSize
        item.visual = VisualParser.parseVisual(item.description, item.link)
        item.unread = !isRead
        // The microsecond timestamp is preferred as the since marker, else the crawl time.
        item.since = timestampUsec ?: crawlTimeMsec
        return item
    }

    companion object {
        const val STATE_READ = "/state/com.google/read"
        const val STATE_STARRED = "/state/com.google/starred"
        private const val LONG_PREFIX = "tag:google.com,2005:reader/item/"

        /**
         * Item ids come long ("tag:google.com,2005:reader/item/<16 hex>") in streams and short
         * (decimal) in id lists; both are kept in the long form so one item has one id.
         */
        fun longId(id: String?): String? {
            // Null ids and ids already in the long form pass through unchanged.
            if (id == null || id.startsWith(LONG_PREFIX)) {
                return id
            }
            // Non-numeric ids are returned as they are. BigInteger also parses values above
            // Long.MAX_VALUE. "255" becomes the prefix plus "00000000000000ff".
            val n = id.toBigIntegerOrNull() ?: return id
            return LONG_PREFIX + n.toString(16).padStart(16, '0')
        }
    }
}

@Serializable
data class GrOrigin(
    var streamId: String? = null,
    var title: String? = null,
    var htmlUrl: String? = null,
)

@Serializable
data class GrItemRef(
    var id: String? = null,
    var timestampUsec: String? = null,
)

/** A page of a stream: items (stream/contents) or item refs (stream/items/ids). */
@Serializable
data class GrStream(
    var items: List<GrItem>? = null,
    var itemRefs: List<GrItemRef>? = null,
    var continuation: String? = null,
) : Entity()

@Serializable
data class GrSubscription(
    var id: String? = null,
    var title: String? = null,
    var categories: List<GrCategory>? = null,
    var url: String? = null,
    var htmlUrl: String? = null,
    var iconUrl: String? = null,
)

@Serializable
data class GrSubscriptions(var subscriptions: List<GrSubscription>? = null)

@Serializable
data class GrUnreadCount(var id: String? = null, var count: Int = 0)

@Serializable
data class GrUnreadCounts(var max: Int = 0, var unreadcounts: List<GrUnreadCount>? = null)

@Serializable
data class GrUserInfo(
    var userId: String? = null,
    var userName: String? = null,
    var userEmail: String? = null,
)

@Serializable
data class GrQuickAdd(var streamId: String? = null, var numResults: Int = 0)
