/*
 * Runs the drawer's Subscribe screen end to end under Robolectric. Each test logs into a fresh
 * Local RSS account, seeds categories and feeds straight into the repositories, opens the screen
 * through the drawer's view model, then drives the Compose UI. Results are checked in storage
 * (FeedRepository, CategoryRepository, FeedConfigs, ItemStore, the raw database) and on screen. On
 * screen the drawer's composed nodes match text lookups as well, which is why shown, onScreen and
 * inDrawer tell the copies apart by count or by window bounds. Waits such as waitUntil, await,
 * compose.waitUntil and runUntil separate each action from the background work it starts.
 */
package com.renvavel.feedme.ui.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.renvavel.rssparser.OpmlParser
import java.io.File
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.sync.SyncStubServer
import com.renvavel.feedme.sync.runSync
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.CategoryRepository
import unnamed.FeedConfigs
import unnamed.FeedRepository
import unnamed.ItemStore
import unnamed.PrefsChecker
import unnamed.ServiceLocator
import unnamed.SyncOptions

/**
 * The drawer's Subscribe screen from the app's start, with a Local RSS account: its list, a feed's
 * settings, unsubscribing, sorting, and OPML import and export.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class SubscriptionsTest {

    /**
     * Starts no activity; lookups see MainActivity's content only after openSubscriptions has
     * launched it through AppLauncher.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by openSubscriptions, which every test calls first; reading core or main before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var core: Core
    private lateinit var main: MainActivity

    /**
     * Local RSS with two feeds in "News", one in "Tech" and one without a category (or none); the
     * drawer's Subscribe opens. With [allInDrawer] the drawer lists the feeds without unread articles too.
     */
    private fun openSubscriptions(withFeeds: Boolean = true, allInDrawer: Boolean = false): SubscriptionFragment {
        // Launching from home lands on the login screen, which the cast relies on; choosing Local
        // RSS sets up the local account whose application is used for all storage below.
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        core = login.application as Core
        // Feeds name their categories in a comma-wrapped string such as ",News,". The empty string
        // leaves f3 (Gadgets) without a category, so it shows at the list's top level next to the
        // categories.
        if (withFeeds) {
            CategoryRepository.INSTANCE.saveCategory(Category("News", "News"), core)
            FeedRepository.INSTANCE.saveFeed(Feed("f1", "Daily News", "", "http://news.example", "http://news.example/rss", ",News,", ""), core)
            FeedRepository.INSTANCE.saveFeed(Feed("f2", "Evening Post", "", "http://post.example", "http://post.example/rss", ",News,", ""), core)
            FeedRepository.INSTANCE.saveFeed(Feed("f3", "Gadgets", "", "http://gadgets.example", "http://gadgets.example/rss", "", ""), core)
            CategoryRepository.INSTANCE.saveCategory(Category("Tech", "Tech"), core)
            FeedRepository.INSTANCE.saveFeed(Feed("f4", "Chips", "", "http://chips.example", "http://chips.example/rss", ",Tech,", ""), core)
        }
        // filter is switched off only for allInDrawer, so that feeds without unread articles, like
        // every seeded feed here, still get drawer entries.
        PrefsChecker.update(core) { it.ui_normal_launch = false; if (allInDrawer) it.filter = false }
        // Once the account exists, the login activity hands over to MainActivity, which every
        // later lookup uses.
        main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // The drawer's entries load in the background, and navigateToNode needs the SUBSCRIPTION
        // node to be present first.
        waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SUBSCRIPTION } }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SUBSCRIPTION }.node)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SubscriptionFragment }
        // Lets the Subscribe screen's first composition finish, so that callers can look up its
        // nodes at once.
        compose.waitForIdle()
        return host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
    }

    @Test
    fun theListShowsTheFeedsUnderTheirCategories() {
        openSubscriptions()
        // The categories and the category-less Gadgets show at the top level, while the News feeds
        // stay hidden until News is expanded.
        compose.onNodeWithText("News").assertExists()
        compose.onNodeWithText("Gadgets").assertExists()
        assertTrue(compose.onAllNodesWithText("Daily News").fetchSemanticsNodes().isEmpty())
        // the category's arrow opens it: its feeds show below it
        compose.onNode(
            hasContentDescription(main.getString(R.string.ui_artlist_expand)) and hasClickAction() and hasAnySibling(hasText("News")),
            useUnmergedTree = true,
        ).performClick()
        // The unmerged tree is searched above because the arrow's description and click action
        // belong to a child node inside the category row.
        compose.onNodeWithText("Daily News").assertExists()
        compose.onNodeWithText("Evening Post").assertExists()
    }

    @Test
    fun subscribingByAFeedsAddressBringsInItsArticles() {
        // The stub server serves the RSS at server.base plus /feeds/digest.xml; use closes the
        // server when the block ends, even when an assertion fails.
        SyncStubServer().use { server ->
            server.feedFiles["digest.xml"] = """<?xml version="1.0"?><rss version="2.0"><channel><title>Daily Digest</title><link>http://digest.example</link>
                <item><title>Morning brief</title><link>http://digest.example/1</link><guid>d1</guid></item>
                <item><title>Evening brief</title><link>http://digest.example/2</link><guid>d2</guid></item>
                </channel></rss>"""
            val url = "${server.base}/feeds/digest.xml"
            // a new account: no feeds
            openSubscriptions(withFeeds = false)
            FeedUtils.copyToClipboard(url, main)
            // Subscribe offers the clipboard's link; taken, the feed at it is offered in the subscribe sheet
            compose.onNodeWithContentDescription(main.getString(R.string.subscribe_search_title)).performClick()
            compose.waitForIdle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The sheet reads the feed from the stub server before it shows its fields, so the
            // test waits up to 10 seconds for the category field to appear.
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("subscribe_category").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("subscribe_title").assertTextEquals("Daily Digest")
            // The category typed here, Digest, is the drawer node that listed() looks for below.
            compose.onNodeWithTag("subscribe_category").performTextInput("Digest")
            compose.onNodeWithTag("subscribe_submit").performClick()
            // Submitting stores the feed in the background; the URL is the key it is found by.
            waitUntil { FeedRepository.INSTANCE.getFeedByUrl(url, core) != null }
            // Subscribing stores only the feed; this sync fetches its two items, and they arrive
            // unread, so the unread count reaches 2.
            runSync(SyncOptions.TYPE_SYNC_ALL)
            AppLauncher.await { ItemStore.countUnread(core) == 2 }
            val titles = mutableSetOf<String>()
            // Reads the stored unread titles straight from the database, binding the flag as a
            // string argument; use closes the cursor.
            ServiceLocator.getInstance(core).getDatabase().rawQuery("select title from item where flag = ?", arrayOf(Item.FLAG_UNREAD.toString())).use {
                while (it.moveToNext()) titles += it.getString(0)
            }
            assertEquals(setOf("Morning brief", "Evening brief"), titles)
            // the drawer lists the feed under its category, with its two unread articles
            val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
            // True once the Digest category node holds a child titled Daily Digest whose count is
            // 2, one for each unread item.
            fun listed() = nav.viewModel.uiStateFlow.value.entries.any { e -> e.node.title == "Digest" && e.node.children.any { it.title == "Daily Digest" && it.count == 2 } }
            AppLauncher.await { listed() }
        }
    }

    @Test
    fun aFeedsSettingChangedInItsDetailPaneIsKept() {
        openSubscriptions()
        // Before any change, f3's stored isSync is -1, the value the detail pane shows as
        // unspecified.
        assertEquals(-1, FeedConfigs.load(core, "f3", FeedConfig.TYPE_FEED).isSync)
        // Clicking a feed opens its detail pane, and the remove button confirms that the pane is
        // the one showing.
        compose.onNodeWithText("Gadgets").performClick()
        compose.onNodeWithText(main.getString(R.string.subscribe_remove), ignoreCase = true).assertExists()
        // the first setting is "sync this feed", unspecified (the category's): switched off
        compose.onAllNodesWithText(main.getString(R.string.common_disable))[0].performClick()
        // The setting is written once the click's work settles, so the config is loaded again only
        // after the UI is idle.
        compose.waitForIdle()
        assertEquals(0, FeedConfigs.load(core, "f3", FeedConfig.TYPE_FEED).isSync)
    }

    /** How many nodes show [text]: the screen's and the drawer's (composed, open or closed). */
    private fun shown(text: String): Int {
        // Waiting first lets pending recompositions land, so the count reflects the latest state
        // and not the one before the last action.
        compose.waitForIdle()
        return compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    }

    /** The screen's node showing [text] (the closed drawer's lie left of the window). */
    private fun onScreen(text: String) =
        compose.onAllNodesWithText(text).filterToOne(SemanticsMatcher("on screen") { it.boundsInWindow.left >= 0f })

    /** How many of the closed drawer's nodes show [text]. */
    private fun inDrawer(text: String): Int {
        // Waits like shown, so that a rename or removal has reached the drawer before it is
        // counted.
        compose.waitForIdle()
        // A right edge at or left of 0 means the node lies wholly off the window's left side,
        // where the closed drawer sits.
        return compose.onAllNodesWithText(text).fetchSemanticsNodes().count { it.boundsInWindow.right <= 0f }
    }

    @Test
    fun unsubscribingFromTheDetailPaneRemovesTheFeed() {
        // With allInDrawer the drawer lists Gadgets although it has no unread articles, so the
        // text is found twice.
        openSubscriptions(allInDrawer = true)
        // the list and the drawer list the feed
        assertEquals(2, shown("Gadgets"))
        // onScreen picks the list's copy, because a plain text lookup would also match the
        // drawer's node and fail as ambiguous.
        onScreen("Gadgets").performClick()
        compose.onNodeWithText(main.getString(R.string.subscribe_remove), ignoreCase = true).performClick()
        compose.waitForIdle()
        // the question, answered OK
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is the remove tip formatted with the feed's title.
        assertEquals(main.getString(R.string.subscribe_remove_tip, "Gadgets"), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The removal runs in the background; await polls until f3 is gone from the repository
        // before the screen is counted.
        AppLauncher.await { FeedRepository.INSTANCE.getFeedById("f3", core) == null }
        compose.waitForIdle()
        // neither the list nor the drawer lists it
        assertEquals(0, shown("Gadgets"))
    }

    @Test
    fun aFeedRenamedInItsEditSheetIsRenamedInTheDrawer() {
        openSubscriptions(allInDrawer = true)
        // Exactly one Gadgets node lies in the closed drawer before the rename.
        assertEquals(1, inDrawer("Gadgets"))
        onScreen("Gadgets").performClick()
        compose.onNodeWithText(main.getString(R.string.common_edit), ignoreCase = true).performClick()
        // The edit sheet opens asynchronously; its title field then holds the current title, which
        // performTextReplacement replaces in full.
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("subscribe_title").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("subscribe_title").performTextReplacement("Gizmos")
        compose.onNodeWithTag("subscribe_submit").performClick()
        // stored, the sheet closes
        AppLauncher.await { compose.onAllNodesWithTag("subscribe_title").fetchSemanticsNodes().isEmpty() }
        // The new title is stored under the same id, f3, so this is a rename and not a new feed.
        assertEquals("Gizmos", FeedRepository.INSTANCE.getFeedById("f3", core)?.title)
        // the drawer shows the new name
        assertEquals(1, inDrawer("Gizmos"))
        // The old name has left the drawer, so the drawer entry was updated in place and no second
        // entry was added.
        assertEquals(0, inDrawer("Gadgets"))
    }

    @Test
    fun categoriesDraggedInTheSortDialogKeepTheirNewOrderInTheDrawerAndTheList() {
        // The drawer lists a category only when it has unread articles, so each category gets one.
        openSubscriptions()
        // an unread article in each category, so that the drawer lists both
        ItemStore.saveItem(storedItem("n1", "Headlines", 1), core)
        // t1 is moved to f4, the Tech feed; n1 keeps the feed that storedItem gives it.
        ItemStore.saveItem(storedItem("t1", "New chips", 2).also { it.fid = "f4" }, core)
        // Before the drag, the first two categories in the stored order are News, then Tech.
        assertEquals(listOf("News", "Tech"), CategoryRepository.INSTANCE.getCategories(true, core).map { it.title }.take(2))
        compose.onNodeWithContentDescription(main.getString(R.string.subscribe_sort_title)).performClick()
        // Tech's drag handle (the row's end) moved up over News, then saved
        compose.onNode(hasText("Tech") and hasClickAction() and hasAnyAncestor(isDialog())).performTouchInput {
            // Presses 24 dp in from the row's right end, on the drag handle, then moves up 12 × 6
            // dp = 72 dp in small steps so the list sees a drag, and finally lifts.
            down(Offset(width - 24.dp.toPx(), height / 2f))
            repeat(12) { moveBy(Offset(0f, -6.dp.toPx())) }
            up()
        }
        compose.onNodeWithText(main.getString(R.string.common_save)).performClick()
        compose.waitForIdle()
        // After saving, the repository returns Tech before News.
        assertEquals(listOf("Tech", "News"), CategoryRepository.INSTANCE.getCategories(true, core).map { it.title }.take(2))
        // the saved order starts the screen again: the drawer and the Subscribe list follow it
        val now = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single { !it.isFinishing }
        val nav = now.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // runUntil keeps the clock running until the drawer's normal categories appear in the new
        // order.
        compose.runUntil {
            nav.viewModel.uiStateFlow.value.entries.map { it.node }.filter { it.type == CategoryNodeType.NORMAL_CATEGORY }
                .map { it.title } == listOf("Tech", "News")
        }
        // A row's top is taken from its expand arrow, matched in the unmerged tree; a smaller top
        // means higher on screen.
        fun rowTop(title: String) = compose.onNode(
            hasContentDescription(now.getString(R.string.ui_artlist_expand)) and hasClickAction() and hasAnySibling(hasText(title)), useUnmergedTree = true,
        ).fetchSemanticsNode().boundsInRoot.top
        assertTrue(rowTop("Tech") < rowTop("News"))
    }

    @Test
    fun theFeedsChosenFromAnOpmlFileAreImported() {
        // a new account: no feeds
        openSubscriptions(withFeeds = false, allInDrawer = true)
        // The file lives in the app's cache directory, and the picker's result hands it over as a
        // file: URI.
        val file = File(main.cacheDir, "subscriptions.opml")
        file.writeText(
            """<?xml version="1.0"?><opml version="1.0"><head><title>mine</title></head><body>
            <outline text="Podcasts" title="Podcasts">
              <outline type="rss" text="Talk One" title="Talk One" xmlUrl="http://talk.example/one.xml" htmlUrl="http://talk.example"/>
              <outline type="rss" text="Talk Two" title="Talk Two" xmlUrl="http://talk.example/two.xml" htmlUrl="http://talk.example"/>
            </outline>
            <outline type="rss" text="Weather" title="Weather" xmlUrl="http://weather.example/rss" htmlUrl="http://weather.example"/>
            </body></opml>""",
        )
        // The overflow menu's button is found by its content description, More.
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(main.getString(R.string.subscribe_opml_import)).performClick()
        // the file picker's answer
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // the file's outlines to choose from: all checked, then the podcasts' folder opened and "Talk Two" unchecked
        compose.onNode(isToggleable() and hasAnySibling(hasText(main.getString(R.string.subscribe_opml_import_hint, 3)))).performClick()
        compose.onNode(hasContentDescription(main.getString(R.string.ui_artlist_expand)) and hasClickAction() and hasAnySibling(hasText("Podcasts"))).performClick()
        // the folder's feeds stand in one column: "Talk Two"'s box is the second
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Talk Two")))[1].performClick()
        // The import button counts the 2 feeds still chosen, Talk One and Weather.
        compose.onNodeWithText(main.getString(R.string.subscribe_opml_import_button, 2)).performClick()
        // The import stores the feeds in the background; the test waits until two are stored.
        AppLauncher.await { FeedRepository.INSTANCE.getAllFeeds(false, core).size == 2 }
        val feeds = FeedRepository.INSTANCE.getAllFeeds(false, core).associateBy { it.title }
        assertEquals("http://talk.example/one.xml", feeds["Talk One"]!!.feedUrl)
        // The enclosing outline's title, Podcasts, becomes the imported feed's category.
        assertTrue(feeds["Talk One"]!!.categorys!!.contains("Podcasts"))
        assertTrue("Talk Two" !in feeds)
        compose.waitForIdle()
        // the list shows the category and the feed, and so does the drawer
        assertEquals(2, shown("Podcasts"))
        assertEquals(2, shown("Weather"))
    }

    @Test
    fun exportingWritesTheFeedsToTheCreatedOpmlFile() {
        openSubscriptions()
        // The test names the output file itself; the answer to the create-document request below
        // points the export at it.
        val file = File(main.cacheDir, "export.opml")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(main.getString(R.string.subscribe_opml_export)).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // The export asks for a new document to be created and writes to the URI that comes back.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitForIdle()
        // Parsing the written file back shows its structure: categories become outlines that hold
        // their feeds.
        val opml = OpmlParser.parse(file.readText(), core)
        val news = opml.body.first { it.title == "News" }
        // The News outline holds both of its feeds, with Daily News first.
        assertEquals(listOf("Daily News", "Evening Post"), news.outlines.map { it.title })
        assertEquals("http://news.example/rss", news.outlines.first().xmlUrl)
        // Gadgets has no category, so it is a top-level outline carrying its own feed URL.
        assertTrue(opml.body.any { it.title == "Gadgets" && it.xmlUrl == "http://gadgets.example/rss" })
    }
}
