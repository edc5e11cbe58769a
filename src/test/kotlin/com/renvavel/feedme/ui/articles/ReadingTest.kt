package com.renvavel.feedme.ui.articles

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComposeDialog
import unnamed.ItemStore
import unnamed.ServiceLocator

/**
 * Reading from the app's start on a phone: with a Local RSS account and stored articles, the
 * drawer lists the feed under its category with its unread count; choosing the feed shows its
 * articles, and tapping one shows its page in place of the list and marks it read. A feed's menu
 * from the drawer closes when the screen is built again (it can't keep its content).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theDrawerListsStoredFeedsAndAnArticleOfTheChosenFeedOpens() {
        val feed = openStoredFeed(compose, listOf(
            storedItem("a1", "Kotlin on Android", 1),
            storedItem("a2", "Kotlin on servers", 2),
            storedItem("a3", "Gardening", 3, Item.FLAG_READ),
        ))

        // the drawer: all articles and the category with its feed, counting the unread ones
        val entries = feed.nav.viewModel.uiStateFlow.value.entries.map { it.node }
        assertEquals(2, entries.first { it.type == CategoryNodeType.NORMAL_ALL }.count)
        assertEquals(2, entries.first { it.title == "News" }.children.first { it.title == "Tech" }.count)

        // the feed's articles show; a tap opens one in place of the list
        compose.onNodeWithText("Kotlin on Android").assertExists()
        compose.onNodeWithText("Kotlin on servers").performClick()
        compose.runUntil { findWebView(feed.articles.requireView()) != null }
        val opened = feed.articles.currentItem!!
        assertEquals("a2", opened.id)
        assertFalse(feed.articles.isTwoPane())

        // its page shows and it is read
        compose.runUntil {
            shadowOf(findWebView(feed.articles.requireView())!!).lastLoadDataWithBaseURL?.data?.contains("Kotlin on servers") == true
        }
        compose.runUntil { ItemStore.getItem("a2", feed.core)?.isUnread == false }
        assertTrue(ItemStore.getItem("a1", feed.core)?.isUnread == true)
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun anArticleReadLowersTheDrawersCount() {
        val feed = openStoredFeed(compose, listOf(
            storedItem("a1", "Kotlin on Android", 1),
            storedItem("a2", "Kotlin on servers", 2),
        ))
        val all = feed.main.getString(R.string.category_all_items)
        feed.main.openDrawer()
        compose.runUntil { compose.drawerShows(all, 2) }
        // the article's category opened, and its feed chosen there
        compose.onNode(
            hasContentDescription(feed.main.getString(R.string.category_category)) and hasClickAction() and hasAnySibling(hasText("News")),
            useUnmergedTree = true,
        ).performClick()
        compose.runUntil { compose.drawerShows("Tech", 2) }
        compose.onNode(hasText("Tech") and hasAnySibling(hasText("2")), useUnmergedTree = true).performClick()
        compose.onNodeWithText("Kotlin on servers").performClick()
        compose.runUntil { ItemStore.getItem("a2", feed.core)?.isUnread == false }
        // the drawer, opened again, counts one unread article, on the feed's row too
        feed.main.openDrawer()
        compose.runUntil { compose.drawerShows(all, 1) }
        compose.runUntil { compose.drawerShows("Tech", 1) }
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun aCategoryShowsItsFeedsAndAFeedsRowOpensThatFeedsList() {
        // a second feed, "Garden" in category "Home", beside "Tech" in "News"
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1))) { core ->
            val locator = ServiceLocator.getInstance(core)
            locator.feedDao().insert(Feed("f2", "Garden", "", "http://localhost", "http://localhost/garden", ",Home,", ""))
            locator.getCategories().insert(Category("c2", "Home"))
            ItemStore.saveItem(storedItem("g1", "Planting tulips", 4).also { it.fid = "f2" }, core)
        }

        // the category's arrow opens it: its feed shows under it
        compose.onNode(
            hasContentDescription(feed.main.getString(R.string.category_category)) and hasClickAction() and hasAnySibling(hasText("Home")),
            useUnmergedTree = true,
        ).performClick()
        compose.onNodeWithText("Garden").performClick()

        // the feed's list shows, and its category stays open
        val host = feed.main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        compose.runUntil {
            (host.childFragmentManager.primaryNavigationFragment as? ArticlesFragment)?.articlesViewModel?.uiState?.value
                ?.let { state -> state.account?.feedId == "f2" && state.items.any { it.title.text == "Planting tulips" } } == true
        }
        assertTrue(feed.nav.viewModel.uiStateFlow.value.entries.first { it.node.title == "Home" }.expanded)
    }

    @Test
    fun aFeedsMenuFromTheDrawerClosesWhenTheScreenIsBuiltAgain() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1)))
        // the main screen as the system runs it, which builds it again on a rotation
        val screen = Robolectric.buildActivity(MainActivity::class.java, feed.main.intent).setup()
        fun menus() = screen.get().supportFragmentManager.fragments.filterIsInstance<ComposeDialog>()
        val nav = screen.get().supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.isNotEmpty() }
        nav.onNavItemLongClick(nav.viewModel.uiStateFlow.value.entries.first { it.node.title == "News" }.node.children.first { it.title == "Tech" })
        waitUntil { menus().isNotEmpty() }
        assertEquals(1, menus().size)

        screen.recreate()
        waitUntil { menus().isEmpty() }
        assertTrue(menus().isEmpty())
    }
}
