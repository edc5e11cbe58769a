package unnamed

/**
 * One blocked (ad) image: the feed it was blocked in, its url and alt text, and a sample of the
 * file's bytes (the "gene": 16 bytes at an offset, with the file's length) that finds the same
 * image under another url.
 */
class AdRule {
    var feedUrl: String? = null
    var imgUrl: String = ""
    var alt: String = ""
    var fileLength: Long = 0L
    var offset: Int = 0
    var header: ByteArray? = null
}
