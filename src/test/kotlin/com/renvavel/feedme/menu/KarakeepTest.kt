/*
 * Checks the bookmark action end to end. A server on a free loopback port plays the bookmark API:
 * it records each request's authorization header and body and answers 201 with an id. The article
 * is opened with the service enabled and its address and token saved. The address is saved with
 * surrounding spaces, so a request arriving at all shows that the address was trimmed. After the
 * action is chosen from the menu, the test waits for the success toast, then checks that exactly
 * one request was made and that it carried the token and the article's link and title.
 */
package com.renvavel.feedme.menu

import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.storedItem
import org.junit.Rule
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/**
 * Sending to Karakeep from the app's start: with the server address and API token set, the
 * Karakeep action chosen in the article's menu posts the open article's link and title to a local stand-in of the bookmark API
 * and shows that it was added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KarakeepTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Filled on the server's handler thread, so every access goes through a synchronized block.
     */
    private val requests = mutableListOf<Pair<String?, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/bookmarks") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(requests) { requests += exchange.requestHeaders.getFirst("Authorization") to body }
            val answer = """{"id":"b1"}""".toByteArray()
            exchange.sendResponseHeaders(201, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theKarakeepActionBookmarksTheOpenArticle() {
        val feed = openArticleOnPhone(compose, storedItem("a1", "Kotlin on Android", 1)) { core ->
            val prefs = core.preferences
            // the service is on: the article's menu has its action
            prefs.setService_karakeep_enable(true)
            prefs.setService_karakeep_api_base_url(" http://127.0.0.1:${server.address.port} ")
            prefs.setService_karakeep_api_key("key-1")
            core.savePreferences(prefs)
        }
        val main = feed.main

        chooseFromMenu(compose, feed, R.string.service_karakeep)

        val done = main.getString(R.string.service_add_done, main.getString(R.string.service_karakeep))
        // The expected text is the added message formatted with the service's name, and polling
        // gives the asynchronous post time to finish.
        waitUntil(200) { ShadowToast.getTextOfLatestToast() == done }
        assertEquals(done, ShadowToast.getTextOfLatestToast())
        // single() also fails if the action posted more than once.
        val (auth, body) = synchronized(requests) { requests.single() }
        assertEquals("Bearer key-1", auth)
        val json = JSONObject(body)
        assertEquals("link", json.getString("type"))
        assertEquals("http://localhost/a1", json.getString("url"))
        assertEquals("Kotlin on Android", json.getString("title"))
    }
}
