package com.renvavel.feedme.menu

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sharing from the app's start: with a stored article open in the article list, the share menu
 * action starts a chooser whose ACTION_SEND intent carries the article's title and link.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @Test
    fun theShareActionSendsTheOpenArticlesTitleAndLink() {
        val (main, articles) = openStoredArticle()

        ShareAction(1, BaseAction.BASEACTION_IFROOM, main, articles).onActive()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Kotlin on Android", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Kotlin on Android http://localhost/a1", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.type == "text/plain")
    }
}
