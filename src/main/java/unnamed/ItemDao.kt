/*
 * Wraps an Android SQLiteDatabase for the item table: it builds WHERE, ORDER BY and LIMIT strings,
 * runs queries, and writes rows from Item objects. Most queries start the selection at " 1=1 " and
 * append filters, each beginning with " and ". The filters are a feed, category or label filter
 * from buildFeedFilter, buildFilter or buildFullFilter, an optional OR-group of flag or star
 * values, and buildSearchClause's keyword terms. Most returned cursors are already moved to their
 * first row and belong to the caller, who must close them; the count methods close their own
 * cursors. The companion object holds the backticked column names, the create-table statement and
 * the two projections.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.renvavel.feedme.DateFormatUtils
import com.renvavel.feedme.rss.bo.Item

/**
 * Every method works through the db handle it gets from BaseDao, and the class keeps no other
 * state of its own.
 */
class ItemDao(database: SQLiteDatabase) : BaseDao(database) {

    /**
     * Picks the ORDER BY text for updated date, with id as a tiebreaker so rows sharing a
     * timestamp keep a fixed order. Null gives null, so the query runs unsorted. "oldest" gives
     * ascending order, and any other string, empty included, gives descending; for example
     * "newest" yields "`updateddate` desc, `id` desc".
     */
    fun orderByUpdated(sort : String?): String? {
        return if (sort == null) {
            null
        } else if (sort == "oldest") {
            "$COL_UPDATED_DATE asc, $COL_ID asc  "
        } else {
            "$COL_UPDATED_DATE desc, $COL_ID desc  "
        }
    }

    /**
     * Works like orderByUpdated, but sorts on publisheddate. It feeds the paged and filtered
     * queries and the subquery in updateFlagWhere.
     */
    fun orderByPublished(sort : String?): String? {
        return if (sort == null) {
            null
        } else if (sort == "oldest") {
            "$COL_PUBLISHED_DATE asc, $COL_ID asc  "
        } else {
            "$COL_PUBLISHED_DATE desc, $COL_ID desc  "
        }
    }

    /**
     * Counts rows whose star is 1 or 2 by fetching only the id column and reading the cursor's row
     * count. The finally block closes the cursor even if the query throws, and a null cursor
     * counts as 0.
     */
    fun countStarred(): Int {
        var cursor: Cursor? = null
        return try {
            cursor = db.query(TABLE_NAME,
                arrayOf(COL_ID),
                "$COL_STAR = 1 or $COL_STAR = 2",
                null, null, null, null, null)
            cursor?.count ?: 0
        } finally {
            cursor?.close()
        }
    }

    /**
     * Returns only ids, newest updated first unless sort is "oldest". For stars 1 and 2 the group
     * reads " and ( 1=0 or `star`=1 or `star`=2 ) ". The 1=0 seed lets every value be appended
     * with " or ", and with no stars the group is left out entirely.
     */
    @Throws(SQLException::class)
    fun queryIdsByStar(feedIds: String?, keyword: String?, sort: String?, vararg stars: Int?): Cursor? {
        val ss = arrayOf(COL_ID)

        var selection = " 1=1 "
        if (stars.isNotEmpty()) {
            selection += " and ( 1=0"
            for (star in stars) {
                selection += " or $COL_STAR=$star"
            }
            selection += " ) "
        }
        if (feedIds != null) {
            // feedIds is inlined into an IN list by buildFeedFilter, which gives no bind args, so
            // the string must already be a comma-separated SQL list. When feedIds is null, no feed
            // filter is added at all.
            selection += buildFeedFilter(feedIds).selection
        }
        selection += buildSearchClause(keyword)

        val cursor = db.query(TABLE_NAME, ss, selection,
            null, null, null, orderByUpdated(sort), null)
        // moveToFirst lets callers read the first row at once; on an empty result it returns false
        // and the cursor's count is 0.
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Full-column, paged version of queryIdsByStar, also sorted on updated date. Pages are
     * 1-based.
     */
    @Throws(SQLException::class)
    fun queryPagedItems(feedIds: String?, keyword: String?, sort: String?, pageSize: Int, page: Int, vararg stars: Int?): Cursor? {
        var selection = " 1=1 "
        if (stars.isNotEmpty()) {
            selection += " and ( 1=0"
            for (star in stars) {
                selection += " or $COL_STAR=$star"
            }
            selection += " ) "
        }
        if (feedIds != null) {
            selection += buildFeedFilter(feedIds).selection
        }
        selection += buildSearchClause(keyword)

        var limitClause: String? = null
        if (pageSize > 0) {
            // The offset is computed from the 1-based page: pageSize 20 and page 3 give "40 , 20",
            // so 40 rows are skipped and 20 returned. A pageSize of 0 or less leaves the limit
            // null, which returns every matching row.
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }

        val cursor = db.query(TABLE_NAME, FULL_COLUMNS, selection,
            null, null, null, orderByUpdated(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Matches the label column against ",label," with LIKE, so a label only matches a whole
     * comma-delimited entry; "news" matches ",tech,news," but not ",newsletter,". The label is
     * inlined into a SQL string literal, which is why its single quotes are doubled.
     */
    @Throws(SQLException::class)
    fun queryByLabel(label: String?, keyword: String?, sort: String?, pageSize: Int, page: Int): Cursor? {
        val selection = "$COL_LABEL LIKE '%,${label?.replace("'", "''")},%'" + buildSearchClause(keyword)
        var limitClause: String? = null
        if (pageSize > 0) {
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }
        val cursor = db.query(TABLE_NAME, FULL_COLUMNS, selection,
            null, null, null, orderByUpdated(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Returns rows whose tag is 1 with the list projection, which leaves out description, in no
     * set order.
     */
    @Throws(SQLException::class)
    fun queryTagged(): Cursor? {
        val cursor = db.query(TABLE_NAME, LIST_COLUMNS, "$COL_TAG=1",
            null, null, null, null, null)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Maps every Item field to its column and returns the new row id from db.insert, which is -1
     * when the insert fails. Each date is stored as its .time value, or null when the date is
     * null.
     */
    fun insertItem(item: Item): Long {
        val contentValues = ContentValues()
        contentValues.put(COL_ID, item.id)
        contentValues.put(COL_FEED_ID, item.fid)
        contentValues.put(COL_FLAG, item.flag)
        contentValues.put(COL_STATUS, item.status)
        contentValues.put(COL_PROCESS, item.process)
        contentValues.put(COL_STAR, item.star)
        contentValues.put(COL_TAG, item.tag)
        contentValues.put(COL_TITLE, item.title)
        contentValues.put(COL_TITLE_TRANSLATED, item.titleTranslated)
        contentValues.put(COL_LINK, item.link)
        contentValues.put(COL_AUTHOR, item.author)
        // publisheddate is NOT NULL in CREATE_TABLE_SQL, so an Item without a published date makes
        // the insert fail and return -1.
        contentValues.put(COL_PUBLISHED_DATE, item.publisheddate?.time)
        contentValues.put(COL_UPDATED_DATE, item.updateddate?.time)
        contentValues.put(COL_DESCRIPTION, item.description)
        contentValues.put(COL_SUMMARY, item.summary)
        contentValues.put(COL_LABEL, item.tags)
        contentValues.put(COL_TXT_COUNT, item.txtcnt)
        contentValues.put(COL_IMG_COUNT, item.imgcnt)
        contentValues.put(COL_VISUAL, item.visual)
        contentValues.put(COL_VISUAL_ORI, item.visualOri)
        contentValues.put(COL_PODCAST_URL, item.podcastUrl)
        contentValues.put(COL_PODCAST_SIZE, item.podcastSize)
        contentValues.put(COL_PODCAST_PATH, item.podcastPath)
        contentValues.put(COL_PODCAST_DURATION, item.podcastDuration)
        return db.insert(TABLE_NAME, null, contentValues)
    }

    /**
     * Sets flag to 1 or 0 on at most limit rows that have flag 2 and match the filter and
     * keywords, choosing them in published order. The ORDER BY and LIMIT sit in an id subquery
     * because SQLite's UPDATE normally has no ORDER BY or LIMIT of its own.
     */
    fun updateFlagWhere(category: String?, feedId: String?, feedIds: String?, keyword: String?, limit: Int, sort: String?, flag: Boolean) {
        // update item set flag=x where id in (select id from item where flag=2 order by published limit n)
        val filter = buildFullFilter(feedId, category, null, feedIds)
        val sql = " update $TABLE_NAME set $COL_FLAG=${if (flag) 1 else 0} where $COL_ID in ( select $COL_ID from $TABLE_NAME where  1=1 " +
                filter.selection +
                " and $COL_FLAG=2" +
                buildSearchClause(keyword) +
                " order by ${orderByPublished(sort)}" +
                " limit $limit" +
                ")"
        // buildFullFilter gives args only for the feedId, category or label branches, where the
        // selection holds a "?". The two-argument execSQL rejects a null array, so the plain form
        // is used when there are no args.
        val args = filter.args
        if (args == null) {
            db.execSQL(sql)
        } else {
            db.execSQL(sql, args)
        }
    }

    /**
     * whereIn is a list the caller builds. When ids is given, it should hold one "?" per id, such
     * as "?,?,?" for three ids. When ids is null, it must hold the values themselves.
     */
    fun setFlagForIds(ids: Array<out String?>?, whereIn: String) {
        val sql = " update $TABLE_NAME set $COL_FLAG=1 where $COL_ID in ($whereIn) "
        if (ids != null) {
            db.execSQL(sql, ids)
        } else {
            db.execSQL(sql)
        }
    }

    /**
     * Sets the flag on the rows that buildOlderThanFilter selects: flag 2, published before
     * olderThan, and matching the filter and keywords. The selection is wrapped in an id subquery.
     */
    fun updateFlagOlderThan(category: String?, feedId: String?, feedIds: String?, keyword: String?, olderThan: Long, flag: Boolean) {
        val filter = buildOlderThanFilter(category, feedId, feedIds, keyword, olderThan)
        val sql = " update $TABLE_NAME set $COL_FLAG=${if (flag) 1 else 0} where $COL_ID in ( select $COL_ID from $TABLE_NAME where ${filter.first} )"
        val args = filter.second
        if (args == null) {
            db.execSQL(sql)
        } else {
            db.execSQL(sql, args)
        }
    }

    fun touchUpdatedDate(updated: List<String>) {
        // All the row updates commit together. endTransaction is in a finally block, so an
        // exception thrown by update rolls them back.
        db.beginTransaction()
        // date drops by one per id, so the ids get distinct timestamps in list order. Ids a, b and
        // c at time T get T, T-1 and T-2, so a descending sort on updated date keeps the list
        // order.
        var date = System.currentTimeMillis()
        try {
            for (id in updated) {
                val where = arrayOf(id)
                val contentValues = ContentValues()
                contentValues.put(COL_UPDATED_DATE, date)
                db.update(TABLE_NAME, contentValues, "$COL_ID=? ", where)
                date--
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Writes every column from the Item onto the row with the same id, the id itself included. It
     * returns the number of rows changed, which is 0 when no row has that id.
     */
    fun updateItem(item: Item): Int {
        val contentValues = ContentValues()
        contentValues.put(COL_ID, item.id)
        contentValues.put(COL_FEED_ID, item.fid)
        contentValues.put(COL_FLAG, item.flag)
        contentValues.put(COL_STATUS, item.status)
        contentValues.put(COL_PROCESS, item.process)
        contentValues.put(COL_STAR, item.star)
        contentValues.put(COL_TAG, item.tag)
        contentValues.put(COL_TITLE, item.title)
        contentValues.put(COL_TITLE_TRANSLATED, item.titleTranslated)
        contentValues.put(COL_LINK, item.link)
        contentValues.put(COL_AUTHOR, item.author)
        contentValues.put(COL_PUBLISHED_DATE, item.publisheddate?.time)
        contentValues.put(COL_UPDATED_DATE, item.updateddate?.time)
        contentValues.put(COL_DESCRIPTION, item.description)
        contentValues.put(COL_SUMMARY, item.summary)
        contentValues.put(COL_LABEL, item.tags)
        contentValues.put(COL_TXT_COUNT, item.txtcnt)
        contentValues.put(COL_IMG_COUNT, item.imgcnt)
        contentValues.put(COL_VISUAL, item.visual)
        contentValues.put(COL_VISUAL_ORI, item.visualOri)
        contentValues.put(COL_PODCAST_URL, item.podcastUrl)
        contentValues.put(COL_PODCAST_SIZE, item.podcastSize)
        contentValues.put(COL_PODCAST_PATH, item.podcastPath)
        contentValues.put(COL_PODCAST_DURATION, item.podcastDuration)
        return db.update(TABLE_NAME, contentValues, "$COL_ID=? ", arrayOf(item.id))
    }

    /**
     * Sets targetColumn to value where whereColumn equals whereValue. A null whereValue leaves
     * both the where clause and its args null, so every row in the table is updated. Column names
     * are inlined, so pass the backticked constants; for example ("`star`", 5, "`star`", 0) turns
     * star 5 into 0.
     */
    fun updateIntColumn(whereColumn: String, whereValue: Int?, targetColumn: String, value: Int): Int {
        var whereClause: String? = null
        var whereArgs: Array<String>? = null
        if (whereValue != null) {
            whereClause = "$whereColumn=? "
            whereArgs = arrayOf(whereValue.toString())
        }
        val contentValues = ContentValues()
        contentValues.put(targetColumn, value)
        return db.update(TABLE_NAME, contentValues, whereClause, whereArgs)
    }

    /**
     * Does nothing for null or empty ids. Otherwise it binds each id to one "?"; three ids give
     * "?,?,?". targetColumn, value, whereColumn and whereValue are inlined into the SQL text.
     */
    fun updateColumnForIds(ids: Array<out String?>?, whereColumn: String, whereValue: Int?, targetColumn: String, value: Int) {
        if (ids == null) {
            return
        }
        if (ids.isEmpty()) {
            return
        }
        var whereInClause: String? = null
        for (i in ids.indices) {
            if (whereInClause == null) {
                whereInClause = "?"
            } else {
                whereInClause += ",?"
            }
        }
        val sql = "UPDATE `item` SET $targetColumn = $value where id in ($whereInClause) and $whereColumn = $whereValue"
        db.execSQL(sql, ids)
    }

    /**
     * Sets flag 4 on every row with status 101 whose flag is not already 3. It takes no arguments.
     */
    fun markExpired() {
        val sql = "update `item` set `flag` = 4 where `flag` != 3 and `status` = 101"
        db.execSQL(sql)
    }

    /**
     * Same shape as updateColumnForIds, but it matches on fid, so ids here are feed ids and every
     * item of those feeds can change.
     */
    fun updateColumnByFeedIds(ids: Array<out String?>?, whereColumn: String, whereValue: Int?, targetColumn: String, value: Int) {
        if (ids == null) {
            return
        }
        if (ids.isEmpty()) {
            return
        }
        var whereInClause: String? = null
        for (i in ids.indices) {
            if (whereInClause == null) {
                whereInClause = "?"
            } else {
                whereInClause += ",?"
            }
        }
        val sql = "UPDATE `item` SET $targetColumn = $value where fid in ($whereInClause) and $whereColumn = $whereValue"
        db.execSQL(sql, ids)
    }

    /**
     * Updates the items of a single feed; feedId is bound to the one "?" and the rest of the
     * statement is inlined.
     */
    fun updateColumnForFeed(feedId: String?, whereColumn: String, whereValue: Int?, targetColumn: String, value: Int) {
        val sql = "UPDATE `item` SET $targetColumn = $value where fid=  ? " +
            " and $whereColumn = $whereValue"
        db.execSQL(sql, arrayOf(feedId))
    }

    /**
     * Remaps stored values in four statements: flag 1 becomes 0, flag 5 becomes 4, star 5 becomes
     * 0, and star 6 becomes 3. No statement writes a value that a later statement reads, so their
     * order does not change the result. They do not run in a transaction, so a failure partway
     * leaves the earlier updates in place.
     */
    fun migrateFlagsAndStars() {
        var sql = "update `item` set `flag` = 0 where `flag` = 1"
        db.execSQL(sql)
        sql = "update `item` set `flag` = 4 where `flag` = 5"
        db.execSQL(sql)
        sql = "update `item` set `star` = 0 where `star` = 5"
        db.execSQL(sql)
        sql = "update `item` set `star` = 3 where `star` = 6"
        db.execSQL(sql)
    }

    /**
     * A null summary is stored as an empty string. It returns the number of rows changed, 0 or 1
     * since id is the primary key.
     */
    fun updateSummary(id: String?, summary: String?): Int {
        val contentValues = ContentValues().apply {
            put(COL_SUMMARY, summary ?: "")
        }
        return db.update(TABLE_NAME, contentValues, "$COL_ID=? ", arrayOf(id))
    }

    /**
     * Every space-separated word must appear in title, author or description: the columns are
     * joined with OR and the words with AND. "red car" gives " and ( 1=1  and ( …red… ) and (
     * …car… ) ) ". An empty or null keyword gives "", so callers can always append the result.
     */
    fun buildSearchClause(keyword: String?): String {
        var s = ""
        if (!DateFormatUtils.isEmpty(keyword)) {
            val sb = StringBuilder()
            sb.append(" and ( 1=1 ")
            // Words are inlined into quoted LIKE patterns, so single quotes are doubled first.
            // Splitting is on single spaces, so runs of spaces produce empty pieces, which the
            // isEmpty check skips.
            val split = keyword!!.replace("'", "''").split(" ")
            for (i in split.indices) {
                if (!DateFormatUtils.isEmpty(split[i])) {
                    sb.append(" and ( ")
                    sb.append("$COL_TITLE like '%").append(split[i]).append("%'")
                    sb.append(" or ")
                    sb.append(" $COL_AUTHOR like '%").append(split[i]).append("%'")
                    sb.append(" or ")
                    sb.append("$COL_DESCRIPTION like '%").append(split[i]).append("%'")
                    sb.append(" ) ")
                }
            }
            sb.append(" ) ")
            s = sb.toString()
        }
        return s
    }

    /**
     * The selection inlines feedIds into an IN list, and args is always null. Callers pass the
     * result's args straight to the query, so this part binds nothing.
     */
    fun buildFeedFilter(feedIds: String?): WhereClause {
        val clause = WhereClause()
        clause.selection = " and `fid` in ( $feedIds ) "
        clause.args = null
        return clause
    }

    /**
     * Only one condition is used, in this order: feedId, then category, then label. Category is
     * matched through the feed table's comma-delimited categorys column, so "tech" binds
     * "%,tech,%". With all three empty it returns an empty selection and null args.
     */
    fun buildFilter(feedId: String?, category: String?, label: String?): WhereClause {
        var selection = ""
        var selectionArgs: Array<String>? = null
        if (!DateFormatUtils.isEmpty(feedId)) {
            selection = " and `fid` = ? "
            selectionArgs = arrayOf(feedId ?: "")
        } else if (!DateFormatUtils.isEmpty(category)) {
            selection = " and `fid` in (select id from feed where feed.categorys like ? ) "
            selectionArgs = arrayOf("%,${category},%")
        } else if(!DateFormatUtils.isEmpty(label)){
            selection = " and `label` like ? "
            selectionArgs = arrayOf("%,${label},%")
        }
        val clause = WhereClause()
        clause.selection = selection
        clause.args = selectionArgs
        return clause
    }

    /**
     * Same as buildFilter, plus a last fallback that inlines feedIds into an IN list with no bind
     * args. That is why args can be null even when the selection is not empty.
     */
    fun buildFullFilter(feedId: String?, category: String?, label: String?, feedIds: String?): WhereClause {
        var selection = ""
        var selectionArgs: Array<String>? = null
        if (!DateFormatUtils.isEmpty(feedId)) {
            selection = " and `fid` = ? "
            selectionArgs = arrayOf(feedId ?: "")
        } else if (!DateFormatUtils.isEmpty(category)) {
            selection = " and `fid` in (select id from feed where feed.categorys like ? ) "
            selectionArgs = arrayOf("%,${category},%")
        } else if(!DateFormatUtils.isEmpty(label)){
            selection = " and `label` like ? "
            selectionArgs = arrayOf("%,${label},%")
        } else if(!DateFormatUtils.isEmpty(feedIds)) {
            selection = " and `fid` in ( $feedIds ) "
        }
        val clause = WhereClause()
        clause.selection = selection
        clause.args = selectionArgs
        return clause
    }

    /**
     * Returns the selection and bind args for flag 2 rows published before olderThan, with the
     * full filter and keywords added. countOlderThan, queryOlderThan and updateFlagOlderThan all
     * use it, so they always agree on the same rows.
     */
    fun buildOlderThanFilter(category: String?, feedId: String?, feedIds: String?, keyword: String?, olderThan: Long): Pair<String, Array<String>?> {
        val filter = buildFullFilter(feedId, category, null, feedIds)
        val selection = " 1=1 ${filter.selection ?: ""} and `flag` = 2 and `publisheddate` < $olderThan" + buildSearchClause(keyword)
        return Pair(selection, filter.args)
    }

    /**
     * Returns true only when exactly one row was removed. Since id is the primary key, a missing
     * id gives false.
     */
    fun deleteItem(id: String?): Boolean {
        val rows = db.delete(TABLE_NAME, "$COL_ID=? ", arrayOf(id))
        return rows == 1
    }

    /**
     * A null where clause makes db.delete remove every row of the table.
     */
    fun deleteAll() {
        db.delete(TABLE_NAME, null, null)
    }

    /**
     * Returns all columns of the matching row, or an empty cursor, already moved to the first row.
     */
    @Throws(SQLException::class)
    fun queryById(id: String): Cursor {
        val cursor = db.query(
            TABLE_NAME,
            FULL_COLUMNS,
            "$COL_ID=? ",
            arrayOf(id),
            null,
            null,
            null,
            null
        )
        cursor.moveToFirst()
        return cursor
    }

    /**
     * countRows gets the FROM clause and no args, so every row is counted.
     */
    fun countAll(): Int {
        return countRows("FROM $TABLE_NAME", null)
    }

    /**
     * Counts the rows by opening a cursor over them with full columns and the chosen ordering,
     * then reading its row count. The feedId or category filter binds its args, and flags form an
     * OR-group like the star group in queryIdsByStar. The cursor is closed in finally.
     */
    @Throws(SQLException::class)
    fun countFiltered(category: String?, feedId: String?, keyword: String?, sort: String?, vararg flags: Int?): Int {
        var cursor: Cursor? = null
        return try {
            val f = buildFilter(feedId, category, null)
            var selection = " 1=1 " + f.selection
            val selectionArgs = f.args
            if (flags.isNotEmpty()) {
                selection += " and ( 1=0"
                for (i in flags.indices) {
                    selection += " or $COL_FLAG=${flags[i]}"
                }
                selection += " ) "
            }
            selection += buildSearchClause(keyword)

            cursor = db.query(TABLE_NAME, FULL_COLUMNS, selection,
                selectionArgs, null, null, orderByPublished(sort), null)
            cursor?.count ?: 0
        } finally {
            cursor?.close()
        }
    }

    /**
     * Each result row is a feed id and its item count. With unreadOnly, only rows with flag 2 or 3
     * are counted, and feeds with no matching items are absent.
     */
    fun queryFeedCounts(unreadOnly: Boolean): Cursor? {
        val cursor = if (unreadOnly) {
            db.rawQuery(
                "SELECT $COL_FEED_ID, COUNT($COL_FEED_ID) FROM $TABLE_NAME " +
                    "WHERE ($COL_FLAG = 2 or $COL_FLAG = 3) GROUP BY $COL_FEED_ID",
                null
            )
        } else {
            db.rawQuery(
                "SELECT $COL_FEED_ID, COUNT($COL_FEED_ID) FROM $TABLE_NAME GROUP BY $COL_FEED_ID",
                null
            )
        }
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Counts the same rows that queryOlderThan returns and updateFlagOlderThan changes.
     */
    fun countOlderThan(category: String?, feedId: String?, feedIds: String?, keyword: String?, olderThan: Long): Int {
        val filter = buildOlderThanFilter(category, feedId, feedIds, keyword, olderThan)
        val whereClause = filter.first
        val selectionArgs = filter.second
        return countRows("FROM $TABLE_NAME WHERE $whereClause", selectionArgs)
    }

    /**
     * Returns paged ids in published order. Unlike queryPagedItems, it calls buildFeedFilter
     * without checking feedIds for null.
     */
    @Throws(SQLException::class)
    fun queryIdsFeedPage(feedIds: String?, keyword: String?, sort: String?, pageSize: Int, page: Int, vararg flags: Int?): Cursor? {
        val ss = arrayOf(COL_ID)
        val f = buildFeedFilter(feedIds)
        var selection = " 1=1 " + f.selection
        val selectionArgs = f.args
        if (flags.isNotEmpty()) {
            selection += " and ( 1=0"
            for (flag in flags) {
                selection += " or $COL_FLAG=$flag"
            }
            selection += " ) "
        }
        selection += buildSearchClause(keyword)

        var limitClause: String? = null
        if (pageSize > 0) {
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }

        val cursor = db.query(TABLE_NAME, ss, selection,
            selectionArgs, null, null, orderByPublished(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Returns paged ids for a feedId or category. The bind args from buildFilter are passed
     * through, and flags form an OR-group.
     */
    @Throws(SQLException::class)
    fun queryIdsFilteredPage(category: String?, feedId: String?, keyword: String?, sort: String?, pageSize: Int, page: Int, vararg flags: Int?): Cursor? {
        val ss = arrayOf(COL_ID)
        val f = buildFilter(feedId, category, null)
        var selection = " 1=1 " + f.selection
        val selectionArgs = f.args
        if (flags.isNotEmpty()) {
            selection += " and ( 1=0"
            for (flag in flags) {
                selection += " or $COL_FLAG=$flag"
            }
            selection += " ) "
        }
        selection += buildSearchClause(keyword)

        var limitClause: String? = null
        if (pageSize > 0) {
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }

        val cursor = db.query(TABLE_NAME, ss, selection,
            selectionArgs, null, null, orderByPublished(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * With unreadOnly, only rows with flag 1, 2, 3 or 5 are kept. A limit of -1 drops both the
     * limit and the ordering, so sort is ignored. Any other limit returns that many rows in
     * published order.
     */
    fun queryFullByFilter(category: String?, feedId: String?, feedIds: String?, keyword: String?, limit: Int, sort: String?, unreadOnly: Boolean): Cursor? {
        val filter = buildFullFilter(feedId, category, null, feedIds)
        var selection = " 1=1 " + filter.selection
        val selectionArgs = filter.args
        if (unreadOnly) {
            selection += " and (`flag`=2 or `flag`=3 or `flag`=1 or `flag`=5 )"
        }
        selection += buildSearchClause(keyword)
        val cursor = if (limit == -1) {
            db.query(TABLE_NAME, LIST_COLUMNS, selection,
                selectionArgs, null, null, null)
        } else {
            db.query(TABLE_NAME, LIST_COLUMNS, selection,
                selectionArgs, null, null, orderByPublished(sort), limit.toString())
        }
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Unlike the other queries, this cursor is returned without moveToFirst, so the caller must
     * position it before reading.
     */
    fun queryOlderThan(category: String?, feedId: String?, feedIds: String?, keyword: String?, olderThan: Long): Cursor {
        val filter = buildOlderThanFilter(category, feedId, feedIds, keyword, olderThan)
        val whereClause = filter.first
        val selectionArgs = filter.second
        return db.query(TABLE_NAME, LIST_COLUMNS, whereClause, selectionArgs, null, null, null)
    }

    /**
     * Full-column version of queryIdsFeedPage, with the same inlined feedIds, flag group, search
     * and paging.
     */
    @Throws(SQLException::class)
    fun queryPagedByFeed(feedIds: String?, keyword: String?, sort: String?, pageSize: Int, page: Int, vararg flags: Int?): Cursor? {
        val f = buildFeedFilter(feedIds)
        var selection = " 1=1 " + f.selection
        val selectionArgs = f.args
        if (flags.isNotEmpty()) {
            selection += " and ( 1=0"
            for (flag in flags) {
                selection += " or $COL_FLAG=$flag"
            }
            selection += " ) "
        }
        selection += buildSearchClause(keyword)

        var limitClause: String? = null
        if (pageSize > 0) {
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }

        val cursor = db.query(TABLE_NAME, FULL_COLUMNS, selection,
            selectionArgs, null, null, orderByPublished(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Full-column version of queryIdsFilteredPage, using buildFilter's bound args and
     * published-date ordering.
     */
    @Throws(SQLException::class)
    fun queryPagedFiltered(category: String?, feedId: String?, keyword: String?, sort: String?, pageSize: Int, page: Int, vararg flags: Int?): Cursor? {
        val f = buildFilter(feedId, category, null)
        var selection = " 1=1 " + f.selection
        val selectionArgs = f.args
        if (flags.isNotEmpty()) {
            selection += " and ( 1=0"
            for (flag in flags) {
                selection += " or $COL_FLAG=$flag"
            }
            selection += " ) "
        }
        selection += buildSearchClause(keyword)

        var limitClause: String? = null
        if (pageSize > 0) {
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }

        val cursor = db.query(TABLE_NAME, FULL_COLUMNS, selection,
            selectionArgs, null, null, orderByPublished(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * whereIn must hold one "?" for each entry in ids, or literal values when ids is null. The
     * cursor is moved to the first row.
     */
    fun queryByIds(ids: Array<out String?>?, whereIn: String?): Cursor {
        val whereClause = " $COL_ID IN ($whereIn) "
        val cursor = db.query(
            TABLE_NAME,
            LIST_COLUMNS,
            whereClause,
            ids,
            null,
            null,
            null
        )
        cursor.moveToFirst()
        return cursor
    }

    /**
     * Counts rows with process 0 that have flag 2 or 3 or star 1 or 2. This is the same condition
     * queryTopByPublished uses.
     */
    @Throws(SQLException::class)
    fun countPending(): Int {
        var cursor: Cursor? = null
        return try {
            cursor = db.query(TABLE_NAME,
                arrayOf(COL_ID),
                " $COL_PROCESS = 0 and ( $COL_FLAG = 2 or $COL_FLAG = 3 or $COL_STAR = 1 or $COL_STAR = 2 ) ",
                null, null, null, null, null)
            cursor?.count ?: 0
        } finally {
            cursor?.close()
        }
    }

    /**
     * Returns up to limit rows with flag 4 and star 0, oldest published first, since the ORDER BY
     * gives no direction.
     */
    @Throws(SQLException::class)
    fun queryExpiredLimit(limit: Int): Cursor? {
        val cursor = db.query(TABLE_NAME,
            LIST_COLUMNS,
            "$COL_FLAG = 4 and $COL_STAR = 0",
            null, null, null, COL_PUBLISHED_DATE, limit.toString())
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Returns rows that have a podcast URL and also have flag 2 or 3 or star 1 or 2, oldest
     * published first.
     */
    @Throws(SQLException::class)
    fun queryPodcasts(): Cursor {
        val cursor = db.query(TABLE_NAME,
            LIST_COLUMNS,
            "$COL_PODCAST_URL is not null and ($COL_FLAG = 2 or $COL_FLAG = 3 or $COL_STAR = 1 or $COL_STAR = 2)",
            null, null, null,
            " $COL_PUBLISHED_DATE asc ", null)
        cursor.moveToFirst()
        return cursor
    }

    /**
     * Uses the same condition as countPending, newest published first. A limit of -1 returns every
     * matching row.
     */
    @Throws(SQLException::class)
    fun queryTopByPublished(limit: Int): Cursor? {
        val cursor = if (limit == -1) {
            db.query(TABLE_NAME,
                FULL_COLUMNS,
                " $COL_PROCESS = 0 and ( $COL_FLAG = 2 or $COL_FLAG = 3 or $COL_STAR = 1 or $COL_STAR = 2 ) ",
                null, null, null,
                " $COL_PUBLISHED_DATE desc ", null)
        } else {
            db.query(TABLE_NAME,
                FULL_COLUMNS,
                " $COL_PROCESS = 0 and ( $COL_FLAG = 2 or $COL_FLAG = 3 or $COL_STAR = 1 or $COL_STAR = 2 ) ",
                null, null, null,
                " $COL_PUBLISHED_DATE desc ", limit.toString())
        }
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Same filter and paging as queryPagedFiltered, but it reads LIST_COLUMNS, so description is
     * not loaded.
     */
    @Throws(SQLException::class)
    fun queryPagedFilteredFull(category: String?, feedId: String?, keyword: String?, sort: String?, pageSize: Int, page: Int, vararg flags: Int?): Cursor? {
        val f = buildFilter(feedId, category, null)
        var selection = " 1=1 " + f.selection
        val selectionArgs = f.args
        if (flags.isNotEmpty()) {
            selection += " and ( 1=0"
            for (flag in flags) {
                selection += " or $COL_FLAG=$flag"
            }
            selection += " ) "
        }
        selection += buildSearchClause(keyword)

        var limitClause: String? = null
        if (pageSize > 0) {
            limitClause = "${(page - 1) * pageSize} , $pageSize"
        }

        val cursor = db.query(TABLE_NAME, LIST_COLUMNS, selection,
            selectionArgs, null, null, orderByPublished(sort), limitClause)
        cursor?.moveToFirst()
        return cursor
    }

    /**
     * Column names keep their backticks, so they can be spliced straight into SQL text and also
     * used as ContentValues keys.
     */
    companion object {
        const val COL_ID = "`id`"
        const val COL_FEED_ID = "`fid`"
        const val COL_FLAG = "`flag`"
        const val COL_STATUS = "`status`"
        const val COL_PROCESS = "`process`"
        const val COL_STAR = "`star`"
        const val COL_TAG = "`tag`"
        const val COL_TITLE = "`title`"
        const val COL_TITLE_TRANSLATED = "`titletranslated`"
        const val COL_LINK = "`link`"
        const val COL_AUTHOR = "`author`"
        const val COL_PUBLISHED_DATE = "`publisheddate`"
        const val COL_UPDATED_DATE = "`updateddate`"
        const val COL_DESCRIPTION = "`description`"
        const val COL_SUMMARY = "`summary`"
        const val COL_LABEL = "`label`"
        const val COL_TXT_COUNT = "`txtcnt`"
        const val COL_IMG_COUNT = "`imgcnt`"
        const val COL_VISUAL = "`visual`"
        const val COL_VISUAL_ORI = "`visualori`"
        const val COL_PODCAST_URL = "`podcasturl`"
        const val COL_PODCAST_SIZE = "`podcastsize`"
        const val COL_PODCAST_PATH = "`podcastpath`"
        const val COL_PODCAST_DURATION = "`podcastduration`"
        const val TABLE_NAME = "`item`"
        /**
         * id is a TEXT primary key. fid, flag, status, process, star, tag, title, link,
         * publisheddate, podcastsize and podcastduration are NOT NULL, so insertItem fails when
         * the Item leaves any of them null.
         */
        const val CREATE_TABLE_SQL =
                "create table $TABLE_NAME($COL_ID TEXT primary key not null, " +
                        "$COL_FEED_ID TEXT not null, " +
                        "$COL_FLAG INTEGER not null, " +
                        "$COL_STATUS INTEGER not null, " +
                        "$COL_PROCESS INTEGER not null, " +
                        "$COL_STAR INTEGER not null, " +
                        "$COL_TAG INTEGER not null, " +
                        "$COL_TITLE TEXT not null, " +
                        "$COL_TITLE_TRANSLATED TEXT, " +
                        "$COL_LINK TEXT not null, " +
                        "$COL_AUTHOR TEXT, " +
                        "$COL_PUBLISHED_DATE DATETIME not null, " +
                        "$COL_UPDATED_DATE DATETIME, " +
                        "$COL_DESCRIPTION TEXT, " +
                        "$COL_SUMMARY TEXT, " +
                        "$COL_LABEL TEXT, " +
                        "$COL_TXT_COUNT INTEGER, " +
                        "$COL_IMG_COUNT INTEGER, " +
                        "$COL_VISUAL TEXT, " +
                        "$COL_VISUAL_ORI TEXT, " +
                        "$COL_PODCAST_URL TEXT, " +
                        "$COL_PODCAST_SIZE INTEGER not null, " +
                        "$COL_PODCAST_PATH TEXT, " +
                        "$COL_PODCAST_DURATION INTEGER not null" +
                        ");"


        // All columns except the description body
        @JvmField
        val LIST_COLUMNS = arrayOf(
            COL_ID,
            COL_FEED_ID,
            COL_FLAG,
            COL_STATUS,
            COL_PROCESS,
            COL_STAR,
            COL_TAG,
            COL_TITLE,
            COL_TITLE_TRANSLATED,
            COL_LINK,
            COL_AUTHOR,
            COL_PUBLISHED_DATE,
            COL_UPDATED_DATE,
            COL_SUMMARY,
            COL_LABEL,
            COL_TXT_COUNT,
            COL_IMG_COUNT,
            COL_VISUAL,
            COL_VISUAL_ORI,
            COL_PODCAST_URL,
            COL_PODCAST_SIZE,
            COL_PODCAST_PATH,
            COL_PODCAST_DURATION
        )

        /**
         * Lists every column, description included, for queries that need the item body.
         */
        @JvmField
        val FULL_COLUMNS = arrayOf(
            COL_ID,
            COL_FEED_ID,
            COL_FLAG,
            COL_STATUS,
            COL_PROCESS,
            COL_STAR,
            COL_TAG,
            COL_TITLE,
            COL_TITLE_TRANSLATED,
            COL_LINK,
            COL_AUTHOR,
            COL_PUBLISHED_DATE,
            COL_UPDATED_DATE,
            COL_DESCRIPTION,
            COL_SUMMARY,
            COL_LABEL,
            COL_TXT_COUNT,
            COL_IMG_COUNT,
            COL_VISUAL,
            COL_VISUAL_ORI,
            COL_PODCAST_URL,
            COL_PODCAST_SIZE,
            COL_PODCAST_PATH,
            COL_PODCAST_DURATION
        )
    }

}
