/*
 * Opens a stored article on a phone-sized screen with the font size preset to 20, opens the view
 * options from the article's menu and presses the size stepper's plus button. The plus button has
 * no label to match, so it is found by position among clickable nodes: it lies right of the 20dp
 * value and spans the value's vertical centre. The page must then be rebuilt at 22px and the
 * preference stored as 22, so one press adds 2.
 */
package com.renvavel.feedme.menu

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The article's view options from the app's start on a phone: the article menu's view entry
 * (ViewForArticleAction) opens the sheet (ViewForArticleBottomSheet), whose size stepper saves the
 * page's font size and builds the page again with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ArticleViewOptionsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSizeStepperEnlargesThePagesFont() {
        val feed = openArticleOnPhone(compose, storedItem("a1", "Kotlin on Android", 1)) { it.putIntPref("setting_ui_artdtl_fontsize", 20) }
        // Waits until the page has been built at the preset size before touching the menu, so the
        // later 22px check cannot match a stale page.
        compose.runUntil { page(feed).contains("font-size: 20px") }

        chooseFromMenu(compose, feed, R.string.ui_view)

        // the size row: its value between a minus and a plus button; the plus is right of the value
        val value = compose.onNodeWithText("20dp").fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.left >= value.right && it.boundsInRoot.top <= value.center.y && it.boundsInRoot.bottom >= value.center.y }
            .let { plus -> compose.onNode(SemanticsMatcher("the plus button") { it.id == plus.id }).performClick() }

        compose.runUntil { page(feed).contains("font-size: 22px") }
        assertEquals(22, feed.core.mainPreferences.ui_artdtl_fontsize)
    }
}
