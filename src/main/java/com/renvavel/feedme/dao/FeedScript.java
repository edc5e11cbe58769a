/*
 * Holds the schema of the feed table and runs its SQL against a SQLiteDatabase handed in through
 * the constructor. Writes turn a Feed into ContentValues keyed by column name. Reads return raw
 * cursors over the COLUMNS projection, moved to their first row, for the caller to read and close.
 * Category lookups rely on the categorys column being a comma-separated list with a comma at each
 * end, so one name can be matched by a LIKE pattern.
 */
package com.renvavel.feedme.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.renvavel.feedme.rss.bo.Feed;

import java.util.List;

public class FeedScript {

    /**
     * Table and column names carry backticks so that SQLite reads them as identifiers even when
     * they are keywords.
     */
    public static final String TABLE = "`feed`";
    public static final String COLUMN_ID = "`id`";
    public static final String COLUMN_TITLE = "`title`";
    public static final String COLUMN_SORTID = "`sortid`";
    public static final String COLUMN_URL = "`url`";
    public static final String COLUMN_FEEDURL = "`feedurl`";
    public static final String COLUMN_CATEGORYS = "`categorys`";
    public static final String COLUMN_FAVICON = "`favicon`";
    public static final String COLUMN_CNTSERVER = "`cntserver`";
    public static final String COLUMN_CNTCLIENT = "`cntclient`";
    public static final String COLUMN_CNTUNREAD = "`cntunread`";

    /**
     * Also fixes the column order of every full-row cursor; FeedDAO.parse reads by these
     * positions, so reordering this array changes what parse reads.
     */
    private static String[] COLUMNS = new String[] { COLUMN_ID, COLUMN_TITLE, COLUMN_SORTID, COLUMN_URL,
            COLUMN_FEEDURL, COLUMN_CATEGORYS, COLUMN_FAVICON, COLUMN_CNTSERVER, COLUMN_CNTCLIENT, COLUMN_CNTUNREAD };

    /**
     * Only id, title, url and feedurl are not null. sortid defaults to an empty string when an
     * insert leaves it out; the counters have no default.
     */
    public static final String CREATE_SQL = "create table " + TABLE + "(" //
            + COLUMN_ID + " TEXT primary key not null, " //
            + COLUMN_TITLE + " TEXT not null, " //
            + COLUMN_SORTID + " TEXT DEFAULT '', " //
            + COLUMN_URL + " TEXT not null, " //
            + COLUMN_FEEDURL + " TEXT not null, " //
            + COLUMN_CATEGORYS + " TEXT, " //
            + COLUMN_FAVICON + " TEXT, " //
            + COLUMN_CNTSERVER + " INTEGER, " //
            + COLUMN_CNTCLIENT + " INTEGER, " //
            + COLUMN_CNTUNREAD + " INTEGER " //
            + ");";

    private SQLiteDatabase db;

    public FeedScript(SQLiteDatabase db) {
        this.db = db;
    }

    public long insert(Feed feed) {
        // SQLiteDatabase.insert returns the new row id, or -1 when the row is rejected, such as on
        // a duplicate id.
        return db.insert(TABLE, null, initContentValues(feed));
    }

    /**
     * Shared by insert and both update methods, so every column, including the counters, is
     * written each time.
     */
    private ContentValues initContentValues(Feed feed) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, feed.getId());
        values.put(COLUMN_TITLE, feed.getTitle());
        values.put(COLUMN_SORTID, feed.getSortid());
        values.put(COLUMN_URL, feed.getUrl());
        values.put(COLUMN_FEEDURL, feed.getFeedUrl());
        values.put(COLUMN_CATEGORYS, feed.getCategorys());
        values.put(COLUMN_FAVICON, feed.getFavicon());
        values.put(COLUMN_CNTSERVER, feed.getCntServer());
        values.put(COLUMN_CNTCLIENT, feed.getCntClient());
        values.put(COLUMN_CNTUNREAD, feed.getCntUnread());
        return values;
    }

    public boolean delete(String id) {
        // True only when exactly one row was removed, so an unknown id gives false.
        return db.delete(TABLE, COLUMN_ID + "=? ", new String[] { id }) == 1;
    }

    public void deleteAll() {
        db.delete(TABLE, null, null);
    }

    /**
     * Returns whether any row had the feed's id; a feed not yet inserted is not added here.
     */
    public boolean update(Feed feed) {
        int count = db.update(TABLE, initContentValues(feed), COLUMN_ID + "=? ", new String[] { feed.getId() });
        return count > 0;
    }
    
    public void update(List<Feed> feeds) {
        // All updates run in one transaction, which commits only after the loop finishes. If an
        // update throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
        db.beginTransaction();
        try {
            for (Feed feed : feeds) {
                db.update(TABLE, initContentValues(feed), COLUMN_ID + "=? ", new String[] { feed.getId() });
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // sqlite方言关键字建议加`
    public Cursor get(String id) throws SQLException {
        Cursor cursor = null;
        // Matches on id, the primary key, so the cursor holds at most one row.
        cursor = db.query(TABLE, COLUMNS, COLUMN_ID + "=? ", new String[] { id }, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor getByFeedUrl(String feedUrl) throws SQLException {
        Cursor cursor = null;
        cursor = db.query(TABLE, COLUMNS, COLUMN_FEEDURL + "=? ", new String[] { feedUrl }, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor getAll() throws SQLException {
        Cursor cursor = null;
        cursor = db.query(TABLE, COLUMNS, null, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor getIdsByCategory(String category) throws SQLException {
        Cursor cursor = null;
        // The value is bound as a parameter, and the commas around it stop partial matches: with
        // categorys ",news,tech,", the category "tech" builds "%,tech,%" and matches, but "tec"
        // does not.
        cursor = db.query(TABLE, new String[] {COLUMN_ID}, COLUMN_CATEGORYS + " like ? ", new String[] { "%," + category + ",%" }, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Same match as getIdsByCategory, but returns full rows in COLUMNS order.
     */
    public Cursor getByCategory(String category) throws SQLException {
        Cursor cursor = null;
        cursor = db.query(TABLE, COLUMNS, COLUMN_CATEGORYS + " like ? ", new String[] { "%," + category + ",%" }, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public void markAllRead() {
        // Applies to every row at once. The server count drops by the unread count and unread is
        // reset, so cntserver 10 with cntunread 3 becomes 7 and 0.
        db.execSQL("update " + TABLE + " set " + COLUMN_CNTSERVER + " = " + COLUMN_CNTSERVER + "-" + COLUMN_CNTUNREAD
                + ", " + COLUMN_CNTUNREAD + " = 0");
    }

}
