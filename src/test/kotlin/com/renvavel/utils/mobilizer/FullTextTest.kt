/*
 * Tests full-text fetching against a local HTTP server that is started before each test and
 * stopped after it. The server records each request URI in paths. It answers paths under /parser/
 * with JSON, and all other paths with an HTML page holding a short navigation block and a long
 * main block. One test fetches the page directly and checks that the main text is kept and the
 * navigation dropped. The other test points the host setting at the server and checks that the
 * service request lands there.
 */
package com.renvavel.utils.mobilizer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MobilizerHelper

/**
 * Full text of an article: FeedMe's own extraction of the article's page, and a service with a
 * fixed address (Feedbin) asked at the host the setting names, both served by a local server.
 */
@RunWith(RobolectricTestRunner::class)
class FullTextTest {

    private lateinit var server: HttpServer
    private val paths = ArrayList<String>()
    private val core: Core get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // Port 0 makes the system pick a free port, which base() reads back.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths.add(exchange.requestURI.toString())
            val body = if (exchange.requestURI.path.startsWith("/parser/")) {
                """{"title":"A","content":"<p>Full text from the service</p>"}"""
            } else {
                "<html><body><div id=\"nav\"><a href=\"/\">Home</a></div><div id=\"main\"><p>" +
                    "The whole article, long enough to be the main block of the page. ".repeat(20) +
                    "</p></div></body></html>"
            }
            val bytes = body.toByteArray()
            // The declared length equals the bytes written next.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun base() = "http://127.0.0.1:${server.address.port}"

    @Test
    fun feedMeTakesTheArticleOutOfItsPage() {
        val info = MobilizerHelper.fetchMobilizerInfo("FM", base() + "/article.html?title=a%20b", core, "")
        // the page asked for is the article's, its escapes kept
        assertEquals("/article.html?title=a%20b", paths.single())
        assertEquals(FeedMeMobilizer.NAME, info.mobilizer)
        assertTrue(info.response!!.contains("The whole article"))
        // "Home" appears only in the navigation block, so its absence shows that block was left
        // out.
        assertTrue(!info.response!!.contains("Home"))
    }

    @Test
    fun feedbinIsAskedAtTheHostOfTheSetting() {
        core.getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE)
            .edit().putString(MobilizerHost.KEY, base()).commit()
        val info = runBlocking { FeedbinMobilizer().page("https://example.org/post", core, "") }
        assertTrue(info.response!!.contains("Full text from the service"))
        // single() also fails if more than one request reached the server.
        assertTrue(paths.single().startsWith("/parser/"))
    }
}
