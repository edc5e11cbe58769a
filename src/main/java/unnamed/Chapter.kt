package unnamed

/**
 * One chapter of an episode: where it starts (ms), its title, and a link and image when the source
 * gives them.
 */
open class Chapter(
    var startTime: Long = 0,
    var title: String? = null,
    var href: String? = null,
    var image: String? = null,
) {
    /**
     * start and url are read-only aliases of startTime and href, so setting those fields changes
     * these too.
     */
    val start: Long get() = startTime
    val url: String? get() = href

    /**
     * Subclasses override this; the base class always returns 0.
     */
    open fun getType(): Int = 0
}
