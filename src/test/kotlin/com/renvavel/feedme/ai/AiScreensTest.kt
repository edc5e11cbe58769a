package com.renvavel.feedme.ai

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.ai.OpenAiStandIn
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import com.renvavel.feedme.ui.preference.SettingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PrefsChecker

/**
 * The AI screens from the app's start: drawer → Settings → services, against the OpenAI-style
 * stand-in server. (At the default screen size: a text field in a dialog never lets Compose idle
 * under a width qualifier, robolectric#8460.)
 */
@RunWith(RobolectricTestRunner::class)
class AiScreensTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = OpenAiStandIn("sk-right")

    @After
    fun stopServer() = server.close()

    /** Opens the services section from the drawer's Settings entry. */
    private fun openServices(): MainActivity {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        PrefsChecker.update(login.application as Core) { it.ui_normal_launch = false }
        val main = AppLauncher.follow(login) as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SETTING } }
        nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SETTING }.node)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SettingFragment }
        compose.onNodeWithText(main.getString(R.string.settings_service)).performClick()
        return main
    }

    /** Types into the index-th text field and lets its 500 ms debounce pass on the main looper. */
    private fun type(index: Int, text: String) {
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Saves the stand-in as the Custom cloud provider with [key] and runs the sheet's test. */
    private fun testCloudProvider(key: String): MainActivity {
        val main = openServices()
        compose.onNodeWithText(main.getString(R.string.service_ai)).performClick()
        compose.onNodeWithText(main.getString(R.string.service_cloud_api)).performClick()
        // the Custom type is a purchase; the test's own call marks it bought
        main.getSharedPreferences("iab", 0).edit().putBoolean("unlock_custom_ai", true).commit()
        compose.onNodeWithText("Custom").performClick()
        type(0, server.baseUrl)
        type(1, "test-model")
        type(2, key)
        compose.onAllNodesWithText(main.getString(R.string.common_save), ignoreCase = true).onFirst().performClick()
        compose.onNodeWithText(main.getString(R.string.service_test)).performClick()
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText(main.getString(R.string.connection_testing)).fetchSemanticsNodes().isEmpty()
        }
        return main
    }

    @Test
    fun theCloudProviderSavedFromItsFormAnswersItsTest() {
        val main = testCloudProvider("sk-right")
        compose.onNodeWithText(main.getString(R.string.connection_success)).assertExists()
        compose.onNodeWithText("[test-model]", substring = true).assertExists()
        assertEquals(1, server.prompts.size)
    }

    @Test
    fun aWrongKeyShowsTheServiceError() {
        val main = testCloudProvider("sk-wrong")
        compose.onNodeWithText(main.getString(R.string.connection_failed)).assertExists()
        compose.onNodeWithText("HTTP 401: Incorrect API key provided").assertExists()
    }
}
