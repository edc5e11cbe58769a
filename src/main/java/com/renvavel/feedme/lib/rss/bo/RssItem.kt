/*
 * Carries one article from a sync service in a service-neutral shape. Its tags field is a
 * comma-wrapped string that addTag extends without adding duplicates.
 */
package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

/**
 * An article as a sync service returns it, before it is converted into a stored item; dates are
 * milliseconds, tags a comma-wrapped list (",a,b,").
 */
@Serializable
open class RssItem(
    var id: String? = null,
    var fid: String? = null,
    var title: String? = null,
    var link: String? = null,
    var author: String? = null,
    var description: String? = null,
    var publisheddate: Long? = null,
    var updateddate: Long? = null,
    var visual: String? = null,
    var enclosure: List<RssEnclosure>? = null,
    var podcastUrl: String? = null,
    var podcastSize: Long = 0L,
    var unread: Boolean = false,
    var tags: String? = null,
    var since: String? = null,
    var feed: RssFeed? = RssFeed(),
) : Entity() {

    val isUnread: Boolean
        get() = unread

    /**
     * Null or empty names are ignored. Example: tags null, addTag("a") gives ",a,"; addTag("b")
     * then gives ",a,b,"; a second addTag("a") finds ",a," and changes nothing.
     */
    fun addTag(tagName: String?) {
        if (tagName.isNullOrEmpty()) {
            return
        }
        if (tags.isNullOrEmpty()) {
            tags = ",$tagName,"
        } else if (!tags!!.contains(",$tagName,")) {
            tags = "$tags$tagName,"
        }
    }
}
