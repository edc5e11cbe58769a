/*
 * Serializable category with a nullable id and label, where a label can also be derived from the
 * id.
 */
package com.renvavel.feedme.lib.rss.service.feedly.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class FeedlyCategory(
    var id: String? = null,
    var label: String? = null
) : Entity() {
    // Text of the id after its first '/'
    fun getLabelFromId(): String {
        // Throws if id is null; with no '/', indexOf gives -1, so the whole id is returned, and
        // "a/b/c" yields "b/c".
        return id!!.substring(id!!.indexOf("/") + 1)
    }
}
