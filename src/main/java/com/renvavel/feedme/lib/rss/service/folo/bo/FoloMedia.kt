/*
 * Serializable media entry; url and type both default to null when their keys are absent.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class FoloMedia(
    val url: String? = null,
    val type: String? = null,
)
