/*
 * One lazily built ktor client is shared by every request. It is created on the first call, with
 * the user-agent interceptor on its OkHttp engine and fixed timeouts. request copies the method,
 * headers, query parameters and optional body onto the builder and returns the response with its
 * body still unread.
 */
package unnamed

import com.renvavel.feedme.ext.api.lib.http.UserAgentInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import java.util.concurrent.TimeUnit

/**
 * The ktor client of the full-text (mobilizer) services, on the OkHttp engine with the app's
 * user agent. Any answered request returns its response, whatever the status; the caller reads
 * the body with `body()`.
 */
object HttpUtils {

    /**
     * by lazy is synchronized by default, so concurrent first calls still build only one client.
     */
    private val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            engine {
                addInterceptor(UserAgentInterceptor())
                config {
                    connectTimeout(30, TimeUnit.SECONDS)
                    // Connecting gives up after 30 s, while each read may wait up to 60 s.
                    readTimeout(60, TimeUnit.SECONDS)
                }
            }
        }
    }

    /** params go into the query string, headers onto the request, body (when given) as its body. */
    suspend fun request(
        method: RequestMethod,
        url: String,
        body: String? = null,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
    ): HttpResponse = client.request(url) {
        // method.method is the ktor method that the RequestMethod value carries.
        this.method = method.method
        headers?.forEach { (name, value) -> header(name, value) }
        params?.forEach { (name, value) -> parameter(name, value) }
        // When body is null no body is set at all, so a request such as a GET is sent without
        // content.
        if (body != null) {
            setBody(body)
        }
    }
}

/** The same client under the name some full-text services call it by. */
typealias HttpRequestHelper = HttpUtils
