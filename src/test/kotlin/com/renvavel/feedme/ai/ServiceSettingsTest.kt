package com.renvavel.feedme.ai

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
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
import com.renvavel.feedme.ui.preference.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PrefsChecker

/**
 * The services section from the app's start: the settings list opens it, with its AI, API and
 * share entries, and a service's key typed in its dialog is saved. (At the default screen size: a
 * text field in a dialog never lets Compose idle under a width qualifier, robolectric#8460.)
 */
@RunWith(RobolectricTestRunner::class)
class ServiceSettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theServicesSectionOpensFromTheSettings() {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        PrefsChecker.update(core) { it.ui_normal_launch = false }
        val main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SETTING } }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SETTING }.node)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SettingFragment }

        compose.onNodeWithText(main.getString(R.string.settings_service)).performClick()
        compose.onNodeWithText(main.getString(R.string.service_listen_notes)).assertExists()
        compose.onNodeWithText(main.getString(R.string.service_ai)).assertExists()
        compose.onNodeWithText(main.getString(R.string.service_karakeep)).assertExists()

        // Listen Notes switched on: its key dialog saves the key typed in it
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNode(hasSetTextAction()).performTextInput("ln-key-42")
        // the field hands its text on after its 500 ms debounce, on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onAllNodesWithText(main.getString(R.string.common_save), ignoreCase = true).onFirst().performClick()
        compose.waitForIdle()
        assertEquals("ln-key-42", core.mainPreferences.service_listen_notes_api_key)
    }
}
