/*
 * Checks the in-app browser under Robolectric. A preference names BrowserActivity as the browser,
 * BrowserAction.openInBrowser records the start, and the test builds that recorded intent into a
 * real activity to see its WebView load the link. The back key then goes through the activity's
 * onKeyDown into the fragment, which moves the WebView back while it has history. A second test
 * recreates the activity to check that a configuration change still leaves exactly one
 * BrowserFragment showing the link.
 */
package com.renvavel.feedme.ui.browser

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BrowserAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BrowserFragment

/**
 * The in-app browser: with it chosen in the settings, a link opens in BrowserActivity, whose page
 * loads the link and tells its address; back walks the page's history before leaving the screen.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserTest {

    @Test
    fun aLinkOpensInTheInAppBrowserAndBackWalksThePageHistory() {
        val core: Core = ApplicationProvider.getApplicationContext()
        // The value is a package/class component string, and it picks BrowserActivity as the
        // target that openInBrowser launches.
        core.preferences.ui_browser = "com.renvavel.feedme/com.renvavel.feedme.ui.browser.BrowserActivity"
        val link = "http://localhost/article"

        BrowserAction.openInBrowser(core, link)
        // openInBrowser only records the start on the shadow application; the activity exists only
        // once the intent is built below.
        val intent = shadowOf(core).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)

        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // Runs the posted main-looper work, so the fragment's page load has happened before
        // lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = browser.fragment.view as WebView
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        assertEquals(link, browser.pageUrl())

        // Two pushed entries give the page an earlier entry to go back to, so back is consumed by
        // the page and not by the activity.
        shadowOf(webView).pushEntryToHistory(link)
        shadowOf(webView).pushEntryToHistory("http://localhost/next")
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        // A single goBack call shows that one key press moved the page back exactly once.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        // At the first page back is left to the screen.
        assertFalse(browser.fragment.handleKeyDown(KeyEvent.KEYCODE_BACK, back))
    }

    @Test
    fun theBrowserRecreatedShowsOnePage() {
        val core: Core = ApplicationProvider.getApplicationContext()
        val link = "http://localhost/article"
        val intent = Intent(core, BrowserActivity::class.java).putExtra("url", link)

        // recreate() destroys the activity and rebuilds it from its saved state, so a fragment
        // added again on top of the restored one would show here as a count of two.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, browser.supportFragmentManager.fragments.count { it is BrowserFragment })
        assertEquals(link, browser.pageUrl())
    }
}
