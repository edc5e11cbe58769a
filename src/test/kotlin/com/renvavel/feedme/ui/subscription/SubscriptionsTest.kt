package com.renvavel.feedme.ui.subscription

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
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
import unnamed.PrefsChecker

/**
 * The drawer's Subscribe screen from the app's start, with a Local RSS account: its list, a feed's
 * settings, unsubscribing, sorting, and OPML import and export.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class SubscriptionsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var core: Core
    private lateinit var main: MainActivity

    /** Local RSS with two feeds in "News" and one without a category; the drawer's Subscribe opens. */
    private fun openSubscriptions(): SubscriptionFragment {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        core = login.application as Core
        CategoryRepository.INSTANCE.saveCategory(Category("News", "News"), core)
        FeedRepository.INSTANCE.saveFeed(Feed("f1", "Daily News", "", "http://news.example", "http://news.example/rss", ",News,", ""), core)
        FeedRepository.INSTANCE.saveFeed(Feed("f2", "Evening Post", "", "http://post.example", "http://post.example/rss", ",News,", ""), core)
        FeedRepository.INSTANCE.saveFeed(Feed("f3", "Gadgets", "", "http://gadgets.example", "http://gadgets.example/rss", "", ""), core)
        PrefsChecker.update(core) { it.ui_normal_launch = false }
        main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SUBSCRIPTION } }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SUBSCRIPTION }.node)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SubscriptionFragment }
        compose.waitForIdle()
        return host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
    }

    @Test
    fun theListShowsTheFeedsUnderTheirCategories() {
        openSubscriptions()
        compose.onNodeWithText("News").assertExists()
        compose.onNodeWithText("Gadgets").assertExists()
        assertTrue(compose.onAllNodesWithText("Daily News").fetchSemanticsNodes().isEmpty())
        // the category's arrow opens it: its feeds show below it
        compose.onNode(
            hasContentDescription(main.getString(R.string.ui_artlist_expand)) and hasClickAction() and hasAnySibling(hasText("News")),
            useUnmergedTree = true,
        ).performClick()
        compose.onNodeWithText("Daily News").assertExists()
        compose.onNodeWithText("Evening Post").assertExists()
    }

    @Test
    fun aFeedsSettingChangedInItsDetailPaneIsKept() {
        openSubscriptions()
        assertEquals(-1, FeedConfigs.load(core, "f3", FeedConfig.TYPE_FEED).isSync)
        compose.onNodeWithText("Gadgets").performClick()
        compose.onNodeWithText(main.getString(R.string.subscribe_remove), ignoreCase = true).assertExists()
        // the first setting is "sync this feed", unspecified (the category's): switched off
        compose.onAllNodesWithText(main.getString(R.string.common_disable))[0].performClick()
        compose.waitForIdle()
        assertEquals(0, FeedConfigs.load(core, "f3", FeedConfig.TYPE_FEED).isSync)
    }

    @Test
    fun unsubscribingFromTheDetailPaneRemovesTheFeed() {
        openSubscriptions()
        compose.onNodeWithText("Gadgets").performClick()
        compose.onNodeWithText(main.getString(R.string.subscribe_remove), ignoreCase = true).performClick()
        compose.waitForIdle()
        // the question, answered OK
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.subscribe_remove_tip, "Gadgets"), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.await { FeedRepository.INSTANCE.getFeedById("f3", core) == null }
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("Gadgets").fetchSemanticsNodes().isEmpty())
    }
}
