package unnamed

/** A list summary: the summarized articles' ids and the summary text so far (Markdown). */
data class SummaryData(
    val ids: List<String>?,
    val content: String?,
)
