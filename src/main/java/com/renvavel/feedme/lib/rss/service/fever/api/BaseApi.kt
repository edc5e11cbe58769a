/*
 * Sends every Fever call as a POST to the host's fever endpoint and rejects any non-200 response.
 * When asked, it also rejects any response whose JSON auth field is not 1.
 */
package com.renvavel.feedme.lib.rss.service.fever.api

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.fever.bo.CommonResponse
import unnamed.HttpClient
import unnamed.HttpMethod
import unnamed.HttpResponse
import unnamed.Param

open class BaseApi(val token: RssToken) {

    val schema: String
        get() = "${token.host}/fever/"

    suspend fun execute(method: String, params: MutableList<Param> = ArrayList(),
        xFormParams: MutableList<Param> = ArrayList(), authCheck: Boolean): HttpResponse {
        // Adds the api flag and the method name as empty-valued parameters. This changes the
        // caller's list, so reusing a list repeats them.
        params.add(Param("api", ""))
        params.add(Param(method, ""))
        val headers = mapOf(Pair("Content-Type", "application/x-www-form-urlencoded"))
        val response = HttpClient.request(HttpMethod.POST, schema, params, headers, xFormParams, null)
        if (response.code != 200) {
            throw HttpException(HttpException.ErrorType.EREMOTE, "HTTP code: ${response.code}")
        } else if (authCheck) {
            val auth = Static.defaultJson.decodeFromString(CommonResponse.serializer(), response.text).auth
            if (auth == null || auth != 1) {
                throw HttpException(HttpException.ErrorType.EEXPIRED)
            }
        }
        return response
    }
}
