/*
 * Logs in to each service the way a user does on the login screen, against SyncStubServer, then
 * syncs and sends marks back. Before each test, system properties feedme.host.<name> point each
 * service's fixed host at a path on the server; afterwards they are cleared and the server is
 * closed. logsIn and signsIn must end on MainActivity. syncsAndSendsMarksBack compares the synced
 * database with the server, checks the drawer's feeds, then changes two items locally and syncs
 * them back.
 */
package com.renvavel.feedme.sync

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.isAuthed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.sync.service.SyncService
import com.renvavel.feedme.sync.work.SyncHelper
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.ItemStore
import unnamed.ServiceLocator
import unnamed.SyncOptions
import java.net.HttpURLConnection
import java.net.URL

/** One run of the sync service of the current account, waited for until it has stopped. */
fun runSync(type: Int) {
    val core = RuntimeEnvironment.getApplication() as Core
    // type chooses the run, e.g. SyncOptions.TYPE_SYNC_ALL or SYNC_TO_SERVER; startCommand passes
    // flags 0 and start id 1.
    Robolectric.buildService(SyncService::class.java, Intent().putExtra("type", type)).create().startCommand(0, 1)
    // Waits until getSyncStatus returns 1, and fails the test after 30 s of real time.
    AppLauncher.await { SyncHelper.getSyncStatus(core) == 1 }
}

/**
 * Each service the login screen offers beside TT-RSS, Fever and the Google Reader API, chosen as a
 * user chooses it, against its stand-in in SyncStubServer: a wrong password (or a refused
 * sign-in) shows the error and keeps the login screen; the right one opens the main screen; a sync
 * brings in the unread articles and the drawer lists the feeds; a read and a star mark go back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ServiceLoginTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = SyncStubServer.withSampleData()
    /**
     * Read on each use, so it is always the application of the running test.
     */
    private val core: Core get() = RuntimeEnvironment.getApplication() as Core
    private val hosts = listOf("feedbin", "feedly", "inoreader", "folo", "folo.web", "theoldreader", "bazqux")

    @Before
    fun pointTheFixedHostsHere() = hosts.forEach { System.setProperty("feedme.host.$it", "${server.base}/${it.removeSuffix(".web")}") }

    @After
    fun tearDown() {
        // Cleared so later tests in the same JVM do not see this server's address.
        hosts.forEach { System.clearProperty("feedme.host.$it") }
        server.close()
    }

    /** Opens the login screen and chooses [service] on the tab [tab]. */
    private fun choose(tab: Int, service: String, oauth: Boolean = false): LoginActivity {
        val login = AppLauncher.launchFromHome() as LoginActivity
        compose.onNodeWithText(login.getString(tab)).performClick()
        // Picks the service's entry whose text does or does not also contain OAuth, as oauth asks;
        // waitForIdle lets the chosen form appear.
        compose.onNode(hasText(service) and if (oauth) hasText("OAuth") else !hasText("OAuth")).performClick()
        compose.waitForIdle()
        return login
    }

    /** Fills the service's form ([host] when the user runs the server) and logs in with [password]. */
    private fun submit(login: LoginActivity, password: String, host: String? = null) {
        // Editable fields in screen order: host, user and password when a host is given, otherwise
        // user and password.
        val fields = compose.onAllNodes(hasSetTextAction())
        host?.let { fields[0].performTextReplacement(it) }
        fields[if (host == null) 0 else 1].performTextReplacement(server.user)
        fields[if (host == null) 1 else 2].performTextReplacement(password)
        compose.onNodeWithText(login.getString(R.string.login_login)).performClick()
    }

    /** A wrong password shows the error and the login screen stays; the right one opens the main screen. */
    private fun logsIn(tab: Int, service: String, host: String? = null) {
        val login = choose(tab, service)
        // Cleared so the await below sees a toast from this attempt only.
        ShadowToast.reset()
        submit(login, "wrong", host)
        AppLauncher.await { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(login.isFinishing || core.token.isAuthed)
        submit(login, server.password, host)
        AppLauncher.await { login.isFinishing }
        assertTrue(AppLauncher.follow(login) is MainActivity)
    }

    /**
     * The OAuth sign-in: the app opens the service's page; there a wrong password is refused and
     * nothing comes back; a code the service does not know is refused at the exchange, shown, and
     * the login screen stays; the right password sends the browser back with a code, which the app
     * exchanges and keeps.
     */
    private fun signsIn(service: String) {
        val login = choose(R.string.login_tab_services, service, oauth = true)
        // The OAuth choice starts an intent whose data is the service's sign-in page, which must
        // be on the test server.
        val page = shadowOf(login).nextStartedActivity.data.toString()
        assertTrue(page.startsWith(server.base))
        assertNull(browse(page, "wrong"))
        val back = browse(page, server.password)!!

        ShadowToast.reset()
        // Swaps the value of a code or token parameter for old, keeping its name through $1, so
        // the exchange gets a value the service does not know.
        open(login, back.replace(Regex("(code|token)=[^&]*"), "$1=old"))
        AppLauncher.await { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(login.isFinishing || core.token.isAuthed)
        open(login, back)
        AppLauncher.await { login.isFinishing }
        assertTrue(AppLauncher.follow(login) is MainActivity)
    }

    /** The browser on the sign-in page: posts the form, and gives the address it is sent back to. */
    private fun browse(page: String, password: String): String? {
        val connection = URL(page).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of a 302 can be read; any other
        // status gives null.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Sends the form with the server's user and the given password.
        connection.outputStream.use { it.write("user=${server.user}&password=$password".toByteArray()) }
        return connection.getHeaderField("Location").takeIf { connection.responseCode == 302 }
    }

    /** The address reaches the app through its intent filter, as the running login screen's new intent. */
    private fun open(login: LoginActivity, address: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest's intent filter resolves the address to LoginActivity before
        // delivering it.
        assertEquals(LoginActivity::class.java.name, login.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // onNewIntent is protected, so it is called by reflection, as Android would call it on the
        // running activity.
        ReflectionHelpers.callInstanceMethod<Unit>(login, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))
    }

    private fun stored(title: String): Item {
        // Takes the id of the first stored item with this title.
        val id = ServiceLocator.getInstance(core).getDatabase().rawQuery("select id from item where title = ?", arrayOf(title)).use {
            it.moveToFirst()
            it.getString(0)
        }
        return ItemStore.getItem(id, core)!!
    }

    /** A sync brings in the unread articles, and the app, started again, lists the feeds in its drawer; a read and a star mark go back. */
    private fun syncsAndSendsMarksBack() {
        runSync(SyncOptions.TYPE_SYNC_ALL)
        val titles = mutableSetOf<String>()
        ServiceLocator.getInstance(core).getDatabase().rawQuery("select title from item where flag = ?", arrayOf(Item.FLAG_UNREAD.toString())).use {
            while (it.moveToNext()) titles += it.getString(0)
        }
        // The locally unread items must have exactly the titles of the server's unread articles.
        assertEquals(server.articles.filter { it.unread }.map { it.title }.toSet(), titles)

        val main = AppLauncher.launchFromHome() as MainActivity
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
        // Flattens the category tree with each parent before its children: a node A with a child B
        // gives [A, B].
        fun names(nodes: List<CategoryNode>): List<String> = nodes.flatMap { listOf(it.title) + names(it.children) }
        val feeds = server.feeds.map { it.title }
        // The drawer's state fills in asynchronously; waitUntil allows up to 5 s of looper time,
        // and the assert below fails if the feeds never appear.
        AppLauncher.waitUntil { names(nav.viewModel.uiStateFlow.value.entries.map { it.node }).containsAll(feeds) }
        assertTrue(names(nav.viewModel.uiStateFlow.value.entries.map { it.node }).containsAll(feeds))

        // Rain expected and Market up must be articles 101 and 103 on the server, as the final
        // checks show; one is marked read locally, the other starred.
        val rain = stored("Rain expected")
        rain.flag = Item.FLAG_READ
        ItemStore.updateItem(rain, core)
        val market = stored("Market up")
        market.star = Item.STAR_STARRED
        ItemStore.updateItem(market, core)
        // Sends only the local changes; the server must then show 101 read and 103 starred.
        runSync(SyncOptions.SYNC_TO_SERVER)
        assertFalse(server.article(101).unread)
        assertTrue(server.article(103).starred)
    }

    @Test
    fun miniflux() {
        // Miniflux is reached through the server's /fever path, typed in as the host.
        logsIn(R.string.login_tab_self_hosted, "Miniflux", "${server.base}/fever")
        syncsAndSendsMarksBack()
    }

    @Test
    fun freshRss() {
        // FreshRSS is reached through the /freshrss path.
        logsIn(R.string.login_tab_self_hosted, "FreshRSS", "${server.base}/freshrss")
        syncsAndSendsMarksBack()
    }

    @Test
    fun theOldReader() {
        logsIn(R.string.login_tab_services, "The Old Reader")
        syncsAndSendsMarksBack()
    }

    @Test
    fun bazQux() {
        logsIn(R.string.login_tab_services, "BazQux")
        syncsAndSendsMarksBack()
    }

    @Test
    fun feedbin() {
        logsIn(R.string.login_tab_services, "Feedbin")
        syncsAndSendsMarksBack()
    }

    @Test
    fun inoreader() {
        signsIn("Inoreader")
        syncsAndSendsMarksBack()
    }

    @Test
    fun feedly() {
        signsIn("Feedly")
        syncsAndSendsMarksBack()
    }

    @Test
    fun folo() {
        signsIn("Folo")
        syncsAndSendsMarksBack()
    }
}
