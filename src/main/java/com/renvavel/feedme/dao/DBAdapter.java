/*
 * Keeps one process-wide adapter bound to the database that ServiceLocator currently provides,
 * with one script object per table built on that handle. getInstance compares the cached handle
 * with ServiceLocator's current one; when they differ it builds a new adapter and calls init, so
 * the scripts follow the current database. The nested DatabaseHelper describes the schema:
 * onCreate drops and recreates the four tables, and onUpgrade walks a chain of version-gated
 * migration steps, then calls onCreate with the upgraded flag set so the migrated tables are kept.
 */
package com.renvavel.feedme.dao;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvavel.utils.LogUtils;

import unnamed.ServiceLocator;

public class DBAdapter {

	/******************************************
	 * database info
	 ******************************************/
	public static final String DATABASE_NAME = "FeedMeDB";
	/**
	 * Passed to SQLiteOpenHelper by DatabaseHelper; a stored version lower than this makes it call
	 * onUpgrade.
	 */
	private static final int DATABASE_VERSION = 227;

	/**
	 * Read by onCreate and set only by onUpgrade; being static, it stays true for the rest of the
	 * process once any upgrade has run, so later onCreate calls in that process also skip table
	 * creation.
	 */
	private static boolean upgraded = false; // reset false to init sql

	/******************************************
	 * fields
	 ******************************************/
	private static DBAdapter instance = null;

	/**
	 * Written only through setDBHelper; the constructor takes its database from ServiceLocator
	 * instead.
	 */
	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	private FeedScript feedScript;
	private ItemScript itemScript;
	private TagScript tagScript;
	private CategoryScript categoryScript;

	public DatabaseHelper getDBHelper() {
		return DBHelper;
	}

	public void setDBHelper(DatabaseHelper dBHelper) {
		DBHelper = dBHelper;
	}

	public SQLiteDatabase getDb() {
		return db;
	}

	public void setDb(SQLiteDatabase db) {
		this.db = db;
	}

	public DBAdapter(Context ctx) {
		// The database is the one ServiceLocator opens: its helper, its file ("FeedMeDB-" followed
		// by the account type) and its version.
		this.db = ServiceLocator.Companion.getOrCreate(ctx).getDatabase();
	}

	/**
	 * Must run after db is set: each script keeps the handle it is given here, even if
	 * ServiceLocator later opens another database.
	 */
	private void init() {

		feedScript = new FeedScript(db);
		itemScript = new ItemScript(db);
		tagScript = new TagScript(db);
		categoryScript = new CategoryScript(db);
	}

	/**
	 * This is not synchronized. After ServiceLocator.close (an account switch) the scripts are
	 * rebuilt on the database it opens next.
	 */
	public static DBAdapter getInstance(Context ctx) throws SQLException {
		// The check compares references and calls getOrCreate on every lookup; while it returns
		// the same database object, the cached adapter and its scripts are reused.
		if (instance == null || instance.db != ServiceLocator.Companion.getOrCreate(ctx).getDatabase()) {
			instance = new DBAdapter(ctx);
			instance.init();
		}
		return instance;
	}

	public FeedScript getFeedScript() {
		return feedScript;
	}

	public ItemScript getItemScript() {
		return itemScript;
	}

	public TagScript getTagScript() {
		return tagScript;
	}

	public CategoryScript getCategoryScript() {
		return categoryScript;
	}

	/******************************************
	 * inner class
	 ******************************************/
	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context, String dbName) {
			// The file name comes from the caller; only the version is fixed here.
			super(context, dbName, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			LogUtils.debug("onCreate:" + upgraded);
			// The tables are dropped before they are created, so this also empties any that
			// already exist; the four create statements give the full schema for a new install.
			if (!upgraded) {
				db.execSQL("DROP TABLE IF EXISTS `feed`");
				db.execSQL("DROP TABLE IF EXISTS `item`");
				db.execSQL("DROP TABLE IF EXISTS `tag`");
				db.execSQL("DROP TABLE IF EXISTS " + CategoryScript.TABLE);
				db.execSQL("create table `feed`(`id` TEXT primary key not null, `title` TEXT not null, `sortid` TEXT DEFAULT '', `url` TEXT not null, `feedurl` TEXT not null, `categorys` TEXT, `favicon` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );");
				db.execSQL("create table `item`(`id` TEXT primary key not null, `fid` TEXT not null, `flag` INTEGER not null, `status` INTEGER not null, `process` INTEGER not null, `star` INTEGER not null, `tag` INTEGER not null, `title` TEXT not null, `link` TEXT not null, `author` TEXT, `publisheddate` DATETIME not null, `updateddate` DATETIME, `description` TEXT, `label` TEXT, `txtcnt` INTEGER, `imgcnt` INTEGER, `visual` TEXT, `visualori` TEXT, `podcasturl` TEXT, `podcastsize` INTEGER not null, `podcastpath` TEXT, `podcastduration` INTEGER not null);");
				db.execSQL("create table `tag`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );");
				db.execSQL(CategoryScript.CREATE_SQL);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			LogUtils.debug("onUpgrade DB:");
			// Each step runs only when oldVersion is below its threshold and then raises
			// oldVersion, so the steps chain in order. E.g. a database at 50 passes the earlier
			// steps, is bumped to 54, gets `updateddate` at the <55 step, and continues to 182.
			// Steps with no SQL only advance the number.
			if (oldVersion < 8) {
				// Below 8, feed and item are dropped and rebuilt, losing their rows.
				db.execSQL("DROP TABLE IF EXISTS `feed`");
				db.execSQL("DROP TABLE IF EXISTS `item`");
				db.execSQL("create table `feed`(`id` TEXT primary key not null, `title` TEXT not null, `sortid` TEXT DEFAULT '', `url` TEXT not null, `feedurl` TEXT not null, `categorys` TEXT, `favicon` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );");
				db.execSQL("create table `item`(`id` TEXT primary key not null, `fid` TEXT not null, `flag` INTEGER not null, `status` INTEGER not null, `process` INTEGER not null, `star` INTEGER not null, `tag` INTEGER not null, `title` TEXT not null, `link` TEXT not null, `author` TEXT, `publisheddate` DATETIME not null, `updateddate` DATETIME, `description` TEXT, `label` TEXT, `txtcnt` INTEGER, `imgcnt` INTEGER, `visual` TEXT, `visualori` TEXT, `podcasturl` TEXT, `podcastsize` INTEGER not null, `podcastpath` TEXT, `podcastduration` INTEGER not null);");
				oldVersion = 8;
			}

			if (oldVersion < 13) {
				oldVersion = 13;
			}

			if (oldVersion < 14) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `txtcnt` INTEGER DEFAULT 0 ");
				db.execSQL("ALTER TABLE `item` ADD COLUMN `imgcnt` INTEGER DEFAULT 0 ");
				oldVersion = 14;
			}
			if (oldVersion < 17) {
				db.execSQL("create table `tag`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );");
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `tags` TEXT ");
				oldVersion = 17;
			}

			if (oldVersion < 18) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `tag` INTEGER DEFAULT 0");

				// SUBSTR from position 28 keeps everything after the first 27 characters; e.g. a
				// 40-character id keeps its last 13, because a length past the end stops at the
				// end. Item `fid` values get the same cut, so they still match feed ids.
				db.execSQL("UPDATE `feed` SET `id` = SUBSTR(`id`,28,LENGTH(`id`)-1)");
				db.execSQL("UPDATE `item` SET `fid` = SUBSTR(`fid`,28,LENGTH(`fid`)-1)");
				db.execSQL("DELETE FROM `item` WHERE `star` = 1 OR `star` = 2");

				oldVersion = 18;
			}
			if (oldVersion < 31) {
				oldVersion = 31;
			}
			if (oldVersion < 32) {
				db.execSQL("ALTER TABLE `tag` ADD COLUMN `cntserver` INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE `tag` ADD COLUMN `cntclient` INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE `tag` ADD COLUMN `cntunread` INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `cntserver` INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `cntclient` INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `cntunread` INTEGER DEFAULT 0");

				// After this step no item rows remain, while feed and tag keep theirs.
				db.delete("`item`", null, null);
				oldVersion = 32;
			}
			if (oldVersion < 48) {
				oldVersion = 48;
			}
			if (oldVersion < 49) {
				db.execSQL(CategoryScript.CREATE_SQL);
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `categorys` TEXT DEFAULT NULL ");
				oldVersion = 49;
			}
			if (oldVersion < 54) {
				oldVersion = 54;
			}
			if (oldVersion < 55) {

				db.execSQL("ALTER TABLE `item` ADD COLUMN `updateddate` DATETIME ");
				// Backfills the new column so each existing item has an updated date equal to its
				// published date.
				db.execSQL("UPDATE `item` SET `updateddate` = `publisheddate` ");
				oldVersion = 55;
			}
			if (oldVersion < 79) {
				oldVersion = 79;
			}
			if (oldVersion < 80) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `process` INTEGER DEFAULT 2 ");
				oldVersion = 80;
			}
			if (oldVersion < 81) {
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `favicon` TEXT DEFAULT NULL ");
				oldVersion = 81;
			}
			if (oldVersion < 103) {
				oldVersion = 103;
			}
			if (oldVersion < 104) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `visual` TEXT ");
				oldVersion = 104;
			}
			if (oldVersion < 144) {
				oldVersion = 144;
			}
			if (oldVersion < 145) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `podcasturl` TEXT ");
				db.execSQL("ALTER TABLE `item` ADD COLUMN `podcastsize` INTEGER DEFAULT 0 ");
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `feedurl` TEXT ");
				oldVersion = 145;
			}
			if (oldVersion < 147) {
				oldVersion = 147;
			}
			if (oldVersion < 148) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `visualori` TEXT ");
				oldVersion = 148;
			}

			if (oldVersion < 175) {
				oldVersion = 175;
			}
			if (oldVersion < 176) {
				db.execSQL("ALTER TABLE `item` ADD COLUMN `podcastpath` TEXT DEFAULT '' ");
				db.execSQL("ALTER TABLE `item` ADD COLUMN `podcastduration` INTEGER DEFAULT 0 ");
				oldVersion = 176;
			}
			if (oldVersion < 181) {
				oldVersion = 181;
			}
			if (oldVersion < 182) {
				db.execSQL("ALTER TABLE `feed` ADD COLUMN `sortid` TEXT DEFAULT '' ");
				oldVersion = 182;
			}

			// The last step targets 182 while DATABASE_VERSION is 227, so a database from 182 to
			// 226 gets no schema change here. Setting the flag before onCreate makes that call
			// skip its drops and creates, which keeps the migrated data.
			upgraded = true;
			onCreate(db);
		}
	}
}
