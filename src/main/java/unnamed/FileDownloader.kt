/*
 * Streams one HTTP response into a temporary file beside the target and renames it only after the
 * body has been read to its end, so the target never holds a partial download. download blocks its
 * caller and reports through the listener on the same thread. stop may be called from another
 * thread and takes effect at the next buffer boundary. The stopped flag is never reset, so after
 * stop() every later download on the same instance connects and then ends with onCancel before its
 * first read.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads one url to a file. The bytes go to "<path>.tmp", which is renamed to path once
 * complete; a download that was stopped goes on from the bytes already in the temporary file
 * (a Range request). stop() ends a running download, which then reports onCancel, as does a
 * failed one.
 */
class FileDownloader {

    /**
     * Volatile so that a stop() made on another thread is seen by the read loop in download.
     */
    @Volatile
    private var stopped = false

    /**
     * The listener's methods are called on the downloading thread. onLength gives the whole
     * length in bytes (0 when the server does not say), onProgress the bytes there so far.
     */
    abstract class DownloadListener {
        open fun onLength(length: Long) {}
        open fun onProgress(bytes: Long) {}
        open fun onComplete() {}
        open fun onCancel() {}
    }

    fun stop() {
        stopped = true
    }

    /** Blocks until the file is downloaded, stopped or failed. */
    fun download(context: Context, url: String, path: String, listener: DownloadListener) {
        val target = File(path)
        val tmp = File("$path.tmp")
        var connection: HttpURLConnection? = null
        try {
            target.parentFile?.mkdirs()
            // The resume point is the byte count a previous attempt left in the temporary file.
            // For example, 4096 bytes already there produces the header bytes=4096-.
            var done = if (tmp.exists()) tmp.length() else 0L
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=$done-")
            }
            // Any status other than 200 or 206, such as 404 or 416, ends with onCancel and leaves
            // the temporary file untouched.
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                AppLogger.w("download $url: HTTP $code")
                listener.onCancel()
                return
            }
            // A server that ignores the range sends the whole file again.
            if (code == HttpURLConnection.HTTP_OK) {
                // Resetting the count makes the output stream below truncate instead of append, so
                // the full body is not written after the old bytes.
                done = 0L
            }
            val rest = connection.contentLengthLong
            // contentLengthLong is -1 when the length is unknown. Otherwise it counts only the
            // remaining part, so 4096 bytes on disk plus 6000 sent reports 10096.
            listener.onLength(if (rest >= 0) done + rest else 0L)
            connection.inputStream.use { input ->
                FileOutputStream(tmp, done > 0).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        // The flag is checked once per buffer, so a stop takes effect within one
                        // read of up to 16 KiB. The temporary file is kept for a later resume.
                        if (stopped) {
                            listener.onCancel()
                            return
                        }
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        listener.onProgress(done)
                    }
                }
            }
            // Any old target is removed first, because File.renameTo can fail on some platforms
            // when the destination exists.
            if (target.exists()) {
                target.delete()
            }
            // A failed rename reports onCancel while the finished bytes are still in the temporary
            // file.
            if (!tmp.renameTo(target)) {
                AppLogger.w("download $url: can't move to $path")
                listener.onCancel()
                return
            }
            listener.onComplete()
        } catch (e: Exception) {
            // Network, timeout and file errors all end here as onCancel, so the listener cannot
            // tell them apart from a stop().
            AppLogger.warn("download $url failed", e)
            listener.onCancel()
        } finally {
            // This runs on every path, including the early returns, so the connection is always
            // released.
            connection?.disconnect()
        }
    }

    companion object {
        /**
         * The same 30 s limit applies to connecting and to each read.
         */
        private const val TIMEOUT_MS = 30_000
        private const val BUFFER_SIZE = 16 * 1024
    }
}
