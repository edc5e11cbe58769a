/*
 * Maps image URLs to files in a cache folder and fills those files on demand. For a data URI,
 * downloadImage decodes the bytes with parseDataUri and writes them under an MD5-named file. For
 * any other URL it names the file with splitExtension and, if the file is absent, fetches it
 * through ImageDownloader. fileNameOf gives the same name that splitExtension builds, so callers
 * can find a cached file without downloading it.
 */
package unnamed

import android.util.Base64
import com.renvavel.utils.HtmlParseException
import com.renvavel.utils.ImageData
import com.renvavel.utils.ImageDownloadInterruptException
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking

object ImageCacheUtil {


    fun downloadImage(url: String, file: File?, downloadIfMissing: Boolean): Pair<File, String?> {
        if (file != null) {
            if (url.startsWith("data:")) {
                val imageData = parseDataUri(url)

                val f = File(file, md5(url) + imageData.type)
                // The type comes from the URI itself, so the canonical-path check rejects any name
                // that would resolve outside the cache folder.
                if (!isInsideFolder(file, f)) {
                    throw HtmlParseException("not acceptable image type:" + imageData.type)
                }
                // The same URI always hashes to the same name, so an existing file is reused
                // rather than written again.
                if (!f.exists()) {
                    FileStore.writeFile(f.path, imageData.data)
                }
                return Pair(f, imageData.type)
            } else {


                val (filename, ext) = splitExtension(url)


                val f = File(file, filename + "" + ext)

                if (f.parentFile?.exists() == false) {
                    f.parentFile?.mkdirs()
                }
                if (!f.exists()) {
                    // When downloadIfMissing is false, a file that is not cached raises
                    // ImageDownloadInterruptException instead of being fetched.
                    if (!downloadIfMissing) {
                        throw ImageDownloadInterruptException()
                    }
                    // runBlocking holds the calling thread until the suspending download finishes.
                    runBlocking {
                        ImageDownloader.download(url, f, true)
                    }
                }

                return Pair(f, ext)
            }
        } else {
            throw IllegalArgumentException("file is null")
        }
    }


    private fun isInsideFolder(base: File, f: File): Boolean {
        val basePath = base.canonicalPath
        // Adding the separator stops a sibling folder such as "cache2" from counting as inside
        // "cache".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return f.canonicalPath.startsWith(prefix)
    }


    fun md5(content: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        val ori = content.toByteArray()
        // BigInteger drops leading zeros, so padding restores the fixed 32 hex digits.
        return BigInteger(1, messageDigest.digest(ori)).toString(16).padStart(32, '0')
    }


    @Throws(HtmlParseException::class)
    fun parseDataUri(dataUri: String): ImageData {

        val moi = dataUri.indexOf(",")

        // The substring starts at 5 to skip "data:". For example, "data:image/png;base64,AAAA"
        // gives infos ["image/png", "base64"] and source "AAAA". If there is no comma, moi is -1
        // and substring throws.
        val infos = dataUri.substring(5, moi).split(";").toTypedArray()
        val source = dataUri.substring(moi + 1)

        if (infos.size < 2) {
            throw HtmlParseException("not acceptable params length:" + infos.size)
        }
        val type = infos[0]
        val encodeType = infos[1]
        if (!type.startsWith("image/")) {
            throw HtmlParseException("not acceptable image type:$type")
        } else if (encodeType != "base64") {
            throw HtmlParseException("not acceptable encode type:$encodeType")
        } else {
            val decode = Base64.decode(source, Base64.DEFAULT)
            // substring(6) removes "image/", so "image/png" yields the type "png".
            return ImageData(decode, type.substring(6))
        }
    }

    fun fileNameOf(url: String?): String? {
        return url?.let {
            val parts = splitExtension(url)
            return "" + parts.first + parts.second
        }
    }


    fun splitExtension(url: String): Pair<String, String> {
        val p = url.lastIndexOf(".")
        if (p == -1) {
            return Pair(md5(url), ".jpg")
        } else {
            var s = url.substring(p)
            if (s.lastIndexOf("?") > -1) {
                val q = s.lastIndexOf("?")
                s = if (q == -1) ".jpg" else s.substring(0, q)
            }

            if (s != ".jpg" && s != ".png" && s != ".gif" && s != ".jpeg" && s != ".webp") {
                s = ".jpg"
            }
            // The base name is always the MD5 of the whole URL, including any query, so URLs that
            // differ only by query map to different files.
            return Pair(md5(url), s)
        }
    }
}
