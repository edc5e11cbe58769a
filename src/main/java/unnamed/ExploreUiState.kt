package unnamed

import com.renvavel.feedme.ui.explore.list.ExploreResult

/**
 * What the explore list shows: the search type, whether a search runs, and its results (null before
 * the first search: the tips show; empty: nothing was found).
 */
data class ExploreUiState(
    @get:JvmName("getType") val searchType: SearchType = SearchType.Feed,
    val isLoading: Boolean = false,
    @get:JvmName("getItems") val results: List<ExploreResult>? = null,
)

/** [ExploreUiState] as the explore view model names it. */
typealias ExploreState = ExploreUiState
