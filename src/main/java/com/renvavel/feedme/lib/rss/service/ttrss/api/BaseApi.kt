/*
 * Sends every API call as a JSON POST to the token host's /api/ endpoint, naming the operation in
 * an "op" field. A reply body containing NOT_LOGGED_IN becomes an expired-session exception for
 * all subclasses.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.api

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import unnamed.Http
import unnamed.HttpMethod
import unnamed.HttpResponse
import unnamed.JsonEncoder
import java.util.LinkedHashMap

open class BaseApi(val token: RssToken) {

    val schema: String
        get() = "${token.host}/api/";

    suspend fun execute(method: String, bodyMap: Map<String, Any?>?, headers: Map<String, String>?): HttpResponse {
        // Copying means adding "op" never changes the caller's map, and a null map starts empty.
        val bodyMutableMap = bodyMap?.toMutableMap() ?: LinkedHashMap()
        bodyMutableMap["op"] = method
        val response = Http.instance.request(method = HttpMethod.POST, uri = schema, null,
                headers = headers.orEmpty().plus("Content-Type" to "application/json"),
                body = JsonEncoder.encode(bodyMutableMap).toString()
        )
        // an expired session is reported in the response body
        if (response.body().contains("NOT_LOGGED_IN")) {
            throw HttpException(HttpException.Type.EEXPIRED)
        }
        return response
    }

    fun getExpiredTimestamp(): Long{
        // The session lifetime in seconds, which callers scale by 1000.
        return 3600
    }
}
