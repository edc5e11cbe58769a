/*
 * Opens each older View-based dialog over the MainActivity that openStoredArticle leaves on a
 * stored article, then reads the dialog's views or clicks its buttons. Results are checked in
 * preferences, in listener calls or in the favicon cache. The two LoadingDialog tests serve a site
 * from a local FeedServer and insert a feed that points at it before the app starts. They wait for
 * the dialog to close itself before checking that a favicon was cached for that feed.
 */
package com.renvavel.feedme.view

import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.view.dialog.ArticleInfoDialog
import com.renvavel.feedme.view.dialog.LoadingDialog
import com.renvavel.feedme.view.dialog.NotificationSettingDialog
import com.renvavel.feedme.view.dialog.ServiceLoginDialog
import com.renvavel.livecolor.view.LiveSwitch
import com.renvavel.rssparser.FeedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FaviconLoader
import unnamed.ServiceLocator

/**
 * The View-based dialogs of the older screens, shown on the app's running main screen as their
 * callers show them: each shows its content and saves what it edits.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyDialogsTest {

    @Test
    fun articleInfoListsTheArticlesFeedTitleAndTags() {
        // The stored article's item comes from the pager, and its feed's record is read by the id
        // f1.
        val (main, articles) = openStoredArticle()
        val item = articles.currentItem!!
        val feed = FeedDAO.get("f1", main)
        val dialog = ArticleInfoDialog(main, item, feed)
        dialog.show()

        val list = dialog.findViewById<ListView>(R.id.listView)!!
        // Each adapter row is a map: KEY holds the row's label and VALUE its text.
        val rows = (0 until list.adapter.count).map { list.adapter.getItem(it) as Map<*, *> }
        assertEquals(listOf("feed", "title", "id", "tags"), rows.map { it[ArticleInfoDialog.KEY] })
        // Row 0 shows the feed's title and row 1 the article's.
        assertEquals("Tech", rows[0][ArticleInfoDialog.VALUE].toString())
        assertEquals("Kotlin on Android", rows[1][ArticleInfoDialog.VALUE].toString())
        assertEquals(main.getString(R.string.article_item_info), dialog.findViewById<TextView>(R.id.dialog_title_view)!!.text)
    }

    @Test
    fun notificationSettingsSaveEachSwitch() {
        val (main, _) = openStoredArticle()
        val core = main.application as Core
        val dialog = NotificationSettingDialog(main)
        dialog.show()
        val enable = dialog.findViewById<LiveSwitch>(R.id.enableSwitch)!!
        val vibrate = dialog.findViewById<LiveSwitch>(R.id.vibrateEnableSwitch)!!
        // Notifications start switched on, so each click below turns a setting off.
        assertTrue(enable.isChecked)

        // Vibrate is switched off first, while the enable switch still leaves it clickable.
        vibrate.performClick()
        enable.performClick()

        // The assertions after the reset read what the two clicks stored through the core's
        // preferences.
        core.managers.preferenceManager.reset()
        assertFalse(core.mainPreferences.sync_notification)
        assertFalse(core.mainPreferences.sync_notification_vibrate)
        // Once notifications are off, the vibrate switch is disabled.
        assertFalse(vibrate.isEnabled)
    }

    @Test
    fun serviceLoginHandsTheLoginToItsListener() {
        val (main, _) = openStoredArticle()
        // -1 shows that the listener has not run; the positive button passes 0.
        var which = -1
        val dialog = ServiceLoginDialog(main, "Pocket") { _, w -> which = w }
        dialog.show()
        assertEquals("Pocket", dialog.findViewById<TextView>(R.id.dialog_title_view)!!.text)

        // The positive button calls the listener and dismisses the dialog.
        dialog.findViewById<Button>(R.id.positiveBtn)!!.performClick()

        assertEquals(0, which)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadingReloadsEveryFeedsFaviconAndCloses() {
        FeedServer().use { server ->
            server.page("/favicon.ico", "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\"/>")
            // The block runs before the screen opens, so feed f2, whose site link is the server's
            // base, exists when the dialog starts.
            val (main, _) = openStoredArticle {
                ServiceLocator.getInstance(it).feedDao()
                    .insert(Feed("f2", "Site", "", server.base, server.base + "/rss", ",News,", ""))
            }
            val dialog = LoadingDialog(main)
            dialog.show()
            // While the dialog is loading, its negative button is visible.
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.negativeBtn)!!.visibility)

            // The dialog closes itself when its work ends; await polls until then.
            await { !dialog.isShowing }
            // A cached path for f2 shows that the served icon was fetched and stored.
            assertNotNull(FaviconLoader.getCachedFaviconPath("f2", true))
        }
    }

    @Test
    fun loadingTakesTheRelativeIconOfTheFeedsSite() {
        FeedServer().use { server ->
            server.rss("/rss", "Site")
            // No /favicon.ico is served here; the page's icon link names /icon.svg by a path
            // relative to the site.
            server.page("/site", "text/html", "<html><head><link rel=\"icon\" href=\"/icon.svg\"></head><body></body></html>")
            server.page("/icon.svg", "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\"/>")
            val (main, _) = openStoredArticle {
                ServiceLocator.getInstance(it).feedDao()
                    .insert(Feed("f2", "Site", "", server.base, server.base + "/rss", ",News,", ""))
            }
            val dialog = LoadingDialog(main)
            dialog.show()

            await { !dialog.isShowing }
            assertNotNull(FaviconLoader.getCachedFaviconPath("f2", true))
        }
    }
}
