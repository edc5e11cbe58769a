/*
 * Holds one item's fields, with publishTime defaulting to 0 and the rest to null. parseList
 * decodes JSON array text into a list of these items through the shared Static.defaultJson, and
 * treats a null input as an empty string.
 */
package com.renvavel.feedme.lib.rss.spider

import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.lib.rss.service.Static

class SpiderItem : Entity() {

    var title: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var content: String? = null
    var publishTime: Long = 0
    var author: String? = null

    companion object {
        fun parseList(jsonText: String?): List<SpiderItem> {
            return Static.defaultJson.decodeFromString(jsonText ?: "")
        }
    }
}
