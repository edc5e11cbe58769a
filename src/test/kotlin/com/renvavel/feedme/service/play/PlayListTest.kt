/*
 * Exercises the play list kept by the app's data loader, with a real PlayService playing through
 * Robolectric's shadow media player. setUp gives every media source a 10_000 ms duration, creates
 * the service, and sets up a plain activity for the toasts the loader shows. A fresh
 * PlaybackController over the same application reads the list back from storage, which is how the
 * tests check that it persists.
 */
package com.renvavel.feedme.service.play

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayData
import java.util.concurrent.TimeUnit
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import unnamed.PlaybackController
import unnamed.PlaylistController

/**
 * The play list: kept in the "play_list" preferences, so a new start of the app finds it again.
 */
@RunWith(RobolectricTestRunner::class)
class PlayListTest {

    private lateinit var core: Core
    private lateinit var controller: ServiceController<PlayService>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(10_000, 0) }
        core = ApplicationProvider.getApplicationContext()
        controller = Robolectric.buildService(PlayService::class.java).create()
        // The add calls take an activity for their toast, so a plain one is created and set up.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    private fun episode(id: String) = PlayData(id, PlayData.TYPE_PODCAST, "Episode $id", audioUrl = "http://127.0.0.1/$id.mp3")

    @Test
    fun queuedItemsAreKeptForTheNextStartAndCanBeCleared() {
        core.dataLoader.addItemWithToast("e1", episode("e1"), activity)
        core.dataLoader.addItemWithToast("e2", episode("e2"), activity)
        // Queuing an item that is already there changes nothing.
        core.dataLoader.addItemWithToast("e1", episode("e1"), activity)

        // A new controller holds nothing in memory from the calls above, so what it returns comes
        // from the saved list.
        val afterRestart = PlaybackController(core)
        assertEquals(listOf("e1", "e2"), afterRestart.getPlayList().items.map { it.itemId })
        // The saved entry keeps its PlayData, so the title comes back too.
        assertEquals("Episode e2", afterRestart.getPlayList().items[1].data!!.title)

        afterRestart.clearPlayList()
        // Checked through yet another controller, so the clear must have reached storage.
        assertTrue(PlaybackController(core).getPlayList().items.isEmpty())
    }

    @Test
    fun playingOnlyThisItemStopsAfterItWhileOthersWait() {
        val service = controller.get()
        core.dataLoader.addItemWithToast("e2", episode("e2"), activity)
        // e1 starts playing with a stop mark on it while e2 waits in the list.
        core.dataLoader.playAndStopWithService("e1", episode("e1"), service, activity)
        // Starting playback is posted to the main looper; idling runs it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.isPlaying())

        // 11_000 ms passes the 10_000 ms duration from setUp, so e1 reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(11_000, TimeUnit.MILLISECONDS)

        assertFalse(service.isPlaying())
        // Playback stopped after e1, and only e2 is left in the list.
        assertEquals(listOf("e2"), core.dataLoader.getPlayList().items.map { it.itemId })
    }

    @Test
    fun deletingAnEarlierItemKeepsThePlayingItemCurrent() {
        core.dataLoader.addItemWithToast("e1", episode("e1"), activity)
        core.dataLoader.addItemWithToast("e2", episode("e2"), activity)
        core.dataLoader.addItemWithToast("e3", episode("e3"), activity)
        // Position 2 makes e3, the third item, the current one.
        core.dataLoader.setPositionAndSave(2, true)

        // Removing e1 shifts e3 from index 2 to index 1; the current item must follow e3 instead
        // of staying at index 2.
        PlaylistController(core) { null }.deleteItem(core.dataLoader.getPlayList().items[0])

        assertEquals("e3", core.dataLoader.getCurrentItem()?.itemId)
    }
}
