/*
 * Serializable request body with an optional token that defaults to null when omitted.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class OneTimeTokenRequest(
    val token: String? = null,
)
