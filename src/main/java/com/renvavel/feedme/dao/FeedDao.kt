/*
 * Loads stored feeds through FeedDAO, and answers null for a null id without a look-up.
 */
package com.renvavel.feedme.dao

import android.content.Context
import com.renvavel.feedme.rss.bo.Feed

/**
 * Look-ups of one stored feed (FeedDAO's); null when there is none.
 */
object FeedDao {

    /**
     * A null id returns null without a database call.
     */
    fun get(id: String?, context: Context): Feed? = if (id == null) null else FeedDAO.get(id, context)

    fun find(id: String, context: Context): Feed? = FeedDAO.get(id, context)

    fun findByUrl(feedUrl: String, context: Context): Feed? = FeedDAO.getByFeedUrl(feedUrl, context)
}
