package com.renvavel.feedme.ui.highlighter

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.ui.articles.onScreen
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.feedme.start.AppLauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HighlighterRepository

/**
 * Highlighting from the app's start: a passage selected in an opened article and given the
 * selection menu's Highlighter item is saved from the highlighter dialog; the drawer's Highlighter
 * entry lists it, and its delete button removes it.
 */
@RunWith(RobolectricTestRunner::class)
class HighlighterTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aHighlightedPassageShowsInTheHighlighterListAndIsDeletedThere() {
        val (main, articles) = openStoredArticle()
        val core = main.application as Core
        waitUntil {
            compose.waitForIdle()
            findWebView(articles.requireView()) != null
        }

        // the page hands the selection and the chosen menu item to its script bridge
        val bridge = shadowOf(findWebView(articles.requireView())!!).getJavascriptInterface("CustomMenuJSInterface")
        bridge.javaClass.getMethod("callback", String::class.java, String::class.java)
            .invoke(bridge, "Android", main.getString(R.string.highlighter))
        compose.onNodeWithText(main.getString(R.string.common_save)).performClick()
        compose.waitForIdle()
        assertEquals(listOf("Android"), HighlighterRepository(core).loadAll().map { it.word })

        // the drawer's Highlighter entry lists it
        main.openDrawer()
        compose.onNodeWithText(main.getString(R.string.highlighter)).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        waitUntil {
            drawer.computeScroll()
            host.childFragmentManager.primaryNavigationFragment is HighlighterFragment
        }
        compose.waitForIdle()
        compose.onNodeWithText("Android").assertExists()

        // its delete button removes it
        compose.onNode(hasClickAction() and hasAnyChild(hasContentDescriptionExactly("")) and onScreen).performClick()
        compose.waitForIdle()
        assertTrue(HighlighterRepository(core).loadAll().isEmpty())
        compose.onNodeWithText("Android").assertDoesNotExist()
    }

    @Test
    fun theArticlePageMarksAHighlightedWordAsWrittenAndKeepsItsMarkup() {
        // "kotlin" in another case than the title's; "font" only in the marks that "kotlin" adds
        val (_, articles) = openStoredArticle { core ->
            core.managers.highlighterManager.setHighlighters(listOf(Highlighter("kotlin"), Highlighter("font")))
        }
        fun page() = findWebView(articles.requireView())?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        waitUntil {
            compose.waitForIdle()
            page()?.contains("on Android") == true
        }
        assertTrue(page()!!.contains(""";">Kotlin</font> on Android"""))
        assertFalse(page()!!.contains("<<font"))
    }
}
