package unnamed

/** The state of a streamed summary: nothing yet, or the text so far. */
sealed class SummaryState<out T> {
    object Empty : SummaryState<Nothing>()
    data class Loaded<T>(val data: T) : SummaryState<T>()
}

/** A list summary: the summarized articles and the summary text (Markdown). */
data class SummaryPayload(
    val itemIds: List<String>,
    val summary: String,
)
