/*
 * Shares an article's content from the article menu and follows the share into the app's own save
 * screen. openArticleOnPhone opens a stored article whose cached HTML is written beforehand, and
 * chooseFromMenu runs the share-content entry. The started intent is checked, resolved to its one
 * receiving activity, then used to launch that activity, which must ask for a document to create.
 */
package com.renvavel.feedme.menu

import android.content.Intent
import com.renvavel.feedme.view.activity.SaveHtmlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.storedItem
import org.junit.Rule
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ItemStore
import java.io.File

/**
 * Sharing an article's content from the app's start: the share-content action chosen in its menu sends the open
 * article as HTML; the app's own save-as-HTML screen takes that share and asks for the file to
 * write it to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareContentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theArticleIsSharedAsHtmlAndTheSaveScreenAsksForAFile() {
        val feed = openArticleOnPhone(compose, storedItem("a1", "Kotlin on Android", 1)) { core ->
            // the article's text as a sync stores it: the feed's HTML in the item's cache folder
            val md5 = ItemStore.getItem("a1", core)!!.md5Id
            File(core.providerCacheDir + md5 + "/" + md5 + ".feed.ori.html")
                .apply { parentFile!!.mkdirs() }.writeText("<p>Coroutines everywhere</p>")
        }

        val main = feed.main
        chooseFromMenu(compose, feed, R.string.action_share_content)

        // The share is the next activity the main screen started; it is sent directly, not wrapped
        // in a chooser.
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals("text/html", share.type)
        assertEquals("Kotlin on Android", share.getStringExtra(Intent.EXTRA_SUBJECT))
        val html = share.getStringExtra("com.renvavel.feedme.intent.extra.TEXT")!!
        // The HTML must carry both the cached article text and the article's link.
        assertTrue(html, html.contains("Coroutines everywhere") && html.contains("http://localhost/a1"))

        // the app's own target for the share: the save-as-HTML screen asks where to write the file
        val target = main.packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(SaveHtmlActivity::class.java.name, target.name)
        // setup() runs create, start and resume with the share as the launch intent, so the screen
        // handles it as it would a real share.
        val save = Robolectric.buildActivity(SaveHtmlActivity::class.java, share).setup().get()
        val create = shadowOf(save).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        assertEquals(43, create.requestCode)
        // Only the suffix of the suggested file name is fixed; the rest is not checked.
        assertTrue(create.intent.getStringExtra(Intent.EXTRA_TITLE)!!.endsWith(".html"))
    }
}
