/*
 * Lets one set of navigation calls move through either articles or one article's images. The
 * caller reads currentIndex and articles(), then calls selectArticle, or onBoundary when it would
 * go past either end.
 */
package unnamed

/**
 * A screen that pages through articles or, in the image viewer, an article's images (the
 * previous/next actions move its index; the save-image action saves the image shown).
 */
interface ArticlePager {

    fun currentIndex(): Int

    fun articles(): List<*>

    /** The first or the last article is shown and the user asked to go past it. */
    fun onBoundary()

    fun selectArticle(index: Int, smoothScroll: Boolean)

    /** The file of the image shown. */
    fun imageUrl(): String
}
