/*
 * Every field has a default, so a login answer without status or content still decodes, giving
 * status 0 and a null content.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to "login": the session id, or the error (e.g. LOGIN_ERROR). */
@Serializable
data class AuthResponse(
    val status: Int = 0,
    val content: Content? = null,
) {
    @Serializable
    data class Content(
        @SerialName("session_id")
        val sessionId: String? = null,
        val error: String? = null,
    )
}
