/*
 * URL checks: isUrl tests the scheme prefix ignoring case, and isValid adds a parse with
 * java.net.URI.
 */
package unnamed

import java.net.URI

/** Web addresses typed or found in feeds. */
object UrlValidator {

    /** Starts with http:// or https://. */
    @JvmStatic
    fun isUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))

    /** An http(s) address with a host. */
    @JvmStatic
    fun isValid(url: String?): Boolean {
        if (!isUrl(url)) return false
        return try {
            // Any parse failure counts as invalid. A host that URI cannot read, such as one
            // containing an underscore, comes back null and is also invalid.
            !URI(url!!.trim()).host.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }
}

/** [UrlValidator] under the name some files use. */
typealias UrlChecker = UrlValidator
