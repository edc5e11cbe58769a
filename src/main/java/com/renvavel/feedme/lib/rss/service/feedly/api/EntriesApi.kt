/*
 * Fetches full entries for a set of entry IDs: the IDs go out as a JSON array in a POST body, and
 * the reply is decoded into a list of FeedlyItem.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.HttpMethod

class EntriesApi(token: RssToken) : AuthedApi(token) {

    suspend fun getContent(entryIds: Array<String>?): List<FeedlyItem>? {
        // Null or empty input returns null without making a request.
        if (entryIds == null || entryIds.isEmpty()) {
            return null
        }
        val response = execute(HttpMethod.POST, "/v3/entries/.mget", null, null, Json.encodeToString(entryIds))
        return Static.defaultJson.decodeFromString(response.body)
    }
}
