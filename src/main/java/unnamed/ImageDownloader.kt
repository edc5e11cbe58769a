package unnamed

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpMethod
import java.io.File
import java.io.IOException

/** Downloads an image into a cache file (the widgets' ImageWorker). */
object ImageDownloader {

    /**
     * Fetches url into file unless the file is there already. Without traffic allowed only a
     * file already there is handed back. Returns the file and whether it was fetched now.
     */
    suspend fun download(url: String, file: File, canUseTraffic: Boolean): Pair<File, Boolean> {
        if (file.exists() && file.length() > 0) return file to false
        if (!canUseTraffic) throw IOException("image download not allowed now: $url")
        file.parentFile?.mkdirs()
        HttpClient.getStream(HttpMethod.GET, url).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file to true
    }
}
