/*
 * Sends a GET search with the query and type as parameters to a host that a setting may replace.
 * It returns the raw response body, or throws when the status is anything but 200.
 */
package unnamed

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.service.Static

/**
 * Listen Notes, the podcast search the explore screen uses for podcasts and episodes (its host is a
 * setting, see Static.host). The answer is the service's JSON, read by SearchResponse.
 */
class ListenNotesApi {

    /** @param type "podcast" or "episode"; @param apiKey the user's key, sent when there is one. */
    @Throws(HttpException::class)
    suspend fun search(query: String, type: String, apiKey: String?): String {
        val url = Static.host("listennotes", "https://listen-api.listennotes.com") + "/api/v2/search"
        // A null or blank key sends no headers at all rather than an empty key.
        val headers = if (apiKey.isNullOrBlank()) null else mapOf("X-ListenAPI-Key" to apiKey)
        val response = HttpClient.request(HttpMethod.GET, url, listOf(Pair("q", query), Pair("type", type)), headers)
        // Any status other than 200, including other 2xx codes and redirects, becomes an EREMOTE
        // HttpException carrying the code.
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response.text
    }
}
