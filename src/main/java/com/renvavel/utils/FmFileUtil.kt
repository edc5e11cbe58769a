package com.renvavel.utils

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * 文件采取伪path化以统一处理
 */
object FmFileUtil {
    @JvmStatic
    @Throws(FileNotFoundException::class, IOException::class)
    fun read(context: Context, uriString: String): String? {
        // A missing path file yields null; a path file over 3 * 1024 * 1024 = 3,145,728 bytes is
        // not read, and the warning text itself is returned in place of the file's content.
        return if (uriString.startsWith("content://")) {
            FileUtil.read(context, uriString)
        } else {
            val file = File(uriString)
            if (file.exists()) {
                if (file.length() > 3 * 1024 * 1024) {
                    val text =
                        "this page is too large, size:" + file.length() + " byte"
                    LogUtils.warn(text)
                    return text
                }
                IOUtils.getString(FileInputStream(file), file.length(), "UTF-8")
            } else {
                null
            }
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class, IOException::class)
    fun create(context: Context, uriString: String, text: String) {
        if (uriString.startsWith("content://")) {
            FileUtil.createOrWrite(context, uriString, "text/html", text)
        } else {
            IOUtils.setFromString(uriString, text)
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class, IOException::class)
    fun create(context: Context, uriString: String, inputStream: InputStream) {
        if (uriString.startsWith("content://")) {
            FileUtil.createOrWrite(context, uriString, "*/*", inputStream)
        } else {
            val file = File(uriString)
            // Parent directories are created first so that writing to a new nested path does not
            // fail.
            val f = File(file.parent)
            if (!f.exists()) {
                f.mkdirs()
            }
            IOUtils.setFromStream(inputStream, file.path)
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class, IOException::class)
    fun createIfNotExist(context: Context, uriString: String) {
        if (uriString.startsWith("content://")) {
            FileUtil.createIfNotExist(context, uriString,"*/*", "")
        } else {
            val file = File(uriString)
            if (!file.exists()) {
                // createNewFile does not create missing parent directories, unlike the stream
                // overload of create.
                file.createNewFile()
            }
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class, IOException::class)
    fun canWrite(context: Context, uriString: String): Boolean {
        return if (uriString.startsWith("content://")) {
            FileUtil.canWrite(context, uriString)
        } else {
            try {
                File(uriString).canWrite()
            } catch (e: java.lang.Exception) {
                false
            }
        }
    }

    @JvmStatic
    fun deleteDir(context: Context, uriString: String, deleteDir: Boolean): Boolean {
        return if (uriString.startsWith("content://")) {
            FileUtil.deleteDir(context, uriString, deleteDir)
        } else {
            FileUtils.deleteDir(uriString, deleteDir)
        }
    }
}
