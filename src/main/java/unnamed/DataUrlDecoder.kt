/*
 * Splits a data: URL at its first comma into media-type parameters and a payload, then decodes the
 * payload.
 */
package unnamed

import android.util.Base64
import java.net.URLDecoder

/**
 * The content of a `data:` URL (RFC 2397: `data:[<mime type>][;base64],<data>`), as feeds give
 * small icons inline.
 */
object DataUrlDecoder {

    class DataUrl(val mimeType: String, val data: ByteArray)

    @Throws(IllegalArgumentException::class)
    fun decode(url: String): DataUrl {
        require(url.startsWith("data:")) { "not a data url" }
        val comma = url.indexOf(',')
        require(comma > 0) { "data url without data" }
        /**
         * For data:image/png;base64,<data> the parameters are [image/png, base64]. For
         * data:,Hello%20World they are one empty string, so the type becomes text/plain and the
         * data decodes to Hello World in UTF-8.
         */
        val meta = url.substring(5, comma).split(';')
        val payload = url.substring(comma + 1)
        val base64 = meta.any { it.equals("base64", ignoreCase = true) }
        val data = if (base64) {
            Base64.decode(payload, Base64.DEFAULT)
        } else {
            URLDecoder.decode(payload, "UTF-8").toByteArray(Charsets.UTF_8)
        }
        return DataUrl(meta.firstOrNull()?.takeIf { it.isNotEmpty() } ?: "text/plain", data)
    }
}
