/*
 * Holds one category row and presents it to the sort dialogs through Sortable. A null title,
 * sortid or id reads as the empty string, and setting sortId writes straight into sortid, so the
 * order a dialog sets lands in the row itself.
 */
package com.renvavel.feedme.rss.bo

import com.renvavel.feedme.view.dialog.sort.Sortable

/**
 * A category (folder) as stored in the `category` table.
 */
data class Category(
    var id: String?,
    var title: String?,
    var sortid: String? = "",
    var cntServer: Int = 0,
    var cntClient: Int = 0,
    var cntUnread: Int = 0,
    var isChecked: Boolean = false,
) : Sortable {
    // The sort dialogs order categories by sortid; a category is told apart by its id.
    override var sortId: String
        get() = sortid ?: ""
        set(value) { sortid = value }
    override val sortTitle: String get() = title ?: ""
    override val objId: String get() = id ?: ""
}
