package com.renvavel.feedme.menu

import android.content.Intent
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ItemStore
import unnamed.ServiceLocator
import java.time.Duration
import java.util.Date

/**
 * Sharing from the app's start: with a stored article open in the article list, the share menu
 * action starts a chooser whose ACTION_SEND intent carries the article's title and link.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theShareActionSendsTheOpenArticlesTitleAndLink() {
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

        val main = AppLauncher.follow(login) as MainActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ArticlesFragment }
        val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
        waitUntil {
            articles.openArticleAt(0)
            articles.currentItem != null
        }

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
