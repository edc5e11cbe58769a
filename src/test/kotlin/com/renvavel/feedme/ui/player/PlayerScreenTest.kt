/*
 * Tests the player screen through the full app. The play service is built by Robolectric and bound
 * into the app, so the screen and the test share one PlayService instance. setUp starts a local
 * HttpServer that answers from `bodies` by path (4096 zero bytes otherwise), makes every
 * MediaPlayer report a one-hour duration, and records each player created in `players`. Tests
 * queue episodes that point at the server, open the screen from the drawer and press play,
 * declining the battery prompt, before checking service state, position or speed. The id3 helpers
 * build a tag with chapter frames for the chapter list.
 */
package com.renvavel.feedme.ui.player

import android.content.ComponentName
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.service.play.PlayService
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import unnamed.ItemStore
import unnamed.PlaybackController

/**
 * The player screen from the app's start: two episodes, served by a local HTTP server, are in the
 * play list; the drawer's "Play list" opens the screen, which drives the play service (bound as
 * Android binds it, playing on Robolectric's MediaPlayer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp", shadows = [PlayerScreenTest.SpeedShadow::class])
class PlayerScreenTest {

    /** The platform player as Robolectric plays it, with the speed the app sets on it. */
    @Implements(MediaPlayer::class)
    class SpeedShadow : ShadowMediaPlayer() {
        /**
         * The speed last set through setPlaybackParams; 1 until the app sets one.
         */
        var speed = 1f

        @Implementation
        protected fun setPlaybackParams(params: PlaybackParams) {
            // Only the speed is recorded; the other params are dropped.
            speed = params.speed
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: HttpServer
    /**
     * Audio bodies by request path, filled by a test before it queues the episode that fetches
     * them.
     */
    private val bodies = HashMap<String, ByteArray>()
    /**
     * Every MediaPlayer created, in order; tests take the last one as the one now playing.
     */
    private val players = ArrayList<MediaPlayer>()
    private lateinit var controller: org.robolectric.android.controller.ServiceController<PlayService>
    private lateinit var core: Core
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = bodies[exchange.requestURI.path] ?: ByteArray(4096)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Every data source reports DURATION_MS, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(DURATION_MS, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // create() runs onCreate once, and this same instance answers every bind below.
        controller = Robolectric.buildService(PlayService::class.java).create()
        val login = AppLauncher.launchFromHome() as LoginActivity
        // Binding to the PlayService component now returns this service's binder, so the app
        // drives the test's instance.
        shadowOf(login.application).setComponentNameAndServiceForBindService(
            ComponentName(login.application, PlayService::class.java), controller.get().onBind(null),
        )
        login.startLoginForType("Local RSS") { _, _, _ -> }
        core = login.application as Core
        main = AppLauncher.follow(login) as MainActivity
    }

    @After
    fun tearDown() {
        // Runs the service's onDestroy, so no service is left over for the next test.
        controller.destroy()
        server.stop(0)
    }

    private fun queue(id: String) {
        val item = Item().apply {
            this.id = id
            fid = "feed1"
            title = "Episode $id"
            // This feed title is the line the screen shows under the episode.
            feed = Feed("feed1", "A podcast", url = "", feedUrl = "", categorys = "", favicon = null)
            // Each episode's audio is /<id>.mp3 on the local server, matching the keys of bodies.
            podcastUrl = "http://127.0.0.1:${server.address.port}/$id.mp3"
            // In seconds: 3 600 000 / 1000 = 3600, the same hour the player reports.
            podcastDuration = DURATION_MS / 1000
            flag = Item.FLAG_UNREAD
            ItemStore.saveItem(this, core)
        }
        // Adds the episode to the play list through the data loader, with main for the toast.
        core.dataLoader.addItemWithToast(id, PlaybackController.fromItem(item, core), main)
    }

    /** The drawer's "Play list" entry, as a user chooses it. */
    private fun openPlayer(): PlayNowFragment {
        main.openDrawer()
        compose.onNodeWithText(main.getString(R.string.category_play)).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Robolectric draws no frames: each step does what a frame does for the drawer's closing slide.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        waitUntil {
            drawer.computeScroll()
            host.childFragmentManager.primaryNavigationFragment is PlayNowFragment
        }
        // Lets Compose lay out the new fragment before nodes are looked up.
        compose.waitForIdle()
        return host.childFragmentManager.primaryNavigationFragment as PlayNowFragment
    }

    private fun click(label: Int) {
        compose.onNodeWithContentDescription(main.getString(label)).performClick()
        // Waits after each click, so the next lookup sees the recomposed screen.
        compose.waitForIdle()
    }

    /** Play, on a device that has not exempted the app from battery optimisation: asked, the user declines. */
    private fun play() {
        click(R.string.action_play)
        // Asserting the battery dialog first ensures the Cancel pressed next dismisses that
        // dialog.
        compose.onNodeWithText(main.getString(R.string.play_add_to_ignore_battery_optimizations_whitelist)).assertExists()
        compose.onNodeWithText(main.getString(R.string.common_cancel)).performClick()
        // Runs the looper so the service's posted work has started playback before any assertion.
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private val service get() = controller.get()

    @Test
    fun theScreenShowsTheEpisodeAndThePlayListSheetTheQueue() {
        queue("e1")
        queue("e2")
        openPlayer()

        compose.onNodeWithText("Episode e1").assertExists()
        compose.onNodeWithText("A podcast").assertExists()
        // The content description that opens the play list sheet, which lists the queue.
        click(R.string.category_play)
        compose.onNodeWithText("Episode e2").assertExists()
    }

    @Test
    fun playAndPauseFromTheScreen() {
        queue("e1")
        openPlayer()

        play()
        assertTrue(service.isPlaying())
        click(R.string.play_pause)
        assertTrue(service.isPaused())
        compose.onNodeWithContentDescription(main.getString(R.string.action_play)).assertExists()
    }

    @Test
    fun theSeekBarSeeksThePlayer() {
        queue("e1")
        openPlayer()
        play()

        // SetProgress with 0.5 moves the seek bar to the middle: with one hour, 1 800 000 ms.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        idle()
        // the player plays on while the screen settles: within a second of the middle
        assertEquals(DURATION_MS / 2.0, players.last().currentPosition.toDouble(), 1000.0)
    }

    @Test
    fun aChosenSpeedIsThePlayersSpeed() {
        queue("e1")
        openPlayer()
        play()

        // "1.0X" is the chip showing the current speed, and clicking it offers the other speeds.
        compose.onNodeWithText("1.0X").performClick()
        compose.onNodeWithText("1.5X").performClick()
        idle()
        assertEquals(1.5f, Shadow.extract<SpeedShadow>(players.last()).speed)
        assertEquals(1.5f, core.preferences.audio_speed)
    }

    @Test
    fun theSleepTimerStopsPlayback() {
        queue("e1")
        openPlayer()
        play()

        click(R.string.play_sleep_timer)
        compose.onNodeWithText("15 minutes").performClick()
        idle()
        // Fourteen minutes into a 15-minute timer playback must still run; 61 seconds more passes
        // the mark by one second.
        shadowOf(Looper.getMainLooper()).idleFor(14, TimeUnit.MINUTES)
        assertTrue(service.isPlaying())
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        assertFalse(service.isPlaying())
    }

    @Test
    fun theChaptersOfTheEpisodeShowAndAChosenOneIsPlayed() {
        // e1.mp3 becomes an ID3 tag with two chapters: Intro at 0 ms and News at 120 000 ms.
        bodies["/e1.mp3"] = id3(chapter("c1", 0, "Intro"), chapter("c2", 120_000, "News"))
        queue("e1")
        openPlayer()
        play()

        val chapters = hasContentDescription(main.getString(R.string.play_chapters)) and isEnabled()
        // The chapters button is awaited because it counts only once it is enabled, after the
        // downloaded file's chapters are read.
        waitUntil { compose.onAllNodes(chapters).fetchSemanticsNodes().isNotEmpty() }
        click(R.string.play_chapters)
        compose.onNodeWithText("Intro").assertExists()
        compose.onNodeWithText("News").performClick()
        idle()
        // Choosing News seeks to its start, 120 000 ms, within one second.
        assertEquals(120_000.0, players.last().currentPosition.toDouble(), 1000.0)
    }

    @Test
    fun anItemRemovedFromThePlayListSheetLeavesTheQueueWhileTheOtherPlaysOn() {
        queue("e1")
        queue("e2")
        openPlayer()
        play()

        click(R.string.category_play)
        // Index 1 picks the second remove button, which removes e2, as the next assertion shows.
        compose.onAllNodesWithContentDescription(main.getString(R.string.play_remove))[1].performClick()
        compose.waitForIdle()
        assertEquals(listOf("e1"), core.dataLoader.getPlayList().items.map { it.itemId })
        compose.onNodeWithText("Episode e2").assertDoesNotExist()
        // the button still offers Pause, and a tap pauses
        assertTrue(service.isPlaying())
        click(R.string.play_pause)
        assertTrue(service.isPaused())
    }

    /**
     * Four bytes, high byte first, as ByteBuffer writes by default: 120000 becomes 00 01 D4 C0.
     */
    private fun int(value: Int) = ByteBuffer.allocate(4).putInt(value).array()

    /**
     * An ID3v2.3 frame: four-character ID, body size as a four-byte integer, two zero flag bytes,
     * then the body.
     */
    private fun frame(id: String, body: ByteArray) = id.toByteArray() + int(body.size) + byteArrayOf(0, 0) + body

    /** An ID3v2.3 CHAP frame with a UTF-8 title. */
    private fun chapter(id: String, start: Int, title: String) = frame(
        "CHAP",
        "$id\u0000".toByteArray() + int(start) + int(start + 1000) + int(-1) + int(-1) + frame("TIT2", byteArrayOf(3) + title.toByteArray()),
    )

    private fun id3(vararg frames: ByteArray): ByteArray {
        // Joins the frames into one body; reduce needs at least one frame.
        val body = frames.reduce(ByteArray::plus)
        // The tag size as four 7-bit bytes, highest first: a 300-byte body gives 0, 0, 2, 44,
        // since 300 = 2 * 128 + 44.
        val size = (3 downTo 0).map { (body.size shr (7 * it) and 0x7f).toByte() }.toByteArray()
        // "ID3", version 3 revision 0, zero flags, the size, the frames, then 4096 zero bytes
        // after the tag that the size does not count.
        return "ID3".toByteArray() + byteArrayOf(3, 0, 0) + size + body + ByteArray(4096)
    }

    companion object {
        /**
         * One hour in ms, used both as each player's duration and, in seconds, as each episode's.
         */
        const val DURATION_MS = 3_600_000
    }
}
