/*
 * Wraps a nullable Item with a mutable expanded flag and derives display strings from it, looking
 * the item's fid up in the Core feed map.
 */
package com.renvavel.feedme.view.controller

import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import unnamed.getFeedMap

data class RenderItem(val item: Item?) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var expanded = false

    fun getFeed(core: Core): String? {
        if (item == null) return null
        val feedMap = core.getFeedMap()
        return feedMap[item.fid]
    }

    fun getFeedTitle(core: Core, isDebug: Boolean): String? {
        val name = core.account.name
        // Outside debug, a name failing isNotEmpty2 yields null; the name only gates the lookup.
        if (!isDebug && !FeedUtils.isNotEmpty2(name)) return null
        if (item == null) return null
        return core.getFeedMap()[item.fid]
    }

    fun getStateString(): String {
        if (item == null) return ""
        // A missing published date formats as time 0L.
        return listOf(FeedUtils.formatDate(item.publisheddate?.time ?: 0L)).joinToString(" · ")
    }
}
