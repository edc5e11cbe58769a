/*
 * Holds a database handle for subclass scripts and counts rows by putting SELECT COUNT(1) in front
 * of a caller's FROM clause.
 */
package com.renvavel.feedme.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 底层工具
 */
public class BaseScript {

	protected SQLiteDatabase db;

	public BaseScript(SQLiteDatabase db) {
		super();
		this.db = db;
	}

	/**
	 * 获取数量
	 * 
	 * @param sql
	 * @param params
	 * @return
	 */
	protected int getCount(String sql, String[] params) {
		Cursor cursor = null;
		int count = 0;
		try {
			// sql must start at FROM, e.g. "FROM `tag` WHERE `id`=?" with one param counts
			// matching rows; an empty result leaves count at 0.
			cursor = db.rawQuery("SELECT COUNT(1) " + sql, params);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				count = cursor.getInt(0);
			}
			cursor.close();

			return count;

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
