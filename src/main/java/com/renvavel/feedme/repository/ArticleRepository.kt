/*
 * A thin layer over ItemStore and ReadStateHelper, both called with the Core passed in. query
 * filters on the two unread flags with "newest" order. markRead looks up and marks each id
 * separately, so n ids cost n lookups.
 */
package com.renvavel.feedme.repository

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import unnamed.ItemStore
import unnamed.ReadStateHelper

/** The articles the home-screen widget shows and marks read. */
class ArticleRepository(private val core: Core) {

    /** The unread articles (flags 2 and 3) of a feed, or of a label, or of all feeds; newest first. */
    fun query(feedId: String?, label: String?): List<Item> =
        ItemStore.queryItemsWithArgs(core, label, feedId, null, "newest", 0, 1, Item.FLAG_UNREAD, Item.FLAG_UNREAD_LOCK)

    /** Marks each article read as the article list does (counts, database, the account's service). */
    fun markRead(ids: List<String>) {
        ids.forEach { ReadStateHelper.markRead(ItemStore.getItem(it, core), core) }
    }
}
