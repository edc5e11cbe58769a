/*
 * Holds one counter entry, with its id read through IdStringSerializer and its count defaulting to
 * zero.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.Serializable
import unnamed.IdStringSerializer

@Serializable
data class TtrssCounter(
    @Serializable(with = IdStringSerializer::class)
    val id: String? = null,
    val counter: Int = 0,
    val kind: String? = null
)
