package unnamed

/** The subscribe/edit form: the values it starts with, the categories to pick from, and whether a submit runs. */
data class SubscribeAddState(
    val title: String = "",
    val category: String? = null,
    val layout: Int = 0,
    val isNew: Boolean = false,
    val loading: Boolean = false,
    val categoryTitles: List<String> = emptyList(),
)
