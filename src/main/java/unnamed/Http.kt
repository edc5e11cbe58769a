/*
 * A single shared instance whose request suspends in HttpClient.request. It passes null for the
 * one argument this API does not take, and true for the last flag only when a body is given, so a
 * body-less GET passes false.
 */
package unnamed

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.HttpResponse

/** [HttpClient] as an instance, with the parameter names some APIs call it by. */
class Http private constructor() {

    @Throws(HttpException::class)
    suspend fun request(
        method: HttpMethod,
        uri: String,
        params: List<*>?,
        headers: Map<String, String>? = null,
        body: String? = null,
    ): HttpResponse = HttpClient.request(method, uri, params, headers, null, body, body != null)

    companion object {
        @JvmStatic
        val instance = Http()
    }
}
