/*
 * Holds a single createdAt value, kept as an unparsed string and null when absent.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class FoloCollection(
    val createdAt: String? = null,
)
