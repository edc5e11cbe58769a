/*
 * Walks from the app's launch through the settings list into the services section and checks that
 * a key typed into a service's dialog reaches the main preferences. The steps rely on order: the
 * first toggle on screen is the first service's switch, and the dialog's only text field takes the
 * key. The main looper must also advance before saving, or the save would find no key. The save
 * label is matched case-insensitively and the first match is clicked, because more than one node
 * may carry that text.
 */
package com.renvavel.feedme.ai

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.openSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val main = openSettings()
        // The Application behind the launched activity is the app's Core, and the final assertion
        // reads its main preferences.
        val core = main.application as Core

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
        // Lets the save and the closing dialog settle before the stored key is read.
        compose.waitForIdle()
        assertEquals("ln-key-42", core.mainPreferences.service_listen_notes_api_key)
    }
}
