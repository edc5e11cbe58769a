/*
 * Tests playback of article podcast episodes end to end under Robolectric, with a local HTTP
 * server serving the audio files. setUp starts the server on a free port and tells the MediaPlayer
 * shadow to give media info only for addresses that were registered in urls and that the server
 * answers with 200. It also records every player created. Each test builds episodes, hands them to
 * the data loader together with the PlayService, then runs the main looper so queued playback work
 * and timed completions take place.
 */
package com.renvavel.feedme.service.play

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.renvavel.audioplayer.headset.MediaButtonReceiver
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import unnamed.ItemStore
import unnamed.PlaybackController
import java.util.concurrent.TimeUnit

/**
 * Podcast episodes of articles, served by a local HTTP server, played by the play service on the
 * platform MediaPlayer (Robolectric's shadow, which plays an episode for DURATION_MS).
 */
@RunWith(RobolectricTestRunner::class)
class PodcastPlaybackTest {

    /**
     * Started in setUp before any episode is built, because episode() reads its bound port.
     */
    private lateinit var server: HttpServer
    /**
     * Filled by the shadow's create listener in creation order, so the last entry is the player in
     * use.
     */
    private val players = ArrayList<MediaPlayer>()
    /**
     * Each address episode() builds; the media info provider looks for a matching source only
     * among these.
     */
    private val urls = ArrayList<String>()
    private lateinit var core: Core
    private lateinit var controller: org.robolectric.android.controller.ServiceController<PlayService>
    private lateinit var service: PlayService
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same 4096-byte body, byte i being i wrapped to a byte, so any
        // episode id is served.
        server.createContext("/") { exchange ->
            val body = ByteArray(4096) { it.toByte() }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The shadow plays what the server serves; an address it does not serve can't be played.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            urls.firstOrNull { DataSource.toDataSource(it) == source && served(it) }?.let { MediaInfo(DURATION_MS, 0) }
        }
        // Registered before the service is created so that no player escapes the list.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        core = ApplicationProvider.getApplicationContext()
        controller = Robolectric.buildService(PlayService::class.java).create()
        service = controller.get()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        controller.destroy()
        server.stop(0)
    }

    /**
     * Opens a real connection on each call, so the provider's answer depends on the server
     * actually responding.
     */
    private fun served(url: String): Boolean = url.startsWith("http") &&
        (URL(url).openConnection() as HttpURLConnection).responseCode == 200

    private fun episode(id: String): Item = Item().apply {
        this.id = id
        fid = "feed1"
        title = "Episode $id"
        feed = Feed("feed1", "A podcast", url = "", feedUrl = "", categorys = "", favicon = null)
        // The address includes the bound port, so each episode's address is unique to this run's
        // server.
        podcastUrl = "http://127.0.0.1:${server.address.port}/$id.mp3"
        urls.add(podcastUrl!!)
        // Seconds, not milliseconds: 60,000 / 1000 gives 60.
        podcastDuration = DURATION_MS / 1000
        flag = Item.FLAG_UNREAD
        // Stored so that later reads from ItemStore, such as the read flag, see this item.
        ItemStore.saveItem(this, core)
    }

    /**
     * Runs only the tasks already due on the main looper, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Needs at least one player to have been created, or last() throws.
     */
    private fun current() = shadowOf(players.last())

    @Test
    fun playsAnEpisodeOfAnArticlePausesSeeksAndGoesToTheNext() {
        val first = episode("e1")
        core.dataLoader.playNowWithService("e1", PlaybackController.fromItem(first, core), service, activity)
        idle()

        assertTrue(service.isPlaying())
        assertEquals(ShadowMediaPlayer.State.STARTED, current().state)
        assertEquals(DataSource.toDataSource(first.podcastUrl), current().dataSource)

        service.pause()
        assertTrue(service.isPaused())
        assertEquals(ShadowMediaPlayer.State.PAUSED, current().state)

        service.togglePlay()
        service.seekTo(30_000)
        idle()
        assertTrue(service.isPlaying())
        // The player's own position confirms that the seek reached it.
        assertEquals(30_000, players.last().currentPosition)
        service.replay()
        idle()
        // Replay is expected to step back 10,000 ms, from 30,000 to 20,000.
        assertEquals(20_000, players.last().currentPosition)

        // Queued while playing, the second episode comes right after the first.
        val second = episode("e2")
        core.dataLoader.playNextWithService("e2", PlaybackController.fromItem(second, core), service, activity)
        assertEquals(listOf("e1", "e2"), core.dataLoader.getPlayList().items.map { it.itemId })
        service.next()
        idle()
        assertEquals(DataSource.toDataSource(second.podcastUrl), current().dataSource)
        assertTrue(service.isPlaying())
        // Position is the index in the play list, so 1 is the second episode.
        assertEquals(1, core.dataLoader.position)
    }

    @Test
    fun aFinishedEpisodeIsMarkedReadAndLeavesTheListForTheNextOne() {
        val first = episode("e1")
        val second = episode("e2")
        core.dataLoader.replacePlayListWithService(
            listOf("e1" to PlaybackController.fromItem(first, core), "e2" to PlaybackController.fromItem(second, core)),
            service,
        )
        idle()
        // Moves the clock 61,000 ms, just past the first episode's 60,000 ms, so its completion
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(DURATION_MS + 1000L, TimeUnit.MILLISECONDS)

        assertFalse(ItemStore.getItem("e1", core)!!.isUnread)
        assertEquals(listOf("e2"), core.dataLoader.getPlayList().items.map { it.itemId })
        assertEquals(DataSource.toDataSource(second.podcastUrl), current().dataSource)
        assertTrue(service.isPlaying())

        // The last episode ends the playing.
        shadowOf(Looper.getMainLooper()).idleFor(DURATION_MS + 1000L, TimeUnit.MILLISECONDS)
        assertFalse(service.isPlaying())
        assertTrue(core.dataLoader.getPlayList().items.isEmpty())
    }

    @Test
    fun aHeadsetPressAfterThePlayServiceEndedPlaysNothing() {
        val first = episode("e1")
        core.dataLoader.playNowWithService("e1", PlaybackController.fromItem(first, core), service, activity)
        idle()
        service.stop()
        controller.destroy()
        // Counted after the service is destroyed, so any player a headset press creates would show
        // up as an increase.
        val created = players.size

        // A down event followed by an up event makes one full press of the headset button.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            MediaButtonReceiver().onReceive(core, Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK)))
        }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        assertFalse(service.isPlaying())
        assertEquals(created, players.size)
        // the service the system starts next, which tearDown ends
        controller = Robolectric.buildService(PlayService::class.java).create()
    }

    @Test
    fun anEpisodeTheServerDoesNotServeIsNotPlayed() {
        // The address is changed after episode() has already saved the item with the served one.
        // It is added to urls so that the provider considers it, and the served() check then
        // decides the outcome.
        val lost = episode("e1").apply { podcastUrl = "http://127.0.0.1:1/gone.mp3"; urls.add(podcastUrl!!) }
        core.dataLoader.playNowWithService("e1", PlaybackController.fromItem(lost, core), service, activity)
        idle()

        assertFalse(service.isPlaying())
    }

    companion object {
        /**
         * One minute. The shadow uses it as each episode's length, and the tests advance the clock
         * past it.
         */
        const val DURATION_MS = 60_000
    }
}
