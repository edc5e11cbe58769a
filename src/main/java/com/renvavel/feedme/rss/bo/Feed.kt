/*
 * Holds one feed row with its counts, its selection flag and its tags, and presents it to the sort
 * dialogs through Sortable in the same way as Category, with null fields read as the empty string.
 * Its categories are kept in one string, so a feed in "a" and "b" stores ",a,b,", and
 * LocalFeedHelper splits that string back into names. The second constructor lets Java code pass a
 * bit mask that says which parameters take their defaults; for example, mask 4 + 128 resets sortid
 * to "" and cntServer to 0 and keeps the rest as passed.
 */
package com.renvavel.feedme.rss.bo

import com.renvavel.feedme.view.dialog.sort.Sortable

/**
 * A subscribed feed as stored in the `feed` table; categorys holds the category titles wrapped in
 * commas (",a,b,").
 */
data class Feed(
    var id: String?,
    var title: String?,
    var sortid: String? = "",
    var url: String?,
    var feedUrl: String?,
    var categorys: String?,
    var favicon: String?,
    var cntServer: Int = 0,
    var cntClient: Int = 0,
    var cntUnread: Int = 0,
    var isChecked: Boolean = false,
    var tags: MutableList<Tag>? = ArrayList(),
) : Sortable {
    // The sort dialogs order a category's feeds by sortid; a feed is told apart by its id.
    override var sortId: String
        get() = sortid ?: ""
        set(value) { sortid = value }
    override val sortTitle: String get() = title ?: ""
    /**
     * A feed with no id gets the empty string here, so all such feeds share one objId.
     */
    override val objId: String get() = id ?: ""

    /**
     * For Java callers of the Kotlin default-argument form: each bit of mask set takes that
     * parameter's default (bit 2 = sortid, bits 7 to 9 = the counts, 10 = isChecked, 11 = tags).
     */
    constructor(
        id: String?, title: String?, sortid: String?, url: String?, feedUrl: String?, categorys: String?,
        favicon: String?, cntServer: Int, cntClient: Int, cntUnread: Int, isChecked: Boolean,
        tags: MutableList<Tag>?, mask: Int, marker: Any?,
    ) : this(
        id, title, if (mask and 4 != 0) "" else sortid, url, feedUrl, categorys, favicon,
        if (mask and 128 != 0) 0 else cntServer,
        if (mask and 256 != 0) 0 else cntClient,
        if (mask and 512 != 0) 0 else cntUnread,
        if (mask and 1024 != 0) false else isChecked,
        if (mask and 2048 != 0) ArrayList() else tags,
    )
}
