package unnamed

/** One starred article in the JSON export of the backup settings. */
data class JsonArticle(
    val title: String,
    val url: String,
    val pubDate: String?,
    val tags: List<String>,
    val content: String,
)
