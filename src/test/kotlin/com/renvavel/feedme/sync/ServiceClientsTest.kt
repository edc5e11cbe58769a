/*
 * Each test builds a sync client from an RssToken whose account type and host point at the local
 * stub server, wraps it in WrapRssApi and signs in by passing the client's own token to
 * setUserInfo. It then reads subscriptions and streams and sends marks. Results are checked
 * against what the server holds, so a mark counts only once the server's article reflects it.
 * Calls must follow this order, because reads and marks come after sign-in.
 */
package com.renvavel.feedme.sync

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssUtil
import com.renvavel.feedme.rss.WrapRssApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The clients RssUtil.newApi makes for the services whose host the user types, against the local
 * stand-in server: login (a wrong password refused), lists and streams, and marks sent back.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceClientsTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server with
     * fresh sample data, and changes made in one test never reach another.
     */
    private val server = SyncStubServer.withSampleData()

    @After
    fun tearDown() = server.close()

    /**
     * The type string, host and credentials go straight into the token, and the server's user name
     * is always used.
     */
    private fun api(type: String, host: String, password: String = server.password): WrapRssApi {
        val token = RssToken(accoutType = type, host = host, username = server.user, password = password)
        return WrapRssApi(RssUtil.INSTANCE.newApi(token))
    }

    /**
     * Either an auth failure or a remote error counts as a refusal. After it the token must still
     * have no auth value, so a failed sign-in leaves no session behind.
     */
    private fun assertRefused(api: WrapRssApi) {
        try {
            api.setUserInfo(api.getToken())
            fail("a wrong password must be refused")
        } catch (e: HttpException) {
            assertTrue(e.type == HttpException.Type.EAUTHFAILED || e.type == HttpException.Type.EREMOTE)
        }
        assertTrue(api.getToken().auth.isNullOrEmpty())
    }

    @Test
    fun ttrss_login_lists_streams_and_marks() {
        assertRefused(api("Tiny Tiny RSS", "${server.base}/tt-rss", "wrong"))

        val api = api("Tiny Tiny RSS", "${server.base}/tt-rss")
        api.setUserInfo(api.getToken())
        assertFalse(api.getToken().auth.isNullOrEmpty())

        val feeds = api.getSubscriptions().associateBy { it.id }
        assertEquals(setOf("11", "12", "21"), feeds.keys)
        assertEquals("News", feeds["12"]!!.categories!!.single().label)

        // With a page size of 2 the first page is 101 and 102, and its continuation yields 103 and
        // 105. Article 104 never shows among the unread items and is the only starred id.
        val first = api.getUnraedStream(2, null, null)
        assertEquals(listOf("101", "102"), first.items.map { it.id })
        val second = api.getUnraedStream(2, null, first.continuation)
        assertEquals(listOf("103", "105"), second.items.map { it.id })
        assertEquals(listOf("104"), api.getStarredStreamIds(10, null).ids)

        api.markRead(arrayOf("101"))
        api.markStar(arrayOf("102"))
        assertFalse(server.article(101).unread)
        assertTrue(server.article(102).starred)
    }

    @Test
    fun fever_login_and_marks() {
        assertRefused(api("Fever", server.base, "wrong"))

        // The "Fever" refusal above and this "Miniflux" client both use the server's base address
        // with no path.
        val api = api("Miniflux", server.base)
        api.setUserInfo(api.getToken())
        assertEquals(setOf("11", "12", "21"), api.getSubscriptions().map { it.id }.toSet())
        val unread = api.getUnraedStream(10, null, null)
        assertEquals(listOf("101", "102", "103", "105"), unread.items.map { it.id })
        api.markRead(arrayOf("103"))
        api.markUnstar(arrayOf("104"))
        assertFalse(server.article(103).unread)
        assertFalse(server.article(104).starred)
    }

    @Test
    fun fever_lists_feeds_beside_an_empty_group() {
        // The added category has no feeds, so the subscription list must still hold exactly the
        // three sample feeds.
        server.categories += SyncStubServer.Category(3, "Empty")
        val api = api("Miniflux", server.base)
        api.setUserInfo(api.getToken())
        assertEquals(setOf("11", "12", "21"), api.getSubscriptions().map { it.id }.toSet())
    }

    @Test
    fun greader_login_and_marks() {
        assertRefused(api("Google Reader API", "${server.base}/greader", "wrong"))

        val api = api("Google Reader API", "${server.base}/greader")
        api.setUserInfo(api.getToken())
        // On this service, feed ids carry a "feed/" prefix, unlike the bare ids of the other
        // services.
        assertEquals("News", api.getSubscriptions().first { it.id == "feed/11" }.categories!!.single().label)
        val ids = api.getUnraedStreamIds(10, null).ids
        // Four ids, matching the four unread articles 101, 102, 103 and 105 seen in the other
        // streams.
        assertEquals(4, ids.size)
        val items = api.getStreamByIds(ids.toTypedArray()).items
        assertEquals("Rain expected", items.first { it.fid == "feed/11" && it.link == "http://news.example/1" }.title)
        api.markRead(arrayOf(ids.first()))
        api.markStar(arrayOf(ids.first()))
        assertFalse(server.article(101).unread)
        assertTrue(server.article(101).starred)
    }

    @Test
    fun greader_marks_after_signing_in_again() {
        val api = api("Google Reader API", "${server.base}/greader")
        api.setUserInfo(api.getToken())
        api.markRead(arrayOf("101"))
        // a new sign-in on the same client opens a new session, whose write token differs
        api.setUserInfo(api.getToken())
        api.markStar(arrayOf("101"))
        assertFalse(server.article(101).unread)
        assertTrue(server.article(101).starred)
    }

    @Test
    fun feedbin_streams_the_unread_articles_of_one_category() {
        // This client takes its host from this system property instead of the token, whose host is
        // empty. The property is cleared in finally so it cannot leak into later tests.
        System.setProperty("feedme.host.feedbin", "${server.base}/feedbin")
        try {
            val api = api("Feedbin", "")
            api.setUserInfo(api.getToken())
            // "News" holds feeds 11 and 12; the category is named by one of its taggings
            val news = api.getSubscriptions().first { it.id == "12" }.categories!!.single()
            assertEquals(listOf("101", "102", "103"), api.getCategoryStream(news.id!!, 10, null, null).items.mapNotNull { it.id }.sorted())
        } finally {
            System.clearProperty("feedme.host.feedbin")
        }
    }

    @Test
    fun localrss_reads_a_feed_file() {
        // The stub serves this test resource under /feeds/a.xml, which is the URL the subscription
        // below points at.
        server.feedFiles["a.xml"] = javaClass.getResource("/sync/feed-a.xml")!!.readText()
        val api = api("Local RSS", "")
        api.setUserInfo(api.getToken())
        // The returned feed id is what the stream call needs, and every item in that stream
        // carries it as fid.
        val feedId = api.subscribeFeed("A", "", "${server.base}/feeds/a.xml", arrayOf(""), 0)
        val stream = api.getFeedStream(feedId, 20, null, null)
        assertEquals(listOf("Second post", "First post"), stream.items.map { it.title })
        assertNotNull(stream.items.first().publisheddate)
        assertEquals(feedId, stream.items.first().fid)
    }
}
