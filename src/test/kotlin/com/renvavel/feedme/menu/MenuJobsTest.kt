/*
 * Opens a stored article on a phone and exercises its menu: the floating star, the in-app browser,
 * paid translation and the page's summary bridge. openArticle saves the article with a fixed link
 * and description and lets each test adjust preferences before launch. storeText writes the full
 * text into the article's folder, keyed by the item's md5 id, so the AI jobs have content to send.
 * Tests that need an AI run an OpenAiStandIn and read the prompt it recorded.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.DialogFragment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.iab.IabCatalog
import com.renvavel.feedme.lib.ai.OpenAiStandIn
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.ui.article.MyJavaScriptInterface
import com.renvavel.feedme.ui.articles.StoredFeed
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import com.renvavel.feedme.ui.browser.BrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.IabManager
import unnamed.IabUnlock
import unnamed.ItemStore
import java.util.Locale

/**
 * The article's menu from the app's start on a phone: a stored article is opened from its list,
 * and its menu (MenuConfig's article menu, each action created by name through the action
 * registry) stars it, opens it in the in-app browser and translates its text once bought; its
 * page's AI summary block is answered through the page's bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MenuJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The purchase a test made stays with it (IabManager outlives the test's Application). */
    @After
    fun dropPurchases() = IabManager.INSTANCE.saveInventory(0, emptyList())

    /**
     * Eight repeats of a 55-character sentence make 440 characters, and trim() later drops the
     * trailing space when the prompt is checked.
     */
    private val fullText = "The text of the article, long enough to be summarized. ".repeat(8)
    private val link = "http://localhost/a1"

    /** The stored article "Kotlin on Android", opened from its list. */
    private fun openArticle(description: String = "text of Kotlin on Android", prepare: (Core) -> Unit = {}): StoredFeed =
        openArticleOnPhone(compose, storedItem("a1", "Kotlin on Android", 1).also {
            it.link = link
            it.description = description
        }, prepare)

    /** The article's text [fullText], as a sync keeps it in the article's folder. */
    private fun storeText(feed: StoredFeed) {
        val md5 = ItemStore.getItem("a1", feed.core)!!.md5Id
        // The path is the provider cache directory, then a folder and a file both named after the
        // md5 id, and the parent directories are created before writing.
        java.io.File(feed.core.providerCacheDir + md5 + "/" + md5 + ".feed.ori.html").apply { parentFile!!.mkdirs() }.writeText("<p>$fullText</p>")
    }

    private fun choose(feed: StoredFeed, name: Int) = chooseFromMenu(compose, feed, name)

    @Test
    fun theArticlesStarButtonStarsIt() {
        val feed = openArticle()

        // the menu's floating button is the star action
        compose.onNodeWithContentDescription(feed.main.getString(R.string.item_star_unstarred)).performClick()

        // Starring is saved asynchronously, so the store is polled before the button's changed
        // description is checked.
        compose.runUntil { ItemStore.getItem("a1", feed.core)?.isStarred == true }
        compose.onNodeWithContentDescription(feed.main.getString(R.string.item_star_starred)).assertExists()
    }

    @Test
    fun theStarButtonShowsWithTheNavPanelAtTheBottom() {
        val feed = openArticle {
            // With the navigation panel at the bottom, the star button must still be present.
            it.preferences.control_artdtl_nav_panel = "BOTTOM"
            it.savePreferences(it.preferences)
        }

        compose.onNodeWithContentDescription(feed.main.getString(R.string.item_star_unstarred)).assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun theStarButtonOfAnotherArticleShowsThatArticlesState() {
        val feed = openArticle { ItemStore.saveItem(storedItem("a2", "Gardening in spring", 2), it) }
        val starred = feed.main.getString(R.string.item_star_starred)
        val unstarred = feed.main.getString(R.string.item_star_unstarred)
        compose.onNodeWithContentDescription(unstarred).performClick()
        compose.runUntil { ItemStore.getItem("a1", feed.core)?.isStarred == true }

        // back to the list, then the unstarred article opens
        feed.main.onBackPressedDispatcher.onBackPressed()
        compose.runUntil { !feed.articles.hasDetailItem() }
        compose.onNodeWithText("Gardening in spring").performClick()
        compose.runUntil { page(feed).contains("Gardening in spring") }

        // Waits for the second article's unstarred button, then requires that no starred button
        // remains from the first article.
        compose.runUntil { compose.onAllNodesWithContentDescription(unstarred).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(starred).assertDoesNotExist()
    }

    @Test
    fun openInBrowserOpensTheArticleInTheInAppBrowser() {
        val feed = openArticle {
            // Chooses the app's own browser activity, so the started intent can be checked instead
            // of leaving the app.
            it.preferences.ui_browser = "com.renvavel.feedme/com.renvavel.feedme.ui.browser.BrowserActivity"
            it.savePreferences(it.preferences)
        }

        choose(feed, R.string.article_browser)

        // Robolectric records the started activity rather than launching it.
        val intent = shadowOf(feed.core).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertEquals(link, intent.getStringExtra("url"))
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun translatingTheTextIsLockedUntilBought() = OpenAiStandIn("sk-1").use { ai ->
        val feed = openArticle(fullText) { ai.useIn(it) }
        storeText(feed)
        val model = feed.articles.articlesViewModel
        val translate = feed.main.getString(R.string.article_translate_translation)

        // locked: the purchase screen shows and the page is not translated
        compose.onNodeWithContentDescription(translate).performClick()
        compose.onNodeWithText(feed.main.getString(R.string.iab_not_available)).assertExists()
        // assertNotEquals with true also passes when the map has no entry for 0.
        assertNotEquals(true, model.uiState.value.loadingMap[0])

        // bought (by the test itself): the translation of the page is asked for
        val item = IabCatalog.items.first { it.id == IabUnlock.TRANSLATE_FULL_TEXT.productId }
        // The inventory is saved with the item's credit and with the item marked purchased, which
        // unlocks translation.
        IabManager.INSTANCE.saveInventory(item.credit, listOf(item.copy(purchased = true)))
        // Dismissing the purchase dialog lets the next click reach the translate button.
        feed.main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        compose.onNodeWithContentDescription(translate).performClick()
        // Loading entry 0 turning true shows that the translation has started.
        compose.runUntil { model.uiState.value.loadingMap[0] == true }

        // the AI is asked with the default translation prompt (none is stored) and the article's text
        AppLauncher.await { synchronized(ai.prompts) { ai.prompts.isNotEmpty() } }
        // single() also fails if the translation sent more than one request.
        val prompt = ai.prompts.single()
        assertTrue(prompt, prompt.startsWith("Translate the following content into ${Locale.getDefault().language}. " +
            "Keep any HTML tags as they are and reply with the translation only.\n\n"))
        assertTrue(prompt, prompt.contains(fullText.trim()))
    }

    @Test
    fun thePagesSummaryBlockGetsTheArticlesSummaryThroughItsBridge() {
        OpenAiStandIn("sk-1").use { ai ->
            val feed = openArticle(fullText) { ai.useIn(it) }
            // Found before storeText runs, because the text only has to exist by the time the
            // bridge asks for the summary.
            val webView = findWebView(feed.articles.requireView())!!
            storeText(feed)

            // the summary button of the page's block calls the bridge the article's WebView registers
            val bridge = shadowOf(webView).getJavascriptInterface("Android") as MyJavaScriptInterface
            // Called directly, as the page's script would call it.
            bridge.getNativeData("a1", "FEED")

            AppLauncher.await { !ItemStore.getItem("a1", feed.core)?.summary.isNullOrEmpty() }
            assertTrue(ItemStore.getItem("a1", feed.core)!!.summary!!.startsWith("[test-model]"))
            // The answer is handed back to the page through updatePageData and starts with the
            // echoed model prefix.
            assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("javascript:updatePageData('[test-model]"))
        }
    }
}
