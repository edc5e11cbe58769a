/*
 * Runs the article menu's podcast entries end to end against a real PlayService and a local HTTP
 * server. setUp starts the server and creates the service before each test; openEpisode then binds
 * that service for the app and gives the stored article a1 an episode URL and file path before the
 * main screen opens. Each test builds an entry with menuAction, runs onActive, and checks the data
 * loader's play list, the service's playing state, the downloaded file or the screen shown.
 * tearDown destroys the service and stops the server so the next test starts from nothing.
 */
package com.renvavel.feedme.menu

import android.content.ComponentName
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.service.play.PlayService
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import unnamed.DownloadManager
import unnamed.ItemStore
import unnamed.PlaybackController
import java.io.File
import java.net.InetSocketAddress

/**
 * The article menu's podcast entries from the app's start, on a stored article with an episode
 * served by a local HTTP server: play only this, play next, download the episode, add the list's
 * articles to the play list and show the play list.
 */
@RunWith(RobolectricTestRunner::class)
class PlayActionsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: HttpServer
    /**
     * 50_000 bytes whose values cycle from 0 to 250, so a download that drops or reorders a chunk
     * gives a different array.
     */
    private val audio = ByteArray(50_000) { (it % 251).toByte() }
    private lateinit var controller: ServiceController<PlayService>

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url reads the real one back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The context for "/" answers every path with the same audio bytes and status 200, so any
        // episode URL the tests build can be fetched.
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        server.start()
        // Every media source reports a 60_000 ms duration with no preparation delay, so an episode
        // keeps playing well past the checks.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60_000, 0) }
        controller = Robolectric.buildService(PlayService::class.java).create()
        // Download state is reached through a type-level call rather than this test instance, so
        // it is cleared before each test.
        DownloadManager.clearAll()
    }

    @After
    fun tearDown() {
        controller.destroy()
        server.stop(0)
    }

    /**
     * For "a1" this gives the a1.mp3 path on the port the running server got.
     */
    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name.mp3"

    /** The stored article a1 as an episode, and the play service bound as Android binds it. */
    private fun openEpisode() = openStoredArticle { core ->
        shadowOf(core).setComponentNameAndServiceForBindService(
            ComponentName(core, PlayService::class.java), controller.get().onBind(null),
        )
        // This runs inside openStoredArticle's prepare step, so the episode fields are saved
        // before the article list reads the item.
        val item = ItemStore.getItem("a1", core)!!
        item.podcastUrl = url("a1")
        // The same filesDir/podcasts/a1.mp3 path that downloadPodcastWritesTheEpisodeToItsFile
        // waits for.
        item.podcastPath = File(core.filesDir, "podcasts/a1.mp3").path
        ItemStore.updateItem(item, core)
    }

    @Test
    fun playOnlyThisPlaysTheEpisodeAndStopsAfterIt() {
        val (main, articles) = openEpisode()

        menuAction(main, articles, "717").onActive()

        val list = (main.application as Core).dataLoader.getPlayList()
        assertEquals("a1", list.playing!!.itemId)
        // The stop mark sits on the playing position, which is what makes playback end after this
        // one episode.
        assertEquals(list.position, list.stopTagPosition)
        // The service starts playback asynchronously, so the test waits before asserting it.
        waitUntil { controller.get().isPlaying() }
        assertTrue(controller.get().isPlaying())
    }

    @Test
    fun playNextQueuesTheEpisodeAfterThePlayingOne() {
        val (main, articles) = openEpisode()
        val core = main.application as Core
        // e0 is a copy of a1 under another id and URL, so two different episodes are in play.
        val e0 = ItemStore.getItem("a1", core)!!.apply { id = "e0"; podcastUrl = url("e0") }
        core.dataLoader.playAndStop("e0", PlaybackController.fromItem(e0, core), main)
        waitUntil { controller.get().isPlaying() }

        menuAction(main, articles, "718").onActive()

        val list = core.dataLoader.getPlayList()
        // a1 is placed right after the playing e0, and e0 stays the one playing.
        assertEquals(listOf("e0", "a1"), list.items.map { it.itemId })
        assertEquals("e0", list.playing!!.itemId)
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    fun downloadPodcastWritesTheEpisodeToItsFile() {
        val (main, articles) = openEpisode()

        // the registry gives this entry no menu id: it is made as the factory makes the others
        PodcastDownloadAction(0, BaseAction.BASEACTION_IFROOM, main, articles).onActive()

        val file = File(main.application.filesDir, "podcasts/a1.mp3")
        // The download runs in the background; up to 200 rounds are allowed before the bytes are
        // compared.
        waitUntil(200) { file.exists() }
        assertArrayEquals(audio, file.readBytes())
    }

    @Test
    fun thePlayListEntryAddsTheListsArticlesAndAsksFirstWhenTheListHoldsSome() {
        val (main, articles) = openEpisode()
        val core = main.application as Core

        menuAction(main, articles, "719").onActive()
        // With an empty play list the entry adds the open article and reports a count of 1 in a
        // toast.
        assertEquals(listOf("a1"), core.dataLoader.getPlayList().items.map { it.itemId })
        assertEquals(main.getString(com.renvavel.feedme.R.string.play_list_add_ok, 1), ShadowToast.getTextOfLatestToast())

        // The same entry again, now with a1 already listed: a confirmation dialog is shown instead
        // of a direct add.
        menuAction(main, articles, "719").onActive()
        val ask = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(main.getString(com.renvavel.feedme.R.string.play_list_add_confirm), shadowOf(ask).message.toString())
    }

    @Test
    fun showThePlayListOpensThePlayerWithItsPlayListSheet() {
        val (main, articles) = openEpisode()
        menuAction(main, articles, "719").onActive()

        // Run after the play list holds a1, so the sheet shown has an entry to find.
        menuAction(main, articles, "723").onActive()

        assertEquals(com.renvavel.feedme.R.id.play_now_fragment, main.getNavController().currentDestination?.id)
        // the sheet's entry for a1, with its remove button
        compose.onNodeWithContentDescription(main.getString(com.renvavel.feedme.R.string.play_remove)).assertExists()
    }
}
