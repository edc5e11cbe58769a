/*
 * Downloads the images referenced by one feed item into a per-item cache directory, picks a cover
 * image and saves the item. execute drives the flow. It collects image URLs from the web content
 * when there is any, and from the feed content otherwise. It downloads each image, turns failed
 * URLs into "#", lets downloadThumb set item.visual, and then calls saveItem to write the HTML and
 * update the stored item. pathToUrl and adGenes are assigned only inside execute, and
 * chooseVisualImage reads both, so the cover steps must run after that setup.
 */
package com.renvavel.feedme.task.downloadimage

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.exception.SyncIgnoreException
import com.renvavel.feedme.exception.SyncInterruptException
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.util.FeedUtils
import io.ktor.client.plugins.ClientRequestException
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.util.Arrays
import kotlinx.coroutines.runBlocking
import unnamed.AdFilterHelper
import unnamed.AdRule
import unnamed.AdUrlChecker
import unnamed.AppLogger
import unnamed.ArticleHtmlBuilder
import unnamed.FileSizeComparator
import unnamed.HtmlCache
import unnamed.HtmlFileWriter
import unnamed.ImageHttpClient
import unnamed.ImageUrlChecker
import unnamed.ImageUrlPatterns
import unnamed.ItemStore

class ImageDownloader(val item: Item, feedContent: String?, webContent: String?, val core: Core) {
    /**
     * Set once at construction and decides which content is resolved and saved; the other content
     * is never resolved or written.
     */
    private var hasWebContent = false
    /**
     * Maps each downloaded file's path to the URL it came from; chooseVisualImage reads it to fill
     * item.visualOri.
     */
    private lateinit var pathToUrl: MutableMap<String, String>
    private var feedContent = feedContent.orEmpty()
    private var webContent = webContent.orEmpty()
    private val itemMd5 = item.md5Id
    private val imageDir: String = core.getCacheDir() + itemMd5
    private lateinit var adGenes: List<AdRule>
    /**
     * Counts only this run's successes, and execute returns it; cnt instead adds them to the
     * item's stored image count.
     */
    private var downloadCount = 0

    init {
        if (!FeedUtils.isEmpty(webContent)) {
            this.hasWebContent = true
        }
    }

    /**
     * 下载item中所有图片
     *
     * @return 下载成功的图片数
     */
    @Throws(SyncInterruptException::class, Exception::class)
    fun execute(): Int {
        val urls: MutableList<String> = ArrayList()
        pathToUrl = LinkedHashMap()
        // Each pattern rule runs on the content returned by the previous rule, and urls collects
        // matches across all rules.
        if (hasWebContent) {
            for (rule in ImageUrlPatterns.getAll()) {
                webContent = ArticleHtmlBuilder.resolveImageUrls(webContent, urls, item.link, rule)
            }
        } else {
            for (rule in ImageUrlPatterns.getAll()) {
                feedContent = ArticleHtmlBuilder.resolveImageUrls(feedContent, urls, item.link, rule)
            }
        }

        createNoMediaFile()
        adGenes = AdFilterHelper.getAdGenes()

        // Example: with imgcnt 3 and 2 of 5 downloads succeeding, imgcnt is saved as 5 and execute
        // returns 2.
        var cnt = item.imgcnt
        val total = urls.size
        var index = 1
        for (url in urls) {
            AppLogger.debug("download[" + Thread.currentThread().name + "][" + (index++) + "/" + total + "]" + url)
            try {
                // Checked for every URL; the exception thrown here lands in the
                // SyncInterruptException branch below and ends the loop.
                if (core.getCacheDir() == null) {
                    throw SyncInterruptException(SyncInterruptException.a.LOCAL_STORAGE)
                }
                val outputFile = ImageFileHelper.download(
                    core,
                    item.fid,
                    url,
                    File(imageDir),
                    FeedUtils.getDownloadOption(core.preferences.sync_downloadimage, core)
                ).first
                // chooseVisualImage finds the original URL only when the path stored in pathToUrl
                // equals "imageDir/filename" exactly.
                cnt++
                pathToUrl.put(outputFile.path, url)
                downloadCount++
            } catch (e: ImageDownloadException) {
                AppLogger.logException(e)

                // A failed image becomes "#" in both contents, so the saved HTML no longer points
                // at the remote URL.
                this.feedContent = feedContent.replace(url, "#") //路径替换为#
                if (this.hasWebContent) {
                    webContent = webContent.replace(url, "#") //路径替换为#
                }
            } catch (e: SyncIgnoreException) {
                AppLogger.logException(e)

                this.feedContent = feedContent.replace(url, "#") //路径替换为#
                if (this.hasWebContent) {
                    webContent = webContent.replace(url, "#") //路径替换为#
                }
            } catch (e: SyncInterruptException) {
                // Stops further downloads only; the cover step and saveItem still run, and
                // saveItem throws if the cache directory is missing.
                break
            } catch (e: IOException) {
                // 忽略，继续处理下一张图片
            } catch (e: Exception) {
                // 捕获所有异常但不中断，继续处理其他图片
                AppLogger.logError("url:" + url + ", page url:" + item.link, e)
            }
        }
        // runBlocking holds the calling thread until the cover is settled, so saveItem persists
        // the final visual.
        runBlocking { downloadThumb() }

        AppLogger.debug("downloaded all, save item: " + item.link)
        saveItem(feedContent, webContent, itemMd5, hasWebContent, cnt, item, core)

        return downloadCount
    }

    private fun createNoMediaFile() {
        // 生成 .nomedia 使 FeedMe 文件夹中的文件不被系统媒体库扫描
        try {
            HtmlFileWriter.createFile(core, imageDir + "/.nomedia")
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    private suspend fun downloadThumb() {
        var url = item.visual
        // 本地图片就不用下载原图
        if (url == null) {
            // 就近选一个图作为封面
            chooseVisualImage()
            return
        } else if (url.startsWith("file://")) {
            return
        } else if (!ImageUrlChecker.isValid(url)) {
            // 此时的visual可能是其他类型的信息，不是真正的图片
            // 就近选一个图作为封面
            chooseVisualImage()
            return
        } else if (AdUrlChecker.isAdUrl(core, url)) {
            // 广告链接，选一个图作为封面
            chooseVisualImage()
            return
        }

        val dir = ImageFileHelper.getDirName(url)
        val path = ImageFileHelper.getImagePath(core, item.md5Id ?: "", dir)
        val file = File(path)
        if (file.exists()) {
            return
        }

        try {
            val targetPath = imageDir + "/thumb"
            ImageHttpClient.downloadFile(url, targetPath)

            val localUrl = "file://" + targetPath
            // 除开同源不同url的广告图片，防止公众号之类的封面所在位置是广告图片。
            val isAdImg: Boolean = AdFilterHelper.isAdImage(adGenes, item.fid, localUrl, true)
            if (isAdImg) {
                AppLogger.warn("find ad img[same gene]thumbnail, url:" + url)
                chooseVisualImage()
                return
            }

            item.visual = localUrl
        } catch (e: SyncIgnoreException) {
            item.visual = null
        } catch (e: ClientRequestException) {
            // 404 没有对应的远程图片，visual设置为null
            item.visual = null
        } catch (e: IOException) {
            // 忽略
        }
    }

    /**
     * Lists the image files in imageDir, sorts them with FileSizeComparator and checks only the
     * first one against MIN_IMAGE_SIZE. If that file is too small, the cover is cleared. Otherwise
     * the first file not matched by the ad rules becomes the cover; if every file matches,
     * item.visual keeps its previous value.
     */
    private fun chooseVisualImage() {
        val listFile = File(imageDir)
        val fileArray = listFile.listFiles(FilenameFilter { pathname: File?, filename: String? ->
            ArticleHtmlBuilder.isImageFileName(filename)
        })
        // listFiles returns null when imageDir is missing or cannot be read.
        if (fileArray == null) {
            return
        }
        if (fileArray.isEmpty()) {
            return
        }
        try {
            // A failed sort is only logged, and the files stay in listing order.
            Arrays.sort(fileArray, FileSizeComparator())
        } catch (e: Exception) {
            AppLogger.error("sort error")
            AppLogger.error(e.message)
            AppLogger.logException(e)
        }
        val file = fileArray[0]
        // 封面至少尺寸为16K。
        if (file.length() < MIN_IMAGE_SIZE) {
            item.visual = null
            return
        }

        for (file in fileArray) {
            val url = "file://" + imageDir + "/" + file.name
            // 除开同源不同url的广告图片，防止公众号之类的封面所在位置是广告图片。
            val isAdImg: Boolean = AdFilterHelper.isAdImage(adGenes, item.fid, url, true)
            if (isAdImg) {
                AppLogger.warn("find ad img[same gene]")
                continue
            }
            item.visual = url

            // 记录封面的原始url
            val oldUrl = pathToUrl.get(url.substring(7))
            if (oldUrl != null) {
                item.visualOri = oldUrl
            } else {
                item.visualOri = ""
            }
            break
        }
    }

    class ImageDownloadException(message: String?) : Exception(message)

    companion object {
        const val MIN_IMAGE_SIZE: Int = 16_384

        /**
         * Writes the processed content to an .ori.html file in the item's directory and stores it
         * in item.txtcnt. It then drops the HtmlCache entry for the matching rendered .html path,
         * sets imgcnt and updates the item in ItemStore. It throws before any write if the cache
         * directory is null.
         */
        @Throws(SyncInterruptException::class, Exception::class)
        fun saveItem(
            feedContent: String,
            webContent: String,
            itemMd5Id: String,
            isWebContent: Boolean,
            imgcnt: Int,
            item: Item,
            core: Core,
        ) {
            if (core.getCacheDir() == null) {
                throw SyncInterruptException(SyncInterruptException.a.LOCAL_STORAGE)
            }
            val path = core.getCacheDir() + itemMd5Id
            if (isWebContent) {
                val oriPath = path + "/" + itemMd5Id + ".web.ori.html"
                HtmlFileWriter.write(core, oriPath, webContent)
                item.txtcnt = webContent

                val cachePath = path + "/" + itemMd5Id + ".web.html"
                HtmlCache.remove(cachePath)
            } else {
                val oriPath = path + "/" + itemMd5Id + ".feed.ori.html"
                HtmlFileWriter.write(core, oriPath, feedContent)
                item.txtcnt = feedContent

                val cachePath = path + "/" + itemMd5Id + ".feed.html"
                HtmlCache.remove(cachePath)
            }
            item.imgcnt = imgcnt
            ItemStore.updateItem(item, core)
        }
    }
}
