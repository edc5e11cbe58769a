/*
 * Drives the explore screen through the whole app. start logs into a Local RSS account, opens
 * MainActivity and moves the drawer to its Explore node, while FeedDirectoryStandIn answers
 * searches, feeds and site pages on a local port. The `feedme.host.feedly` property carries that
 * server's address, and it is cleared after each test together with the server. Each test types
 * into the field tagged explore_search, submits it with the IME action, then waits on Compose text
 * or repository state, because results arrive asynchronously.
 */
package com.renvavel.feedme.ui.explore

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FeedRepository
import unnamed.PrefsChecker

/**
 * Finding feeds from the app's start: with a Local RSS account, the drawer's Explore opens the
 * explore screen; its search asks the feed directory (a stand-in on this machine, through the
 * `feedme.host.feedly` setting) or reads the address typed.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExploreTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The words are chosen so that "kotlin" matches only the first feed, "garden" only the second
     * and "astronomy" neither; each test's expected results follow from that.
     */
    private val directory = FeedDirectoryStandIn().apply {
        feeds += FeedDirectoryStandIn.Feed("kotlin", "Kotlin Weekly", "News about the Kotlin language", listOf("Coroutines 2.0", "Compose tips"))
        feeds += FeedDirectoryStandIn.Feed("garden", "Garden Diary", "Plants and seasons", listOf("Spring bulbs"))
    }

    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Set before the app is launched, so the address is in place whenever the app reads it.
        System.setProperty("feedme.host.feedly", directory.base)
        val login = AppLauncher.launchFromHome() as LoginActivity
        // The login callback's three arguments are ignored; the test goes on by following the
        // activity the login starts.
        login.startLoginForType("Local RSS") { _, _, _ -> }
        // the app opens on its article list, not on the drawer
        PrefsChecker.update(login.application as Core) { it.ui_normal_launch = false }
        main = AppLauncher.follow(login) as MainActivity
        // the drawer's Explore entry
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // The drawer entries load asynchronously, and first on an empty list would throw
        // NoSuchElementException.
        waitUntil { nav.viewModel.uiStateFlow.value.entries.isNotEmpty() }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.EXPLORE }.node)
        // explore() stays null until navigation makes an ExploreFragment the NavHost's primary
        // fragment.
        waitUntil { explore() != null }
    }

    @After
    fun stop() {
        System.clearProperty("feedme.host.feedly")
        directory.close()
    }

    /**
     * The safe cast yields null while any other destination is primary.
     */
    private fun explore(): ExploreFragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ExploreFragment

    private fun search(text: String) {
        compose.onNodeWithTag("explore_search").performTextInput(text)
        // Submits the typed text through the field's IME action, as a keyboard's action key does.
        compose.onNodeWithTag("explore_search").performImeAction()
    }

    /**
     * Substring matching lets a phrase such as "10 subscribers" match inside a longer line; the
     * 10-second limit covers the round trip to the local server.
     */
    private fun awaitText(text: String) = compose.waitUntilAtLeastOneExists(hasText(text, substring = true), 10_000)

    @Test
    fun aKeywordSearchShowsTheDirectoryResults() {
        search("kotlin")
        awaitText("Kotlin Weekly")
        compose.onNodeWithText("News about the Kotlin language").assertExists()
        // The directory server requires every query word in a feed's title or description, so
        // "kotlin" must leave Garden Diary out.
        assertEquals(0, compose.onAllNodesWithText("Garden Diary").fetchSemanticsNodes().size)
    }

    @Test
    fun aResultsInfoLeavesOutWhatTheDirectoryDoesNotGive() {
        search("kotlin")
        // the directory gives subscribers but no episodes or duration: those parts are left out
        awaitText("10 subscribers")
        // The server sends subscribers for every feed and nothing else countable, so any "null"
        // would mean a missing field was formatted into the text.
        assertEquals(0, compose.onAllNodesWithText("null", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun aResultOpensTheFeedWithItsLatestItems() {
        search("kotlin")
        awaitText("Kotlin Weekly")
        compose.onNodeWithText("Kotlin Weekly").performClick()
        // These item titles exist only in the RSS served at /feeds/kotlin.xml, so seeing them
        // proves the feed was fetched after the click.
        awaitText("Coroutines 2.0")
        compose.onNodeWithText("Compose tips").assertExists()
    }

    @Test
    fun subscribingToAResultPutsTheFeedInTheDrawer() {
        val core = main.application as Core
        // the drawer lists every subscription, read or not
        PrefsChecker.update(core) { it.filter = false }
        search("garden")
        awaitText("Garden Diary")
        // The subscribe button has no visible text and is found by its content description.
        compose.onNode(hasContentDescription(main.getString(R.string.explore_subscribe))).performClick()
        awaitText(main.getString(R.string.subscribe_add_title))
        compose.onNodeWithTag("subscribe_category").performTextInput("Hobbies")
        compose.onNodeWithTag("subscribe_submit").performClick()
        // The feed is stored under the address the server built, the one its search result carries
        // after "feed/".
        waitUntil { FeedRepository.INSTANCE.getFeedByUrl(directory.feedUrl("garden"), core) != null }
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // True only when the Hobbies node holds Garden Diary as a child, so the category typed in
        // the dialog became the drawer folder.
        fun listed() = nav.viewModel.uiStateFlow.value.entries.any { e -> e.node.title == "Hobbies" && e.node.children.any { it.title == "Garden Diary" } }
        waitUntil { listed() }
        assertTrue(listed())
    }

    @Test
    fun aSiteAddressIsDetectedAsItsFeed() {
        // The address searched is the site page, not a feed: only the page's alternate link leads
        // to /feeds/kotlin.xml.
        search(directory.siteUrl("kotlin"))
        // the page links to its feed: a Local RSS account is offered that feed to subscribe
        awaitText(main.getString(R.string.subscribe_add_title))
        compose.onNodeWithTag("subscribe_submit").performClick()
        waitUntil { FeedRepository.INSTANCE.getFeedByUrl(directory.feedUrl("kotlin"), main.application as Core) != null }
        // The stored title comes from the RSS channel title, which the server fills from the
        // Feed's title.
        assertEquals("Kotlin Weekly", FeedRepository.INSTANCE.getFeedByUrl(directory.feedUrl("kotlin"), main.application as Core)!!.title)
    }

    @Test
    fun aSearchThatFindsNothingShowsTheEmptyState() {
        // "astronomy" is in neither feed, so the server's results array comes back empty.
        search("astronomy")
        awaitText(main.getString(R.string.common_no_data))
    }
}
