/*
 * A mutable record stored in the rules JSON. Its read-only properties only expose the stored
 * fields under other names: alt serves as label and as pattern, and imgUrl also as regexTextAlt.
 */
package unnamed

/**
 * One blocked (ad) image: the feed it was blocked in, its url and alt text (the pattern of the urls
 * the rule blocks, when it blocks by one), and a sample of the file's bytes (the "gene": 16 bytes at
 * an offset, with the file's length) that finds the same image under another url.
 */
class AdRule {
    var feedUrl: String? = null
    var imgUrl: String = ""
    var alt: String = ""
    var fileLength: Long = 0L
    var offset: Int = 0
    var header: ByteArray? = null

    /** When the image was blocked. */
    var time: Long = System.currentTimeMillis()

    // The names the blocked-images sheets read: the feed as the rule's id, the address as its url,
    // the alt text (where a rule blocks by pattern, the pattern) as its label and pattern.
    val id: String? get() = feedUrl
    val url: String get() = imgUrl
    val label: String get() = alt
    val regexText: String get() = alt
    val regexTextAlt: String get() = imgUrl
}
