/*
 * Sends requests for a signed-in account: execute adds the token's auth value and a JSON content
 * type to the headers, prefixes the url with schema, and turns a 401 reply into an expired-token
 * exception.
 */
package com.renvavel.feedme.lib.rss.service.feedbin.api

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.HttpResponse
import com.renvavel.feedme.lib.network.NameValue
import com.renvavel.feedme.lib.rss.bo.RssToken

open class AuthedApi(
    token: RssToken,
) : BaseApi(token) {

    suspend fun execute(
        httpMethod: HttpMethod,
        url: String,
        params: List<NameValue>? = null,
        headers: MutableMap<String, String>? = null,
        body: String? = null,
        json: Boolean = true
    ): HttpResponse {
        // The caller's header map is reused and changed in place, so its Authorization and
        // Content-Type entries get overwritten.
        val paramsTmp: MutableMap<String, String> = headers ?: mutableMapOf()
        setHeaderToken(paramsTmp)
        return HttpClient.request(httpMethod, schema + url, params, paramsTmp, body = body, json = json)
            .apply {
                // Any status other than 401 is returned to the caller unchanged.
                if (statusCode == 401) {
                    throw HttpException(HttpException.Reason.EEXPIRED)
                }
            }
    }

    fun setHeaderToken(headers: MutableMap<String, String>) {
        headers["Authorization"] = token.auth.orEmpty()
        headers["Content-Type"] = "application/json"
    }

}
