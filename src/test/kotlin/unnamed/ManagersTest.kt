/*
 * Checks on Robolectric that account settings are stored per provider. The token, a feed's config,
 * sync info and the reading position are written through Core while Fever is applied. A fresh
 * Managers reads them back once its providerId names Fever, and shows an empty token and no feed
 * configs once it names another provider. The second test does the same for highlighters saved
 * through Managers itself.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.bo.SyncInfo
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.lib.rss.bo.RssToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagersTest {
    /**
     * The test Application cast to Core; the cast throws if the configured application class is
     * not a Core.
     */
    private val core: Core = ApplicationProvider.getApplicationContext()

    @Test
    fun accountSettingsFilesAreKeptPerProviderAndReadBack() {
        core.applyProvider("Fever")
        core.setToken(RssToken(accoutType = "Fever", host = "http://localhost:8080", username = "reader"))
        core.saveFeedConfig(FeedConfig.newInstance("f1", FeedConfig.TYPE_FEED).also { it.layout = "card" })
        core.saveSyncInfo(SyncInfo().also { it.lastSyncTime = 42L; it.since = "s1" })
        core.setAccount(PageCursor(feedId = "f1", title = "Tech", pageIndex = 3))

        // a fresh set of stores, as after a restart, reads the files back
        val managers = Managers(core)
        managers.providerId = "Fever"
        assertEquals("reader", managers.tokenManager.getToken().username)
        assertEquals("card", managers.feedConfigManager.getFeedConfigs().single { it.id == "f1" }.layout)
        assertEquals(42L, managers.syncInfoManager.getSyncInfo().lastSyncTime)
        assertEquals(3, managers.accountManager.getAccount().pageIndex)
        assertEquals("f1", managers.accountManager.getAccount().feedId)

        // another account sees none of it
        managers.providerId = "Tiny Tiny RSS"
        // The other account still gets a token object, only with no username, so getToken() itself
        // is not expected to be null.
        assertNull(managers.tokenManager.getToken().username)
        assertEquals(0, managers.feedConfigManager.getFeedConfigs().size)
    }

    @Test
    fun highlightersAreKeptPerProvider() {
        val managers = Managers(core)
        managers.providerId = "Fever"
        managers.highlighterManager.setHighlighters(listOf(Highlighter("kotlin")))

        managers.providerId = "Tiny Tiny RSS"
        assertEquals(0, managers.highlighterManager.getHighlighters().size)
    }
}
