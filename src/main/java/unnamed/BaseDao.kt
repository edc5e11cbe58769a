/*
 * Gives every DAO the shared database handle and a row count. countRows returns 0 when the query
 * yields no row, and use closes the cursor even on failure.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * Base of the DAOs that ServiceLocator builds on its one database.
 */
open class BaseDao(val db: SQLiteDatabase) {

    /**
     * Counts the rows of "SELECT COUNT(*) " + from, e.g. from = "FROM `item` WHERE `flag` = ?".
     */
    fun countRows(from: String, args: Array<String>?): Int {
        db.rawQuery("SELECT COUNT(*) $from", args).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }
}
