/*
 * Fetches url with a GET and writes the response body to savePath, creating any missing folders
 * first. Both streams are closed even when the copy fails.
 */
package unnamed

import java.io.File

/** Saves a feed's icon from its URL to the icon cache ([savePath]), replacing what was there. */
object FaviconDownloader {

    suspend fun download(url: String, savePath: String) {
        val stream = HttpClient.request(HttpMethod.GET, url)
        val file = File(savePath)
        file.parentFile?.mkdirs()
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
