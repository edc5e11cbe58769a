/*
 * Thin access layer over CategoryScript. Single-row calls go straight to the script. Queries
 * return the script's nullable cursors, which the caller owns.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.renvavel.feedme.dao.CategoryScript
import com.renvavel.feedme.rss.bo.Category

/**
 * The `category` table; its statements are CategoryScript's.
 */
class CategoryDao(database: SQLiteDatabase) : BaseDao(database) {

    private val script = CategoryScript(database)

    fun insert(category: Category): Long = script.insert(category)

    fun insertAll(categories: Collection<Category>) {
        // A single transaction covers the whole list. If any insert or update throws,
        // endTransaction runs without the success mark and no row of the batch is kept.
        db.beginTransaction()
        try {
            // A category already stored (same id) is written over, as a sort saves the whole list.
            categories.forEach { if (script.insert(it) == -1L) script.update(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun update(category: Category): Boolean = script.update(category)

    fun delete(id: String): Boolean = script.delete(id)

    fun deleteAll() = script.deleteAll()

    fun queryAll(): Cursor? = script.all

    fun queryById(id: String): Cursor? = script.get(id)

    fun queryByTitle(title: String): Cursor? = script.getByTitle(title)
}
