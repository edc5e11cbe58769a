/*
 * Names the Fever calls the app makes after login and returns each answer's raw text for FeverApi
 * and the bo parsers to decode.
 */
package com.renvavel.feedme.lib.rss.service.fever.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import unnamed.Param

/** The Fever calls after login: lists, items by id and the marks. */
class MainApi(token: RssToken) : AuthedApi(token) {

    /**
     * The answer holds groups and feeds_groups, decoded into Groups.
     */
    suspend fun getGroups(): String = execute("groups").text

    suspend fun getFeeds(): String = execute("feeds").text

    /**
     * Both id calls answer with a comma separated list that FeverIds.ids splits.
     */
    suspend fun getUnreadItemIds(): String = execute("unread_item_ids").text

    suspend fun getSavedItemIds(): String = execute("saved_item_ids").text

    /** At most 50 ids a call. */
    suspend fun getItems(vararg ids: String): String =
        execute("items", mutableListOf(Param("with_ids", ids.joinToString(",")))).text

    /** as: read, unread, saved, unsaved. */
    suspend fun mark(id: String, action: String): String =
        execute("mark", getParams = mutableListOf(Param("mark", "item"), Param("as", action), Param("id", id))).text
}
