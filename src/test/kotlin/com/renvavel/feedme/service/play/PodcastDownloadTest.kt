/*
 * Drives DownloadManager against a local HTTP server that serves one 200_000-byte episode and
 * honours an open-ended Range header. The first test asks for the download state, toggles the
 * download and waits on the state flow until it reports COMPLETED. The second leaves a partial
 * .tmp file and checks that the download resumes from it. It also checks that a URL the server
 * does not serve ends PAUSED without writing a file.
 */
package com.renvavel.feedme.service.play

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DownloadManager
import unnamed.DownloadStatus

/**
 * Downloading an episode from a local HTTP server to the file the episode plays from (the app's
 * start readies the download registry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class PodcastDownloadTest {

    private lateinit var server: HttpServer
    private val audio = ByteArray(200_000) { (it % 251).toByte() }
    /**
     * Counts the body bytes the episode handler sent, so a resumed download can be told apart from
     * a full one.
     */
    private var bytesServed = 0

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/e1.mp3") { exchange ->
            // "bytes=N-" asks for the rest from byte N.
            val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt()
            val body = if (from != null) audio.copyOfRange(from, audio.size) else audio
            // 206 for a partial body, 200 for the whole one; the length sent is the body's actual
            // size.
            exchange.sendResponseHeaders(if (from != null) 206 else 200, body.size.toLong())
            bytesServed += body.size
            exchange.responseBody.use { it.write(body) }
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
        val context: Context = ApplicationProvider.getApplicationContext()
        val url = "http://127.0.0.1:${server.address.port}/e1.mp3"
        // The test never creates the podcasts/e1 folder, so the download must create it itself.
        val path = File(context.filesDir, "podcasts/e1/e1.mp3").path

        val state = DownloadManager.getDownloadState("e1", "Episode 1", url, path)
        // Nothing has run yet, so the state reads NOT_STARTED.
        assertEquals(DownloadStatus.NOT_STARTED, state.value.status)
        DownloadManager.toggle("e1", "Episode 1", url, path)

        // first suspends until a COMPLETED state arrives on the flow, and withTimeout ends the
        // wait with an exception after 10 seconds.
        val done = runBlocking { withTimeout(10_000) { state.first { it.status == DownloadStatus.COMPLETED } } }
        assertEquals(100, done.progress)
        assertArrayEquals(audio, File(path).readBytes())
    }

    @Test
    fun goesOnFromWhatIsAlreadyThereAndAFailedDownloadCanBeStartedAgain() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val path = File(context.filesDir, "podcasts/e1/e1.mp3").path
        File(path).parentFile!!.mkdirs()
        // The first 50_000 bytes already sit in path + ".tmp", the partial file the download
        // resumes from.
        File("$path.tmp").writeBytes(audio.copyOfRange(0, 50_000))

        // Only /e1.mp3 has a handler, so the server answers this URL with an error and the
        // download cannot finish.
        val missing = "http://127.0.0.1:${server.address.port}/missing.mp3"
        val failed = DownloadManager.getDownloadState("e0", "Missing", missing, "$path.missing")
        DownloadManager.start("e0", "Missing", missing, "$path.missing")
        runBlocking { withTimeout(10_000) { failed.first { it.status == DownloadStatus.PAUSED } } }
        // The failed download leaves no file at its target path.
        assertFalse(File("$path.missing").exists())

        val url = "http://127.0.0.1:${server.address.port}/e1.mp3"
        val state = DownloadManager.getDownloadState("e1", "Episode 1", url, path)
        DownloadManager.start("e1", "Episode 1", url, path)
        runBlocking { withTimeout(10_000) { state.first { it.status == DownloadStatus.COMPLETED } } }
        assertArrayEquals(audio, File(path).readBytes())
        // 200_000 − 50_000 = 150_000: only the missing part was served, and the failed request
        // added nothing because it never reached the episode handler.
        assertEquals(150_000, bytesServed)
    }
}
