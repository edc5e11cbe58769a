/*
 * Builds the app state the menu tests run against by going through the real start path instead of
 * creating screens directly. openStoredArticle logs in, stores one feed and one article, lets the
 * caller change the store, then waits for the main screen and opens that article.
 * openArticleOnPhone does the same through the Compose article list and waits for the article's
 * page to load. findWebView and page read what the article's WebView shows, and chooseFromMenu
 * opens the overflow and picks an entry; store changes must come before the main screen is
 * followed.
 */
package com.renvavel.feedme.menu

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.articles.ArticlesFragment
import com.renvavel.feedme.ui.articles.StoredFeed
import com.renvavel.feedme.ui.articles.openStoredFeed
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.login.LoginActivity
import org.robolectric.Shadows.shadowOf
import unnamed.ItemStore
import unnamed.ServiceLocator
import java.util.Date

/**
 * From the app's start with a Local RSS account: one stored article ("a1", "Kotlin on Android",
 * http://localhost/a1) of feed "f1", [prepare] run before the main screen starts, then the article
 * opened in the article list. The menu actions run against the screen this gives.
 */
fun openStoredArticle(rounds: Int = 100, prepare: (Core) -> Unit = {}): Pair<MainActivity, ArticlesFragment> {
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
    // prepare runs after the feed and article are stored and before the main screen is followed,
    // so anything it changes is in place when the list first loads.
    prepare(core)

    val main = AppLauncher.follow(login) as MainActivity
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // The navigation host fills in asynchronously, so this pumps up to rounds turns until the
    // article list is the primary destination; the cast on the next line relies on that.
    waitUntil(rounds) { host.childFragmentManager.primaryNavigationFragment is ArticlesFragment }
    val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
    // Opening is retried each round because the list may not hold the article yet; with rounds =
    // 100 the article gets up to 100 tries, and the loop ends once currentItem is set.
    waitUntil(rounds) {
        articles.openArticleAt(0)
        articles.currentItem != null
    }
    return main to articles
}

/**
 * Depth-first search of the view tree that returns the first WebView it meets, or null when the
 * tree holds none.
 */
fun findWebView(view: View): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
    else -> null
}

/** The page the article's WebView shows. */
fun page(feed: StoredFeed) = shadowOf(findWebView(feed.articles.requireView())!!).lastLoadDataWithBaseURL?.data.orEmpty()

/**
 * On a phone, from the app's start: the stored article [item] of feed "f1" is opened from its list,
 * with the bars kept over it (no immersive reading); [prepare] runs before the main screen starts.
 */
fun openArticleOnPhone(compose: ComposeTestRule, item: Item, prepare: (Core) -> Unit = {}): StoredFeed {
    val feed = openStoredFeed(compose, listOf(item)) {
        it.putBooleanPref("setting_ui_normal_launch", false)
        it.putStringPref("setting_ui_immersive", "OFF")
        prepare(it)
    }
    compose.onNodeWithText(item.title!!).performClick()
    // The page loads after the click, not during it, so the wait covers both the WebView appearing
    // and its data holding the title; the left side of the && keeps page's !! from running before
    // the WebView exists.
    compose.runUntil { findWebView(feed.articles.requireView()) != null && page(feed).contains(item.title!!) }
    return feed
}

/** Chooses the action named [name] in the overflow of the article's menu (its actions come from the action registry). */
fun chooseFromMenu(compose: ComposeTestRule, feed: StoredFeed, name: Int) {
    // Only a "More" button with non-zero width matches, so a hidden copy elsewhere in the tree
    // does not make onNode find several nodes and fail.
    compose.onNode(hasContentDescription("More") and SemanticsMatcher("shown") { it.boundsInRoot.width > 0 }).performClick()
    // the menu's popup is the newest window (the drawer may hold an entry of the same name)
    compose.onAllNodesWithText(feed.main.getString(name)).onLast().performClick()
}
