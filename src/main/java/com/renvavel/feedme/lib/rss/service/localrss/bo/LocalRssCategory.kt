/*
 * Serializable category entity with optional id and label; labelFromId just returns the id.
 */
package com.renvavel.feedme.lib.rss.service.localrss.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class LocalRssCategory(
        var id: String? = null,
        var label: String? = null,
) : Entity() {
    val labelFromId: String?
        get() = id
}
