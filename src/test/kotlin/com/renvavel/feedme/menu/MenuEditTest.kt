/*
 * Opens the menu editor with a long press on the list's title, drags an action from the bar into
 * the overflow section and saves. It then checks both the stored menu and the list's overflow
 * menu. The drag is built from raw touch events, so the list's drag handling sees a gradual move
 * rather than a jump.
 */
package com.renvavel.feedme.menu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.MenuConfig
import com.renvavel.feedme.bo.MenuConfigHelper
import com.renvavel.feedme.ui.articles.openStoredFeed
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu editor from the app's start: a long press on the list's title opens it, an action
 * dragged from the bar's section into the overflow section is saved, shows in the list's overflow
 * menu and is read back so from storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MenuEditTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anActionDraggedIntoTheOverflowIsKept() {
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1)))
        val title = feed.articles.articlesViewModel.uiState.value.account.allTitle!!
        compose.onAllNodesWithText(title).onFirst().performTouchInput { longClick() }
        compose.onNodeWithText(feed.main.getString(R.string.menu_edit_title)).assertExists()

        // "Play list" stands second to last on the bar; its handle (right of its label) is dragged
        // two rows down, below the overflow section's header.
        val rowPx = 48f * feed.main.resources.displayMetrics.density
        compose.onAllNodesWithText(feed.main.getString(R.string.action_play_list)).onLast().performTouchInput {
            // The drag starts half a row to the right of the label's right edge, where the handle
            // sits, at the label's vertical centre.
            val start = Offset(width + rowPx / 2, centerY)
            down(start)
            // 18 steps of an eighth of a row move the handle 2.25 rows down, with the events
            // spaced 20 ms apart in event time.
            repeat(18) { moveBy(Offset(0f, rowPx / 8)); advanceEventTime(20) }
            up()
        }
        compose.waitForIdle()
        compose.onNodeWithText(feed.main.getString(R.string.common_save)).performClick()

        // The editor has closed once its title is gone, and only then is storage read.
        compose.runUntil { feed.articles.articlesViewModel != null && compose.onAllNodesWithText(feed.main.getString(R.string.menu_edit_title)).fetchSemanticsNodes().isEmpty() }
        // The action's entry in the list screen's menu is found by its id, and TYPE_HIDE is the
        // type it takes once saved into the overflow.
        val saved = MenuConfigHelper.INSTANCE.getMenuArray(feed.core)[MenuConfig.ACTIVITY_ID_LIST]!!.first { it.id == "719" }
        assertEquals(MenuConfig.TYPE_HIDE, saved.type)
        chooseFromMenu(compose, feed, R.string.action_play_list)
    }
}
