/*
 * Sends sync and feed HTTP requests through one shared client that adds a user-agent interceptor.
 * buildRequest puts params in the query, picks a form body or the raw body, and fails with ELOCAL
 * on a bad URL. call applies any configured proxy and turns IO failures into HttpException.
 * request reads the whole answer whatever its status, while getStream hands over the open body
 * only for a success.
 */
package com.renvavel.feedme.lib.network

import com.renvavel.feedme.ext.api.lib.http.UserAgentInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import unnamed.HttpConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of the sync services and feed fetching.
 *
 * `params` go into the query string; `formParams` (when given) are sent as a form body, else
 * `body` as the request body (JSON when `json` is set and no Content-Type header says otherwise).
 * Parameters are [NameValue]s ([Param]) or `Pair<String, String>`s. Network and TLS failures
 * are thrown as [HttpException]; an answered request returns its status and text whatever the
 * status.
 */
object HttpClient {

    /**
     * Built on first use; proxied calls come from a builder made from it, which shares its
     * settings and interceptors.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Throws(HttpException::class)
    suspend fun request(
        method: HttpMethod,
        url: String,
        params: List<*>?,
        headers: Map<String, String>?,
        formParams: List<*>? = null,
        body: String? = null,
        json: Boolean = false,
    ): HttpResponse = withContext(Dispatchers.IO) {
        // A bad URL throws ELOCAL here, before any network use.
        val request = buildRequest(method, url, params, headers, formParams, body, json)
        // use closes the response after its body is read into a string. Headers are collapsed to
        // one value per name, the last one sent.
        call(request).use { response ->
            val responseHeaders = response.headers.names().associateWith { response.header(it).orEmpty() }
            // Status codes such as 404 or 500 are returned, not thrown; the caller checks the
            // code.
            HttpResponse(response.code, response.body?.string().orEmpty(), responseHeaders)
        }
    }

    /** The body of a successful request as a stream; the caller closes it. */
    @Throws(HttpException::class)
    suspend fun request(method: HttpMethod, url: String): InputStream = getStream(method, url)

    @Throws(HttpException::class)
    suspend fun getStream(method: HttpMethod, url: String): InputStream = withContext(Dispatchers.IO) {
        // The response stays open on success; closing the returned stream releases it.
        val response = call(buildRequest(method, url, null, null, null, null, false))
        if (!response.isSuccessful) {
            response.close()
            // A non-success status closes the response and throws EREMOTE with the code, such as
            // "HTTP code: 503".
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.code}")
        }
        val stream = response.body?.byteStream()
        if (stream == null) {
            response.close()
            throw HttpException(HttpException.Type.ENULLRESP)
        }
        stream
    }

    private fun call(request: Request): Response {
        try {
            // the proxy of the sync settings (HttpConfig), when one is set
            val proxy = HttpConfig.proxy
            // The proxy is read on every call, so a changed setting applies to the next request.
            return (if (proxy == null) client else client.newBuilder().proxy(proxy).build()).newCall(request).execute()
        } catch (e: IOException) {
            // An SSL failure anywhere in the cause chain becomes ESSL; other IO failures become
            // EOTHERS.
            throw HttpException.fromException(e)
        }
    }

    private fun buildRequest(
        method: HttpMethod,
        url: String,
        params: List<*>?,
        headers: Map<String, String>?,
        formParams: List<*>?,
        body: String?,
        json: Boolean,
    ): Request {
        val httpUrl = url.toHttpUrlOrNull()
            ?: throw HttpException(HttpException.Type.ELOCAL, "Bad url: $url")
        val urlBuilder = httpUrl.newBuilder()
        // List entries that are neither a NameValue nor a Pair are skipped silently.
        params?.forEach { p -> nameValue(p)?.let { urlBuilder.addQueryParameter(it.first, it.second) } }
        val builder = Request.Builder().url(urlBuilder.build())
        // header replaces any earlier value with the same name.
        headers?.forEach { (name, value) -> builder.header(name, value) }

        val requestBody: RequestBody? = when {
            // The form wins when it has entries or when no body is given. For example, an empty
            // form list with a body sends the body, and an empty form list without a body sends an
            // empty form.
            formParams != null && (formParams.isNotEmpty() || body == null) -> {
                val form = FormBody.Builder()
                formParams.forEach { p -> nameValue(p)?.let { form.add(it.first, it.second) } }
                form.build()
            }
            body != null -> {
                // A caller's Content-Type header is found in any case and wins over the json flag.
                // A type that cannot be parsed gives a body with no media type.
                val contentType = headers?.entries?.firstOrNull { it.key.equals("Content-Type", true) }?.value
                    ?: if (json) "application/json; charset=utf-8" else "text/plain; charset=utf-8"
                body.toRequestBody(contentType.toMediaTypeOrNull())
            }
            else -> null
        }
        when (method) {
            HttpMethod.GET -> builder.get()
            // POST and PUT need a body, so an empty one is sent when there is none.
            HttpMethod.POST -> builder.post(requestBody ?: ByteArray(0).toRequestBody())
            HttpMethod.PUT -> builder.put(requestBody ?: ByteArray(0).toRequestBody())
            // DELETE is sent with no body when neither a form nor a body was given.
            HttpMethod.DELETE -> builder.delete(requestBody)
        }
        return builder.build()
    }

    /**
     * Pair parts go through toString, so a null name or value becomes the text "null".
     */
    private fun nameValue(p: Any?): Pair<String, String>? = when (p) {
        is NameValue -> p.name to p.value
        is Pair<*, *> -> p.first.toString() to p.second.toString()
        else -> null
    }
}
