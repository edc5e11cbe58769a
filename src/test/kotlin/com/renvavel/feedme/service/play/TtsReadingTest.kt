/*
 * Reads a stored article aloud through PlayService, using Robolectric's TextToSpeech and
 * MediaPlayer shadows. Every media source lasts PIECE_MS, and each synthesizeToFile succeeds. The
 * test saves an unread article and its HTML body file and starts it through core.dataLoader. It
 * checks the synthesized pieces, then advances the looper until playing stops, the list empties
 * and the article is read.
 */
package com.renvavel.feedme.service.play

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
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
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.HtmlFileWriter
import unnamed.ItemStore
import unnamed.PlaybackController

/**
 * An article read aloud: the text is synthesized piece by piece (Robolectric's TextToSpeech writes
 * each piece to its file) and each file is played as it comes (the shadow MediaPlayer plays one
 * for PIECE_MS).
 */
@RunWith(RobolectricTestRunner::class)
class TtsReadingTest {

    private lateinit var core: Core
    private lateinit var controller: ServiceController<PlayService>
    private lateinit var service: PlayService

    @Before
    fun setUp() {
        // Every source, whatever its address, plays for 5 s, so each synthesized piece lasts
        // PIECE_MS.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(PIECE_MS, 0) }
        core = ApplicationProvider.getApplicationContext()
        controller = Robolectric.buildService(PlayService::class.java).create()
        service = controller.get()
        // Takes the TextToSpeech instance made during create() just above, so it must come after
        // it, and makes its synthesizeToFile calls report SUCCESS.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun readsAnArticleAloudPieceByPieceToItsEnd() {
        // 196 words: two pieces, the first ending with the sentence that passes word 100.
        val sentence = "The river rose through the night and the streets were under water. "
        val article = Item().apply {
            id = "a1"
            fid = "feed1"
            title = "Flood"
            // Each sentence has 12 words; the first paragraph repeats it 12 times and the second 3
            // times.
            description = "<p>" + sentence.repeat(12) + "</p><p>" + sentence.repeat(3) + "</p>"
            feed = Feed("feed1", "News", url = "", feedUrl = "", categorys = "", favicon = null)
            flag = Item.FLAG_UNREAD
            ItemStore.saveItem(this, core)
            // The body is kept in the item's file, as the sync keeps it.
            HtmlFileWriter.saveText(core, core.storagePath + md5Id + "/" + md5Id + ".feed.ori.html", description!!)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        core.dataLoader.playNowWithService("a1", PlaybackController.fromItem(article, core), service, activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(service.isPlaying())
        val tts = shadowOf(service.getTts())
        // The last piece sent to the engine ends at the article's last sentence, without its
        // trailing space.
        assertTrue(tts.lastSynthesizeToFileText.endsWith("streets were under water."))
        // One file per piece sits in the folder of the last synthesized file, so two files mean
        // two pieces.
        assertEquals(2, tts.lastSynthesizeToFile.parentFile!!.listFiles()!!.size)

        // 11 s of clock: two 5 s pieces plus a second of slack.
        shadowOf(Looper.getMainLooper()).idleFor(2 * PIECE_MS + 1000L, TimeUnit.MILLISECONDS)
        // the pieces play out, and the read state is stored in the background
        var rounds = 0
        // Up to 500 rounds, each with 10 ms of real sleep for the background write of the read
        // state and one more piece length of clock; the asserts below tell whether it finished.
        while ((service.isPlaying() || core.dataLoader.getPlayList().items.isNotEmpty() ||
                ItemStore.getItem("a1", core)!!.isUnread) && rounds++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(PIECE_MS.toLong(), TimeUnit.MILLISECONDS)
        }

        assertFalse(service.isPlaying())
        assertFalse(ItemStore.getItem("a1", core)!!.isUnread)
        assertTrue(core.dataLoader.getPlayList().items.isEmpty())
        // What the engine measured trains the estimate of reading times.
        val calculator = core.getSharedPreferences("tts_calculator", Context.MODE_PRIVATE)
        assertTrue(calculator.getInt("chars", 0) > 0)
    }

    companion object {
        const val PIECE_MS = 5_000
    }
}
