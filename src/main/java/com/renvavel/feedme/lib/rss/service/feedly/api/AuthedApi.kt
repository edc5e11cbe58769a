/*
 * Sends authenticated requests: execute adds an OAuth Authorization header built from the token,
 * prefixes the path with getSchema(), and turns a 401 or 400 status into an HttpException instead
 * of returning it.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import unnamed.HttpClient
import unnamed.HttpMethod
import unnamed.HttpParam
import unnamed.HttpResponse

open class AuthedApi(val token: RssToken) : BaseApi() {

    private fun setHeaderToken(headers: MutableMap<String, String>) {
        headers["Authorization"] = String.format("OAuth %s", token.accessToken)
    }

    suspend fun execute(
        httpMethod: HttpMethod,
        url: String,
        params: List<HttpParam>? = null,
        headers: MutableMap<String, String>? = null,
        body: String? = null
    ): HttpResponse {
        // A map passed in by the caller is used as is, so the Authorization entry is written into
        // the caller's own map.
        val httpHeaders = if (headers == null) {
            HashMap()
        } else {
            headers
        }
        setHeaderToken(httpHeaders)
        val response = HttpClient.request(
            httpMethod,
            getSchema() + url,
            params,
            httpHeaders,
            body = body
        )
        // Only 401 and 400 throw; any other status, including other errors, is returned to the
        // caller unchanged.
        if (response.statusCode == 401) {
            throw HttpException(
                HttpException.Reason.EEXPIRED
            )
        } else if (response.statusCode == 400) {
            throw HttpException(
                HttpException.Reason.EREMOTE,
                "HTTP code: " + response.statusCode
            )
        }
        return response
    }

}
