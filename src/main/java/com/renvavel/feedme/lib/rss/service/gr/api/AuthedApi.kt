/*
 * Sends HTTP requests for a logged-in session: execute builds the headers, adds an Authorization
 * value chosen by the RssApi auth type, adds app authentication for the two InoReader types,
 * prefixes the URL with schema, and turns a 401 reply into an expired-token exception.
 */
package com.renvavel.feedme.lib.rss.service.gr.api

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.HttpResponse
import com.renvavel.feedme.lib.network.Param
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.gr.GrConfig

/**
 * 带有登录认证的api
 */
class AuthedApi(token: RssToken, config: GrConfig, val api: RssApi) :
    BaseApi(token, config) {

    /**
     * 正常情况，返回值有http状态，网络类型错误时，会抛一个特定错误类型的异常
     */
    suspend fun execute(
        httpMethod: HttpMethod,
        url: String,
        params: List<Param>? = null,
        headers: MutableMap<String, String>? = null,
        body: String? = null,
        json: Boolean = true
    ): HttpResponse {
        // A null headers argument gets a fresh map, but a caller's map is written into directly.
        val newHeaders = headers ?: HashMap()
        setHeaderToken(newHeaders)
        if (isTheseRssType("InoReaderOAuth2", "InoReader")) {
            setHeaderAppAuthentication(newHeaders)
        }
        // url is appended to schema, so it must be the part that follows it.
        val response = HttpClient.request(httpMethod, schema + url, params, newHeaders, body = body, json = json)
        // Only 401 throws here; other codes such as 403 or 500 are returned for the caller to
        // check.
        if (response.statusCode == 401) {
            throw HttpException(HttpException.Reason.EEXPIRED)
        }
        return response
    }

    /**
     *  添加个人令牌
     */
    fun setHeaderToken(headers: MutableMap<String, String>) {
        // Type 3 gives "Bearer <token>" and type 2 gives "GoogleLogin auth=<token>"; any other
        // type leaves the headers unchanged.
        when {
            api.getAuthType() == 3 -> {
                headers["Authorization"] = String.format("Bearer %s", token.accessToken)
            }
            api.getAuthType() == 2 -> {
                headers["Authorization"] = String.format("GoogleLogin auth=%s", token.accessToken)
            }
        }
    }

}
