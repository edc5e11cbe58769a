package com.renvavel.feedme.ui.preference

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PrefsChecker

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
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        // the app opens on its article list, not on the drawer
        PrefsChecker.update(core) { it.ui_normal_launch = false }
        val main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SETTING } }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SETTING }.node)

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SettingFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SettingFragment)
        assertTrue(core.preferences.lab_js_enable)

        compose.onNodeWithText(main.getString(R.string.settings_lab)).performClick()
        compose.onNodeWithText(main.getString(R.string.lab_js_enable)).assertExists()
        // the Lab switches in order: hardware acceleration, video preview, JavaScript, touch guard
        val javaScript = compose.onAllNodes(isToggleable())[2]
        javaScript.assertIsOn()
        javaScript.performClick()
        compose.waitForIdle()
        assertFalse(core.preferences.lab_js_enable)
        javaScript.assertIsOff()

        core.managers.preferenceManager.reset()
        assertFalse(core.preferences.lab_js_enable)
    }
}
