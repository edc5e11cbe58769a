/*
 * Opens the uri through the ContentResolver and reads the whole stream as text, closing it
 * afterwards. A resolver that returns no stream raises FileNotFoundException with the uri as
 * message.
 */
package com.renvavel.rssparser

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/** Reads an OPML file the user picked (a content or file uri). */
object OpmlLoader {

    /**
     * Reads the whole file first, then parses it. Read and parse exceptions reach the caller
     * unchanged.
     */
    fun load(uri: String, context: Context): Opml = OpmlParser.parse(read(uri, context), context)

    /** The file's text. */
    fun read(uri: String, context: Context): String =
        (context.contentResolver.openInputStream(Uri.parse(uri)) ?: throw FileNotFoundException(uri))
            .use { it.bufferedReader().readText() }
}
