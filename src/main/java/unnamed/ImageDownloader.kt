/*
 * Offers two ways of fetching an image over HttpClient. A suspending call fills a given cache
 * file. A fire-and-forget call names a file in the app's pictures folder, runs the first call on
 * the IO dispatcher within the host's lifecycle scope, and reports the result in a toast.
 */
package unnamed

import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.task.downloadimage.DownloadImageTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/** Downloads an image into a cache file (the widgets' ImageWorker), or a picture a reader keeps. */
object ImageDownloader {

    /**
     * Fetches url into file unless the file is there already. Without traffic allowed only a
     * file already there is handed back. Returns the file and whether it was fetched now.
     */
    suspend fun download(url: String, file: File, canUseTraffic: Boolean): Pair<File, Boolean> {
        // Only a non-empty file counts as cached; an empty one is fetched again.
        if (file.exists() && file.length() > 0) return file to false
        if (!canUseTraffic) throw IOException("image download not allowed now: $url")
        file.parentFile?.mkdirs()
        try {
            HttpClient.getStream(HttpMethod.GET, url).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        } catch (e: Throwable) {
            // A half-written file is removed, because its non-zero length would otherwise make the
            // next call hand it back as complete; the error, cancellation included, still goes on
            // to the caller.
            file.delete()
            throw e
        }
        return file to true
    }

    /** Saves a picture of an article into the app's pictures folder and tells where. */
    fun download(host: WindowHost, url: String, width: Int, params: DownloadImageTask.Params) {
        if (url.isEmpty()) return
        val folder = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
        // The name is the unsigned hash of feed id plus url, so the same picture of the same feed
        // always maps to one file; a hash of -1 becomes 4294967295. The extension is at most four
        // characters after the url's last dot, or jpg when it has no dot.
        val file = File(folder, (params.feedId.orEmpty() + url).hashCode().toUInt().toString() + "." + url.substringAfterLast('.', "jpg").take(4))
        host.lifecycleScope.launch {
            val saved = try {
                withContext(Dispatchers.IO) { download(url, file, true) }
                true
            } catch (e: Exception) {
                AppLogger.error(e)
                false
            }
            // The toast shows the saved file's path, or the common failure text.
            Toast.makeText(host, if (saved) file.path else host.getString(R.string.common_failed), Toast.LENGTH_SHORT).show()
        }
    }
}
