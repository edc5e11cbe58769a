/*
 * Checks the article store on Robolectric. The first test writes a feed, a category and three
 * articles through ServiceLocator and ItemStore, then reads them through FeedDAO, CategoryDAO and
 * ItemQuery under several filter arguments. It then tags one article through TagRepository and
 * finds it by that tag. The second test hand-writes a Fever database file with an older schema and
 * expects the app to upgrade it when that account is applied, and to give a second account in the
 * same run a new file with all tables.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.CategoryDAO
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val core: Core = ApplicationProvider.getApplicationContext()

    /**
     * minutes moves publisheddate forward from a fixed instant, so a2 (minutes 2,
     * 1_700_000_120_000 ms) is newer than a1 and older than a3; the newest-first lists below rest
     * on this.
     */
    private fun item(id: String, title: String, flag: Int, star: Int, minutes: Long) = Item().also {
        it.id = id
        it.fid = "f1"
        it.title = title
        it.link = "http://localhost/$id"
        it.description = "text of $title"
        it.flag = flag
        it.star = star
        it.publisheddate = Date(1_700_000_000_000L + minutes * 60_000)
        it.updateddate = it.publisheddate
    }

    @Test
    fun feedsCategoriesTagsAndArticlesAreStoredAndReadBack() {
        val locator = ServiceLocator.getInstance(core)
        // The feed carries the category title between commas, in the same form the tags are
        // written in below; getByCategory("News") is expected to find the feed by it.
        locator.feedDao().insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
        locator.getCategories().insert(Category("c1", "News"))
        ItemStore.saveItem(item("a1", "Kotlin on Android", Item.FLAG_UNREAD, 0, 1), core)
        ItemStore.saveItem(item("a2", "Kotlin on servers", Item.FLAG_UNREAD, Item.STAR_STARRED, 2), core)
        ItemStore.saveItem(item("a3", "Gardening", Item.FLAG_READ, 0, 3), core)

        // the legacy DAOs read the same database
        assertEquals(listOf("Tech"), FeedDAO.getByCategory("News", core).map { it.title })
        assertEquals("News", CategoryDAO.get("c1", core)?.title)

        val query = ItemQuery(core)
        assertEquals(listOf("a2", "a1"), query.queryItems(1, true, "f1", null, null, null, false, "newest", 10, 1).map { it.id })
        assertEquals(listOf("a3", "a2", "a1"), query.queryItems(1, false, "", "News", null, null, false, "newest", 10, 1).map { it.id })
        assertEquals(2, ItemStore.countUnread(core))
        assertEquals(listOf("a2"), query.queryItems(2, false, "", null, null, null, true, "newest", 10, 1).map { it.id })
        // Both search words must match, without regard to case: a2 has Kotlin but not Android, so
        // only a1 is expected.
        assertEquals(listOf("a1"), query.queryItems(1, false, "", null, null, "kotlin android", false, "newest", 10, 1).map { it.id })

        TagRepository(core).saveTags(ItemStore.getItem("a3", core)!!, ",garden,")
        assertEquals(listOf("a3"), query.queryItems(3, false, "", null, "garden", null, false, "newest", 10, 1).map { it.id })
        assertEquals(1, TagRepository.getDao(core).queryByTitle("garden")!!.use { it.count })
    }

    @Test
    fun anOldDatabaseIsUpgradedAndANewAccountsDatabaseGetsItsTables() {
        // the database of a Fever account as version 15 of the app left it, before tags
        val file = core.getDatabasePath("${ServiceLocator.DB_NAME}-Fever").also { it.parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("create table `feed`(`id` TEXT primary key not null, `title` TEXT not null, `url` TEXT not null)")
            it.execSQL("create table `item`(`id` TEXT primary key not null, `fid` TEXT not null, `flag` INTEGER not null, `status` INTEGER not null, `star` INTEGER not null, `title` TEXT not null, `link` TEXT not null, `author` TEXT, `publisheddate` DATETIME not null, `description` TEXT, `label` TEXT, `txtcnt` INTEGER, `imgcnt` INTEGER)")
            // version sets SQLite's user_version, the number by which the app is expected to see
            // this file as old and upgrade it from 15.
            it.version = 15
        }
        core.applyProvider("Fever")
        core.setToken(RssToken(accoutType = "Fever"))
        assertEquals(0, ServiceLocator.getInstance(core).tagDao().queryAll()!!.use { it.count })

        // then a new account in the same run: its new database file has all tables
        core.applyProvider("Tiny Tiny RSS")
        core.setToken(RssToken(accoutType = "Tiny Tiny RSS"))
        assertEquals(0, ServiceLocator.getInstance(core).feedDao().queryAll()!!.use { it.count })
    }
}
