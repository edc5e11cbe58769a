/*
 * Holds one entry deserialized from a Feedly stream and maps it onto the app's generic RssItem.
 * convert() copies the plain fields and turns tags into their labels. It picks a description,
 * copies the enclosures and chooses a podcast among them. It also adds the visual image as an
 * enclosure when the description doesn't already show it. Feed fields come from origin, so origin
 * must be set before convert() is called, or it throws.
 */
package com.renvavel.feedme.lib.rss.service.feedly.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.lib.rss.bo.RssEnclosure
import com.renvavel.feedme.lib.rss.bo.RssItem

import kotlinx.serialization.Serializable

@Serializable
class FeedlyItem : Entity() {
    var id: String? = null
    var keywords: List<String>? = null
    var fingerprint: String? = null
    var originId: String? = null
    var title: String? = null
    var author: String? = null
    var actionTimestamp: Long = 0
    var crawled: Long = 0
    var alternate: List<FeedlyAlternate>? = null
    var canonical: List<FeedlyAlternate>? = null
    var tags: List<FeedlyTag>? = null
    var summary: FeedlySummary? = null
    var content: FeedlySummary? = null
    var origin: FeedlyOrigin? = null
    var enclosure: List<FeedlyEnclosure>? = null
    var unread = false
    var visual: FeedlyVisual? = null
    fun convert(): RssItem {
        val item = RssItem()
        item.id = id
        item.title = title
        // A crawled value of 0 is treated as unset, so the published date becomes null instead of
        // the epoch.
        item.publisheddate = if (crawled == 0L) null else crawled
        item.updateddate = actionTimestamp
        if (tags != null) {
            for (tag in tags!!) {
                item.addTag(tag.label)
            }
        }
        // Full content wins over summary, and an empty string is used when neither has text.
        item.description = if (content?.content != null) content?.content else if (summary?.content != null) summary?.content else ""
        val enclosures: ArrayList<RssEnclosure>?
        var podcastUrl: String? = null
        var podcastSize: Long = 0
        if (enclosure != null) {
            enclosures = ArrayList<RssEnclosure>(enclosure!!.size)
            for (feedlyEnclosure in enclosure!!) {
                // Only the first audio or text enclosure becomes the podcast. For example, with
                // [image/png, audio/mpeg A, audio/mpeg B] the podcast is A, and all three are
                // still kept as enclosures.
                if (podcastUrl == null && feedlyEnclosure.type != null && (feedlyEnclosure.type!!.startsWith("audio/") || feedlyEnclosure.type!!.startsWith("text/"))) {
                    podcastUrl = feedlyEnclosure.href
                    podcastSize = feedlyEnclosure.length
                }
                enclosures.add(RssEnclosure(feedlyEnclosure.href, feedlyEnclosure.type, feedlyEnclosure.length))
            }
        } else {
            enclosures = null
        }
        item.enclosure = enclosures
        if (visual != null && item.description != null) {
            // The visual image is inserted at index 0 only when its url isn't already in the
            // description, so an inline image isn't shown twice.
            if (!item.description!!.contains(if (visual?.url == null) "" else visual?.url!!, false)) {
                val list: ArrayList<RssEnclosure> =
                    ArrayList<RssEnclosure>(if (item.enclosure == null) arrayListOf() else item.enclosure!!)
                list.add(0, RssEnclosure(visual!!.url, "image/jpg"))
                item.enclosure = list
            }
        }
        item.podcastUrl = podcastUrl
        item.podcastSize = podcastSize
        item.author = author ?: ""
        // Only the first alternate link is used as the item link.
        item.link = if (alternate != null && alternate!!.isNotEmpty()) alternate!![0].href else ""
        item.feed?.id = origin!!.streamId
        item.feed?.title = origin!!.title
        item.feed?.url = origin!!.htmlUrl
        // drop the 5-character stream id prefix
        item.feed?.feedUrl = origin!!.streamId?.substring(5)
        item.fid = item.feed?.id
        item.visual = visual?.url
        item.unread = unread
        // since holds the crawl time in the same form as crawled, written as decimal text.
        item.since = crawled.toString()
        return item
    }
}
