/*
 * detect accepts rsshub addresses as they are and judges http(s) addresses by how their path ends.
 * RssUrlValidator checks only the scheme prefix.
 */
package unnamed

/** Tells a feed's own address from other text, without fetching it. */
object RssLinkDetector {

    /**
     * Anchored at the path end: for example, /blog/feed/ and /a.xml match, but /feedback does not.
     */
    private val feedPath = Regex("""(\.(xml|rss|atom|rdf)|/(feed|feeds|rss|atom)/?)$""", RegexOption.IGNORE_CASE)

    /** @return the address when [text] is an http(s) or rsshub address whose path names a feed, else null. */
    fun detect(text: String?): String? {
        val url = text?.trim() ?: return null
        if (url.startsWith("rsshub://")) return url
        if (!UrlValidator.isValid(url)) return null
        // The query is not part of the path, so ?format=rss alone never counts.
        val path = java.net.URI(url).path ?: return null
        return if (feedPath.containsMatchIn(path)) url else null
    }
}

/** The addresses the app reads as a feed itself rather than opening in a browser. */
object RssUrlValidator {

    fun isRssUrl(url: String): Boolean =
        url.startsWith("http://") || url.startsWith("https://") || url.startsWith("rsshub://")
}
