/*
 * Builds and runs the SQL for the `category` table on one database handle. Inserts and updates
 * share initContentValues, which writes every column including id. The query methods return
 * cursors already moved to their first row; the caller owns them and must close them. DBAdapter
 * also runs CREATE_SQL when it creates the schema or upgrades from below version 49.
 */
package com.renvavel.feedme.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.renvavel.feedme.rss.bo.Category;

import java.util.Collection;

/**
 * 分类
 */
public class CategoryScript {

	/**
	 * The backquotes travel into every generated statement, since these names also serve as
	 * ContentValues keys and query column names.
	 */
	public static final String TABLE = "`category`";

	public static final String COLUMN_ID = "`id`";
	public static final String COLUMN_TITLE = "`title`";
	public static final String COLUMN_SORTID = "`sortid`";
	public static final String COLUMN_CNTSERVER = "`cntserver`";
	public static final String COLUMN_CNTCLIENT = "`cntclient`";
	public static final String COLUMN_CNTUNREAD = "`cntunread`";

	/**
	 * The '' default for sortid applies only when an insert omits the column; initContentValues
	 * always sets it, so a null sortid is stored as NULL.
	 */
	public static final String CREATE_SQL
	= "create table " + TABLE + "("
			+ COLUMN_ID + " TEXT primary key not null, "
			+ COLUMN_TITLE + " TEXT, "
			+ COLUMN_SORTID + " TEXT DEFAULT '', "
			+ COLUMN_CNTSERVER + " INTEGER, "
			+ COLUMN_CNTCLIENT + " INTEGER, "
			+ COLUMN_CNTUNREAD + " INTEGER "
			+ ");";

	/**
	 * This order fixes the cursor column indexes that CategoryDAO.parse reads.
	 */
	private static String[] COLUMNS = { COLUMN_ID,
			COLUMN_TITLE,
			COLUMN_SORTID,
			COLUMN_CNTSERVER,
			COLUMN_CNTCLIENT,
			COLUMN_CNTUNREAD
	};

	private SQLiteDatabase db;

	public CategoryScript(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * 插入
	 * 
	 * @param category
	 * @return
	 */
	public long insert(Category category) {
		// Returns the new row id, or -1 on failure, including an id already present as primary
		// key.
		return db.insert(TABLE, null, initContentValues(category));
	}

	/**
	 * init content values
	 * 
	 * @param category
	 * @return
	 */
	private ContentValues initContentValues(Category category) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_ID, category.getId());
		values.put(COLUMN_TITLE, category.getTitle());
		values.put(COLUMN_SORTID, category.getSortid());
		values.put(COLUMN_CNTSERVER, category.getCntServer());
		values.put(COLUMN_CNTCLIENT, category.getCntClient());
		values.put(COLUMN_CNTUNREAD, category.getCntUnread());
		return values;
	}

	/**
	 * 更新
	 * 
	 * @param category
	 * @return
	 */
	public boolean update(Category category) {
		// True when a row has this id; a missing id changes nothing and gives false, with no
		// insert.
		return db.update(TABLE, initContentValues(category), COLUMN_ID + "=? ", new String[] { category.getId() }) > 0;
	}
	
	/**
	 * The updates run in one transaction so the batch is committed at once. If an update throws,
	 * endTransaction rolls the batch back.
	 */
	public void update(Collection<Category> categorys) {
		db.beginTransaction();
		try {
			for ( Category category: categorys){
				db.update(TABLE, initContentValues(category), COLUMN_ID + "=? ", new String[] { category.getId() });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 删除全部
	 */
	public void deleteAll() {
		// A null where clause removes every row.
		db.delete(TABLE, null, null);
	}

	/**
	 * 删除指定category
	 * 
	 * @param key
	 * @return
	 */
	public boolean delete(String key) {
		// Since id is the primary key the count is 0 or 1, so true means the row existed.
		return db.delete(TABLE, COLUMN_ID + "=? ", new String[] { key }) == 1;
	}

	/**
	 * 获得指定category
	 * 
	 * @param key
	 * @return
	 * @throws SQLException
	 */
	public Cursor get(String key) throws SQLException {
		Cursor mCursor = db.query(TABLE, COLUMNS,
				COLUMN_ID + "=? ", new String[] { key }, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 获得指定category
	 * 
	 * @param title
	 * @return
	 * @throws SQLException
	 */
	public Cursor getByTitle(String title) throws SQLException {
		// The last argument is the LIMIT, so titles, which are not unique, yield at most one row.
		Cursor mCursor = db.query(TABLE, COLUMNS,
				COLUMN_TITLE + "=? ", new String[] { title }, null, null, null, " 1 ");
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 获得全部
	 * 
	 * @return
	 * @throws SQLException
	 */
	public Cursor getAll() throws SQLException {
		// No ORDER BY, so row order is unspecified; CategoryDAO.getAll sorts when asked.
		Cursor mCursor = db.query(TABLE, COLUMNS,
				null, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
