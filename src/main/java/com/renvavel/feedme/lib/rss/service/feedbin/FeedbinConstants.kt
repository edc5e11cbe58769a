/*
 * Supplies the Feedbin base URL and the API paths the clients append to it.
 */
package com.renvavel.feedme.lib.rss.service.feedbin

import com.renvavel.feedme.lib.rss.service.Static

/** Feedbin's server and the paths of its API (v2). */
object FeedbinConstants {
    /**
     * A getter rather than a stored value, so the host property is read on every use.
     */
    val HOST: String
        get() = Static.host("feedbin", "https://api.feedbin.com")

    const val AUTH = "/v2/authentication.json"
    const val SUBSCRIPTIONS = "/v2/subscriptions.json"
    const val TAGGINGS = "/v2/taggings.json"
    const val ENTRIES = "/v2/entries.json"
    const val UNREAD_ENTRIES = "/v2/unread_entries.json"
    const val STARRED_ENTRIES = "/v2/starred_entries.json"
}
