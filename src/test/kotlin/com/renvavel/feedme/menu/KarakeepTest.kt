package com.renvavel.feedme.menu

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.articles.ArticlesFragment
import com.renvavel.feedme.ui.login.LoginActivity
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ItemStore
import unnamed.ServiceLocator
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Date

/**
 * Sending to Karakeep from the app's start: with the server address and API token set, the
 * Karakeep action posts the open article's link and title to a local stand-in of the bookmark API
 * and shows that it was added.
 */
@RunWith(RobolectricTestRunner::class)
class KarakeepTest {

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

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theKarakeepActionBookmarksTheOpenArticle() {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        ServiceLocator.getInstance(core).feedDao()
            .insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
        ItemStore.saveItem(Item().also {
            it.id = "a1"
            it.fid = "f1"
            it.title = "Kotlin on Android"
            it.link = "http://localhost/a1"
            it.description = "text"
            it.flag = Item.FLAG_UNREAD
            it.publisheddate = Date(1_700_000_000_000L)
            it.updateddate = it.publisheddate
        }, core)
        val prefs = core.preferences
        prefs.setService_karakeep_api_base_url(" http://127.0.0.1:${server.address.port} ")
        prefs.setService_karakeep_api_key("key-1")
        core.savePreferences(prefs)

        val main = AppLauncher.follow(login) as MainActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ArticlesFragment }
        val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
        waitUntil {
            articles.openArticleAt(0)
            articles.currentItem != null
        }

        KarakeepAction(1, BaseAction.BASEACTION_IFROOM, main, articles).onActive()

        val done = main.getString(R.string.service_add_done, main.getString(R.string.service_karakeep))
        waitUntil { ShadowToast.getTextOfLatestToast() == done }
        assertEquals(done, ShadowToast.getTextOfLatestToast())
        val (auth, body) = synchronized(requests) { requests.single() }
        assertEquals("Bearer key-1", auth)
        val json = JSONObject(body)
        assertEquals("link", json.getString("type"))
        assertEquals("http://localhost/a1", json.getString("url"))
        assertEquals("Kotlin on Android", json.getString("title"))
    }
}
