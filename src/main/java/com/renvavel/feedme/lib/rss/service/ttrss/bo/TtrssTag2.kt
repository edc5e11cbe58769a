package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.Serializable
import unnamed.StringIdSerializer

/**
 * Every field defaults to null, so JSON missing id or title still decodes instead of throwing a
 * missing-field error.
 */
@Serializable
data class TtrssTag2(
    // id is read and written through its own serializer instead of the plain string one
    @Serializable(with = StringIdSerializer::class)
    val id: String? = null,
    val title: String? = null
)
