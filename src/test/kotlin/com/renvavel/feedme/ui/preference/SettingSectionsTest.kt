package com.renvavel.feedme.ui.preference

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** The settings sections from the app's start: the drawer's Settings entry, a section, a setting changed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class SettingSectionsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A Local RSS account's main screen with the settings open on [section]. */
    private fun openSection(section: Int): MainActivity {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        PrefsChecker.update(login.application as Core) { it.ui_normal_launch = false }
        val main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SETTING } }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SETTING }.node)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SettingFragment }
        compose.onNodeWithText(main.getString(section)).performClick()
        compose.waitForIdle()
        return main
    }

    @Test
    fun theVolumeKeysSwitchIsSaved() {
        val main = openSection(R.string.settings_control)
        val core = main.application as Core
        assertFalse(core.preferences.control_volume)
        val volume = compose.onNode(isToggleable() and hasAnySibling(hasText(main.getString(R.string.control_volume))), useUnmergedTree = true)
        volume.assertIsOff()
        volume.performClick()
        compose.waitForIdle()
        assertTrue(core.preferences.control_volume)
        volume.assertIsOn()
        core.managers.preferenceManager.reset()
        assertTrue(core.preferences.control_volume)
    }
}
