package unnamed

/**
 * A screen that pages through articles (the previous/next actions move its index).
 */
interface ArticlePager {

    fun currentIndex(): Int

    fun articles(): List<*>

    /** The first or the last article is shown and the user asked to go past it. */
    fun onBoundary()

    fun selectArticle(index: Int, smoothScroll: Boolean)
}
