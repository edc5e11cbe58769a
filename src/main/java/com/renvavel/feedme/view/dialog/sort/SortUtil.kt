/*
 * Clears the stored sort id of every category and every feed, so neither list keeps a custom
 * order; categories are reset and saved before feeds.
 */
package com.renvavel.feedme.view.dialog.sort

import android.content.Context

import com.renvavel.feedme.dao.CategoryDAO
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed

object SortUtil {
    const val UNCATEGORIZED_ID = "feedme_uncategorized_folder"

    /** [reset] under the name the sort dialog calls. */
    fun resetCategoryOrders(context: Context) = reset(context)

    /**
     * Lets Java callers write SortUtil.reset(context) without going through INSTANCE.
     */
    @JvmStatic
    fun reset(context: Context) {
        var list: MutableList<Category> = CategoryDAO.getAll(false, context)
        for (i in list) {
            i.sortid = ""
        }
        // Each list is written back in one update call, after all of its sort ids have been
        // blanked.
        CategoryDAO.update(list, context)
        var list2: MutableList<Feed> = FeedDAO.getAll(false, context)
        for (i in list2) {
            i.sortid = ""
        }
        FeedDAO.update(list2, context)
    }
}
