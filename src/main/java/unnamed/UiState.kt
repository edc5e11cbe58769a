package unnamed

/**
 * The state of the data a screen shows: being loaded, loaded ([SuccessState] with its data),
 * loaded with nothing to show ([UiStateEmpty]) or failed ([ErrorState]).
 */
sealed class UiState<out T> {
    /** The loaded data; only a success holds it. */
    open val data: T? get() = null
}

object LoadingState : UiState<Nothing>()

/** The state a screen starts with, before its data is asked for: loading. */
typealias EmptyState = LoadingState

/** Loaded, with nothing to show. */
class UiStateEmpty : UiState<Nothing>()

open class SuccessState<out T>(override val data: T) : UiState<T>()

/** [SuccessState] under the name the subscription list pane checks. */
class UiStateSuccess<out T>(data: T) : SuccessState<T>(data)

class ErrorState(val throwable: Throwable = Exception()) : UiState<Nothing>()
