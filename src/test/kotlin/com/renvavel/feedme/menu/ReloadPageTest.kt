package com.renvavel.feedme.menu

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress

/**
 * The full text from the article's menu, from the app's start: Reload page offers the full-text
 * services, and FeedMe's own fetches the article's page (a local site) and shows its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReloadPageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val story = "The whole story of Kotlin on Android, as the site tells it, with every paragraph in full. "
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/a1") { exchange ->
            val page = "<html><head><title>Kotlin</title></head><body><div class=\"menu\"><a href=\"/\">Home</a></div>" +
                "<article><p>${story.repeat(12)}</p><p>${story.repeat(4)}</p></article></body></html>"
            val bytes = page.toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun reloadPageWithFeedMesFullTextShowsTheSitesText() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val feed = openArticleOnPhone(compose, storedItem("a1", "Kotlin on Android", 1).also {
            it.link = "http://127.0.0.1:${server.address.port}/a1"
        }) { core ->
            // the phone is online
            val cm = core.getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }
        assertFalse(page(feed).contains("The whole story"))

        chooseFromMenu(compose, feed, R.string.action_refresh_page)
        compose.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)

        compose.runUntil(400) { page(feed).contains("The whole story of Kotlin on Android") }
        assertFalse(page(feed).contains(">Home<"))
    }
}
