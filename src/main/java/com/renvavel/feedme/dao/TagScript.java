/*
 * Stores Tag objects in the tag table through a SQLiteDatabase passed to the constructor, mapping
 * each getter to one column for insert and update. Lookups by id, by title and for all rows return
 * cursors already moved to the first row, which the caller must close. Deletes and updates report
 * success from the affected row count.
 */
package com.renvavel.feedme.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.renvavel.feedme.rss.bo.Tag;

/**
 * Tag数据操作类
 *
 */
public class TagScript {

	/** 表名 */
	public static final String TABLE = "`tag`";

	/** 主键 */
	public static final String COLUMN_ID = "`id`";
	/** 标题 */
	public static final String COLUMN_TITLE = "`title`";
	/** 排序ID */
	public static final String COLUMN_SORTID = "`sortid`";
	/** 统计:服务端 */
	public static final String COLUMN_CNTSERVER = "`cntserver`";
	/** 统计:客户端 */
	public static final String COLUMN_CNTCLIENT = "`cntclient`";
	/** 统计:未读 */
	public static final String COLUMN_CNTUNREAD = "`cntunread`";

	/**
	 * Projection order matches CREATE_SQL, so column positions in returned cursors follow it.
	 */
	private static String[] COLUMNS = { COLUMN_ID, COLUMN_TITLE, COLUMN_SORTID, COLUMN_CNTSERVER,
		COLUMN_CNTCLIENT, COLUMN_CNTUNREAD };

//	@formatter:off
	public static final String CREATE_SQL = "create table " + TABLE + "("
			+ COLUMN_ID + " TEXT primary key not null, "
			+ COLUMN_TITLE + " TEXT, "
			+ COLUMN_SORTID + " TEXT, "
			+ COLUMN_CNTSERVER + " INTEGER, "
			+ COLUMN_CNTCLIENT + " INTEGER, "
			+ COLUMN_CNTUNREAD + " INTEGER );";
//  @formatter:on

	private SQLiteDatabase db;

	public TagScript(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * 插入
	 *
	 * @param bo
	 * @return
	 */
	public long insert(Tag bo) {
		// Returns the new row id, or -1 when the insert fails, e.g. on a duplicate id.
		ContentValues initialValues = new ContentValues();
		initialValues.put(COLUMN_ID, bo.getId());
		initialValues.put(COLUMN_TITLE, bo.getTitle());
		initialValues.put(COLUMN_SORTID, bo.getSortid());
		initialValues.put(COLUMN_CNTSERVER, bo.getCntServer());
		initialValues.put(COLUMN_CNTCLIENT, bo.getCntClient());
		initialValues.put(COLUMN_CNTUNREAD, bo.getCntUnread());
		return db.insert(TABLE, null, initialValues);
	}

	/**
	 * 更新
	 *
	 * @param bo
	 * @return
	 */
	public boolean update(Tag bo) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_ID, bo.getId());
		values.put(COLUMN_TITLE, bo.getTitle());
		values.put(COLUMN_SORTID, bo.getSortid());
		values.put(COLUMN_CNTSERVER, bo.getCntServer());
		values.put(COLUMN_CNTCLIENT, bo.getCntClient());
		values.put(COLUMN_CNTUNREAD, bo.getCntUnread());
		// Rewrites every column, id included, for the row with that id. Returns true if at least
		// one row changed; false means no tag had the id.
		return db.update(TABLE, values, COLUMN_ID + "=? ", new String[] { bo.getId() }) > 0;
	}

	/**
	 * 删除全部
	 */
	public void deleteAll() {
		db.delete(TABLE, null, null);
	}

	/**
	 * 根据主键删除
	 *
	 * @param id
	 * @return
	 */
	public boolean delete(String id) {
		// True only when exactly one row was removed, which for the primary key means the id
		// existed.
		return db.delete(TABLE, COLUMN_ID + "=? ", new String[] { id }) == 1;
	}

	/**
	 * 根据主键查找
	 *
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public Cursor get(String id) throws SQLException {

		Cursor mCursor = db.query(TABLE,
				COLUMNS,
				COLUMN_ID + "=? ",
				new String[] { id },
				null,
				null,
				null,
				null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public Cursor getByTitle(String title) throws SQLException {
		// The limit of 1 returns only one row when several tags share this exact title. With no
		// match the cursor is empty.
		Cursor mCursor = db.query(TABLE,
				COLUMNS,
				COLUMN_TITLE + "=? ",
				new String[] { title },
				null,
				null,
				null, " 1 ");
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 查找全部
	 *
	 * @return
	 * @throws SQLException
	 */
	public Cursor getAll() throws SQLException {
		// Returns every tag in no specified order, since no ORDER BY is given.
		Cursor mCursor = db.query(TABLE, COLUMNS, null, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
