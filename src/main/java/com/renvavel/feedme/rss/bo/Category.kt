package com.renvavel.feedme.rss.bo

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
)
