/*
 * Checks that a proxy saved in the Sync section's dialog carries real HTTP requests. A one-shot
 * socket server on a free local port acts as the proxy and records the first line it is sent. The
 * test fills the host and port fields, advances the main looper past their debounce, and saves
 * with OK. It then sends a GET through HttpClient. The recorded request line, holding the absolute
 * URL, shows the request reached the proxy. The @After hook clears the process-wide proxy for the
 * tests that follow.
 */
package com.renvavel.feedme.ui.preference

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.renvavel.feedme.ui.articles.onScreen
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HttpConfig
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The sync proxy from the app's start: the Sync section's proxy switch opens its dialog, and once
 * saved the app's requests go through it. (At the default screen size: a text field in a dialog
 * never lets Compose idle under a width qualifier, robolectric#8460.)
 */
@RunWith(RobolectricTestRunner::class)
class ProxySettingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The proxy is process-wide: the next tests' requests go direct. */
    @After
    fun dropTheProxy() {
        // JUnit runs this even after a failed test, so a failure leaves no proxy set for the next
        // tests.
        HttpConfig.setProxy(null, 0)
    }

    @Test
    fun aSavedProxyCarriesTheAppsRequests() {
        // a tiny HTTP proxy on this machine that records the request line it is sent
        val proxy = ServerSocket(0)
        // Written on the server thread; the line is read there before the reply is written, so it
        // is set by the time the request's body is returned.
        var requestLine: String? = null
        // A daemon thread, so an accept that is never served does not keep the JVM alive; it
        // serves exactly one connection.
        thread(isDaemon = true) {
            proxy.accept().use { s ->
                requestLine = s.getInputStream().bufferedReader().readLine()
                // Content-Length 2 matches the two-byte body ok, and Connection: close ends the
                // exchange after it.
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
            }
        }

        val main = openSettings()
        val core = main.application as Core
        // The Sync row is matched inside the scrolling list and with the onScreen matcher, which
        // keeps other nodes with the same text out of the match.
        compose.onNode(hasText(main.getString(R.string.settings_sync)) and hasAnyAncestor(hasScrollAction()) and onScreen).performClick()

        // onNode demands a single match, so the proxy switch must be the only toggleable node in
        // the section's list.
        compose.onNode(isToggleable() and hasAnyAncestor(hasScrollAction())).performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("127.0.0.1")
        // The first text field takes the host and the last one takes the port.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(proxy.localPort.toString())
        // the fields hand their text on after their 500 ms debounce, on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onAllNodesWithText(main.getString(android.R.string.ok)).onFirst().performClick()
        compose.waitForIdle()
        // The saved port equals the server's, so the save used the debounced text.
        assertEquals(proxy.localPort, core.preferences.sync_proxy_port)

        val body = runBlocking { HttpClient.request(HttpMethod.GET, "http://feeds.example.org/rss", null, null).text }
        assertEquals("ok", body)
        // A request sent to a proxy names the absolute URL in its request line, so this line shows
        // that the local server received it, not the feed's host.
        assertEquals("GET http://feeds.example.org/rss HTTP/1.1", requestLine)
        proxy.close()
    }
}
