/*
 * Drives the article list's summary sheet end to end under Robolectric. openStoredFeed starts the
 * app over two stored articles, and its prepare block wires the AI service object and the purchase
 * state into the app. A ComposeView added over the activity's content then hosts
 * ArticleListSummaryBottomScreen with the list's ids. The sheet's visibility is one mutable state
 * that the sheet's close callback clears, so each phase waits on that flag. The purchase saved in
 * the process-wide IabManager is shared across the phases and is reset after the test.
 */
package com.renvavel.feedme.ui.articlelist.summary

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renvavel.feedme.R
import com.renvavel.feedme.iab.IabCatalog
import com.renvavel.feedme.initializer.IabInitializer
import com.renvavel.feedme.lib.ai.OpenAiStandIn
import com.renvavel.feedme.ui.articles.openStoredFeed
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.IabManager
import unnamed.IabUnlock
import unnamed.ItemStore

/**
 * The article list's summary sheet from the app's start, over a stored feed's list, with the cloud
 * AI stand-in as the provider: unpaid, the summary fails on the purchase and the sheet closes; once
 * bought (the test's own call) the sheet shows the summary of the list as it streams in, and marks
 * the summarized articles read, and the list shows them read. No file of
 * the first commit opens the sheet, so the test shows it over the list with the list's articles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ArticleListSummaryTest {

    /**
     * The empty rule starts no activity of its own: openStoredFeed launches the app, and the rule
     * only drives and queries the Compose content that the app shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The purchase lives in the process-wide IabManager's preferences: it goes with the test. */
    @After
    fun dropThePurchase() = IabManager.INSTANCE.saveInventory(0, emptyList())

    /**
     * use closes the OpenAiStandIn when the block ends, even after a failed assertion; its prompts
     * list is what the test counts to see whether the sheet sent a request.
     */
    @Test
    fun theListSummaryIsLockedUntilBoughtThenShowsTheStreamedSummary() = OpenAiStandIn("sk-1").use { ai ->
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1), storedItem("a2", "Gardening in spring", 2))) {
            ai.useIn(it)
            // androidx.startup starts the purchase state once per process; started here as the app does
            IabInitializer().create(it)
        }
        // The ids are read from the view model's current state, so they are the list's articles in
        // the list's order, and both are unread at this point.
        val ids = feed.articles.articlesViewModel.uiState.value.items.map { it.item.id!! }
        val open = mutableStateOf(true)
        // Adding the view to android.R.id.content lays the sheet over the running list instead of
        // navigating to it. The trailing lambda is the sheet's close callback, and it flips open
        // so the waits below can see the sheet close.
        feed.main.findViewById<ViewGroup>(android.R.id.content)!!.addView(ComposeView(feed.main).apply {
            setContent { if (open.value) ArticleListSummaryBottomScreen(ids) { open.value = false } }
        })

        // unpaid: nothing is asked, the purchase is named and the sheet closes
        compose.runUntil { !open.value }
        // The expected text is the literal "error: " followed by the purchase's name, read from
        // the app's resources.
        assertEquals("error: " + feed.main.getString(R.string.iab_item_feedme_item_7_name), ShadowToast.getTextOfLatestToast())
        // An empty prompts list shows the purchase is checked before any request is built.
        assertTrue(ai.prompts.isEmpty())

        // bought: the sheet shows the list's summary as the service streams it
        val item = IabCatalog.items.first { it.id == IabUnlock.CUSTOM_AI.productId }
        // A purchased copy of the catalog item, saved with its credit, unlocks the sheet;
        // dropThePurchase clears exactly this afterwards.
        IabManager.INSTANCE.saveInventory(item.credit, listOf(item.copy(purchased = true)))
        // Setting open back to true recomposes the view, so a fresh sheet starts and runs its
        // purchase check again, which now passes.
        open.value = true
        compose.onNode(hasText(feed.main.getString(R.string.action_article_list_summary))).assertExists()
        // The wait allows 1000 rounds rather than the default 200 because the summary streams in.
        // It ends only when the model tag and both titles as bullet lines are on screen, in
        // whatever order they arrived.
        compose.runUntil(1000) {
            compose.onAllNodes(hasText("[test-model]", substring = true)).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasText("- Gardening in spring", substring = true)).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasText("- Kotlin on Android", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        // Exactly one prompt: the whole list is summarized in a single request, not one request
        // per article.
        assertEquals(1, ai.prompts.size)

        // its first button marks the summarized articles read and closes the sheet
        val summary = hasScrollAction() and hasAnyDescendant(hasText("[test-model]", substring = true))
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(summary))[0].performClick()
        compose.runUntil { !open.value }
        // The read state is checked first in ItemStore and then in the view model, because the
        // list shows it only after the list is read again.
        assertTrue(ids.none { ItemStore.getItem(it, feed.core)!!.isUnread })
        // and the list is read again (MainActivity.refreshArticles)
        compose.runUntil { feed.articles.articlesViewModel.uiState.value.items.none { it.item.isUnread } }
    }
}
