/*
 * Tests blocking article images end to end. openArticle saves the given ad rules, writes the
 * article's HTML into its cache folder and opens the article through openStoredArticle, then waits
 * for its WebView. Each test reads the page through the shadow of the WebView's last
 * loadDataWithBaseURL call, and reads and writes rules through AdFilterHelper. One test creates a
 * rule from a long-pressed image, and the other removes one from the list that BlockImageAction
 * opens. Each then waits until the page is built again and checks which image URLs it contains.
 */
package com.renvavel.feedme.ui.blockimage

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.renvavel.feedme.R
import com.renvavel.feedme.menu.BaseAction
import com.renvavel.feedme.menu.BlockImageAction
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.articles.ArticlesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import unnamed.AdFilterHelper
import unnamed.AdRule
import unnamed.ItemStore
import java.io.File

/**
 * Blocked images from the app's start: an article whose text holds two banners under /ads/ and a
 * photo. A long press on a banner opens the sheet that blocks it, here by a pattern; the article
 * then shows without the banners. The blocked-images action lists a rule, and removing it there
 * brings its image back.
 */
@RunWith(RobolectricTestRunner::class)
class BlockImageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both banners share the /ads/ path and the photo lies outside it, so one pattern rule removes
     * exactly two of the three images.
     */
    private val banner = "http://localhost/ads/banner1.png"
    private val otherBanner = "http://localhost/ads/banner2.png"
    private val photo = "http://localhost/photo.png"

    private fun openArticle(rules: List<AdRule>): ArticlesFragment {
        val (_, articles) = openStoredArticle { core ->
            AdFilterHelper.saveRules(rules)
            // the article's text as a sync stores it: the feed's HTML in the item's cache folder
            val md5 = ItemStore.getItem("a1", core)!!.md5Id
            // The HTML goes to providerCacheDir plus the item's md5Id as folder and file prefix,
            // ending in .feed.ori.html, and is written before the screen opens.
            File(core.providerCacheDir + md5 + "/" + md5 + ".feed.ori.html").apply { parentFile!!.mkdirs() }
                .writeText("<p>News</p><img src=\"$banner\"><img src=\"$otherBanner\"><img src=\"$photo\">")
        }
        // Each check runs Compose to idle first, so the composed screen can create its WebView
        // between checks.
        waitUntil {
            compose.waitForIdle()
            findWebView(articles.requireView()) != null
        }
        return articles
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Requires a WebView with loaded data, which openArticle's wait provides.
     */
    private fun page(articles: ArticlesFragment) = shadowOf(findWebView(articles.requireView())!!).lastLoadDataWithBaseURL.data

    @Test
    fun anImageBlockedByAPatternLeavesTheArticle() {
        val articles = openArticle(emptyList())
        // With no rules, the first banner is in the page.
        assertTrue(page(articles).contains(banner))

        // a long press on the banner, then the sheet: block by a pattern
        val webView = findWebView(articles.requireView())!!
        // The hit-test result describes the pressed element as an image at the banner URL, which
        // the long-press handling reads.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, banner))
        // (Robolectric's web view has no engine to hand the long press on: its listener hears it)
        shadowOf(webView).onLongClickListener.onLongClick(webView)
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(".*/ads/.*")
        compose.onNodeWithText(articles.getString(R.string.common_add)).performClick()
        compose.waitForIdle()

        // The stored rule holds the pattern in its alt field.
        assertEquals(listOf(".*/ads/.*"), AdFilterHelper.loadRules().map { it.alt })
        // the page is built again in the background
        waitUntil { !page(articles).contains(banner) }
        val html = page(articles)
        // Both banners are gone although only one was pressed, because the pattern covers both.
        assertFalse(html.contains(banner) || html.contains(otherBanner))
        assertTrue(html.contains(photo))
    }

    @Test
    fun theBlockedListShowsTheRuleAndRemovingItUnblocksTheImage() {
        // The rule pairs feed f1 with the first banner's URL, so the page opens without that
        // image.
        val articles = openArticle(listOf(AdRule().also { it.feedUrl = "f1"; it.imgUrl = banner }))
        assertFalse(page(articles).contains(banner))

        // The action is built with 1 and BASEACTION_IFROOM and run with onActive, which opens the
        // blocked-images sheet.
        BlockImageAction(1, BaseAction.BASEACTION_IFROOM, articles.mainActivity(), articles).onActive()
        compose.onNodeWithText(banner).assertExists()
        compose.onNodeWithContentDescription(articles.getString(R.string.action_block_image_remove)).performClick()
        // Removal takes effect only once the confirmation's OK is pressed.
        compose.onNodeWithText(articles.getString(android.R.string.ok)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(banner).assertDoesNotExist()
        assertTrue(AdFilterHelper.loadRules().isEmpty())

        // the sheet closed, the article shows the image again
        ShadowDialog.getShownDialogs().last { it.javaClass.name.contains("ModalBottomSheet") && it.isShowing }.onBackPressed()
        compose.waitForIdle()
        assertTrue(page(articles).contains(banner))
    }
}
