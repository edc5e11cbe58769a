/*
 * Serializable category with an optional id and label; a label can also be derived from the id.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class GrCategory(
    var id: String? = null,
    var label: String? = null
) : Entity() {

    /**
     * Throws if id is null; otherwise returns the text after the last slash, or the whole id when
     * there is no slash, e.g. "a/b/c" gives "c".
     */
    fun getLabelFromId(): String {
        val id = id!!
        return id.substring(id.lastIndexOf("/") + 1)
    }
}
