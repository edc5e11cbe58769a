/*
 * Maps a serializable TTRSS article record onto the app's generic RssItem through convert(), which
 * copies fields, substitutes empty defaults, derives a visual from description and link, and turns
 * attachments into enclosures.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.lib.rss.bo.RssEnclosure
import com.renvavel.feedme.lib.rss.bo.RssItem

import kotlinx.serialization.Serializable

import unnamed.IdSerializer
import unnamed.VisualParser

@Serializable
data class TtrssItem(
    @Serializable(with = IdSerializer::class)
    var id: String? = null,
    var title: String? = null,
    var link: String? = null,
    var unread: Boolean = false,
    var author: String? = null,
    var updated: Long = 0,
    @Serializable(with = IdSerializer::class)
    var feed_id: String? = null,
    var feed_title: String? = null,
    var content: String? = null,
    var attachments: List<TtrssAttachments>? = null,
) : Entity() {

    companion object {
    }

    fun convert(): RssItem {
        val item = RssItem()
        item.id = this.id
        item.title = this.title
        // Zero means no timestamp and yields null; otherwise the value is scaled by 1000, so 1700
        // becomes 1700000.
        item.publisheddate = if (this.updated == 0L) null else this.updated * 1000
        item.updateddate = item.publisheddate
        item.description = this.content
        if (item.description == null) {
            item.description = ""
        }
        item.author = author ?: ""
        item.link = this.link
        // These safe calls do nothing when item.feed is null, leaving fid null too.
        item.feed?.id = this.feed_id ?: ""
        item.feed?.title = this.feed_title
        item.fid = item.feed?.id
        item.visual = VisualParser.parseVisual(item.description, item.link)

        var podcastUrl: String? = null
        // the first audio attachment becomes the podcast URL
        item.enclosure = this.attachments?.map {
            // The podcastUrl null check stops later audio attachments from overwriting the first
            // match.
            if (podcastUrl == null && it.content_type?.startsWith("audio/") == true) {
                podcastUrl = it.content_url
            }
            RssEnclosure(it.content_url, it.content_type)
        }
        // Stays null when attachments is null or holds no audio content type.
        item.podcastUrl = podcastUrl
        item.podcastSize = 0
        item.unread = this.unread
        item.since = this.id
        return item
    }
}
