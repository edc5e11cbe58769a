/*
 * Hands every call to a FeedScript built over the same database; db comes from BaseDao and carries
 * the transaction in insertAll.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.renvavel.feedme.dao.FeedScript
import com.renvavel.feedme.rss.bo.Feed

/**
 * The `feed` table; its statements are FeedScript's. Cursors have FeedScript's column order.
 */
class FeedDao(database: SQLiteDatabase) : BaseDao(database) {

    private val script = FeedScript(database)

    fun insert(feed: Feed): Long = script.insert(feed)

    fun insertAll(feeds: Collection<Feed>) {
        // All inserts and updates commit together. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back every write.
        db.beginTransaction()
        try {
            // A feed already stored (same id) is written over, as a sort saves the whole list.
            feeds.forEach { if (script.insert(it) == -1L) script.update(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun update(feed: Feed): Boolean = script.update(feed)

    fun delete(id: String): Boolean = script.delete(id)

    /**
     * clear runs this same call.
     */
    fun deleteAll() = script.deleteAll()

    /** Drops every feed (on logout). */
    fun clear() = script.deleteAll()

    fun queryAll(): Cursor? = script.all

    fun queryById(id: String): Cursor? = script.get(id)

    fun queryByUrl(feedUrl: String): Cursor? = script.getByFeedUrl(feedUrl)

    fun queryByCategory(category: String): Cursor? = script.getByCategory(category)

    /** Cursor of the ids (column 0) of the feeds in the category. */
    fun queryIdsByCategory(category: String): Cursor? = script.getIdsByCategory(category)
}
