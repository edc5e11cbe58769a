/*
 * Shares the article open on a phone-sized screen through the menu's plain share entry and checks
 * both the chooser it starts and the ACTION_SEND intent wrapped inside it.
 */
package com.renvavel.feedme.menu

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.storedItem
import org.junit.Rule
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sharing from the app's start: with a stored article open in the article list, the share chosen
 * in its menu starts a chooser whose ACTION_SEND intent carries the article's title and link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theShareActionSendsTheOpenArticlesTitleAndLink() {
        val feed = openArticleOnPhone(compose, storedItem("a1", "Kotlin on Android", 1))

        chooseFromMenu(compose, feed, R.string.action_share)

        val chooser = shadowOf(feed.main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated on newer Android versions, so the
        // warning is silenced here.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Kotlin on Android", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The subject is the title alone; the text is title and link joined by one space.
        assertEquals("Kotlin on Android http://localhost/a1", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.type == "text/plain")
    }
}
