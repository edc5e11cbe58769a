/*
 * Decodes Feedbin's JSON taggings, entries and enclosures, and turns an entry into an RssItem.
 * Dates are parsed from the first 19 characters of the timestamp as UTC, content falls back to
 * summary, and an audio enclosure also fills the podcast fields. FeedbinStream bundles decoded
 * entries with their ids for conversion into an RssStream.
 */
package com.renvavel.feedme.lib.rss.service.feedbin.bo

import com.renvavel.feedme.lib.rss.bo.RssEnclosure
import com.renvavel.feedme.lib.rss.bo.RssItem
import kotlinx.serialization.Serializable
import unnamed.VisualParser
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A tag (folder) given to a feed: one tagging of /v2/taggings.json. */
@Serializable
data class FeedbinCategory(
    val id: Int = 0,
    val feed_id: Int = 0,
    val name: String? = null,
)

/**
 * The length arrives as text; convert parses it and uses 0 when it is missing or not a number.
 */
@Serializable
data class FeedbinEnclosure(
    val enclosure_url: String? = null,
    val enclosure_type: String? = null,
    val enclosure_length: String? = null,
)

@Serializable
data class FeedbinItem(
    val id: Long = 0,
    val feed_id: Long = 0,
    val title: String? = null,
    val author: String? = null,
    val summary: String? = null,
    val content: String? = null,
    val url: String? = null,
    val published: String? = null,
    val created_at: String? = null,
    val enclosure: FeedbinEnclosure? = null,
) {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode and copy ignore it.
     * It stays true until FeedbinApi.getStreamByIds sets it from the unread id set.
     */
    var unread: Boolean = true

    fun convert(): RssItem {
        val item = RssItem()
        item.id = id.toString()
        item.title = title
        // published wins, and created_at is used only when published is null. A date that fails to
        // parse leaves both dates null.
        item.publisheddate = parseDate(published ?: created_at)
        item.updateddate = item.publisheddate
        item.description = content ?: summary ?: ""
        item.author = author ?: ""
        item.link = url
        // item.feed starts as a new RssFeed, so its id is set here and fid is copied from it.
        item.feed?.id = feed_id.toString()
        item.fid = item.feed?.id
        item.visual = VisualParser.parseVisual(item.description, item.link)
        // Only an enclosure with a URL is kept, and its type decides whether it also becomes the
        // podcast.
        enclosure?.enclosure_url?.let {
            item.enclosure = listOf(RssEnclosure(it, enclosure?.enclosure_type, enclosure?.enclosure_length?.toLongOrNull() ?: 0))
            if (enclosure?.enclosure_type?.startsWith("audio/") == true) {
                item.podcastUrl = it
                item.podcastSize = enclosure?.enclosure_length?.toLongOrNull() ?: 0
            }
        }
        item.unread = unread
        // The entry id doubles as the since marker.
        item.since = item.id
        return item
    }

    companion object {
        /** "2013-02-02T14:07:33.000000Z" in milliseconds; null when it does not parse. */
        fun parseDate(date: String?): Long? {
            // A string shorter than 19 characters cannot hold the full date and time, so it
            // returns null before parsing.
            if (date == null || date.length < 19) {
                return null
            }
            return try {
                // A new formatter is made per call, because SimpleDateFormat keeps mutable state
                // and is not thread-safe. Example: "2013-02-02T14:07:33.000000Z" is cut to
                // "2013-02-02T14:07:33" and read as UTC, which drops the fraction and the Z.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.parse(date.substring(0, 19))?.time
            } catch (e: Exception) {
                null
            }
        }
    }
}

/** Entries (or only their ids) of one call. */
class FeedbinStream(
    val items: List<FeedbinItem>? = null,
    val ids: List<String>? = null,
)
