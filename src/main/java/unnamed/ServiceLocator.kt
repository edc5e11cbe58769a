/*
 * Keeps one process-wide instance that opens a SQLite database named after the account type. The
 * instance builds four DAOs over a single writable connection. FeedDbHelper creates the schema on
 * a fresh file. On a version bump it walks the old version up step by step, running only the
 * changes each step needs. It then calls onCreate with isUpgrading set, so the tables are not
 * dropped. close releases the helper and clears the instance, so the next getOrCreate opens a
 * fresh database.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.renvavel.feedme.core.Core

class ServiceLocator(context: Context) {

    companion object {
        /**
         * Created on the first getOrCreate and kept until close().
         */
        private var instance: ServiceLocator? = null
        /**
         * Set only while onUpgrade calls onCreate; it makes onCreate skip dropping and recreating
         * the tables.
         */
        private var isUpgrading: Boolean = false


        @Throws(SQLException::class)
        fun getOrCreate(context: Context): ServiceLocator? {
            if (instance == null) {
                instance = ServiceLocator(context)
            }
            return instance
        }

        @Throws(SQLException::class)
        fun getInstance(context: Context): ServiceLocator = getOrCreate(context)!!

        @Throws(SQLException::class)
        fun get(context: Context): ServiceLocator = getOrCreate(context)!!

        fun close() {
            // Closing the helper closes the shared database that every DAO uses.
            instance?.helper?.close()
            instance = null
        }

        const val DB_NAME = "FeedMeDB"

        /**
         * SQLiteOpenHelper compares this with the version stored in the file; raising it makes
         * onUpgrade run on the next open.
         */
        const val DB_VERSION = 293 // 最新版本
    }

    private val helper: FeedDbHelper
    private val database: SQLiteDatabase
    val feedDao: FeedDao
    val itemDao: ItemDao
    val tagDao: TagDao
    val categoryDao: CategoryDao

    init {
        // The account type becomes part of the file name, so each account type gets its own
        // database, for example DB_NAME, a hyphen, then the type. The application context must be
        // a Core, or the cast throws.
        val dbname = "$DB_NAME-${(context.applicationContext as Core).getToken().accoutType}"
        AppLogger.d("initializing DBAdapter with dbname: $dbname"
        )
        helper = FeedDbHelper(context, dbname)
        // Opening here runs onCreate or onUpgrade as needed, so any SQL failure in them surfaces
        // from the constructor.
        database = helper.writableDatabase
        // All four DAOs share this one connection, which close() shuts for all of them.
        feedDao = FeedDao(database)
        itemDao = ItemDao(database)
        tagDao = TagDao(database)
        categoryDao = CategoryDao(database)
    }

    fun getDatabase(): SQLiteDatabase = database

    fun feedDao(): FeedDao = feedDao

    fun itemDao(): ItemDao = itemDao

    fun tagDao(): TagDao = tagDao

    fun getCategories(): CategoryDao = categoryDao

    class FeedDbHelper(context: Context, dbname: String) :
        SQLiteOpenHelper(context, dbname, null, DB_VERSION) {

        /**
         * On a fresh file it drops any old tables, then creates all four with the current columns;
         * when called from onUpgrade it does nothing.
         */
        override fun onCreate(aDatabase: SQLiteDatabase) {
            AppLogger.d("onCreate:${ServiceLocator.isUpgrading}")
            if (!ServiceLocator.isUpgrading) {
                aDatabase.execSQL("DROP TABLE IF EXISTS `feed`")
                aDatabase.execSQL("DROP TABLE IF EXISTS `item`")
                aDatabase.execSQL("DROP TABLE IF EXISTS `tag`")
                aDatabase.execSQL("DROP TABLE IF EXISTS `category`")
                aDatabase.execSQL("create table `feed`(`id` TEXT primary key not null, `title` TEXT not null, `sortid` TEXT DEFAULT '', `url` TEXT not null, `feedurl` TEXT not null, `categorys` TEXT, `favicon` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
                aDatabase.execSQL("create table `item`(`id` TEXT primary key not null, `fid` TEXT not null, `flag` INTEGER not null, `status` INTEGER not null, `process` INTEGER not null, `star` INTEGER not null, `tag` INTEGER not null, `title` TEXT not null, `titletranslated` TEXT, `link` TEXT not null, `author` TEXT, `publisheddate` DATETIME not null, `updateddate` DATETIME, `description` TEXT, `summary` TEXT, `label` TEXT, `txtcnt` INTEGER, `imgcnt` INTEGER, `visual` TEXT, `visualori` TEXT, `podcasturl` TEXT, `podcastsize` INTEGER not null, `podcastpath` TEXT, `podcastduration` INTEGER not null);")
                aDatabase.execSQL("create table `tag`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
                aDatabase.execSQL("create table `category`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT DEFAULT '', `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
            }
        }

        /**
         * Each block brings i up to one version, and blocks that only assign i skip version ranges
         * with no schema change. For example, aOldVer 100 jumps to 103, adds visual at 104, jumps
         * to 144, and continues through every later step to the summary column.
         */
        override fun onUpgrade(aDatabase: SQLiteDatabase, aOldVer: Int, aNewVer: Int) {
            var i = aOldVer
            AppLogger.d("onUpgrade DB:")
            // Below version 8, feed and item are rebuilt, and tag and category are created with
            // the current schema. Setting i to DB_VERSION then skips every later block, because
            // these tables already have those columns.
            if (i < 8) {
                aDatabase.execSQL("DROP TABLE IF EXISTS `feed`")
                aDatabase.execSQL("DROP TABLE IF EXISTS `item`")
                aDatabase.execSQL("create table `feed`(`id` TEXT primary key not null, `title` TEXT not null, `sortid` TEXT DEFAULT '', `url` TEXT not null, `feedurl` TEXT not null, `categorys` TEXT, `favicon` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
                aDatabase.execSQL("create table `item`(`id` TEXT primary key not null, `fid` TEXT not null, `flag` INTEGER not null, `status` INTEGER not null, `process` INTEGER not null, `star` INTEGER not null, `tag` INTEGER not null, `title` TEXT not null, `titletranslated` TEXT, `link` TEXT not null, `author` TEXT, `publisheddate` DATETIME not null, `updateddate` DATETIME, `description` TEXT, `summary` TEXT, `label` TEXT, `txtcnt` INTEGER, `imgcnt` INTEGER, `visual` TEXT, `visualori` TEXT, `podcasturl` TEXT, `podcastsize` INTEGER not null, `podcastpath` TEXT, `podcastduration` INTEGER not null);")
                aDatabase.execSQL("create table `tag`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT, `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
                aDatabase.execSQL("create table `category`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT DEFAULT '', `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
                i = DB_VERSION
            }
            if (i < 13) {
                i = 13
            }
            if (i < 14) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `txtcnt` INTEGER DEFAULT 0 ")
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `imgcnt` INTEGER DEFAULT 0 ")
                i = 14
            }
            if (i < 17) {
                aDatabase.execSQL("create table `tag`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT );")
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `tags` TEXT ")
                i = 17
            }
            if (i < 18) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `tag` INTEGER DEFAULT 0")
                // SUBSTR starts at the 28th character, and its length LENGTH-1 always covers the
                // rest. So the first 27 characters are dropped, and a 30-character id keeps its
                // last 3.
                aDatabase.execSQL("UPDATE `item` SET `id` = SUBSTR(`id`,28,LENGTH(`id`)-1)")
                aDatabase.execSQL("UPDATE `item` SET `fid` = SUBSTR(`fid`,28,LENGTH(`fid`)-1)")
                // Starred rows with value 1 or 2 are deleted here rather than converted.
                aDatabase.execSQL("DELETE FROM `item` WHERE `star` = 1 OR `star` = 2")
                i = 18
            }
            if (i < 31) {
                i = 31
            }
            if (i < 32) {
                aDatabase.execSQL("ALTER TABLE `tag` ADD COLUMN `cntserver` INTEGER DEFAULT 0")
                aDatabase.execSQL("ALTER TABLE `tag` ADD COLUMN `cntclient` INTEGER DEFAULT 0")
                aDatabase.execSQL("ALTER TABLE `tag` ADD COLUMN `cntunread` INTEGER DEFAULT 0")
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `cntserver` INTEGER DEFAULT 0")
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `cntclient` INTEGER DEFAULT 0")
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `cntunread` INTEGER DEFAULT 0")
                // Clears every item row so that the new counters start from a clean set.
                aDatabase.delete("`item`", null, null)
                i = 32
            }
            if (i < 48) {
                i = 48
            }
            if (i < 49) {
                aDatabase.execSQL("create table `category`(`id` TEXT primary key not null, `title` TEXT, `sortid` TEXT DEFAULT '', `cntserver` INTEGER, `cntclient` INTEGER, `cntunread` INTEGER );")
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `categorys` TEXT DEFAULT NULL ")
                i = 49
            }
            if (i < 54) {
                i = 54
            }
            if (i < 55) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `updateddate` DATETIME ")
                // Backfills the new column, so existing rows get their published date as the
                // updated date.
                aDatabase.execSQL("UPDATE `item` SET `updateddate` = `publisheddate` ")
                i = 55
            }
            if (i < 79) {
                i = 79
            }
            if (i < 80) {
                // Existing rows get process 2 through the column default.
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `process` INTEGER DEFAULT 2 ")
                i = 80
            }
            if (i < 81) {
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `favicon` TEXT DEFAULT NULL ")
                i = 81
            }
            if (i < 103) {
                i = 103
            }
            if (i < 104) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `visual` TEXT ")
                i = 104
            }
            if (i < 144) {
                i = 144
            }
            if (i < 145) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `podcasturl` TEXT ")
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `podcastsize` INTEGER DEFAULT 0 ")
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `feedurl` TEXT ")
                i = 145
            }
            if (i < 147) {
                i = 147
            }
            if (i < 148) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `visualori` TEXT ")
                i = 148
            }
            if (i < 175) {
                i = 175
            }
            if (i < 176) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `podcastpath` TEXT DEFAULT '' ")
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `podcastduration` INTEGER DEFAULT 0 ")
                i = 176
            }
            if (i < 181) {
                i = 181
            }
            if (i < 182) {
                aDatabase.execSQL("ALTER TABLE `feed` ADD COLUMN `sortid` TEXT DEFAULT '' ")
                i = 182
            }
            if (i < 265) {
                i = 265
            }
            if (i < 266) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `titletranslated` TEXT ")
                i = 266
            }
            // Reached by any database below DB_VERSION that did not take the version-8 rebuild,
            // which already includes summary.
            if (i < DB_VERSION) {
                aDatabase.execSQL("ALTER TABLE `item` ADD COLUMN `summary` TEXT ")
            }
            // onCreate skips dropping and recreating the tables while this flag is set
            ServiceLocator.isUpgrading = true
            // With the flag set, this call creates and drops nothing; the flag is cleared right
            // after.
            this.onCreate(aDatabase)
            ServiceLocator.isUpgrading = false
        }
    }
}
