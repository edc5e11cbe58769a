/*
 * Every function hands its arguments straight to IOUtils, FmFileUtil or FileUtil, so the behaviour
 * on missing files, encodings and errors comes from those classes. Several names lead to the same
 * call: readText and readFile, writeText and text writeFile, and write and byte writeFile. The
 * context-taking write and read choose their backend from the uri's scheme.
 */
package unnamed

import android.content.Context
import com.renvavel.utils.FmFileUtil
import com.renvavel.utils.IOUtils
import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * Text and bytes to and from files ([IOUtils]) and document uris ([FmFileUtil]) under the names
 * the newer files use.
 */
object FileStore {

    /** The text of a file; "" when it does not exist. */
    @JvmStatic
    @Throws(IOException::class)
    fun readText(path: String): String = IOUtils.getString(path)

    /**
     * This is the same call as readText under a second name.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFile(path: String): String = IOUtils.getString(path)

    @JvmStatic
    @Throws(IOException::class)
    fun writeText(path: String, text: String) = IOUtils.setFromString(path, text)

    @JvmStatic
    @Throws(IOException::class)
    fun writeFile(path: String, text: String) = IOUtils.setFromString(path, text)

    /**
     * The bytes go through setFromStream wrapped in a ByteArrayInputStream, since that IOUtils
     * call takes a stream.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeFile(path: String, data: ByteArray) = IOUtils.setFromStream(ByteArrayInputStream(data), path)

    /**
     * Byte write is only another name for the byte writeFile above.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun write(path: String, data: ByteArray) = writeFile(path, data)

    /** Writes text to a file path or a content:// document. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeFile(context: Context, uri: String, text: String) = FmFileUtil.create(context, uri, text)

    /** Writes text of a mime type to a file path or a content:// document. */
    @JvmStatic
    @Throws(IOException::class)
    fun write(context: Context, uri: String, mimeType: String, text: String) {
        if (uri.startsWith("content://")) {
            com.renvavel.utils.FileUtil.createOrWrite(context, uri, mimeType, text)
        } else {
            IOUtils.setFromString(uri, text)
        }
    }

    /** The text of a file path or a content:// document, or null. */
    @JvmStatic
    fun read(context: Context, uri: String): String? =
        if (uri.startsWith("content://")) com.renvavel.utils.FileUtil.read(context, android.net.Uri.parse(uri)) else FmFileUtil.read(context, uri)
}
