/*
 * Wraps the item DAO, obtained through ServiceLocator, with read, count and bulk-update helpers
 * for feed items. The readers run one DAO query that returns a Cursor and walk it from
 * moveToFirst. Each row becomes an Item through readItemFull or readItem, or column 0 is kept as
 * an id string, and the cursor is closed in a finally block. The query, count and update methods
 * catch Exception, log it through Logger, and return what they have so far: a list, null, or
 * DEFAULT_VALUE. Several methods pick a query variant from type, expired, flag and whether a text
 * argument is blank, and the bulk updates pass column names and integer values to generic DAO
 * update methods.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.renvavel.feedme.util.DateFormatUtils;
import com.renvavel.feedme.rss.bo.Item;

import java.util.Date;

object ItemStore {

    /**
     * Returned by the count methods when the DAO call throws, so a caller cannot tell a failed
     * count from a real zero; getRecentItems also uses it as the threshold the surplus must
     * exceed.
     */
    const val DEFAULT_VALUE = 0

    /**
     * Looks up the DAO through ServiceLocator on every call rather than keeping it, so methods
     * that make two DAO calls do two lookups.
     */
    fun getItemDao(context: Context) = ServiceLocator.getInstance(context).itemDao()

    /**
     * Returns only ids, taken from column 0 of the chosen query. Outside type 2 the middle branch
     * condition reduces to expired && (sort blank || !flag). Example: expired true, sort
     * non-blank, flag true gives false, so the last branch runs with no extra integers; expired
     * false always reaches the last branch.
     */
    fun getItemIds(
        type: Int,
        expired: Boolean,
        id: String?,
        title: String?,
        sort: String?,
        flag: Boolean,
        order: String?,
        offset: Int,
        limit: Int,
        context: Context,
    ): List<String> = when {
        // For type 2 the id and title arguments are dropped, sort and order fill the title and
        // status slots, and no offset or limit is passed, so paging arguments have no effect on
        // this branch.
        type == 2 -> queryIdsByArgs(context, null, sort, order, 1, 2, 5, 6)
        (expired && DateFormatUtils.isBlank(sort)) || (!DateFormatUtils.isBlank(sort) && !flag && expired) ->
            queryIdsFiltered(context, id, title, sort, order, offset, limit, 2, 3, 1, 5)
        else -> queryIdsFiltered(context, id, title, sort, order, offset, limit)
    }

    /**
     * Same branch logic as getItemIds, but the blank test is on title and the paged branches call
     * queryIds, which takes no separate sort argument. Example: expired true, title blank gives
     * the branch with integers 2, 3, 1, 5 regardless of flag.
     */
    fun getItemIdsByFeed(
        type: Int,
        expired: Boolean,
        id: String?,
        title: String?,
        flag: Boolean,
        order: String?,
        offset: Int,
        limit: Int,
        context: Context,
    ): List<String> = when {
        // Unlike getItemIds, type 2 here keeps id and title and passes order as the status
        // argument; as there, no offset or limit reaches the query.
        type == 2 -> queryIdsByArgs(context, id, title, order, 1, 2, 5, 6)
        (expired && DateFormatUtils.isBlank(title)) || (!DateFormatUtils.isBlank(title) && !flag && expired) ->
            queryIds(context, id, title, order, offset, limit, 2, 3, 1, 5)
        else -> queryIds(context, id, title, order, offset, limit)
    }

    /**
     * Rows are read with readItemFull, so queryTopByPublished must return the description column
     * at index 13; limit is forwarded unchanged.
     */
    fun getItemsPage(limit: Int, context: Context): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryTopByPublished(limit)
            // An empty result makes moveToFirst return false and skips the do-while, which would
            // otherwise read from a cursor with no current row.
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItemFull(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // A failure while reading a row ends the loop but keeps the items already added, so
            // the caller may get a partial list with no sign of the error.
            Logger.error(e)
        } finally {
            // Close has its own guard so a failure there is only logged and does not replace the
            // result already collected.
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Only the first matching row is read, with the full layout; null means no row or a logged
     * failure.
     */
    fun getItem(id: String, context: Context): Item? {
        var cursor: Cursor? = null
        var item: Item? = null
        try {
            cursor = getItemDao(context).queryById(id)
            if (cursor != null && cursor.moveToFirst()) {
                item = readItemFull(cursor)
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return item
    }

    /**
     * Uses readItem, so queryByIds must return the column set without description; tag is
     * forwarded to the DAO as given.
     */
    fun getItemsByIds(array: Array<String>, tag: String?, context: Context): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryByIds(array, tag)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItem(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * The rows come from the DAO's queryPodcasts and are read with the layout without description.
     */
    fun getUnreadItems(context: Context): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryPodcasts()
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItem(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * The trailing integers are spread into queryIdsFilteredPage unchanged; an empty vararg passes
     * none, which is how getItemIds selects its unfiltered variant.
     */
    fun queryIdsFiltered(
        context: Context, id: String?, title: String?,
        sort: String?, tag: String?, offset: Int, limit: Int,
        vararg args: Int?,
    ): MutableList<String> {
        val result = mutableListOf<String>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryIdsFilteredPage(id, title, sort, tag, offset, limit, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(cursor.getString(0)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Fixes the extra integers to 2 and 3; id and title land in the fid and status parameters of
     * queryItemsWithArgs.
     */
    fun queryItemsSimple(
        id: String?, title: String?, sort: String?, order: String?,
        offset: Int, limit: Int, context: Context,
    ): MutableList<Item> = queryItemsWithArgs(context, id, title, sort, order, offset, limit, 2, 3)

    /**
     * Reads with readItem, so queryPagedFilteredFull must return the column set without
     * description at index 13.
     */
    fun queryItemsWithArgs(
        context: Context, fid: String?, status: String?, sort: String?,
        order: String?, offset: Int, limit: Int, vararg args: Int?,
    ): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryPagedFilteredFull(fid, status, sort, order, offset, limit, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItem(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Counterpart of queryIdsFiltered without a tag argument; column 0 of each row is taken as the
     * id.
     */
    fun queryIds(
        context: Context, id: String?, title: String?,
        sort: String?, offset: Int, limit: Int, vararg args: Int?,
    ): MutableList<String> {
        val result = mutableListOf<String>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryIdsFeedPage(id, title, sort, offset, limit, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(cursor.getString(0)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Takes no offset or limit, so every matching id is returned.
     */
    fun queryIdsByArgs(context: Context, id: String?, title: String?, status: String?, vararg args: Int?): MutableList<String> {
        val result = mutableListOf<String>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryIdsByStar(id, title, status, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(cursor.getString(0)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Returns the rows beyond cap. Example: if countAll reports 120 and cap is 100, surplus is 20
     * and queryExpiredLimit(20) rows are read with readItem; with 100 or fewer rows nothing is
     * queried and the list stays empty.
     */
    fun getRecentItems(context: Context, cap: Int): MutableList<Item> {
        var items = mutableListOf<Item>()
        try {
            // A failing count is caught by the outer handler, which returns the still-empty list.
            val surplus = getItemDao(context).countAll() - cap
            if (surplus > DEFAULT_VALUE) {
                var cursor: Cursor? = null
                try {
                    cursor = getItemDao(context).queryExpiredLimit(surplus)
                    if (cursor != null && cursor.moveToFirst()) {
                        do { items.add(readItem(cursor)) } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                } finally {
                    try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        return items
    }

    /**
     * Type 3 reads a range, type 2 a fixed integer set, and any other type uses the expired &&
     * (sort blank || !flag) test to choose between the filtered and unfiltered status query.
     */
    fun queryItemsByType(
        type: Int,
        expired: Boolean,
        id: String?,
        title: String?,
        sort: String?,
        flag: Boolean,
        order: String?,
        offset: Int,
        limit: Int,
        context: Context,
    ): MutableList<Item> = when (type) {
        // For type 3 the arguments shift: id becomes fid, sort the tag, order the text, offset
        // begin and limit end; title, expired and flag are ignored.
        3 -> queryItemsInRange(context, id, sort, order, offset, limit)
        // Type 2 ignores id and title, passes sort and order into the status and order slots with
        // integers 1, 2, 5, 6, and, unlike getItemIds, keeps offset and limit.
        2 -> queryItemsByArgs(context, null, sort, order, offset, limit, 1, 2, 5, 6)
        else -> when {
            (expired && DateFormatUtils.isBlank(sort)) || (!DateFormatUtils.isBlank(sort) && !flag && expired) ->
                queryItemsByStatus(context, id, title, sort, order, offset, limit, 2, 3, 1, 5)
            else -> queryItemsByStatus(context, id, title, sort, order, offset, limit)
        }
    }

    /**
     * Feed-level counterpart of queryItemsByType without the type 3 range case; the blank test is
     * on title.
     */
    fun queryItemsByMode(
        type: Int,
        expired: Boolean,
        id: String?,
        title: String?,
        flag: Boolean,
        order: String?,
        offset: Int,
        limit: Int,
        context: Context,
    ): MutableList<Item> = when {
        type == 2 -> queryItemsByArgs(context, id, title, order, offset, limit, 1, 2, 5, 6)
        (expired && DateFormatUtils.isBlank(title)) || (!DateFormatUtils.isBlank(title) && !flag && expired) ->
            queryItemsWithFilter(context, id, title, order, offset, limit, 2, 3, 1, 5)
        else -> queryItemsWithFilter(context, id, title, order, offset, limit)
    }

    /**
     * Reads with readItemFull, so queryPagedItems must include the description column.
     */
    fun queryItemsByArgs(
        context: Context, fid: String?, status: String?,
        order: String?, offset: Int, limit: Int, vararg args: Int?,
    ): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryPagedItems(fid, status, order, offset, limit, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItemFull(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Reads with readItemFull; an empty vararg passes no extra integers to queryPagedByFeed.
     */
    fun queryItemsWithFilter(
        context: Context, id: String?, title: String?, sort: String?,
        offset: Int, limit: Int, vararg args: Int?,
    ): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryPagedByFeed(id, title, sort, offset, limit, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItemFull(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Reads with readItemFull, so queryPagedFiltered must include the description column.
     */
    fun queryItemsByStatus(
        context: Context, id: String?, title: String?, sort: String?, order: String?,
        offset: Int, limit: Int, vararg args: Int?,
    ): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryPagedFiltered(id, title, sort, order, offset, limit, *args)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItemFull(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Passes !flag && expired to the DAO: flag true always gives false, flag false passes expired
     * through. Rows use readItem, and no limit is given, only offset.
     */
    fun queryItemsFiltered(
        context: Context, id: String?, title: String?, sort: String?, order: String?,
        flag: Boolean, offset: Int, tag: String?, expired: Boolean,
    ): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryFullByFilter(id, title, sort, order, offset, tag, if (flag) false else expired)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItem(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Maps column 0 (a null key is allowed) to the integer in column 1; a repeated key keeps the
     * later row's count, and a failure returns the rows mapped so far.
     */
    fun getGroupCounts(context: Context, force: Boolean): Map<String?, Int> {
        val counts = hashMapOf<String?, Int>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryFeedCounts(force)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    counts[cursor.getString(0)] = cursor.getInt(1)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return counts
    }

    /**
     * Returns the DAO's countPending result, or 0 after a logged failure.
     */
    fun countUnread(context: Context): Int = try {
        getItemDao(context).countPending()
    } catch (e: Exception) {
        Logger.error(e); DEFAULT_VALUE
    }

    /**
     * Returns the DAO's countStarred result, which differs from the DAO's countAll that
     * getRecentItems uses.
     */
    fun countAll(context: Context): Int = try {
        getItemDao(context).countStarred()
    } catch (e: Exception) {
        Logger.error(e); DEFAULT_VALUE
    }

    /**
     * Counts with fid and label null and the fixed integers 2 and 3.
     */
    fun countItems(context: Context, id: String?, title: String?): Int =
        countByFilter(context, null, null, id, title, 2, 3)

    /**
     * duration is forwarded unchanged as the age bound of countOlderThan.
     */
    fun countSince(context: Context, id: String?, tag: String?, title: String?, status: String?, duration: Long): Int =
        try {
            getItemDao(context).countOlderThan(id, tag, title, status, duration)
        } catch (e: Exception) {
            Logger.error(e); DEFAULT_VALUE
        }

    /**
     * The trailing integers are spread into countFiltered; with none given, none are passed.
     */
    fun countByFilter(context: Context, fid: String?, label: String?, id: String?, title: String?, vararg args: Int?): Int =
        try {
            getItemDao(context).countFiltered(fid, label, id, title, *args)
        } catch (e: Exception) {
            Logger.error(e); DEFAULT_VALUE
        }

    /**
     * begin and end are forwarded as given; rows use the full layout.
     */
    fun queryItemsInRange(context: Context, fid: String?, tag: String?, text: String?, begin: Int, end: Int): MutableList<Item> {
        val result = ArrayList<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryByLabel(fid, tag, text, begin, end)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItemFull(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Going by the where-then-set argument order that the beginStarredSync comment implies for
     * updateIntColumn, this moves every row with status 101 to status 102; when flag is true,
     * markExpired runs first.
     */
    fun markRead(flag: Boolean, context: Context) {
        try {
            if (flag) {
                getItemDao(context).markExpired()
            }
            getItemDao(context).updateIntColumn("`status`", 101, "`status`", 102)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Within one feed, rows with flag 2 and then rows with flag 3 get status 101; both calls share
     * one try, so a failure in the first skips the second.
     */
    fun markFidRead(context: Context, feedId: String?) {
        try {
            getItemDao(context).updateColumnForFeed(feedId, "`flag`", 2, "`status`", 101)
            getItemDao(context).updateColumnForFeed(feedId, "`flag`", 3, "`status`", 101)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }


    /**
     * A failure is logged and the method returns normally.
     */
    fun deleteAll(context: Context) {
        try {
            getItemDao(context).deleteAll()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Reads the rows of queryTagged with the layout without description.
     */
    fun loadAllItems(context: Context): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            cursor = getItemDao(context).queryTagged()
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItem(cursor)) } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * For the given ids, flag 0 becomes 4 and flag 1 becomes 5; neither new value is matched by
     * the other update, so their order does not change the outcome.
     */
    fun updateFlags(array: Array<String>, context: Context) {
        try {
            getItemDao(context).updateColumnForIds(array, "`flag`", 0, "`flag`", 4)
            getItemDao(context).updateColumnForIds(array, "`flag`", 1, "`flag`", 5)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Every row with flag 2 gets flag 4.
     */
    fun clearFlags(context: Context) {
        try {
            getItemDao(context).updateIntColumn("`flag`", 2, "`flag`", 4)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * A single DAO call; a failure is only logged.
     */
    fun cleanup(context: Context) {
        try {
            getItemDao(context).migrateFlagsAndStars()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Every row with process 1 is set back to process 0.
     */
    fun resetProcess(context: Context) {
        try {
            getItemDao(context).updateIntColumn("`process`", 1, "`process`", 0)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Rows with star 2 and rows with star 1 get status 101; beginStarredSync relies on this.
     */
    fun markStarredRead(context: Context) {
        try {
            getItemDao(context).updateIntColumn("`star`", 2, "`status`", 101)
            getItemDao(context).updateIntColumn("`star`", 1, "`status`", 101)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * The star reset finds rows by status 101, so it must run before the final update moves status
     * 101 to 102; afterwards it would match nothing. With flag false only the status move runs.
     */
    fun updateStatusByIds(flag: Boolean, list: List<String>, context: Context) {
        try {
            if (flag) {
                getItemDao(context).updateIntColumn("`status`", 101, "`star`", 0)
                getItemDao(context).touchUpdatedDate(list)
            }
            getItemDao(context).updateIntColumn("`status`", 101, "`status`", 102)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Same two updates as markFidRead, applied to all rows instead of one feed.
     */
    fun markFlaggedRead(context: Context) {
        try {
            getItemDao(context).updateIntColumn("`flag`", 2, "`status`", 101)
            getItemDao(context).updateIntColumn("`flag`", 3, "`status`", 101)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * keys are passed to updateColumnByFeedIds for both the flag 2 and the flag 3 update.
     */
    fun markIdsFlaggedRead(context: Context, keys: Array<String>) {
        try {
            getItemDao(context).updateColumnByFeedIds(keys, "`flag`", 2, "`status`", 101)
            getItemDao(context).updateColumnByFeedIds(keys, "`flag`", 3, "`status`", 101)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Passes id to the DAO's deleteItem; a failure is logged.
     */
    fun deleteByFeed(id: String?, context: Context) {
        try {
            getItemDao(context).deleteItem(id)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    // Cursor layout including the description column
    fun readItemFull(cursor: Cursor): Item {
        // Indices 0 to 12 match readItem; description at 13 puts summary through podcastDuration
        // one index later than in readItem, so each cursor must be read with the reader that
        // matches its columns. Dates are built from long values as milliseconds since the epoch.
        val item = Item()
        item.id = cursor.getString(0)
        item.fid = cursor.getString(1)
        item.flag = cursor.getInt(2)
        item.status = cursor.getInt(3)
        item.process = cursor.getInt(4)
        item.star = cursor.getInt(5)
        item.tag = cursor.getInt(6)
        item.title = cursor.getString(7)
        item.titleTranslated = cursor.getString(8)
        item.link = cursor.getString(9)
        item.author = cursor.getString(10)
        item.publisheddate = Date(cursor.getLong(11))
        item.updateddate = Date(cursor.getLong(12))
        item.description = cursor.getString(13)
        item.summary = cursor.getString(14)
        item.tags = cursor.getString(15)
        item.txtcnt = cursor.getInt(16)
        item.imgcnt = cursor.getInt(17)
        item.visual = cursor.getString(18)
        item.visualOri = cursor.getString(19)
        item.podcastUrl = cursor.getString(20)
        item.podcastSize = cursor.getInt(21)
        item.podcastPath = cursor.getString(22)
        item.podcastDuration = cursor.getInt(23)
        return item
    }

    // Cursor layout without the description column
    fun readItem(cursor: Cursor): Item {
        // Reads 23 columns with summary at index 13; a cursor that also has description there
        // would fill every later field from the wrong column.
        val item = Item()
        item.id = cursor.getString(0)
        item.fid = cursor.getString(1)
        item.flag = cursor.getInt(2)
        item.status = cursor.getInt(3)
        item.process = cursor.getInt(4)
        item.star = cursor.getInt(5)
        item.tag = cursor.getInt(6)
        item.title = cursor.getString(7)
        item.titleTranslated = cursor.getString(8)
        item.link = cursor.getString(9)
        item.author = cursor.getString(10)
        item.publisheddate = Date(cursor.getLong(11))
        item.updateddate = Date(cursor.getLong(12))
        item.summary = cursor.getString(13)
        item.tags = cursor.getString(14)
        item.txtcnt = cursor.getInt(15)
        item.imgcnt = cursor.getInt(16)
        item.visual = cursor.getString(17)
        item.visualOri = cursor.getString(18)
        item.podcastUrl = cursor.getString(19)
        item.podcastSize = cursor.getInt(20)
        item.podcastPath = cursor.getString(21)
        item.podcastDuration = cursor.getInt(22)
        return item
    }

    /**
     * A null item is skipped without any DAO call.
     */
    fun saveItem(item: Item?, context: Context) {
        try {
            item?.let { getItemDao(context).insertItem(it) }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * A failure is logged and the item is left unchanged in the store.
     */
    fun updateItem(item: Item, context: Context) {
        try {
            getItemDao(context).updateItem(item)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /** Before the starred items are fetched: the starred ones are marked as fetching (status 101). */
    fun beginStarredSync(context: Context) = markStarredRead(context)

    /**
     * After the starred items were fetched: when all came ([complete]), those still marked as
     * fetching are no longer starred on the service and lose their star, and the fetched ones
     * ([itemIds], newest first) get descending updated dates; all leave the fetching status.
     */
    fun finishStarredSync(complete: Boolean, itemIds: List<String>, context: Context) =
        updateStatusByIds(complete, itemIds, context)

    /**
     * With flag true, star 1 becomes 2 for the ids; otherwise star 3 becomes 0, then star 6
     * becomes 5. The second call does the same ServiceLocator lookup that getItemDao does.
     */
    fun updateStars(array: Array<String>, flag: Boolean, context: Context) {
        try {
            if (flag) {
                getItemDao(context).updateColumnForIds(array, "`star`", 1, "`star`", 2)
            } else {
                getItemDao(context).updateColumnForIds(array, "`star`", 3, "`star`", 0)
                ServiceLocator.getInstance(context).itemDao().updateColumnForIds(array, "`star`", 6, "`star`", 5)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Forwards the ids and tag to setFlagForIds unchanged.
     */
    fun applyToItems(context: Context, array: Array<String>, tag: String) {
        try {
            getItemDao(context).setFlagForIds(array, tag)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Forwards all arguments, including the Int sort and sum, to updateFlagWhere unchanged.
     */
    fun updateItems(context: Context, fid: String?, label: String?, id: String?, status: String?, sort: Int, sum: String?, flag: Boolean) {
        try {
            getItemDao(context).updateFlagWhere(fid, label, id, status, sort, sum, flag)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Reads first, then runs updateFlagOlderThan with the same filter arguments only if at least
     * one row came back. If the update throws, the rows already read are still returned, though
     * not marked.
     */
    fun fetchItemsAndMark(
        context: Context,
        fid: String?,
        label: String?,
        id: String?,
        status: String?,
        sort: Long,
        flag: Boolean,
    ): MutableList<Item> {
        val result = mutableListOf<Item>()
        var cursor: Cursor? = null
        try {
            val dao = getItemDao(context)
            cursor = dao.queryOlderThan(fid, label, id, status, sort)
            if (cursor != null && cursor.moveToFirst()) {
                do { result.add(readItem(cursor)) } while (cursor.moveToNext())
            }
            if (result.isNotEmpty()) {
                dao.updateFlagOlderThan(fid, label, id, status, sort, flag)
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            try { cursor?.close() } catch (e: Exception) { Logger.error(e) }
        }
        return result
    }

    /**
     * Writes value through the DAO's updateSummary for id; a failure is only logged.
     */
    fun updateField(id: String?, value: String?, context: Context) {
        try {
            getItemDao(context).updateSummary(id, value)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
