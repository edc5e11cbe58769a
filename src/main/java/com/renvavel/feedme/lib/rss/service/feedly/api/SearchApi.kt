/*
 * Searches for feeds by free text with a GET on /v3/search/feeds under the base schema, and
 * decodes the JSON reply into a search response.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.rss.service.HttpManager
import com.renvavel.feedme.lib.rss.service.HttpMethod
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlySearchResponse

class SearchApi : BaseApi() {

    suspend fun findFeeds(query: String): FeedlySearchResponse {
        // The text is sent as parameter q, and n is always 20, so callers cannot change it.
        val result = HttpManager.request(HttpMethod.GET, getSchema() + "/v3/search/feeds", listOf(
            Pair("q", query),
            Pair("n", "20")
        ))
        // The serializer is not nullable here, so a null or malformed body makes decoding throw.
        return Static.defaultJson.decodeFromString(FeedlySearchResponse.serializer(), result.body())
    }
}
