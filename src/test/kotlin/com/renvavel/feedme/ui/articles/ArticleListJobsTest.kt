package com.renvavel.feedme.ui.articles

import android.content.DialogInterface
import android.widget.EditText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ItemStore

/**
 * The article list's jobs from the app's start on a phone, on a stored feed: a swipe stars and
 * unstars, the list's search action searches, a swipe marks the articles above read, pulling up at the end
 * marks all read (the starred list only its own), scrolling to the end loads the next page, and the
 * view options change the rows' layout. Each goes through ArticlesViewModel (its actions and
 * events) as the panes send them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ArticleListJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // The app starts with the drawer closed, so the list is what shows.
    private fun drawerClosed(core: Core) = core.putBooleanPref("setting_ui_normal_launch", false)

    // The swipes act on the mixed rows (LIST2); the default article rows (LIST) take no actions.
    private fun mixedRows(core: Core) = core.putStringPref("setting_content_type_layouts", """{"ARTICLE":"LIST2"}""")

    private fun unread(core: Core, id: String) = ItemStore.getItem(id, core)?.isUnread == true

    @Test
    fun swipingARowStarsItsArticleAndSwipingAgainUnstarsIt() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1))) {
            drawerClosed(it)
            mixedRows(it)
        }

        // a user swipes once the list's readings in the background have landed
        fun settle() = repeat(20) { compose.waitForIdle(); Thread.sleep(10) }
        settle()
        // the list's fast action (a swipe to the right) is "star / unstar" by default
        compose.onNode(articleRow("Kotlin on Android"), true).performTouchInput { swipeRight() }
        compose.runUntil { ItemStore.getItem("a1", feed.core)?.isStarred == true }
        fun starShown() = compose.onAllNodesWithText("★", substring = true).fetchSemanticsNodes().isNotEmpty()
        compose.runUntil { starShown() }
        settle()

        compose.onNode(articleRow("Kotlin on Android"), true).performTouchInput { swipeRight() }
        compose.runUntil { ItemStore.getItem("a1", feed.core)?.isStarred == false }
        // the list, read again, shows it
        compose.runUntil { !starShown() }
    }

    @Test
    fun theListsSearchActionSearchesItsArticlesByAWordOfTheirTitle() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1), storedItem("a2", "Gardening in spring", 2)), ::drawerClosed)
        val search = feed.main.getString(R.string.common_search)

        // the list's menu (MenuConfig.addToList, created through the action registry) has the search action on its bar
        compose.onNodeWithContentDescription(search).performClick()
        // it asks the word in a dialog
        compose.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText("Gardening")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        compose.runUntil { feed.articles.articlesViewModel.uiState.value.items.map { it.item.id } == listOf("a2") }
        compose.onNodeWithText("Gardening in spring").assertExists()
        compose.onNodeWithText("Kotlin on Android").assertDoesNotExist()
    }

    @Test
    fun aSwipeSetToMarkPreviousAsReadMarksTheArticlesAboveItRead() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "One", 1), storedItem("a2", "Two", 2), storedItem("a3", "Three", 3))) {
            drawerClosed(it)
            mixedRows(it)
            it.putStringPref("setting_control_fast_act_left", "300")
        }
        val order = feed.articles.articlesViewModel.uiState.value.items.map { it.item.id!! }

        compose.onNode(articleRow(feed.articles.articlesViewModel.uiState.value.items[2].item.title!!), true).performTouchInput { swipeRight() }

        compose.runUntil { !unread(feed.core, order[0]) && !unread(feed.core, order[1]) }
        assertTrue(unread(feed.core, order[2]))
    }

    @Test
    fun pullingUpAtTheListsEndMarksAllItsArticlesRead() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "One", 1), storedItem("a2", "Two", 2))) {
            drawerClosed(it)
            it.putStringPref("setting_control_pull_up", "1")
        }

        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("One"))).performTouchInput { swipeUp() }
        // the articles are marked once the question is confirmed
        compose.runUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.runUntil { !unread(feed.core, "a1") && !unread(feed.core, "a2") }
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun theListsFloatingButtonMarksAllItsArticlesRead() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "One", 1), storedItem("a2", "Two", 2)), ::drawerClosed)
        // the drawer's unread count: the number beside a row's title
        val rows = listOf(feed.main.getString(R.string.category_all_items), "News")
        compose.runUntil { rows.all { compose.drawerShows(it, 2) } }

        // the list's floating button (MenuConfig's 301, made by the action registry) asks first
        compose.onNodeWithContentDescription(feed.main.getString(R.string.action_mark_all_read)).performClick()
        compose.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        compose.runUntil { !unread(feed.core, "a1") && !unread(feed.core, "a2") }
        compose.runUntil { feed.articles.articlesViewModel.uiState.value.items.none { it.isUnread } }
        feed.main.openDrawer()
        compose.runUntil { rows.none { compose.drawerShows(it, 2) } && compose.drawerShows(rows[0], 0) }
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun markingTheStarredListReadLeavesTheArticlesOutsideItUnread() {
        val starred = storedItem("a1", "One", 1).also { it.star = Item.STAR_STARRED }
        val feed = openStoredFeed(compose, listOf(starred, storedItem("a2", "Two", 2)), ::drawerClosed)
        feed.nav.navigateToNode(feed.nav.viewModel.uiStateFlow.value.entries.map { it.node }.first { it.type == CategoryNodeType.STARRED })
        compose.runUntil { feed.articles.articlesViewModel.uiState.value.items.map { it.item.id } == listOf("a1") }

        compose.onNodeWithContentDescription(feed.main.getString(R.string.action_mark_all_read)).performClick()
        compose.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        compose.runUntil { !unread(feed.core, "a1") }
        assertTrue(unread(feed.core, "a2"))
    }

    @Test
    fun scrollingToTheListsEndLoadsItsNextPage() {
        val feed = openStoredFeed(compose, (1..25).map { storedItem("a$it", "Article $it", it.toLong()) }, ::drawerClosed)
        val model = feed.articles.articlesViewModel
        assertEquals(20, model.uiState.value.items.size)
        val list = hasScrollToIndexAction() and hasAnyDescendant(SemanticsMatcher.keyIsDefined(SemanticsProperties.StateDescription))

        // the next page loads while about a screen of rows is still below (seven show here)
        compose.onNode(list).performScrollToIndex(8)
        compose.runUntil { model.uiState.value.items.size == 25 }

        assertEquals((1..25).map { "a$it" }.toSet(), model.uiState.value.items.map { it.item.id }.toSet())
        compose.onNode(list).performScrollToIndex(25)
        compose.onNodeWithText(model.uiState.value.items[24].item.title!!).assertExists()
    }

    @Test
    fun theListsViewOptionsChangeTheLayoutOfItsRows() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1)), ::drawerClosed)
        val row = articleRow("Kotlin on Android")
        compose.onNode(row and SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "LIST"), true).assertExists()

        // the view options (the list's menu action opens them through the view model's dialog)
        feed.articles.articlesViewModel.showDialog(ArticleMenuSpec.ListStyleSheet.instance)
        compose.onNode(hasText("Layout") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        compose.onNodeWithText("Article").performClick()
        compose.onNodeWithText("Social").performClick()

        compose.runUntil {
            compose.onAllNodes(row and SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "TWITTER"), true)
                .fetchSemanticsNodes().isNotEmpty()
        }
    }
}
