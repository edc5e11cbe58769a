/*
 * Sends one authenticated JSON POST through HttpClient and turns the status code into either
 * success or an HttpException.
 */
package unnamed

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import org.json.JSONObject

/**
 * The Karakeep bookmark server at the address and with the API token from the settings
 * (KarakeepAction): saves a link, with its title, as a bookmark.
 */
class KarakeepClient(private val baseUrl: String, private val apiKey: String) {

    /** Adds the link; a refused token or any other answer than success throws HttpException. */
    @Throws(HttpException::class)
    suspend fun addBookmark(link: String?, title: String?) {
        // org.json drops a key that is put with null, so a missing link or title is simply left
        // out of the body.
        val body = JSONObject().put("type", "link").put("url", link).put("title", title)
        // Trailing slashes of the address are trimmed, so the API path is joined with exactly one
        // slash.
        val response = HttpClient.request(
            HttpMethod.POST, baseUrl.trimEnd('/') + "/api/v1/bookmarks", null,
            mapOf("Authorization" to "Bearer $apiKey"), body = body.toString(), json = true,
        )
        // Any 2xx status is success; 401 and 403 mean the token was refused.
        when (response.statusCode) {
            in 200..299 -> return
            401, 403 -> throw HttpException(HttpException.Type.EAUTHFAILED)
            else -> throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
    }
}
