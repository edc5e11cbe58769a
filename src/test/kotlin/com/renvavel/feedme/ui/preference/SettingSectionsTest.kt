/*
 * Walks several settings sections from the app's start, reusing openSettings and then clicking a
 * section's row in openSection. Each test changes settings through the Compose nodes and checks
 * Core's preferences, or the effects the app shows, after waitForIdle or an await poll. The backup
 * test uses one content address for both the backup and the restore. It writes the backup, wipes
 * databases, shared preferences and PATH_FM_ROOT, opens a new account, restores, and checks the
 * preference and the drawer. The sync test reads WorkManager's work by the SyncWorker tag. The
 * cache tests seed a stored page or a cookie, then run the clear-cache dialog.
 */
package com.renvavel.feedme.ui.preference

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import androidx.core.content.FileProvider
import androidx.compose.ui.test.assertIsOff
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renvavel.feedme.sync.work.SyncWorker
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.renvavel.feedme.R
import com.renvavel.feedme.ai.startAsNewProcess
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.MainActivity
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
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import android.webkit.CookieManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.assertCountEquals
import com.renvavel.feedme.start.AppLauncher.await
import unnamed.PrefsChecker
import unnamed.ServiceLocator
import unnamed.BaseApplication
import com.renvavel.feedme.rss.bo.Feed

/** The settings sections from the app's start: the drawer's Settings entry, a section, a setting changed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class SettingSectionsTest {

    /**
     * An empty rule: the activity comes from openSettings, and the rule only drives its Compose
     * nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A Local RSS account's main screen with the settings open on [section]. */
    private fun openSection(section: Int, prepare: (Core) -> Unit = {}): MainActivity {
        // prepare reaches Core before the main screen starts, so data it writes is in place for
        // the screen's first load.
        val main = openSettings(prepare)
        // the row of the settings list (the toolbar has a Sync button too), in the newest window
        compose.onAllNodes(hasText(main.getString(section)) and hasAnyAncestor(hasScrollAction())).onLast().performClick()
        // Lets the section's content compose before the caller looks for its rows.
        compose.waitForIdle()
        return main
    }

    @Test
    fun theVolumeKeysSwitchIsSaved() {
        val main = openSection(R.string.settings_control)
        val core = main.application as Core
        // The switch starts off, so the click below is what turns it on.
        assertFalse(core.preferences.control_volume)
        // Searched in the unmerged tree, where the switch and the row's label keep separate nodes,
        // so the label can be matched as the switch's sibling.
        val volume = compose.onNode(isToggleable() and hasAnySibling(hasText(main.getString(R.string.control_volume))), useUnmergedTree = true)
        volume.assertIsOff()
        volume.performClick()
        compose.waitForIdle()
        assertTrue(core.preferences.control_volume)
        volume.assertIsOn()
        // The value is read again after the manager's reset, so it must have outlived it.
        core.managers.preferenceManager.reset()
        assertTrue(core.preferences.control_volume)
    }

    @Test
    fun aBackupIsWrittenAndRestoredIntoANewAccount() {
        // a Local RSS account with a feed, and settings changed (the drawer shows feeds with no unread articles too)
        var main = openSection(R.string.settings_backup) { core ->
            ServiceLocator.getInstance(core).feedDao().insert(Feed("feedlocal/http://localhost/rss", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
            PrefsChecker.update(core) {
                it.control_volume = true
                it.filter = false
            }
        }
        val core = main.application as Core
        // The file behind the picked document; both the backup and the restore use it.
        val file = File(main.cacheDir, "backup.txt")
        // the picked document, as the document picker gives it: a content address
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.renvavel.feedme.android.fileprovider"
            grantUriPermissions = true
        })
        val document = FileProvider.getUriForFile(main, "com.renvavel.feedme.android.fileprovider", file)

        compose.onNodeWithText(main.getString(R.string.backup)).performClick()
        // Robolectric records the activity the Backup row started; answering with RESULT_OK and
        // the content address hands the document back, as the picker does.
        val create = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        shadowOf(main).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        compose.waitForIdle()
        // A non-empty file shows the backup was written through the content address.
        assertTrue(file.readText().isNotEmpty())

        // a new install: the app's data cleared (the picked document stays), then a new Local RSS account
        ServiceLocator.close()
        core.databaseList().forEach { core.deleteDatabase(it) }
        // Each preferences file is emptied through the API and committed synchronously, by its
        // name without .xml. Unlike deleting the files, this also clears SharedPreferences
        // instances Android already caches in memory.
        File(core.dataDir, "shared_prefs").list()!!.forEach { core.getSharedPreferences(it.removeSuffix(".xml"), 0).edit().clear().commit() }
        File(BaseApplication.PATH_FM_ROOT!!).deleteRecursively()
        core.applyProvider("")
        core.resetPreferences()
        main = openSection(R.string.settings_backup)
        // The new account starts with the default preference and no feeds, so whatever comes back
        // must come from the restore.
        assertFalse(core.preferences.control_volume)
        assertEquals(0, ServiceLocator.getInstance(core).feedDao().queryAll()!!.use { it.count })

        // The last node with the restore text is clicked, as openSection does for the section
        // rows.
        compose.onAllNodesWithText(main.getString(R.string.backup_restore)).onLast().performClick()
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))
        compose.waitForIdle()
        // Reset before reading, so the value checked is the one the restore left.
        core.managers.preferenceManager.reset()
        assertTrue(core.preferences.control_volume)
        // the feed is back in the drawer (built anew, as on the next start), in its category
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // updateNav(true) rebuilds the drawer's entries, which arrive asynchronously, so the check
        // below polls for the News category holding Tech.
        nav.updateNav(true)
        await {
            nav.viewModel.uiStateFlow.value.entries.any { entry ->
                entry.node.type == CategoryNodeType.NORMAL_CATEGORY && entry.node.title == "News" && entry.node.children.any { it.title == "Tech" }
            }
        }
    }

    @Test
    fun theAutoSyncIntervalSchedulesTheSyncAndOffCancelsIt() {
        val main = openSection(R.string.settings_sync)
        val core = main.application as Core
        // WorkManager as a new process starts it, on any network
        startAsNewProcess(core)
        PrefsChecker.update(core) { it.sync_wifi = false }

        val autoSync = main.getString(R.string.auto_synchronization)
        compose.onNodeWithText(autoSync).performClick()
        compose.onNodeWithText("Every hour").performClick()
        compose.waitForIdle()
        // The interval is kept as minutes in a string: Every hour saves 60, and Off saves -1
        // below.
        assertEquals("60", core.preferences.sync_auto)
        // nextSyncTime is absolute, so subtracting now gives the delay left.
        val next = core.syncInfo.nextSyncTime - System.currentTimeMillis()
        // It must lie between 59 and 60 minutes. For example, a sync due 3,600,000 ms after
        // scheduling, read 200 ms later, gives 3,599,800, inside 3,540,000..3,600,000. The
        // one-minute slack covers the time between scheduling and this read.
        assertTrue(next in 59 * 60_000L..60 * 60_000L)
        // get() blocks on the future until the work infos for the SyncWorker tag are known.
        val work = WorkManager.getInstance(core).getWorkInfosByTag(SyncWorker::class.java.name).get()
        assertTrue(work.any { it.state == WorkInfo.State.ENQUEUED })
        // After the choice, the row shows the chosen interval.
        compose.onNodeWithText("Every hour").assertExists()

        compose.onNodeWithText(autoSync).performClick()
        compose.onNodeWithText("Off").performClick()
        compose.waitForIdle()
        assertEquals("-1", core.preferences.sync_auto)
        // The cancelled work is polled with await rather than checked once.
        await {
            WorkManager.getInstance(core).getWorkInfosByTag(SyncWorker::class.java.name).get()
                .none { it.state == WorkInfo.State.ENQUEUED }
        }
    }

    @Test
    fun aTrafficSwitchAndADownloadChoiceAreSaved() {
        val main = openSection(R.string.settings_sync)
        val core = main.application as Core
        // The web download setting starts as the string Disabled; turning the switch on saves
        // Enabled.
        assertEquals("Disabled", core.preferences.sync_downloadweb)

        // The Traffic row may be below the visible list, so it is scrolled into view before the
        // click.
        compose.onNodeWithText(main.getString(R.string.traffic)).performScrollTo().performClick()
        compose.waitForIdle()
        // the switch of the card that holds the row (one switch in the sync downloads' card)
        val web = compose.onNode(isToggleable() and hasAnySibling(hasText(main.getString(R.string.traffic_download_web_when_sync))), useUnmergedTree = true)
        // Checks the switch is off before clicking, so the assertIsOn below proves the click
        // turned it on.
        web.performScrollTo().assertIsOff().performClick()
        compose.waitForIdle()
        web.assertIsOn()
        // images when reading (the second row of choices): never
        compose.onAllNodesWithContentDescription(main.getString(R.string.traffic_download_never)).onLast().performScrollTo().performClick()
        compose.waitForIdle()

        // Both choices are read after the manager's reset, so both must have been stored.
        core.managers.preferenceManager.reset()
        assertEquals("Enabled", core.preferences.sync_downloadweb)
        assertEquals("Disabled", core.preferences.ui_artdtl_downloadimage)
    }

    @Test
    fun clearingTheCacheDeletesTheStoredPages() {
        // Set before the app starts, so the app sees mounted external storage throughout the test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = openSection(R.string.settings_cache)
        val core = main.application as Core
        // an article page the reader stored, as the feed's folder in the cache holds it
        val page = File(core.cachePath, "feed1/item1.html").apply { parentFile!!.mkdirs(); writeText("<p>page</p>") }

        compose.onNodeWithText(main.getString(R.string.clear_cache)).performClick()
        compose.waitForIdle()
        // the dialog (its title and its clean button) comes after the settings row
        val clear = compose.onAllNodesWithText(main.getString(R.string.clear_cache))
        // Three nodes carry the text: the settings row, the dialog's title and its clean button,
        // which is the last.
        clear.assertCountEquals(3)
        clear.onLast().performClick()
        await { !page.exists() }
        // The dialog closing leaves only the settings row with this text.
        await { clear.fetchSemanticsNodes().size == 1 }
        // Clearing takes the feed's folder with it, not only the page inside.
        assertFalse(File(core.cachePath, "feed1").exists())
    }

    @Test
    fun clearingTheCacheKeepsTheLoginsWhenLoginDataIsNotChosen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = openSection(R.string.settings_cache)
        // a web site's login, kept as a cookie
        CookieManager.getInstance().setCookie("https://example.com", "session=1")

        compose.onNodeWithText(main.getString(R.string.clear_cache)).performClick()
        compose.waitForIdle()
        // the dialog's clean button, with "Clear login data" left off as it opens
        val clear = compose.onAllNodesWithText(main.getString(R.string.clear_cache))
        clear.onLast().performClick()
        // The dialog closing is awaited before the cookie is read.
        await { clear.fetchSemanticsNodes().size == 1 }
        // The cookie is unchanged, because login data was not chosen.
        assertEquals("session=1", CookieManager.getInstance().getCookie("https://example.com"))
    }
}
