/*
 * Wraps a list of TtrssTag2 entries for serialization; content is null when the field is absent.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.Serializable

@Serializable
data class TtrssTag2List(
    val content: List<TtrssTag2>? = null
)
