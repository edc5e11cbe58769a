/*
 * Maps Item objects to rows of the item table and back, running every read and write through the
 * SQLiteDatabase held by the BaseScript parent. Inserts and full updates copy each Item getter
 * into ContentValues, with dates stored as epoch milliseconds. Bulk updates rewrite one integer
 * column for rows selected by id, feed or category. Listing and counting methods build a WHERE
 * string that starts with " 1=1 " and then appends pieces: a feed or category clause from
 * appendOneFeedOrOneCategoryOrOneTag, OR-groups of flag, star or process values, and title
 * keywords from addFilter. Cursor-returning methods move to the first row and leave closing to the
 * caller, while the count methods close their own cursor.
 */
package com.renvavel.feedme.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.rss.bo.Item;

import java.util.List;

/**
 * Item数据操作类
 *
 */
public class ItemScript extends BaseScript {

	/** 表名 */
	public static final String TABLE = "`item`";

	/** 主键 */
	public static final String COLUMN_ID = "`id`";
	/** 所属FEED的ID */
	public static final String COLUMN_FID = "`fid`";
	/** 标记 */
	public static final String COLUMN_FLAG = "`flag`";
	/** 状态 */
	public static final String COLUMN_STATUS = "`status`";
	/** 处理进度 */
	public static final String COLUMN_PROCESS = "`process`";
	/** 星标 */
	public static final String COLUMN_STAR = "`star`";
	/** 标签同步状态，1为未同步 */
	public static final String COLUMN_TAG = "`tag`";
	/** 标题 */
	public static final String COLUMN_TITLE = "`title`";
	/** 文章链接 */
	public static final String COLUMN_LINK = "`link`";
	/** 作者 */
	public static final String COLUMN_AUTHOR = "`author`";
	/** 发布时间 */
	public static final String COLUMN_PUBLISHEDDATE = "`publisheddate`";
	/** 更新时间 */
	public static final String COLUMN_UPDATEDDATE = "`updateddate`";
	/** 文章内容 */
	public static final String COLUMN_DESCRIPTION = "`description`";

	/**
	 * 标签列表，格式",tag1,tag2,"，查询用like
	 */
	public static final String COLUMN_TAGS = "`label`";
	/** 文本内容的图片数 */
	public static final String COLUMN_IMGCNT = "`imgcnt`";

	/** 文本数 */
	public static final String COLUMN_TXTCNT = "`txtcnt`";

	/** 图片 */
	public static final String COLUMN_VISUAL = "`visual`";

	/** 原图 */
	public static final String COLUMN_VISUAL_ORI = "`visualori`";

	/** podcast url */
	public static final String COLUMN_PODCAST_URL = "`podcasturl`";
	/** podcast大小 */
	public static final String COLUMN_PODCAST_SIZE = "`podcastsize`";
	/** cache时path */
	public static final String COLUMN_PODCAST_PATH = "`podcastpath`";
	/** podcast长度 */
	public static final String COLUMN_PODCAST_DURATION = "`podcastduration`";

	/**
	 * DDL for the item table; its column order matches the COLUMNS array below, and the
	 * backtick-quoted names are accepted by SQLite as identifiers.
	 */
	public static final String CREATE_SQL =
//			@formatter:off
			"create table " + TABLE + "("
			+ COLUMN_ID + " TEXT primary key not null, "
			+ COLUMN_FID + " TEXT not null, "
			+ COLUMN_FLAG + " INTEGER not null, "
			+ COLUMN_STATUS + " INTEGER not null, "
			+ COLUMN_PROCESS + " INTEGER not null, "
			+ COLUMN_STAR + " INTEGER not null, "
			+ COLUMN_TAG + " INTEGER not null, "
			+ COLUMN_TITLE + " TEXT not null, "
			+ COLUMN_LINK + " TEXT not null, "
			+ COLUMN_AUTHOR + " TEXT, "
			+ COLUMN_PUBLISHEDDATE + " DATETIME not null, "
			+ COLUMN_UPDATEDDATE + " DATETIME, "
			+ COLUMN_DESCRIPTION + " TEXT, "
			+ COLUMN_TAGS + " TEXT, "
			+ COLUMN_TXTCNT + " INTEGER, "
			+ COLUMN_IMGCNT + " INTEGER, "
			+ COLUMN_VISUAL + " TEXT, "
			+ COLUMN_VISUAL_ORI + " TEXT, "
			+ COLUMN_PODCAST_URL + " TEXT, "
			+ COLUMN_PODCAST_SIZE + " INTEGER not null, "
			+ COLUMN_PODCAST_PATH + " TEXT, "
			+ COLUMN_PODCAST_DURATION + " INTEGER not null);";
//			@formatter:on

//			@formatter:off
	private static String[] COLUMNS_WITHOUT_DESCRIPTION = { COLUMN_ID, COLUMN_FID,
		COLUMN_FLAG, COLUMN_STATUS, COLUMN_PROCESS, COLUMN_STAR, COLUMN_TAG,
		COLUMN_TITLE, COLUMN_LINK, COLUMN_AUTHOR, COLUMN_PUBLISHEDDATE,
		COLUMN_UPDATEDDATE, COLUMN_TAGS, COLUMN_TXTCNT, COLUMN_IMGCNT,
		COLUMN_VISUAL, COLUMN_VISUAL_ORI, COLUMN_PODCAST_URL,
		COLUMN_PODCAST_SIZE, COLUMN_PODCAST_PATH, COLUMN_PODCAST_DURATION };

	/**
	 * Full projection including description. The list above is the same set minus description, so
	 * cursors built from it have no description column and getColumnIndex for it returns -1.
	 */
	private static String[] COLUMNS = { COLUMN_ID, COLUMN_FID,
		COLUMN_FLAG, COLUMN_STATUS, COLUMN_PROCESS, COLUMN_STAR, COLUMN_TAG,
		COLUMN_TITLE, COLUMN_LINK, COLUMN_AUTHOR, COLUMN_PUBLISHEDDATE,
		COLUMN_UPDATEDDATE, COLUMN_DESCRIPTION, COLUMN_TAGS, COLUMN_TXTCNT,
		COLUMN_IMGCNT, COLUMN_VISUAL, COLUMN_VISUAL_ORI, COLUMN_PODCAST_URL,
		COLUMN_PODCAST_SIZE, COLUMN_PODCAST_PATH, COLUMN_PODCAST_DURATION };
//			@formatter:on

	public ItemScript(SQLiteDatabase db) {
		// BaseScript keeps the handle as db, which every method in this class uses.
		super(db);
	}

	/**
	 * 插入
	 *
	 * @param item
	 * @return
	 */
	public long insertItem(Item item) {
		// Every column comes from the Item, so a duplicate id makes the insert fail because id is
		// the primary key. The return value is SQLiteDatabase.insert's new row id, or -1 on error.
		ContentValues initialValues = new ContentValues();
		initialValues.put(COLUMN_ID, item.getId());
		initialValues.put(COLUMN_FID, item.getFid());
		initialValues.put(COLUMN_FLAG, item.getFlag());
		initialValues.put(COLUMN_STATUS, item.getStatus());
		initialValues.put(COLUMN_PROCESS, item.getProcess());
		initialValues.put(COLUMN_STAR, item.getStar());
		initialValues.put(COLUMN_TAG, item.getTag());
		initialValues.put(COLUMN_TITLE, item.getTitle());
		initialValues.put(COLUMN_LINK, item.getLink());
		initialValues.put(COLUMN_AUTHOR, item.getAuthor());
		// Dates become epoch milliseconds via getTime, e.g. a Date 1000 ms past the epoch is
		// stored as 1000; a null Date is put as null.
		initialValues.put(
				COLUMN_PUBLISHEDDATE,
				item.getPublisheddate() == null ? null : item
						.getPublisheddate().getTime());
		initialValues.put(COLUMN_UPDATEDDATE,
				item.getUpdateddate() == null ? null : item.getUpdateddate()
						.getTime());
		initialValues.put(COLUMN_DESCRIPTION, item.getDescription());
		initialValues.put(COLUMN_TAGS, item.getTags());
		initialValues.put(COLUMN_TXTCNT, item.getTxtcnt());
		initialValues.put(COLUMN_IMGCNT, item.getImgcnt());
		initialValues.put(COLUMN_VISUAL, item.getVisual());
		initialValues.put(COLUMN_VISUAL_ORI, item.getVisualOri());
		initialValues.put(COLUMN_PODCAST_URL, item.getPodcastUrl());
		initialValues.put(COLUMN_PODCAST_SIZE, item.getPodcastSize());
		initialValues.put(COLUMN_PODCAST_PATH, item.getPodcastPath());
		initialValues.put(COLUMN_PODCAST_DURATION, item.getPodcastDuration());
		return db.insert(TABLE, null, initialValues);
	}

	/**
	 * 重置阅读中的标记
	 */
	public void updateReadingItems() {
		// Four independent remaps run with no transaction opened here: flag 1 becomes 0, flag 5
		// becomes 4, star 5 becomes 0 and star 6 becomes 3. Any other value is left as it is.
		db.execSQL("update " + TABLE
				+ " set " + COLUMN_FLAG + " = 0 where " + COLUMN_FLAG
				+ " = 1");
		db.execSQL("update " + TABLE
				+ " set " + COLUMN_FLAG + " = 4 where " + COLUMN_FLAG
				+ " = 5");
		db.execSQL("update " + TABLE
				+ " set " + COLUMN_STAR + " = 0 where " + COLUMN_STAR
				+ " = 5");
		db.execSQL("update " + TABLE
				+ " set " + COLUMN_STAR + " = 3 where " + COLUMN_STAR
				+ " = 6");
	}

	public void resetProcess() {
		// The order matters: every row is first set to process 2, then rows with flag 2 or 3 or
		// star 1 or 2 are set back to 0. Swapping the two statements would leave all rows at 2.
		db.execSQL("update " + TABLE
				+ " set " + COLUMN_PROCESS + " = 2");
		db.execSQL("update " + TABLE
				+ " set " + COLUMN_PROCESS + " = 0"
				+ " where " + COLUMN_FLAG + " = 2 or " + COLUMN_FLAG + " = 3 or "
				+ COLUMN_STAR + " = 1 or " + COLUMN_STAR + " = 2");
	}

	/**
	 * 更新
	 *
	 * @param item
	 * @return
	 */
	public int update(Item item) {
		// Writes all columns, id included, to the row matched on id. Returns the affected row
		// count, which is 0 when no row has that id.
		ContentValues values = new ContentValues();
		values.put(COLUMN_ID, item.getId());
		values.put(COLUMN_FID, item.getFid());
		values.put(COLUMN_FLAG, item.getFlag());
		values.put(COLUMN_STATUS, item.getStatus());
		values.put(COLUMN_PROCESS, item.getProcess());
		values.put(COLUMN_STAR, item.getStar());
		values.put(COLUMN_TAG, item.getTag());
		values.put(COLUMN_TITLE, item.getTitle());
		values.put(COLUMN_LINK, item.getLink());
		values.put(COLUMN_AUTHOR, item.getAuthor());
		values.put(COLUMN_PUBLISHEDDATE,
				item.getPublisheddate() == null ? null : item
						.getPublisheddate().getTime());
		values.put(COLUMN_UPDATEDDATE,
				item.getUpdateddate() == null ? null : item.getUpdateddate()
						.getTime());
		values.put(COLUMN_DESCRIPTION, item.getDescription());
		values.put(COLUMN_TAGS, item.getTags());
		values.put(COLUMN_TXTCNT, item.getTxtcnt());
		values.put(COLUMN_IMGCNT, item.getImgcnt());
		values.put(COLUMN_VISUAL, item.getVisual());
		values.put(COLUMN_VISUAL_ORI, item.getVisualOri());
		values.put(COLUMN_PODCAST_URL, item.getPodcastUrl());
		values.put(COLUMN_PODCAST_SIZE, item.getPodcastSize());
		values.put(COLUMN_PODCAST_PATH, item.getPodcastPath());
		values.put(COLUMN_PODCAST_DURATION, item.getPodcastDuration());
		return db.update(TABLE, values, COLUMN_ID + "=? ",
				new String[] { item.getId() });
	}

	/**
	 * Sets columnName to value on rows where column equals initParam. When initParam is null,
	 * whereClause and whereArgs stay null and every row in the table is changed. Returns the
	 * number of rows changed.
	 */
	public int update(String column, Integer initParam, String columnName,
			int value) {
		String whereClause = null;
		String[] whereArgs = null;

		if (initParam != null) {
			whereClause = column + "=? ";
			whereArgs = new String[] { String.valueOf(initParam) };
		}
		ContentValues values = new ContentValues();
		values.put(columnName, value);
		return db.update(TABLE, values, whereClause, whereArgs);
	}

	public void orderUpdateddate(List<String> ids) {
		// All the per-id updates commit together. If a row update throws before
		// setTransactionSuccessful, endTransaction rolls them back.
		db.beginTransaction();
		// The first id gets the current time and each next id one millisecond less. For ids [a, b,
		// c] at time T the stamps are T, T-1 and T-2, so sorting updateddate descending, as
		// getOrderByUpdatedDateQuery does for any order but oldest, gives a, b, c again.
		long i = System.currentTimeMillis();
		try {
			for (String id : ids) {
				ContentValues values = new ContentValues();
				values.put(COLUMN_UPDATEDDATE, i);
				db.update(TABLE, values, COLUMN_ID + "=? ", new String[] { id });
				i--;
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Updates rows whose id is among ids and whose column equals initParam. The ids are bound as
	 * arguments, while value and initParam are written into the SQL text. A null or empty ids
	 * array returns without touching the table.
	 */
	public void update(String[] ids, String column, Integer initParam,
			String columnName, int value) {
		if (ids == null || ids.length == 0) {
			return;
		}
		String question = null;
		// Builds one placeholder per id, e.g. three ids give "?,?,?".
		for (int i = 0; i < ids.length; i++) {
			if (question == null) {
				question = "?";
			} else {
				question = question + ",?";
			}
		}
		db.execSQL("UPDATE " + TABLE + " SET " + columnName + " = " + value
				+ " where " + COLUMN_ID + " in (" + question + ") and "
				+ column + " = " + initParam, ids);
	}

	/**
	 * Same update as the id-list variant but scoped to one feed id, which is bound as the only
	 * argument.
	 */
	public void updateForFeed(String fid, String column, Integer initParam,
			String columnName, int value) {
		db.execSQL("UPDATE " + TABLE + " SET " + columnName + " = " + value
				+ " where " + COLUMN_FID + "= " + " ? " + " and "
				+ column + " = " + initParam, new Object[] { fid });
	}

	/**
	 * Works like the id-list update except the IN list matches fid. All items of the given feeds
	 * whose column equals initParam are changed.
	 */
	public void updateForCategory(String[] feeds, String column,
			Integer initParam, String columnName, int value) {
		if (feeds == null || feeds.length == 0) {
			return;
		}
		String question = null;
		for (int i = 0; i < feeds.length; i++) {
			if (question == null) {
				question = "?";
			} else {
				question = question + ",?";
			}
		}
		db.execSQL("UPDATE " + TABLE + " SET " + columnName + " = " + value
				+ " where " + COLUMN_FID + " in (" + question + ") and "
				+ column + " = " + initParam, feeds);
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
		// True only when exactly one row was deleted. Because id is the primary key, the count can
		// only be 0 or 1.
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

		// The returned cursor sits on the matching row, or has no rows when the id is absent; the
		// caller must close it.
		Cursor mCursor = db.query(TABLE, COLUMNS, COLUMN_ID + "=? ",
				new String[] { id }, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public Cursor getUnsyncTagItems() throws SQLException {

		// Selects items whose tag column is 1, without description, positioned at the first row.
		Cursor mCursor = db.query(TABLE, COLUMNS_WITHOUT_DESCRIPTION, COLUMN_TAG + "=1", null,
				null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 按处理进度查询Item
	 *
	 * @param cnt
	 *            最多条数，-1代表不限
	 * @param processes
	 *            处理进度
	 * @return
	 */
	public Cursor getItemsByProcess(int cnt, Integer... processes)
			throws SQLException {
		// Process values join an OR chain seeded with 1=0, e.g. (1, 2) gives " 1=1  and ( 1=0 or
		// `process`=1 or `process`=2 ) ". With no values there is no process filter.
		String selection = null;
		Cursor mCursor = null;
		if (processes == null || processes.length == 0) {
			selection = " 1=1 ";
		} else {
			selection = " 1=1 ";
			selection += " and ( 1=0";
			for (int i = 0; i < processes.length; i++) {
				selection += " or " + COLUMN_PROCESS + "=" + processes[i];
			}
			selection += " ) ";
		}
		// A cnt of -1 passes a null limit, so every match comes back; otherwise cnt becomes the
		// LIMIT. Both branches return the newest published first.
		if (cnt == -1) {
			mCursor = db.query(
					TABLE,
					COLUMNS,
					selection,
					null,
					null,
					null,
					" " + COLUMN_PUBLISHEDDATE + " desc ", null);
		} else {
			mCursor = db.query(
					TABLE,
					COLUMNS,
					selection,
					null,
					null,
					null,
					" " + COLUMN_PUBLISHEDDATE + " desc ", String.valueOf(cnt));
		}
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * podcast下载使用。
	 *
	 * @return
	 */
	public Cursor getItemsForPodcastDownload() throws SQLException {
		Cursor mCursor = null;
		// Picks rows that have a podcast URL and flag 2 or 3 or star 1 or 2, the same predicate
		// resetProcess uses for process 0. Results come oldest published first and without
		// description.
		mCursor = db.query(
				TABLE,
				COLUMNS_WITHOUT_DESCRIPTION,
				COLUMN_PODCAST_URL
						+ " is not null and ("
						+ COLUMN_FLAG + " = 2 or " + COLUMN_FLAG + " = 3 or "
						+ COLUMN_STAR + " = 1 or " + COLUMN_STAR + " = 2)", null,
				null, null, " " + COLUMN_PUBLISHEDDATE + " asc ", null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 按处理进度统计Item数
	 *
	 * @param processes
	 *            处理进度
	 * @return
	 */
	public int getItemsCntByProcess(Integer... processes) throws SQLException {
		// Counts rather than reads: only id is projected and the cursor size is returned, using
		// the same process selection as getItemsByProcess. The finally block closes the cursor on
		// every path.
		String selection = null;
		Cursor mCursor = null;
		try {
			String[] columns = { COLUMN_ID };
			if (processes == null || processes.length == 0) {
				selection = " 1=1 ";
			} else {
				selection = " 1=1 ";
				selection += " and ( 1=0";
				for (int i = 0; i < processes.length; i++) {
					selection += " or " + COLUMN_PROCESS + "=" + processes[i];
				}
				selection += " ) ";
			}
			mCursor = db.query(TABLE, columns, selection, null, null, null,
					null, null);

			if (mCursor != null) {
				return mCursor.getCount();
			}
			return 0;
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
	}

	/**
	 * 分页查询Item。
	 *
	 * @param cid
	 *            分类ID
	 * @param fid
	 *            Feed ID
	 * @param query
	 *            查询内容
	 * @param orderBy
	 *            排序
	 * @param pageSize
	 *            每页个数
	 * @param page
	 *            当前页
	 * @param flags
	 *            状态
	 * @return
	 */
	public Cursor getItems(String cid, String fid, String query,
			String orderBy, int pageSize, int page, Integer... flags)
			throws SQLException {
		// Selection pieces append in a fixed order: the feed or category clause, then the OR-group
		// of flag values, then the title keywords. Only the feed or category part uses
		// placeholders, so selectionArgs comes solely from PartQuery.
		String selection = " 1=1 ";
		PartQuery pq = appendOneFeedOrOneCategoryOrOneTag(fid, cid, null);
		selection += pq.query;
		String[] selectionArgs = pq.args;
		if (flags != null && flags.length != 0) {
			selection += " and ( 1=0";
			for (int i = 0; i < flags.length; i++) {
				selection += " or " + COLUMN_FLAG + "=" + flags[i];
			}
			selection += " ) ";
		}
		selection += addFilter(query);
		String limit = null;
		if (pageSize > 0) {
			// SQLite reads "offset , count", so page 3 with pageSize 20 gives "40 , 20", which is
			// rows 41 to 60. Pages are 1-based, and a pageSize of 0 or less returns all matches.
			limit = (page - 1) * pageSize + " , " + pageSize;
		}
		Cursor mCursor = db.query(TABLE, COLUMNS, selection, selectionArgs,
				null, null, getOrderbyPublishedDateQuery(orderBy), limit);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 统计Item数。
	 *
	 */
	public int getItemCnt(String cid, String fid, String query, String orderBy,
			Integer... flags) throws SQLException {
		// Builds the same selection as getItems without paging and returns the cursor's row count,
		// closing the cursor in finally. The ordering has no effect on the count.
		Cursor mCursor = null;
		try {

			String selection = " 1=1 ";
			PartQuery pq = appendOneFeedOrOneCategoryOrOneTag(fid, cid, null);
			selection += pq.query;
			String[] selectionArgs = pq.args;
			if (flags != null && flags.length != 0) {
				selection += " and ( 1=0";
				for (int i = 0; i < flags.length; i++) {
					selection += " or " + COLUMN_FLAG + "=" + flags[i];
				}
				selection += " ) ";
			}
			selection += addFilter(query);
			mCursor = db.query(TABLE, COLUMNS, selection, selectionArgs, null,
					null, getOrderbyPublishedDateQuery(orderBy), null);

			if (mCursor != null) {
				return mCursor.getCount();
			}
			return 0;
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
	}

	public Cursor getItemsForDelete(int num) throws SQLException {
		// Chooses up to num items with flag 4 and star 0, oldest published first, without
		// description.
		Cursor mCursor = db.query(TABLE, COLUMNS_WITHOUT_DESCRIPTION, COLUMN_FLAG + " = 4 and "
				+ COLUMN_STAR + " = 0", null, null, null,
				COLUMN_PUBLISHEDDATE, "" + num);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * getItemCount
	 */
	public int getItemCnt() {
		// Delegates to the inherited getCount with a FROM clause that covers the whole table and
		// no arguments.
		return getCount("FROM " + TABLE, null);
	}

	/**
	 * 获取排序语句
	 *
	 * @param order
	 * @return
	 */
	private String getOrderbyPublishedDateQuery(String order) {
		// A null order returns null, so the query is unsorted. "oldest" sorts ascending and any
		// other value sorts descending, with id breaking ties between equal dates.
		if (order == null) {
			return null;
		}
		if (order.equals("oldest")) {
			return COLUMN_PUBLISHEDDATE + " asc, " + COLUMN_ID + " asc  ";
		}
		return COLUMN_PUBLISHEDDATE + " desc, " + COLUMN_ID + " desc  ";
	}

	/**
	 * 获取排序语句
	 *
	 * @param order
	 * @return
	 */
	private String getOrderByUpdatedDateQuery(String order) {
		// Same rules as the published-date version, but on updateddate, the column
		// orderUpdateddate stamps.
		if (order == null) {
			return null;
		}
		if (order.equals("oldest")) {
			return COLUMN_UPDATEDDATE + " asc, " + COLUMN_ID + " asc  ";
		}
		return COLUMN_UPDATEDDATE + " desc, " + COLUMN_ID + " desc  ";
	}

	/**
	 * 分页查询Item ID。
	 *
	 * @param cid
	 *            分类ID
	 * @param fid
	 *            Feed ID
	 * @param query
	 *            查询内容
	 * @param order
	 *            排序
	 * @param pageSize
	 *            每页个数
	 * @param page
	 *            当前页
	 * @param flags
	 *            状态
	 * @return
	 */
	public Cursor getItemIds(String cid, String fid, String query, String order,
			int pageSize, int page, Integer... flags) throws SQLException {
		// Same selection and paging as getItems but projects only id, for callers that need just
		// the ordered ids.
		String selection = " 1=1 ";
		PartQuery pq = appendOneFeedOrOneCategoryOrOneTag(fid, cid, null);
		selection += pq.query;
		String[] selectionArgs = pq.args;
		if (flags != null && flags.length != 0) {
			selection += " and ( 1=0";
			for (int i = 0; i < flags.length; i++) {
				selection += " or " + COLUMN_FLAG + "=" + flags[i];
			}
			selection += " ) ";
		}
		selection += addFilter(query);
		String limit = null;
		if (pageSize > 0) {
			limit = (page - 1) * pageSize + " , " + pageSize;
		}
		String[] columns = { COLUMN_ID };
		Cursor mCursor = db.query(TABLE, columns, selection, selectionArgs,
				null, null, getOrderbyPublishedDateQuery(order), limit);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	private PartQuery appendOneFeedOrOneCategoryOrOneTag(String fid,
			String cid, String tag) {
		// Only the first of fid, cid and tag that Helper.isBlank rejects is applied. If all three
		// are blank, query stays empty and args stays null, and the query methods pass that on as
		// no arguments.
		PartQuery pq = new PartQuery();
		pq.query = "";
		pq.args = null;
		// 按feed、分类或标签过滤，只取第一个非空的条件
		if (!Helper.isBlank(fid)) {
			pq.query = " and " + COLUMN_FID + " = ? ";
			pq.args = new String[] { fid };
		} else if (!Helper.isBlank(cid)) {
			// Category membership is a LIKE on the feed table's categorys text with commas around
			// cid, so cid 7 matches ",7," but not ",17,".
			pq.query = " and " + COLUMN_FID
					+ " in (select id from feed where feed.categorys like ? ) ";
			pq.args = new String[] { "%," + cid + ",%" };
		} else if (!Helper.isBlank(tag)) {
			// Tags use the same comma-wrapped pattern against the label column.
			pq.query = " and " + COLUMN_TAGS + " like ? ";
			pq.args = new String[] { "%," + tag + ",%" };
		}
		return pq;
	}

	/**
	 * 各栏目条目数
	 */
	public Cursor getItemCnt(boolean filterFlag) {

		Cursor mCursor = null;
		if (filterFlag) {
			// Returns one row per feed id with two columns, fid and its item count. With
			// filterFlag, only flag 2 or 3 items are counted, and feeds with none of them do not
			// appear.
			mCursor = db.rawQuery("SELECT " + COLUMN_FID + ", COUNT("
					+ COLUMN_FID + ") FROM " + TABLE + " WHERE ("
					+ COLUMN_FLAG + " = 2 or "
					+ COLUMN_FLAG + " = 3)"
					+ " GROUP BY " + COLUMN_FID, null);
		} else {
			mCursor = db.rawQuery("SELECT " + COLUMN_FID + ", COUNT("
					+ COLUMN_FID + ") FROM " + TABLE + " GROUP BY "
					+ COLUMN_FID, null);
		}
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 分页查询星标条目
	 *
	 * @param query
	 *            查询内容
	 * @param orderBy
	 *            排序
	 * @param pageSize
	 *            每页个数
	 * @param page
	 *            当前页
	 * @param stars
	 *            星标状态
	 * @return
	 * @throws SQLException
	 */
	public Cursor getStarredItems(String query, String orderBy, int pageSize,
			int page, Integer... stars) throws SQLException {
		String selection = null;
		// Only a null stars skips the star filter. An empty array still appends " and ( 1=0 ) ",
		// which matches no rows.
		if (stars == null) {
			selection = " 1=1 ";
		} else {
			selection = " 1=1 ";
			selection += " and ( 1=0";
			for (int i = 0; i < stars.length; i++) {
				selection += " or " + COLUMN_STAR + "=" + stars[i];
			}
			selection += " ) ";
		}
		selection += addFilter(query);
		String limit = null;
		if (pageSize > 0) {
			limit = (page - 1) * pageSize + " , " + pageSize;
		}
		// Starred lists sort by updateddate rather than published date and use the same offset
		// paging as getItems.
		Cursor mCursor = db.query(TABLE, COLUMNS, selection, null, null, null,
				getOrderByUpdatedDateQuery(orderBy), limit);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	private String addFilter(String query) {
		// Splits the query on single spaces and requires every non-blank word to appear in the
		// title. For example, "foo bar" adds " and ( 1=1  and `title` like '%foo%'  and `title`
		// like '%bar%' ) ". Single quotes are doubled, so O'Neil becomes O''Neil inside the
		// literal. A blank query adds nothing.
		if (!Helper.isBlank(query)) {
			String[] keys = query.split(" ");
			StringBuilder subQueryBuilder = new StringBuilder();
			subQueryBuilder.append(" and ( 1=1 ");
			for (int i = 0; i < keys.length; i++) {
				if (!Helper.isBlank(keys[i])) {
					subQueryBuilder.append(" and " + COLUMN_TITLE + " like '%" + keys[i].replace("'", "''") + "%' ");
				}
			}
			subQueryBuilder.append(" ) ");
			return subQueryBuilder.toString();
		}
		return "";
	}

	/**
	 * 查询星标条目ID，不分页
	 *
	 * @param query
	 *            查询内容
	 * @param orderBy
	 *            排序
	 * @param stars
	 *            星标状态
	 * @return
	 * @throws SQLException
	 */
	public Cursor getStarredItemIds(String query, String orderBy,
			Integer... stars) throws SQLException {
		// Same star and keyword selection as getStarredItems but returns only ids, unpaged, in
		// updateddate order.
		String selection = null;
		if (stars == null) {
			selection = " 1=1 ";
		} else {
			selection = " 1=1 ";
			selection += " and ( 1=0";
			for (int i = 0; i < stars.length; i++) {
				selection += " or " + COLUMN_STAR + "=" + stars[i];
			}
			selection += " ) ";
		}
		selection += addFilter(query);
		String[] columns = { COLUMN_ID };
		Cursor mCursor = db.query(TABLE,
				columns,
				selection,
				null,
				null,
				null,
				getOrderByUpdatedDateQuery(orderBy),
				null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	/**
	 * 统计星标条目数
	 *
	 * @return
	 */
	public int getStarredItemCnt() {
		Cursor mCursor = null;
		try {
			String[] columns = { COLUMN_ID };
			// Counts items with star 1 or 2 by cursor size and closes the cursor in finally.
			mCursor = db.query(
					TABLE,
					columns,
					COLUMN_STAR + " = 1 or " + COLUMN_STAR
							+ " = 2", null, null, null, null,
					null);
			if (mCursor != null) {
				return mCursor.getCount();
			}
			return 0;
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
	}

	/**
	 * 标记为已读
	 */
	public void markAsRead(String cid, String fid, String query, int dcnt,
			String order) {
		// Sets flag 1 on up to dcnt items that now have flag 2 and match the feed or category
		// clause and the title keywords. The subquery picks them in published-date order, e.g.
		// dcnt 10 with order "oldest" flips the ten oldest.
		PartQuery pq = appendOneFeedOrOneCategoryOrOneTag(fid, cid, null);
		String sql = " update " + TABLE
				+ " set " + COLUMN_FLAG + "=1"
				+ " where " + COLUMN_ID + " in ( select " + COLUMN_ID
				+ " from " + TABLE + " where  1=1 " + pq.query;
		String[] selectionArgs = pq.args;
		sql += " and " + COLUMN_FLAG + "=2";
		sql += addFilter(query);
		sql += " order by " + this.getOrderbyPublishedDateQuery(order)
				+ " limit " + dcnt + ")";
		// The two-argument execSQL is used only when the feed or category clause bound an
		// argument.
		if (selectionArgs == null) {
			db.execSQL(sql);
		} else {
			db.execSQL(sql, selectionArgs);
		}
	}

	/**
	 * 获取列表
	 *
	 * @param cid
	 * @param fid
	 * @param query
	 * @param dcnt
	 * @param order
	 * @param unreadOnly
	 * @return
	 */
	public Cursor getItemList(String cid, String fid, String query, int dcnt,
			String order, boolean unreadOnly) {
		PartQuery pq = appendOneFeedOrOneCategoryOrOneTag(fid, cid, null);
		String selection = " 1=1 ";
		selection += pq.query;
		String[] selectionArgs = pq.args;
		// Unread-only keeps flags 1, 2, 3 and 5.
		if (unreadOnly) {
			selection += " and ("
					+ COLUMN_FLAG + "=2 or "
					+ COLUMN_FLAG + "=3 or "
					+ COLUMN_FLAG + "=1 or "
					+ COLUMN_FLAG + "=5 )";
		}
		selection += addFilter(query);
		Cursor mCursor = null;
		// A dcnt of -1 runs the query with no ORDER BY and no limit, so order is ignored.
		// Otherwise results are sorted by published date and capped at dcnt.
		if (dcnt == -1) {
			mCursor = db.query(TABLE, COLUMNS_WITHOUT_DESCRIPTION, selection,
					selectionArgs, null, null, null);
		} else {
			mCursor = db.query(TABLE, COLUMNS_WITHOUT_DESCRIPTION, selection,
					selectionArgs, null, null,
					getOrderbyPublishedDateQuery(order), String.valueOf(dcnt));
		}
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
