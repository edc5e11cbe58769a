/*
 * Passes the text to Base64Encoder; @JvmStatic lets Java call Base64.encode(text) directly.
 */
package com.renvavel.feedme.lib.util

/** Base64 of a text's UTF-8 bytes (for Basic authorization). */
object Base64 {
    @JvmStatic
    fun encode(text: String): String = unnamed.Base64Encoder.encode(text)
}
