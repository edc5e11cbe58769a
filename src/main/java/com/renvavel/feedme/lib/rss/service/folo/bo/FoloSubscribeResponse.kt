/*
 * Serializable subscribe result whose feed stays null when the payload omits it.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class FoloSubscribeResponse(
    val feed: FoloFeed? = null,
)
