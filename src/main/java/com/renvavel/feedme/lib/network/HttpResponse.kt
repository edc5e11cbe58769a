/*
 * Holds a finished response's status and text body; code, string() and body() all read those same
 * two fields.
 */
package com.renvavel.feedme.lib.network

/** A completed response: the status code and the body as text. */
class HttpResponse(val statusCode: Int, val text: String, val headers: Map<String, String> = emptyMap()) {
    val code: Int get() = statusCode

    fun string(): String = text

    fun body(): String = text
}
