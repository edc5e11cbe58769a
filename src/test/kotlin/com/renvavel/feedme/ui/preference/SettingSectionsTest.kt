package com.renvavel.feedme.ui.preference

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import androidx.core.content.FileProvider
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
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

    @Test
    fun aBackupIsWrittenAndRestored() {
        val main = openSection(R.string.settings_backup)
        val core = main.application as Core
        PrefsChecker.update(core) { it.control_volume = true }
        val file = File(main.cacheDir, "backup.txt")
        // the picked document, as the document picker gives it: a content address
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.renvavel.feedme.android.fileprovider"
            grantUriPermissions = true
        })
        val document = FileProvider.getUriForFile(main, "com.renvavel.feedme.android.fileprovider", file)

        compose.onNodeWithText(main.getString(R.string.backup)).performClick()
        val create = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        shadowOf(main).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        compose.waitForIdle()
        assertTrue(file.readText().isNotEmpty())

        // the settings as a new account has them, then the backup restored over them
        PrefsChecker.update(core) { it.control_volume = false }
        compose.onNodeWithText(main.getString(R.string.backup_restore)).performClick()
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))
        compose.waitForIdle()
        assertTrue(core.preferences.control_volume)
        core.managers.preferenceManager.reset()
        assertTrue(core.preferences.control_volume)
    }
}
