/*
 * Thin access to the tag table that hands every call to a TagScript over the same database.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.renvavel.feedme.dao.TagScript
import com.renvavel.feedme.rss.bo.Tag

/**
 * The `tag` table; its statements are TagScript's.
 */
class TagDao(database: SQLiteDatabase) : BaseDao(database) {

    private val script = TagScript(database)

    fun insert(tag: Tag): Long = script.insert(tag)

    fun update(tag: Tag): Boolean = script.update(tag)

    fun delete(id: String): Boolean = script.delete(id)

    fun deleteAll() = script.deleteAll()

    /**
     * The caller owns the returned cursor and must close it, as TagRepository does with use.
     */
    fun queryAll(): Cursor? = script.all

    fun queryById(id: String): Cursor? = script.get(id)

    fun queryByTitle(title: String): Cursor? = script.getByTitle(title)
}
