/*
 * Drives the UI settings section: the theme sheet, the dynamic theme's time dialog, the list
 * layout sheet and the drawer items sheet. Each test first uses openUiSection, then sets up
 * preferences with PrefsChecker where a starting state is needed. It clicks through the sheet,
 * often reaching a theme or layout card by the geometry of its name label. It then checks the
 * stored preference after waitForIdle and after the manager's reset. Where it can, it also checks
 * the visible effect: the theme getTheme gives, the list view type, or the drawer entries of the
 * rebuilt main screen.
 */
package com.renvavel.feedme.ui.preference

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.nav.NavFragment
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.assertIsOn
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CoreHelper
import unnamed.LayoutTypes
import unnamed.PrefsChecker

/** The UI settings section from the app's start: the theme sheet, the list layout sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class UiSettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A Local RSS account's main screen with the settings open on the UI section. */
    private fun openUiSection(): MainActivity {
        val main = openSettings()
        // The UI row is matched only inside the scrolling list and scrolled into view before the
        // click.
        compose.onNode(hasText(main.getString(R.string.settings_ui)) and hasAnyAncestor(hasScrollAction())).performScrollTo().performClick()
        compose.waitForIdle()
        return main
    }

    @Test
    fun aThemeIsChosenAndTheColoursFollow() {
        val main = openUiSection()
        val core = main.application as Core
        // the fixed theme type, as chosen on the sheet's chips before
        PrefsChecker.update(core) { it.ui_theme_type = 2 }
        // With type 2, getTheme gives Light, so the Paper result at the end shows a real change.
        assertEquals("Light", PrefsChecker.getTheme(core).themeString)

        compose.onNodeWithText(main.getString(R.string.ui_theme)).performScrollTo().performClick()
        compose.waitForIdle()
        // the card above the theme's name (the names are the cards' siblings)
        val name = compose.onNodeWithText(main.getString(R.string.ui_theme_paper)).performScrollTo().fetchSemanticsNode().boundsInRoot
        val cards = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(main.getString(R.string.ui_theme_paper)))).fetchSemanticsNodes()
        // Among clickable siblings of the name, the card must span the name's centre horizontally
        // and start above it. The closest one above is chosen. For example, with the name's top at
        // 500 and cards ending at 490 and 300, the gaps are 10 and 200, so the card ending at 490
        // is taken.
        val card = cards.filter { it.boundsInRoot.left <= name.center.x && name.center.x <= it.boundsInRoot.right && it.boundsInRoot.top < name.top }
            .minBy { name.top - it.boundsInRoot.bottom }
        // Matching by node id clicks exactly that card; the semantics action clicks without
        // touching a screen position.
        compose.onNode(SemanticsMatcher("the card") { it.id == card.id }).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        assertEquals("Paper", core.preferences.ui_theme)
        core.managers.preferenceManager.reset()
        assertEquals("Paper", core.preferences.ui_theme)
        // the theme the screens are drawn in now
        assertEquals("Paper", PrefsChecker.getTheme(core).themeString)
    }

    @Test
    fun theDynamicThemeTimeRangeIsPickedAndSaved() {
        val main = openUiSection()
        val core = main.application as Core
        // the dynamic theme type, whose sheet shows the time range row
        PrefsChecker.update(core) { it.ui_theme_type = 1; it.ui_theme_auto_from = "20:00"; it.ui_theme_auto_to = "07:30" }

        compose.onNodeWithText(main.getString(R.string.ui_theme)).performScrollTo().performClick()
        compose.waitForIdle()
        // The row's text is the tip formatted with both stored times, so it is found only if both
        // were applied.
        compose.onNodeWithText(main.getString(R.string.ui_theme_auto_time_tip, "20:00", "07:30")).performScrollTo().performClick()
        compose.waitForIdle()
        // the time dialog: from 20:00 to 07:30; the from hour is moved to 22, the to time kept
        compose.onNodeWithText(main.getString(R.string.ui_theme_auto_time_from)).assertExists()
        // The minutes stay 00, so the from time becomes 22:00.
        compose.onNodeWithText("22").performClick()
        compose.waitForIdle()
        // Matching ignores case, so the button is found whatever case it draws its label in.
        compose.onNodeWithText(main.getString(R.string.common_save), ignoreCase = true).performClick()
        compose.waitForIdle()

        core.managers.preferenceManager.reset()
        assertEquals("22:00", core.preferences.ui_theme_auto_from)
        assertEquals("07:30", core.preferences.ui_theme_auto_to)
    }

    @Test
    fun aListLayoutIsChosenAndTheListFollows() {
        val main = openUiSection()
        val core = main.application as Core
        // No layout is stored for ARTICLE before a choice is made.
        assertEquals(null, core.preferences.getContentTypeLayout("ARTICLE"))

        compose.onNodeWithText(main.getString(R.string.ui_layout_setting)).performScrollTo().performClick()
        compose.waitForIdle()
        // the articles' layouts are offered first; the card above the layout's name
        val name = compose.onNodeWithText(main.getString(R.string.ui_artdtl_layout_card)).fetchSemanticsNode().boundsInRoot
        val card = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(main.getString(R.string.ui_artdtl_layout_card)))).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left <= name.center.x && name.center.x <= it.boundsInRoot.right && it.boundsInRoot.bottom <= name.top }
            .minBy { name.top - it.boundsInRoot.bottom }
        compose.onNode(SemanticsMatcher("the card") { it.id == card.id }).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        assertEquals("CARD", core.preferences.getContentTypeLayout("ARTICLE"))
        core.managers.preferenceManager.reset()
        assertEquals("CARD", core.preferences.getContentTypeLayout("ARTICLE"))
        // the row layout the article list is drawn with now
        assertEquals(LayoutTypes.modeOf("CARD"), CoreHelper.getListViewType(core))
    }

    @Test
    fun aNavigationItemIsHiddenFromTheDrawer() {
        val main = openUiSection()
        val core = main.application as Core
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // A lambda, so each await reads the flow's current entries.
        val highlighter = { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.HIGHLIGHTER_TAG_ADD } }
        // The highlighter entry must be shown first, so its later absence comes from the switch.
        await(highlighter)

        compose.onNodeWithText(main.getString(R.string.ui_custom_nav_items)).performScrollTo().performClick()
        compose.waitForIdle()
        // the sheet's rows are siblings; the highlighter's switch comes first
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText(main.getString(R.string.highlighter))), useUnmergedTree = true)
            .onFirst().assertIsOn().performClick()
        compose.waitForIdle()

        assertFalse(core.preferences.highlighter_show)
        core.managers.preferenceManager.reset()
        assertFalse(core.preferences.highlighter_show)
        // the main screen as it shows now, rebuilt for the changed setting (the launcher's first one finished)
        val now = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single { !it.isFinishing }
        val shown = now.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // The rebuilt drawer loads asynchronously, so the highlighter entry's absence is polled.
        await { shown.viewModel.uiStateFlow.value.entries.none { it.node.type == CategoryNodeType.HIGHLIGHTER_TAG_ADD } }
    }
}
