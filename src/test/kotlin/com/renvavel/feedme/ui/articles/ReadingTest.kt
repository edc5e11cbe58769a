package com.renvavel.feedme.ui.articles

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ItemStore
import unnamed.ServiceLocator
import java.util.Date

/**
 * Reading from the app's start: with a Local RSS account and stored articles, the drawer lists the
 * feed under its category with its unread count; choosing the feed shows its articles, and opening
 * one shows it and marks it read (a wide screen: the list and the article side by side).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ReadingTest {

    private fun item(id: String, title: String, flag: Int, minutes: Long) = Item().also {
        it.id = id
        it.fid = "f1"
        it.title = title
        it.link = "http://localhost/$id"
        it.description = "text of $title"
        it.flag = flag
        it.publisheddate = Date(1_700_000_000_000L + minutes * 60_000)
        it.updateddate = it.publisheddate
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theDrawerListsStoredFeedsAndAnArticleOfTheChosenFeedOpens() {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        val locator = ServiceLocator.getInstance(core)
        locator.feedDao().insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
        locator.getCategories().insert(Category("c1", "News"))
        ItemStore.saveItem(item("a1", "Kotlin on Android", Item.FLAG_UNREAD, 1), core)
        ItemStore.saveItem(item("a2", "Kotlin on servers", Item.FLAG_UNREAD, 2), core)
        ItemStore.saveItem(item("a3", "Gardening", Item.FLAG_READ, 3), core)

        val main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.isNotEmpty() }

        // the drawer: all articles and the category with its feed, counting the unread ones
        val entries = nav.viewModel.uiStateFlow.value.entries.map { it.node }
        assertEquals(2, entries.first { it.type == CategoryNodeType.NORMAL_ALL }.count)
        val tech: CategoryNode = entries.first { it.type == CategoryNodeType.NORMAL_CATEGORY && it.title == "News" }
            .children.first { it.title == "Tech" }
        assertEquals(2, tech.count)

        // choosing the feed shows its articles
        nav.navigateToNode(tech)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ArticlesFragment }
        val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
        waitUntil {
            articles.openArticleAt(0)
            articles.currentItem != null
        }

        // the article opens: its page shows and it is read
        val opened = articles.currentItem!!
        assertEquals("f1", opened.fid)
        waitUntil { findWebView(articles.requireView()) != null }
        val page = shadowOf(findWebView(articles.requireView())!!).lastLoadDataWithBaseURL
        assertTrue(page.data.contains(opened.title!!))
        waitUntil { ItemStore.getItem(opened.id!!, core)?.isUnread == false }
        assertTrue(ItemStore.getItem(opened.id!!, core)?.isUnread == false)
    }
}
