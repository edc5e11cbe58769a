/*
 * Logs out through the real Compose UI. The app is started to the login screen, Local RSS is
 * chosen, and MainActivity's drawer is opened. The rule clicks the logout entry, checks for the
 * tip dialog and confirms with OK. It then follows finished activities and checks the token and a
 * fresh start.
 */
package com.renvavel.feedme.sync

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.isAuthed
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Logging out from the app's start: with a Local RSS account, the drawer's "Log out" asks first;
 * on OK the login screen opens and the account is gone, so a new start from home opens the login
 * screen again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class LogoutTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun loggingOutFromTheDrawerOpensTheLoginScreenAndDropsTheAccount() {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        val main = AppLauncher.follow(login) as MainActivity
        main.openDrawer()

        // real clicks through Compose semantics: the drawer's button, then the confirm dialog's OK
        compose.onNodeWithText(main.getString(R.string.logout)).performClick()
        // The confirm dialog is recognized by its logout_tip text.
        compose.onNodeWithText(main.getString(R.string.logout_tip)).assertExists()
        compose.onNodeWithText(main.getString(android.R.string.ok)).performClick()
        compose.waitForIdle()

        // follow(main) returns main itself unless it finished, so reaching LoginActivity means it
        // finished and started the login screen.
        assertTrue(AppLauncher.follow(main) is LoginActivity)
        assertFalse(core.token.isAuthed)
        // A second launch from home checks that the dropped account stays dropped across starts.
        assertTrue(AppLauncher.launchFromHome() is LoginActivity)
    }
}
