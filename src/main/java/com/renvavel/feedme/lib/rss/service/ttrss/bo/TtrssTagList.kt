/*
 * Wraps a TtrssTag list for serialization; content is mutable and null when absent.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.Serializable

@Serializable
data class TtrssTagList(
    var content: List<TtrssTag>? = null
)
