/*
 * Finds an icon image for a feed and stores it as a per-feed file under the cache root. loadAvatar
 * and saveFaviconForFeed resolve the feed and hand off to loadFaviconAndSave, which picks one
 * candidate URL, fetches or decodes it with getFaviconByUrl, then checks and shrinks the file with
 * prepareCachedIcon. Both of those locate the file through the feed id, so they must be given the
 * same id. Failures are mostly logged and turned into null or false rather than thrown.
 */
package unnamed

import android.graphics.BitmapFactory
import com.renvavel.feedme.util.DateFormatUtils
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.rssparser.HtmlParser
import com.renvavel.rssparser.HtmlTagListener
import com.renvavel.rssparser.Rss
import com.renvavel.rssparser.RssParser
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException

/**
 * Favicon loading and caching service.
 */
object FaviconLoader {

    const val MAX_ICON_SIZE = 128
    const val DEFAULT_FLAGS = 0

    /**
     * Gives back a path only when saving succeeded and the file exists afterwards; a null core,
     * null feedId or unknown feed yields null.
     */
    suspend fun loadAvatar(core: Core?, feedId: String?): String? {
        if (core == null) return null
        if (feedId == null) return null
        val feed = FeedRepository.INSTANCE.getFeedById(feedId, core) ?: return null
        if (!saveFaviconForFeed(core, feed)) return null
        return getCachedFaviconPath(feed.id, true)
    }

    suspend fun saveFaviconForFeed(core: Core, feed: Feed): Boolean {
        // A feed without an id fails before any network work; a missing feed URL is passed on as
        // an empty string.
        return loadFaviconAndSave(core, feed.id ?: return false, feed.feedUrl ?: "", feed.favicon)
    }

    suspend fun loadFaviconAndSave(core: Core, id: String, feedUrl: String, favicon: String?): Boolean {
        // Sources in order: the feed's channel image, the og:image of the channel's web page,
        // the favicon reported by the RSS server, then the site's /favicon.ico
        val channel = getRssChannel(feedUrl)
        var faviconUrl = channel?.imageUrl
        // An empty but non-null channel image URL also takes this branch, so every fallback is
        // skipped.
        if (faviconUrl != null) {
            AppLogger.debug("get favicon from rss xml, url:$faviconUrl")
        } else {
            val webUrl = channel?.link
            if (!webUrl.isNullOrEmpty()) {
                faviconUrl = extractOgImage(webUrl)
                if (faviconUrl != null) {
                    AppLogger.debug("get favicon from og:image, url:$faviconUrl")
                }
            }
            // Reached when the page had no usable icon, or when the channel had no link at all.
            if (faviconUrl.isNullOrEmpty()) {
                if (!favicon.isNullOrEmpty()) {
                    AppLogger.debug("get favicon from rss server, url:$favicon")
                    faviconUrl = favicon
                } else {
                    faviconUrl = buildDefaultFaviconUrl(feedUrl)
                    if (faviconUrl != null) {
                        AppLogger.debug("get favicon from favicon, url:$faviconUrl")
                    }
                }
            }
        }

        if (DateFormatUtils.isEmpty(faviconUrl)) return false
        // getFaviconByUrl writes to the path derived from id, and prepareCachedIcon reads that
        // same path back.
        if (!getFaviconByUrl(faviconUrl!!, id)) return false
        return prepareCachedIcon(core, id)
    }

    /**
     * Blocks the calling thread until the whole suspend chain finishes.
     */
    fun loadFaviconBlocking(core: Core, feed: Feed): Boolean = runBlocking {
        saveFaviconForFeed(core, feed)
    }

    suspend fun getFaviconByUrl(faviconUrl: String, feedId: String): Boolean {
        if (PlayerConfig.instance.cacheRoot == null) return false
        try {
            AppLogger.debug("getFaviconByUrl, url:$faviconUrl")
            // The file name is appended directly to cacheRoot with no separator inserted here.
            val savePath = PlayerConfig.instance.cacheRoot + DateFormatUtils.toFileName(feedId)
            if (faviconUrl.startsWith("data:")) {
                val imageData = DataUrlDecoder.decode(faviconUrl)
                val tofile = File(savePath)
                // For inline data URLs an existing file is kept; the download branch has no such
                // check in this code.
                if (!tofile.exists()) {
                    FileStore.write(tofile.path, imageData.data)
                }
            } else {
                FaviconDownloader.download(faviconUrl, savePath)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            return false
        }
        return true
    }

    fun prepareCachedIcon(core: Core, url: String): Boolean {
        try {
            if (PlayerConfig.instance.cacheRoot == null) return false
            val path = getCachedFaviconPath(url)!!
            val tofile = File(path)
            // A missing file also reports length 0, so both empty and absent files return false.
            if (tofile.length() == 0L) {
                tofile.delete()
                return false
            }
            val format = ImageFormatDetector.detect(path)
            // These formats are accepted unchanged, without trying the bitmap bounds decode below.
            if (format == ImageFormat.UNKNOWN || format == ImageFormat.SVG) {
                return true
            }
            val decodeOptions = BitmapFactory.Options()
            // Only the header is read to get dimensions, so no pixel memory is allocated;
            // non-positive sizes mean the file is not a decodable image and it is removed.
            decodeOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, decodeOptions)
            val actualWidth = decodeOptions.outWidth
            val actualHeight = decodeOptions.outHeight
            if (actualWidth <= 0 || actualHeight <= 0) {
                tofile.delete()
                return false
            }
            // Only width is compared: if dp turns 128 into 256 pixels, a 300x100 icon is scaled
            // into a 256x256 box while a 100x300 icon is left as is.
            val maxSize = core.dataManager.dp(MAX_ICON_SIZE.toFloat())
            if (actualWidth > maxSize) {
                val b = ImageFormatDetector.scale(path, maxSize, maxSize)
                ImageFormatDetector.save(b, path)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            return false
        }
        return true
    }

    suspend fun extractOgImage(url: String?, requester: StreamFetcher = DefaultStreamFetcher()): String? {
        var ogIconUrl: String? = null
        var plainIconUrl: String? = null
        try {
            // A null url throws here and is caught, giving null; a null stream also gives null.
            val stream = requester.fetch(url!!)
            val iconUrls = parseHtmlIcons(stream ?: return null)
            ogIconUrl = iconUrls.first
            plainIconUrl = iconUrls.second
        } catch (e: Exception) {
            AppLogger.warn("failed to open $url", e)
            return null
        }
        // An og:image value is returned exactly as found, while a link href is resolved against
        // the page URL.
        return ogIconUrl ?: resolveIconUrl(url!!, plainIconUrl)
    }

    private fun resolveIconUrl(base: String, href: String?): String? {
        if (href.isNullOrEmpty()) return null
        return try {
            val baseUri = URI(base)
            // A base made only of scheme and host has an empty path, and resolving against it
            // would glue the href onto the host; adding a slash makes "favicon.png" resolve to
            // host/favicon.png.
            val root = if (baseUri.rawPath.isNullOrEmpty()) URI("$base/") else baseUri
            root.resolve(href.trim()).toString()
        } catch (e: Exception) {
            // A malformed base or href falls back to the raw href.
            href
        }
    }

    @Throws(IOException::class)
    fun parseHtmlIcons(stream: InputStream): Pair<String?, String?> {
        var ogIconUrl: String? = null
        var plainIconUrl: String? = null
        var stop = false

        try {
            // The first og:image sets stop, which the parser polls through stop(), so parsing ends
            // there; plainIconUrl keeps the last matching link seen before that point. Parser
            // errors are swallowed and whatever was collected is returned.
            HtmlParser().parse(stream, true, object : HtmlTagListener {
                override fun onTag(tag: String) {}

                override fun onAttr(path: String, attrs: Map<String, String>) {
                    try {
                        when (path) {
                            "html/head/meta", "html/body/meta" -> {
                                if (attrs["property"] == "og:image") {
                                    ogIconUrl = attrs["content"]
                                    stop = true
                                }
                            }
                            "html/head/link" -> {
                                val rel = attrs["rel"]
                                val type = attrs["type"]
                                // rel must match exactly, so other casings or extra tokens miss,
                                // while type image/x-icon matches regardless of rel.
                                if (rel == "icon" || rel == "shortcut icon" || type == "image/x-icon") {
                                    plainIconUrl = attrs["href"]
                                }
                            }
                        }
                    } catch (_: Exception) {}
                }

                override fun onText(tag: String, text: String) {}
                override fun stop(tag: String, depth: Int): Boolean = stop
            })
        } catch (_: Exception) {
        } finally {
            stream.close()
        }

        return Pair(ogIconUrl, plainIconUrl)
    }

    suspend fun getRssChannel(feedUrl: String?): Rss.Channel? {
        try {
            if (!UrlValidator.isValid(feedUrl)) return null
            val rss = RssParser().parse(feedUrl!!, false, object : StreamFetcher {
                override suspend fun fetch(url: String): InputStream {
                    // The fetcher ignores its url argument and always requests feedUrl.
                    return HttpClient.request(HttpMethod.GET, feedUrl!!)
                }
            })
            return rss?.channel
        } catch (e: Exception) {
            AppLogger.warn("parse favicon url failed, feed url: $feedUrl", e)
            return null
        }
    }

    fun buildDefaultFaviconUrl(url: String?): String? {
        if (DateFormatUtils.isEmpty(url)) return null
        return try {
            val uri = URI(url!!)
            uri.scheme + "://" + uri.authority + "/favicon.ico"
        } catch (e: URISyntaxException) {
            null
        }
    }

    fun getCachedFaviconPath(key: String?, mustExist: Boolean = false): String? {
        val path = PlayerConfig.instance.cacheRoot + DateFormatUtils.toFileName(key!!)
        // With mustExist false the path is returned even if no file is there yet.
        return if (mustExist && !File(path).exists()) null else path
    }

    /**
     * Performs the same fetch and parse as getRssChannel but returns only the channel image URL.
     */
    suspend fun getFeedImage(feedUrl: String?): String? {
        try {
            if (!UrlValidator.isValid(feedUrl)) return null
            val rss = RssParser().parse(feedUrl!!, false, object : StreamFetcher {
                override suspend fun fetch(url: String): InputStream {
                    return HttpClient.request(HttpMethod.GET, feedUrl!!)
                }
            })
            return rss?.channel?.imageUrl
        } catch (e: Exception) {
            AppLogger.warn("parse favicon url failed, feed url: $feedUrl", e)
            return null
        }
    }
}
