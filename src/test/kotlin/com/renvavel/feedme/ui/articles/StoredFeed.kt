/*
 * Shared fixtures for the UI tests. storedItem builds an article of feed f1. openStoredFeed walks
 * from the login screen through a Local RSS account to f1's list and returns the screens as a
 * StoredFeed. runUntil, articleRow, onScreen and drawerShows are the waits and matchers the tests
 * use. openStoredFeed works in a fixed order: the feed, category and items are stored, then
 * prepare runs, and only then is the main screen followed, so the screen's first reads find all of
 * them.
 */
package com.renvavel.feedme.ui.articles

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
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
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.ItemStore
import unnamed.ServiceLocator
import java.time.Duration
import java.util.Date

/** An article of feed "f1", published [minutes] after a fixed time (a higher number is newer). */
fun storedItem(id: String, title: String, minutes: Long, flag: Int = Item.FLAG_UNREAD) = Item().also {
    it.id = id
    it.fid = "f1"
    it.title = title
    // The link and description are derived from the id and title, so each item's are distinct.
    it.link = "http://localhost/$id"
    it.description = "text of $title"
    it.flag = flag
    // Each minute adds 60,000 ms to the fixed base, so minutes 2 gives a date 120,000 ms after
    // minutes 0; updateddate is set to the same Date.
    it.publisheddate = Date(1_700_000_000_000L + minutes * 60_000)
    it.updateddate = it.publisheddate
}

/** The screen of a stored feed: the main screen and its article list. */
class StoredFeed(val main: MainActivity, val nav: NavFragment, val articles: ArticlesFragment, val core: Core)

/**
 * From the app's start with a Local RSS account: feed "f1" ("Tech", category "News") with
 * [items], [prepare] run before the main screen starts; the feed is then chosen in the drawer and
 * its list shows.
 */
fun openStoredFeed(compose: ComposeTestRule, items: List<Item>, prepare: (Core) -> Unit = {}): StoredFeed {
    // The cast requires the launch from home to land on the login screen; starting the Local RSS
    // type with an empty callback creates the account.
    val login = AppLauncher.launchFromHome() as LoginActivity
    login.startLoginForType("Local RSS") { _, _, _ -> }
    val core = login.application as Core
    val locator = ServiceLocator.getInstance(core)
    // Feed f1 is Tech with category string ",News,", alongside category c1 named News, inserted
    // next.
    locator.feedDao().insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
    locator.getCategories().insert(Category("c1", "News"))
    items.forEach { ItemStore.saveItem(it, core) }
    prepare(core)

    // Following the login leads to the main screen, which reads what was stored above.
    val main = AppLauncher.follow(login) as MainActivity
    val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
    // The wait for drawer entries is needed before searching them; the node chosen is the Tech
    // child of the normal category News.
    waitUntil { nav.viewModel.uiStateFlow.value.entries.isNotEmpty() }
    val tech: CategoryNode = nav.viewModel.uiStateFlow.value.entries.map { it.node }
        .first { it.type == CategoryNodeType.NORMAL_CATEGORY && it.title == "News" }.children.first { it.title == "Tech" }
    nav.navigateToNode(tech)
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // The fragment is taken only once its view model's account points at f1, so a list for another
    // source is never returned.
    waitUntil {
        (host.childFragmentManager.primaryNavigationFragment as? ArticlesFragment)?.articlesViewModel
            ?.uiState?.value?.account?.feedId == "f1"
    }
    val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
    // Returns only after rows appear, so a call with an empty items list ends in runUntil's
    // failing assertion.
    compose.runUntil { articles.articlesViewModel.uiState.value.items.isNotEmpty() }
    return StoredFeed(main, nav, articles, core)
}

/** The row of the article titled [title] (rows tell their layout in their state description). */
fun articleRow(title: String) =
    SemanticsMatcher.keyIsDefined(SemanticsProperties.StateDescription) and hasAnyDescendant(hasText(title))

/**
 * Lets the app run until [condition] holds: Compose's frames, then 50 ms of the main looper's
 * clock and 10 ms of real time, at most [rounds] times; then asserts it.
 */
fun ComposeTestRule.runUntil(rounds: Int = 200, condition: () -> Boolean) {
    // Each round lets Compose settle, tests the condition, then advances the main looper by 50 ms
    // and sleeps 10 ms. At the default 200 rounds that is up to 10 s of looper time and about 2 s
    // of real sleep.
    repeat(rounds) {
        waitForIdle()
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // the database work runs on background threads, in real time
        Thread.sleep(10)
    }
    // After the last round the condition is evaluated once more, so a timeout fails with an
    // assertion error rather than returning quietly.
    assertTrue(condition())
}

/** A node inside the window (the closed drawer's rows sit left of it). */
val onScreen = SemanticsMatcher("on screen") { it.boundsInWindow.left >= 0 }

/** Whether the drawer shows [count] beside [title] (the row's two texts). */
fun ComposeTestRule.drawerShows(title: String, count: Int) = onAllNodes(
    hasText(count.toString()) and hasAnySibling(hasText(title)), useUnmergedTree = true,
).fetchSemanticsNodes().isNotEmpty()
