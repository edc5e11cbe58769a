/*
 * Read-only accessors that a screen exposes; every value may be null, so readers supply their own
 * fallback.
 */
package unnamed

/**
 * A screen that shows one article: what the share and browser actions read of it.
 */
interface ArticleContent {
    val linkText: String?
    val titleText: String?
    val publishTime: String?
    val authorText: String?
    val summaryText: String?
}
