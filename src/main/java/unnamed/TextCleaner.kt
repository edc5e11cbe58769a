/*
 * Turns article HTML into plain text with Jsoup for speech.
 */
package unnamed

import org.jsoup.Jsoup

/**
 * Plain text of an article's HTML, as text-to-speech reads it.
 */
object TextCleaner {

    @JvmStatic
    fun clean(html: String?): String {
        // Null or empty input skips parsing.
        if (html.isNullOrEmpty()) {
            return ""
        }
        return Jsoup.parse(html).text()
    }
}
