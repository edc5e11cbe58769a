/*
 * Drives the app from its launcher through sign-in and sync against a local HTTP server seeded
 * with sample data. It then checks three results: the app's database, the server's article state
 * and the drawer's Compose nodes. Each test gets its own server from the field initializer and
 * closes it in tearDown. login() waits on the main looper for the view model's callbacks. runSync
 * is called with a SyncOptions kind, and the assertions that follow read what it left behind.
 */
package com.renvavel.feedme.sync

import android.os.Looper
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.isAuthed
import com.renvavel.feedme.lib.rss.service.localrss.LocalRssApi
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.ui.login.LoginActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.renvavel.feedme.ui.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FeedRepository
import unnamed.ItemStore
import unnamed.ServiceLocator
import unnamed.SyncOptions

/**
 * The sync jobs from the app's start, against the local stand-in server: signing in to a
 * TT-RSS-like server from the login screen (a wrong password refused), a sync run by the sync
 * service bringing its feeds and articles into the database, and the reader's read and star marks
 * sent back on the next run; Local RSS feeds refreshed from their addresses.
 */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {

    /**
     * An empty rule starts no activity itself; it only lets the test query the Compose content of
     * the MainActivity that AppLauncher opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server with unmodified
     * sample data on its own port.
     */
    private val server = SyncStubServer.withSampleData()
    /**
     * Read on every use, so it always reflects the application Robolectric set up for the current
     * test.
     */
    private val core: Core get() = RuntimeEnvironment.getApplication() as Core

    @After
    fun tearDown() = server.close()

    /**
     * Starts a login through the view model and waits for either callback. It returns the error
     * text on failure and null on success.
     */
    private fun login(activity: LoginActivity, password: String): String? {
        var error: String? = null
        var done = false
        // The server answers Tiny Tiny RSS calls on paths starting with /tt-rss/api, below this
        // address.
        activity.viewModel.login("${server.base}/tt-rss", server.user, password, null, null, { done = true }, { error = it; done = true })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            // Callbacks posted to the main thread run only when Robolectric's main looper is
            // idled. The loop drains it, then sleeps briefly so background network work can
            // progress, for at most ten seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails the test when neither callback ran, so a timeout can't pass as a login with no
        // error.
        assertTrue("the login answered", done)
        return error
    }

    @Test
    fun ttrssAccountSyncsArticlesAndSendsMarksBack() {
        // The cast fails the test if starting from the launcher opens anything but the login
        // screen.
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Tiny Tiny RSS") { _, _, _ -> }
        // The server answers a wrong password with LOGIN_ERROR, so an error string comes back and
        // the token stays unauthenticated.
        assertNotNull("a wrong password is refused", login(login, "wrong"))
        assertFalse(core.token.isAuthed)
        assertEquals(null, login(login, server.password))
        assertTrue(core.token.isAuthed)

        // A full sync pulls categories, feeds and articles. The expected ids, title and states
        // below follow from the server's sample data.
        runSync(SyncOptions.TYPE_SYNC_ALL)
        val feeds = FeedRepository.INSTANCE.getAllFeeds(false, core).associateBy { it.id }
        assertEquals(setOf("11", "12", "21"), feeds.keys)
        val rain = ItemStore.getItem("101", core)!!
        assertEquals("Rain expected", rain.title)
        assertTrue(rain.isUnread)
        // Article 104 is the only starred article in the sample, and it is already read.
        assertTrue("the starred article came with the starred sync", ItemStore.getItem("104", core)!!.isStarred)

        // read and starred here, then sent to the server by the next run
        rain.flag = Item.FLAG_READ
        // Only local state changes here; the server keeps 101 unread and 103 unstarred until the
        // next run.
        ItemStore.updateItem(rain, core)
        val market = ItemStore.getItem("103", core)!!
        market.star = Item.STAR_STARRED
        ItemStore.updateItem(market, core)
        // Sending to the server must apply both marks there and move the local flags to their
        // synced values.
        runSync(SyncOptions.SYNC_TO_SERVER)
        assertFalse(server.article(101).unread)
        assertTrue(server.article(103).starred)
        assertEquals(Item.FLAG_READ_SYNCED, ItemStore.getItem("101", core)!!.flag)
        assertEquals(Item.STAR_STARRED_SYNCED, ItemStore.getItem("103", core)!!.star)
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun aSyncFromTheOpenMainScreenBringsItsFeedsIntoTheDrawer() {
        // The login must succeed before the launcher is asked again, this time expecting
        // MainActivity.
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Tiny Tiny RSS") { _, _, _ -> }
        assertEquals(null, login(login, server.password))
        val main = AppLauncher.launchFromHome() as MainActivity
        main.openDrawer()
        compose.waitForIdle()
        // Before any sync, no News category shows in the open drawer.
        assertTrue(compose.onAllNodesWithText("News").fetchSemanticsNodes().isEmpty())

        // the drawer's categories of the synced feeds show, the drawer open again
        runSync(SyncOptions.TYPE_SYNC_ALL)
        // The drawer is closed and reopened after the sync. await keeps polling until both sample
        // categories, News and Tech, appear.
        main.closeDrawer()
        main.openDrawer()
        AppLauncher.await {
            compose.waitForIdle()
            listOf("News", "Tech").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun localRssFeedsAreRefreshedFromTheirAddresses() {
        // The server serves this text at /feeds/tech.xml. It holds two items, with guids n1 and
        // n2.
        server.feedFiles["tech.xml"] = """<?xml version="1.0"?>
            <rss version="2.0"><channel><title>Tech Notes</title><link>http://tech.example</link>
            <item><title>First note</title><link>http://tech.example/1</link><guid>n1</guid><description>One</description></item>
            <item><title>Second note</title><link>http://tech.example/2</link><guid>n2</guid><description>Two</description></item>
            </channel></rss>"""
        val login = AppLauncher.launchFromHome() as LoginActivity
        // Choosing Local RSS involves no server login; the feed is saved directly below.
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val url = "${server.base}/feeds/tech.xml"
        // The id comes from LocalRssApi.url2id of the file's address, and feedUrl points at the
        // served file, so the sync fetches it from the server.
        FeedRepository.INSTANCE.saveFeed(
            Feed(id = LocalRssApi.url2id(url), title = "Tech Notes", url = "http://tech.example", feedUrl = url, categorys = "", favicon = null),
            core,
        )

        runSync(SyncOptions.TYPE_SYNC_ALL)
        val titles = mutableSetOf<String>()
        // Reads the titles of unread rows straight from the item table, binding flag as the string
        // form of Item.FLAG_UNREAD.
        ServiceLocator.getInstance(core).getDatabase().rawQuery("select title from item where flag = ?", arrayOf(Item.FLAG_UNREAD.toString())).use {
            while (it.moveToNext()) titles += it.getString(0)
        }
        assertEquals(setOf("First note", "Second note"), titles)
        // The unread count must equal the two items fetched from the file.
        assertEquals(2, ItemStore.countUnread(core))
    }
}
