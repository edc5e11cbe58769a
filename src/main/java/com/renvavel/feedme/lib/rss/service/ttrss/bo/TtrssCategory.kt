/*
 * Decodes JSON with Static.defaultJson into a TtrssTag2List and turns its entries into RssCategory
 * objects, returned as a map keyed by either id or title depending on isUseId.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.lib.rss.bo.RssCategory
import com.renvavel.feedme.lib.rss.service.Static
import kotlinx.serialization.Serializable

@Serializable
data class TtrssCategory(
    var id: String? = null,
    var label: String? = null
) : Entity() {

    companion object {
        fun parse(
            content: String,
            isUseId: Boolean
        ): Map<String, RssCategory> {
            val rssCategories = run {
                val bo = Static.defaultJson.decodeFromString(TtrssTag2List.serializer(), content)
                // A null content list ends at the emptyList fallback below, so the result is an
                // empty map rather than an error.
                val collection : Iterable<TtrssTag2>? = bo.content
                collection?.mapNotNull {
                        ttrssCategory ->
                    try {
                        // Elvis binds tighter than >=, so a null id becomes -1 and is dropped; id
                        // "4" is kept, "-2" is dropped, and "abc" throws into the catch below.
                        if (ttrssCategory.id?.toInt() ?: -1 >= 0) {
                            RssCategory(ttrssCategory.id, ttrssCategory.title)
                        } else {
                            null
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        null
                    }
                }
            } ?: emptyList()
            // A missing id or label falls back to an empty key, and with duplicate keys the later
            // category replaces the earlier one.
            return rssCategories.associateBy {
                if (isUseId) {
                    it.id ?: ""
                } else {
                    it.label ?: ""
                }
            }
        }
    }

    fun getLabelFromId(): String? {
        return label
    }

}
