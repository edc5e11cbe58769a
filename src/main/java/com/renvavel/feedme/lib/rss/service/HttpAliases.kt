/*
 * Lets the service package use the shared HttpMethod type directly, and wraps HttpClient in a
 * single call.
 */
package com.renvavel.feedme.lib.rss.service

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpResponse

/** The HTTP method type under the name the Feedly clients import. */
typealias HttpMethod = com.renvavel.feedme.lib.network.HttpMethod

/** [HttpClient] for the calls that send neither headers nor a body. */
object HttpManager {
    /**
     * The fourth argument is always null; params is handed on as given.
     */
    suspend fun request(method: HttpMethod, url: String, params: List<*>?): HttpResponse =
        HttpClient.request(method, url, params, null)
}
