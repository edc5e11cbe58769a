/*
 * Reads, writes, creates and deletes documents reached through Storage Access Framework content
 * URIs, and copies images into the shared MediaStore image collection. URI strings are split into
 * path segments. A tree root is built from the first two segments, and DocumentFile lookups walk
 * the rest. getOrCreateDocumentDir, used by the create paths, makes missing folders, while
 * getDocumentFile, used by the string-based read, delete and canWrite, gives up at the first
 * missing one. Text is written as UTF-8 bytes from toByteArray, and byte copies loop over a fixed
 * buffer until read returns -1. The object holds only constants, and every function is marked
 * @JvmStatic so Java callers can call it on the class.
 */
package com.renvavel.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader

object FileUtil : LoggingPlugin {
    const val READ_REQUEST_CODE = 42
    const val WRITE_REQUEST_CODE = 43
    const val EDIT_REQUEST_CODE = 44
    const val GRANT_DIR_REQUEST_CODE = 52

    @JvmStatic
    fun read(context: Context, uriString: String): String {
        // A URI string that does not resolve to an existing document yields an empty string rather
        // than null, so callers cannot tell a missing document from an empty one.
        return getDocumentFile(context, uriString)?.uri?.let { read(context, it) } ?: ""
    }

    @JvmStatic
    fun read(context: Context, uri: Uri): String {
        d("read from $uri")
        val sb = StringBuilder()
        // If the resolver returns no stream, the method returns an empty string.
        context.contentResolver.openInputStream(uri)?.use {
            BufferedReader(InputStreamReader(it)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    // readLine strips line terminators and none are added back, so content "a\nb"
                    // comes back as "ab".
                    sb.append(line)
                    line = reader.readLine()
                }
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun write(context: Context, insertUri: Uri, sourceFile: File) {
        // A missing source file returns silently with nothing written.
        if (!sourceFile.exists()) return
        val buffer = ByteArray(4096)
        context.contentResolver.openOutputStream(insertUri)?.use { outputStream ->
            FileInputStream(sourceFile).use { inputStream ->
                var bytesRead = 0
                // read returns the number of bytes it actually filled, so only that many are
                // written; the loop ends when it returns -1.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
        }
    }

    @JvmStatic
    fun createOrWrite(context: Context, uriString: String, mimeType: String, text: String) {
        // The full string is first tried as a single document; only when that document is absent
        // does the method fall back to walking and creating the folder chain.
        val documentFile = DocumentFile.fromSingleUri(context, Uri.parse(uriString))
        if (documentFile?.exists() == true) {
            write(context, documentFile.uri, text)
        } else {
            getOrCreateDocumentDir(context, uriString)?.let {
                val fileName = it.second
                // The if inside let always yields Unit, so the create after the elvis runs only
                // when findFile finds no child with that name.
                it.first?.findFile(fileName)?.let { file ->
                    if (file.exists()) {
                        write(context, file.uri, text)
                    } else {
                        create(context, it.first!!, fileName, mimeType, text)
                    }
                } ?: create(
                    context,
                    it.first!!,
                    fileName,
                    mimeType,
                    text
                )
            }
        }
    }

    @JvmStatic
    private fun write(context: Context, uri: Uri, text: String) {
        d("write to $uri")
        // Writing goes through a file descriptor opened in "wt" mode, which truncates the old
        // content. Bytes use the platform default charset.
        context.contentResolver.openFileDescriptor(uri, "wt")?.use {
            FileOutputStream(it.fileDescriptor).use {
                it.write(text.toByteArray())
            }
        }
    }

    @JvmStatic
    private fun create(context: Context, dir: DocumentFile, fileName: String, mimeType: String, text: String) {
        d("create to ${dir.uri}, name:${fileName}")
        // If createFile returns null, no document is made and the text is dropped without error.
        dir.createFile(
            mimeType,
            fileName
        )?.let {
            context.contentResolver.openOutputStream(it.uri)?.use {
                it.write(text.toByteArray())
            }
        }
    }

    @JvmStatic
    fun createIfNotExist(context: Context, uriString: String, mimeType: String, text: String) {
        // An existing document with that name is left untouched; text is written only into a newly
        // created one.
        getOrCreateDocumentDir(context, uriString)?.let {
            (it.first?.findFile(it.second)?.let { file ->
                if (!file.exists()) {
                    // The name is it.second, the same name that findFile used.
                    create(
                        context,
                        it.first!!,
                        it.second,
                        mimeType,
                        text
                    )
                }
            } ?: create(
                context,
                it.first!!,
                it.second,
                mimeType,
                text
            ))
        }
    }

    @JvmStatic
    fun createOrWrite(context: Context, uriString: String, mimeType: String, inputStream: InputStream) {
        d("createOrWrite to $uriString")
        val dir = getOrCreateDocumentDir(context, uriString)
        dir?.let {
            var documentFile = dir.first?.findFile(dir.second)
            // If a found document no longer exists, a new one is created, and the stream is
            // copied into it.
            if (documentFile != null && !documentFile.exists()) {
                documentFile = dir.first?.createFile(mimeType, dir.second)
            }
            // The stream is copied into the found document, or into a new one when none was
            // found. An existing document is overwritten.
            (documentFile ?: dir?.first?.createFile(mimeType, dir.second))?.let {
                val buffer = ByteArray(8 * 1024)
                // The caller's input stream is closed by use once copying finishes, so it cannot
                // be read again afterwards.
                context.contentResolver.openOutputStream(it.uri, "wt")?.use { outputStream ->
                    inputStream.use { inputStream ->
                        var bytesRead = 0
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun delete(context: Context, uri: Uri) {
        DocumentsContract.deleteDocument(
            context.contentResolver,
            uri
        )
    }

    @JvmStatic
    fun delete(context: Context, uriString: String) {
        // A string that does not resolve to an existing document deletes nothing.
        getDocumentFile(context, uriString)?.let {
            DocumentsContract.deleteDocument(
                context.contentResolver,
                it.uri
            )
        }
    }

    @JvmStatic
    fun deleteDir(context: Context, uriString: String, deleteDir: Boolean): Boolean {
        // A path that cannot be resolved counts as already deleted and returns true.
        val documentFile = getDocumentFile(context, uriString) ?: return true
        return deleteDir(context, documentFile, deleteDir)
    }

    @JvmStatic
    fun deleteDir(context: Context, file: DocumentFile?, deleteDir: Boolean): Boolean {
        if (file == null) return true
        if (!file.exists()) return true
        val files = file.listFiles()
        // Files are deleted directly and subfolders recurse with the same flag, so with deleteDir
        // false every subfolder is emptied but kept, and with true each is removed after its
        // contents.
        for (f in files) {
            if (f.isFile) {
                DocumentsContract.deleteDocument(
                    context.contentResolver,
                    f.uri
                )
            } else {
                deleteDir(context, f, deleteDir)
            }
        }
        // Only the final top-level deletion decides the result; the results of deleting children
        // are ignored.
        return if (deleteDir) DocumentsContract.deleteDocument(
            context.contentResolver,
            file.uri
        ) else true
    }

    @JvmStatic
    fun canWrite(context: Context, uriString: String): Boolean {
        // An unresolvable path reports false rather than throwing.
        val documentFile = getDocumentFile(context, uriString) ?: return false
        return documentFile.canWrite()
    }

    /**
     * 自带路径的文件建议使用的，原样会插入图片
     */
    @JvmStatic
    fun insertImage(context: Context, fileName: String, sourceFile: File) {
        if (!sourceFile.exists()) return
        val buffer = ByteArray(4096)
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.DESCRIPTION, fileName)
            // From Android Q the record gets DATE_TAKEN in milliseconds; earlier versions get
            // DATE_MODIFIED in seconds, hence the division by 1000.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            } else {
                put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
            }
            // The MIME type is image/jpeg whatever the file's extension.
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // If insert returns null, no row exists and nothing is copied.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                FileInputStream(sourceFile).use { inputStream ->
                    var bytesRead = 0
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
        }
    }

    /**
     * 单独插入图片的
     */
    @JvmStatic
    fun insertImage(context: Context, imagePath: String) {
        val imageFile = File(imagePath)
        // The display name is the current time in milliseconds plus the source extension, so
        // /cache/a.png is inserted as <millis>.png.
        val fileName = System.currentTimeMillis().toString() + "." + getExtOfCachedImage(imageFile)
        insertImage(context, fileName, imageFile)
    }

    @JvmStatic
    fun getExtOfCachedImage(img: File): String {
        val fileName = img.name
        // The text after the last dot is taken, or the whole name if there is no dot. Anything
        // longer than four characters falls back to jpg, so photo.jpeg keeps jpeg while
        // cachedimage01 gives jpg.
        val extension = fileName.split(".").last()
        return if (extension.length > 4) {
            "jpg"
        } else {
            extension
        }
    }

    /**
     * 获取目录不存在时会创建文件夹，只支持 uri 是 docuemnt 的
     * 返回 Pair(DocumentFile, Filename)
     */
    @JvmStatic
    private fun getOrCreateDocumentDir(context: Context, uriString: String): Pair<DocumentFile?, String>? {
        // Encoded slashes become real separators before parsing, so %2F-joined names turn into
        // separate path segments; the URI needs at least two segments.
        val uri = Uri.parse(uriString.replace("%2F", "/"))
        // content://com.android.externalstorage.documents/tree/primary%3ADownload/document/primary%3ADownload%2Ficon%2F5f6749e3da680c015611e0164256abf0.jpg
        val name: String = uri.pathSegments.last()
        val scheme: String = uri.scheme.toString()
        val host: String = uri.host.toString()
        val pathSegment0: String = uri.pathSegments[0]
        val pathSegment1: String = uri.pathSegments[1]
        var documentFile = DocumentFile.fromTreeUri(
            context,
            Uri.parse(
                "$scheme://$host/${pathSegment0}/" + pathSegment1.replace(":", "%3A")
            )
        )
        val size = uri.pathSegments.size
        // Only the segments between the root and the final name are visited, and each is reused if
        // present or else created as a folder. If createDirectory returns null, the DocumentFile
        // stays null from then on and the pair carries a null folder.
        uri.pathSegments.forEachIndexed { index, segment ->
            if (index in 2 until size - 1) {
                val child = documentFile?.findFile(segment)
                if (child == null || !child.exists()) {
                    documentFile = documentFile?.createDirectory(segment)
                } else {
                    documentFile = child
                }
            }
        }
        return Pair(documentFile, name)
    }

    @JvmStatic
    private fun getDocumentFile(context: Context, uriString: String): DocumentFile? {
        val uri = Uri.parse(uriString)
        // content://com.android.externalstorage.documents/tree/primary%3A/document/primary%3AAndroid%2Fdata
        var documentFile = DocumentFile.fromTreeUri(
            context,
            Uri.parse(
                "${uri.scheme}://${uri.host}/${uri.pathSegments[0]}/${uri.pathSegments[1]}"
            )
        )
        val size = uri.pathSegments.size
        uri.pathSegments.forEachIndexed { index, segment ->
            if (index in 2 until size) {
                documentFile = documentFile?.findFile(segment)
                if (documentFile?.exists() != true) {
                    return null
                }
            }
        }
        return documentFile
    }
}
