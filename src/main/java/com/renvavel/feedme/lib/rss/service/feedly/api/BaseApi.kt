/*
 * Supplies the Feedly calls with their server address, which a setting may replace, and gives the
 * answer text and the HTTP method type the names those calls use.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.network.HttpResponse
import com.renvavel.feedme.lib.rss.service.Static

/** Feedly's server (a setting can point it elsewhere, see [Static.host]). */
open class BaseApi {
    fun getSchema(): String = Static.host("feedly", "https://cloud.feedly.com")
}

/** The text of an answer, as the Feedly calls read it. */
val HttpResponse.body: String
    get() = text

/** The HTTP method type under the name the Feedly calls use. */
typealias HttpMethod = com.renvavel.feedme.lib.network.HttpMethod
