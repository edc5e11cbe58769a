/*
 * Checks one switch in the Lab section end to end. It opens the settings through openSettings,
 * confirms SettingFragment is shown, flips the JavaScript switch by its position among the
 * toggleable nodes, and checks the preference both right after the click and after the preference
 * manager's reset.
 */
package com.renvavel.feedme.ui.preference

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Settings from the app's start: the drawer's Settings entry opens the settings list; turning
 * JavaScript off in the Lab section shows the switch off, saves the setting and reads it back from
 * the stored preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class SettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSettingChangedInSettingsIsSavedAndReadBack() {
        val main = openSettings()
        val core = main.application as Core
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // openSettings already waited for this fragment; here it is asserted as the test's
        // starting point.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingFragment)
        // JavaScript starts on, so the click below is what turns it off.
        assertTrue(core.preferences.lab_js_enable)

        compose.onNodeWithText(main.getString(R.string.settings_lab)).performClick()
        compose.onNodeWithText(main.getString(R.string.lab_js_enable)).assertExists()
        // the Lab switches in order: hardware acceleration, video preview, JavaScript, touch guard
        val javaScript = compose.onAllNodes(isToggleable())[2]
        javaScript.assertIsOn()
        javaScript.performClick()
        // Lets the click's recomposition and the preference write settle before the preference is
        // read.
        compose.waitForIdle()
        assertFalse(core.preferences.lab_js_enable)
        javaScript.assertIsOff()

        // Read again after the manager's reset, so the value must have outlived it.
        core.managers.preferenceManager.reset()
        assertFalse(core.preferences.lab_js_enable)
    }
}
