package com.renvavel.feedme.service.play

import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DownloadManager
import unnamed.DownloadStatus

/**
 * Downloading an episode from a local HTTP server to the file the episode plays from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Core::class)
class PodcastDownloadTest {

    private lateinit var server: HttpServer
    private val audio = ByteArray(200_000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/e1.mp3") { exchange ->
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        server.start()
        DownloadManager.clearAll()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun downloadsAnEpisodeToItsFile() {
        val core: Core = ApplicationProvider.getApplicationContext()
        DownloadManager.init(core)
        val url = "http://127.0.0.1:${server.address.port}/e1.mp3"
        val path = File(core.filesDir, "podcasts/e1/e1.mp3").path

        val state = DownloadManager.getDownloadState("e1", "Episode 1", url, path)
        assertEquals(DownloadStatus.NOT_STARTED, state.value.status)
        DownloadManager.toggle("e1", "Episode 1", url, path)

        val done = runBlocking { withTimeout(10_000) { state.first { it.status == DownloadStatus.COMPLETED } } }
        assertEquals(100, done.progress)
        assertArrayEquals(audio, File(path).readBytes())
    }
}
