/*
 * Runs FeedDetector, RssDetector and RssParser against pages and feeds served by a local
 * FeedServer and fetched through DefaultStreamFetcher. Detection takes a page address and returns
 * the feed address from an alternate link in the page head, or null. The parser turns an RSS or
 * Atom document into a channel and reads its items only when asked; any other document gives null.
 * The server belongs to one test instance and is closed after each test.
 */
package com.renvavel.rssparser

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DefaultStreamFetcher

/** Finding a feed from a web address, and reading RSS and Atom through the one feed parser. */
@RunWith(RobolectricTestRunner::class)
class FeedDetectionTest {

    private val server = FeedServer()

    @After
    fun stop() = server.close()

    @Test
    fun aPageLinksItsFeedFromTheHeadOnly() = runBlocking {
        // rss returns the full local address, so the detected address can be compared with it
        // directly.
        val feed = server.rss("/feed.xml", "Blog")
        val page = server.page(
            "/blog", "text/html",
            """<!DOCTYPE html><html><head><title>Blog</title><link rel="stylesheet" href="/s.css">""" +
                """<link rel="alternate" type="application/rss+xml" href="$feed"></head><body>Hello</body></html>"""
        )
        // The stylesheet link comes before the feed link, so taking the first link in the head
        // would give the wrong answer.
        assertEquals(feed, FeedDetector.detect(page, DefaultStreamFetcher()))

        // A feed link in the body is not looked for, and a feed itself links to nothing.
        val bodyOnly = server.page(
            "/other", "text/html",
            """<html><head></head><body><link rel="alternate" type="application/atom+xml" href="/x.atom"></body></html>"""
        )
        assertNull(FeedDetector.detect(bodyOnly, DefaultStreamFetcher()))
        assertNull(FeedDetector.detect(feed, DefaultStreamFetcher()))
    }

    @Test
    fun knownSitesAreTheirProfileAddresses() {
        listOf(
            "https://www.youtube.com/@channel", "https://github.com/owner/repo/releases",
            "https://mastodon.social/@someone", "https://www.reddit.com/r/android",
            "https://bsky.app/profile/someone.bsky.social",
        ).forEach { assertTrue(it, RssDetector.isRss(it)) }
        // These are refused: a single video page, a repository without its releases path, a handle
        // containing a dot, plain http, and null. The message uses toString because the value may
        // be null.
        listOf(
            "https://www.youtube.com/watch?v=1", "https://github.com/owner/repo",
            "https://mastodon.social/@some.one", "http://www.reddit.com/r/android", null,
        ).forEach { assertFalse(it.toString(), RssDetector.isRss(it)) }
    }

    @Test
    fun rssAndAtomAreReadAndOtherDocumentsRefused() = runBlocking {
        val rssUrl = server.rss("/rss", "News", "one", "two")
        val rss = RssParser().parse(rssUrl, true, DefaultStreamFetcher())!!.channel
        assertEquals("News", rss.title)
        assertEquals(rssUrl, rss.feedUrl)
        // The feed id is the feed address with "feed/" put in front.
        assertEquals("feed/$rssUrl", rss.feedId)
        assertEquals(listOf("one", "two"), rss.items.map { it.title })
        // With the second argument false the channel comes back without items, so that flag
        // decides whether items are read.
        assertTrue(RssParser().parse(rssUrl, false, DefaultStreamFetcher())!!.channel.items.isEmpty())

        val atomUrl = server.page(
            "/atom", "application/atom+xml",
            """<?xml version="1.0"?><feed xmlns="http://www.w3.org/2005/Atom"><title>Log</title>""" +
                """<link rel="alternate" href="${server.base}/log"/><entry><title>e1</title>""" +
                """<updated>2024-01-02T03:04:05Z</updated><content>c1</content></entry></feed>"""
        )
        val atom = RssParser().parse(atomUrl, true, DefaultStreamFetcher())!!.channel
        assertEquals("Log", atom.title)
        assertEquals("${server.base}/log", atom.link)
        // The entry's updated value is taken as UTC because of its Z suffix and becomes
        // milliseconds since the epoch in pubDate.
        assertEquals(1704164645000L, atom.items.single().pubDate)

        // An HTML page is neither RSS nor Atom, so parse returns null rather than an empty
        // channel.
        assertNull(RssParser().parse(server.page("/p", "text/html", "<html><body>no feed</body></html>"), true, DefaultStreamFetcher()))
    }

    @Test
    fun atomKeepsThePageLinkAndTheEntriesAfterXhtmlContent() = runBlocking {
        val atomUrl = server.page(
            "/atom2", "application/atom+xml",
            """<?xml version="1.0"?><feed xmlns="http://www.w3.org/2005/Atom"><title>Log</title>""" +
                """<link rel="alternate" href="${server.base}/log"/><link rel="self" href="${server.base}/atom2"/>""" +
                """<entry><title>e1</title><content type="xhtml"><div xmlns="http://www.w3.org/1999/xhtml"><p>c1</p></div></content></entry>""" +
                """<entry><title>e2</title><content>c2</content></entry></feed>"""
        )
        val atom = RssParser().parse(atomUrl, true, DefaultStreamFetcher())!!.channel
        // The self link must not replace the alternate one as the channel link. The nested XHTML
        // inside the first entry must neither stop reading early nor leak its tags: the
        // description is just c1, and the second entry is still found.
        assertEquals("${server.base}/log", atom.link)
        assertEquals(listOf("e1", "e2"), atom.items.map { it.title })
        assertEquals("c1", atom.items.first().description)
    }
}
