/*
 * Opens the document uri for writing in truncate mode ("wt") and writes the text as UTF-8 bytes.
 * The use block closes the stream even when the write fails.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/** Writes an export into the document the user created (a content uri). */
object OpmlExporter {

    /** @param mimeType the type of the text; the document keeps the type it was created with */
    fun write(context: Context, uri: String, mimeType: String, text: String) {
        // A null stream from the resolver is turned into a FileNotFoundException that names the
        // uri.
        val output = context.contentResolver.openOutputStream(Uri.parse(uri), "wt") ?: throw FileNotFoundException(uri)
        output.use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }
}
