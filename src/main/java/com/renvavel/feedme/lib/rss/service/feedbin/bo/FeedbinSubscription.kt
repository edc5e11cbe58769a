/*
 * Holds one subscription record decoded from JSON, where the JSON "id" lands in realId; the
 * getters expose the feed URL, a null favicon and an id, and categories are attached one at a time
 * after decoding.
 */
package com.renvavel.feedme.lib.rss.service.feedbin.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * {
 *   "id":1234,
 *   "created_at":"2014-01-01T12:30:21.000000Z",
 *   "feed_id":5678,
 *   "title":"Subscription Title",
 *   "feed_url":"http://example.com/feed.xml",
 *   "site_url":"http://example.com"
 * }
 */
@Serializable
data class FeedbinSubscription(
    @SerialName("id")
    var realId: Int = 0,
    var feed_id: Int = 0,
    var title: String? = null,
    var created_at: String? = null,
    var feed_url: String? = null,
    var site_url: String? = null,
    var categories: MutableList<FeedbinCategory>? = null,
) : Entity() {

    val url: String?
        get() = feed_url

    val favicon: String?
        get() = null

    /**
     * Built from feed_id, not realId: with the sample JSON this yields "5678".
     */
    val id: String?
        get() = feed_id.toString()

    fun addCategory(category: FeedbinCategory) {
        // The list stays null until the first category is added.
        if (categories == null) {
            categories = mutableListOf()
        }
        categories!!.add(category)
    }
}
