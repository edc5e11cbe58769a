/*
 * Fetches a stream's entries or entry ids from the /v3/streams endpoints through the inherited
 * authenticated execute call. It then decodes the response body with the shared JSON settings into
 * a nullable FeedlyStream, so a JSON null body yields null.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyStream
import kotlinx.serialization.builtins.nullable

class StreamsApi(token: RssToken) : AuthedApi(token) {

    suspend fun getContents(streamId: String, count: Int, unreadOnly: Boolean, newerThan: String?, continuation: String?): FeedlyStream? {
        // Count is clamped to 1..1000: zero or a negative value becomes 20, and 5000 becomes 1000.
        // A null newerThan or continuation is sent as an empty string.
        val params = listOf(
            "count" to (if (count > 0) count else 20).let { if (it > 1000) 1000 else it }.toString(),
            "unreadOnly" to unreadOnly.toString(),
            "newerThan" to (newerThan ?: ""),
            "continuation" to (continuation ?: ""),
            "streamId" to streamId,
        )
        val response = execute(HttpMethod.GET, "/v3/streams/contents", params)
        val body = response.string()
        return Static.defaultJson.decodeFromString(FeedlyStream.serializer().nullable, body)
    }

    /**
     * Uses the same count clamping as getContents, but newerThan is always sent as 0.
     */
    suspend fun getIds(streamId: String, count: Int, unreadOnly: Boolean, continuation: String?): FeedlyStream? {
        val params = listOf(
            "count" to (if (count > 0) count else 20).let { if (it > 1000) 1000 else it }.toString(),
            "unreadOnly" to unreadOnly.toString(),
            "newerThan" to "0",
            "continuation" to (continuation ?: ""),
            "streamId" to streamId,
        )
        val response = execute(HttpMethod.GET, "/v3/streams/ids", params)
        val body = response.string()
        return Static.defaultJson.decodeFromString(FeedlyStream.serializer().nullable, body)
    }
}
