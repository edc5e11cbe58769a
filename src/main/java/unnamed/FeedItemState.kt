package unnamed

/** One article of a feed as the subscription detail lists it. */
data class FeedItemState(
    val title: String?,
    val description: String?,
    val info: String?,
    val url: String?,
    val feedUrl: String?,
)
