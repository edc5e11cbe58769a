/*
 * Each call handles one whole file. write creates missing folders and then replaces the file's
 * text, saveText only forwards to write, and read returns the text, or null for a path that is not
 * a regular file.
 */
package unnamed

import com.renvavel.feedme.core.Core
import java.io.File
import java.io.IOException

/**
 * The article files of the items under the account's cache folder (Core.getStoragePath():
 * `<md5>/<md5>.feed.ori.html`, `.feed.html`, `.web.html`, ...): written by the sync and the
 * article view, read back by the article view. Text is UTF-8.
 */
object HtmlFileWriter {

    /** Writes [content] to the file at [path], making its folders; a file there is replaced. */
    @Throws(IOException::class)
    fun write(core: Core, path: String, content: String) {
        val file = File(path)
        val parent = file.parentFile
        // Throws only when the folder is missing and cannot be created. An existing folder, or a
        // bare file name with no parent, skips this check.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw IOException("can't create folder " + parent.path)
        }
        file.writeText(content, Charsets.UTF_8)
    }

    /** The sync's name for [write]: the item's text as the feed gave it. */
    @Throws(IOException::class)
    fun saveText(core: Core, path: String, text: String) {
        write(core, path, text)
    }

    /** The text of the file at [path], or null when there is none. */
    @Throws(IOException::class)
    fun read(core: Core, path: String): String? {
        val file = File(path)
        // A folder or a missing path both give null, but a read error on a real file still throws.
        return if (file.isFile) file.readText(Charsets.UTF_8) else null
    }
}
