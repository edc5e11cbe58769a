/*
 * Drives the personalization section of the settings through Compose semantics under Robolectric,
 * starting from openSettings, which hands back the main screen with the settings list already
 * open. Each test clicks the section's row by its string resource and changes one setting as a
 * user would. It then checks Core's preferences twice: right after waitForIdle, and again after
 * preferenceManager.reset(), so the value must outlive that reset. The share template test opens
 * the same dialog twice, first with a refused value and then with an accepted one.
 */
package com.renvavel.feedme.ui.preference

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The UI and personalization sections of the settings, from the app's start: the drawer's Settings
 * entry opens the settings list, a section is chosen and its settings are changed as a user does.
 */
// No size qualifier: with one, a text field in a dialog never lets Compose idle under Robolectric
// (robolectric/robolectric#8460).
@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsTest {

    /**
     * An empty rule starts no activity of its own; openSettings supplies the screen, and the rule
     * only finds and drives the Compose nodes on it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePersonalizationSwitchIsSaved() {
        val main = openSettings()
        val core = main.application as Core
        // The switch must start off, so the click below is what turns it on.
        assertFalse(core.preferences.ui_artlist_feed_color)
        compose.onNodeWithText(main.getString(R.string.settings_individuation)).performClick()
        compose.onNodeWithText(main.getString(R.string.ui_artlist_feed_color)).assertExists()
        // the switches in order (API 35 offers dynamic colour): dynamic colour, feed colour
        val feedColor = compose.onAllNodes(isToggleable())[1]
        feedColor.assertIsOff()
        feedColor.performClick()
        // Lets the click's recomposition and the preference write settle before the preference is
        // read.
        compose.waitForIdle()
        assertTrue(core.preferences.ui_artlist_feed_color)
        feedColor.assertIsOn()
        // The value is read again after the manager's reset, so it must have outlived it.
        core.managers.preferenceManager.reset()
        assertTrue(core.preferences.ui_artlist_feed_color)
    }

    @Test
    fun theShareTemplateIsSavedOnlyWithTheAddress() {
        val main = openSettings()
        val core = main.application as Core
        compose.onNodeWithText(main.getString(R.string.settings_individuation)).performClick()
        val before = core.preferences.share_template

        // a template without #url# is refused with a toast
        compose.onNodeWithText(main.getString(R.string.share_template)).performClick()
        // The dialog's only text field; the replacement swaps its whole content, so no earlier
        // template text remains.
        compose.onNode(hasSetTextAction()).performTextReplacement("#title#")
        compose.onNodeWithText(main.getString(R.string.common_save)).performClick()
        compose.waitForIdle()
        assertEquals(main.getString(R.string.share_template_error), ShadowToast.getTextOfLatestToast())
        // A refused save leaves the template exactly as it was before the dialog opened.
        assertEquals(before, core.preferences.share_template)

        // The dialog is opened anew, this time with a template that holds #url#.
        compose.onNodeWithText(main.getString(R.string.share_template)).performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("#title# #url#")
        compose.onNodeWithText(main.getString(R.string.common_save)).performClick()
        compose.waitForIdle()
        assertEquals("#title# #url#", core.preferences.share_template)
        core.managers.preferenceManager.reset()
        assertEquals("#title# #url#", core.preferences.share_template)
    }
}
