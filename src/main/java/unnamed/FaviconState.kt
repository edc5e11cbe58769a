package unnamed

/** The favicon cache run of [com.renvavel.feedme.ui.preference.settings.FaviconViewModel]: feeds done out of total. */
data class FaviconState(
    val total: Int = 0,
    val done: Int = 0,
    val finished: Boolean = false,
)
