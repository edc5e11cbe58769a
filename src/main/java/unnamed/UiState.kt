/*
 * Sealed load states in which only SuccessState and its subclasses override data, so every other
 * state reads null. LoadSuccess and UiStateSuccess extend SuccessState, so a SuccessState check
 * matches all three names.
 */
package unnamed

/**
 * The state of the data a screen shows: being loaded, loaded ([SuccessState] with its data),
 * loaded with nothing to show ([UiStateEmpty]) or failed ([ErrorState]).
 */
sealed class UiState<out T> : LoadState<T> {
    /** The loaded data; only a success holds it. */
    override val data: T? get() = null
}

/** [UiState] as the OPML import dialog names it. */
interface LoadState<out T> {
    val data: T?
}

/**
 * A single object, so every loading state is the same instance.
 */
object LoadingState : UiState<Nothing>()

/** The state a screen starts with, before its data is asked for: loading. */
typealias EmptyState = LoadingState

/** Loaded, with nothing to show. */
class UiStateEmpty : UiState<Nothing>()

open class SuccessState<out T>(override val data: T) : UiState<T>()

/** [SuccessState] under the name the OPML import dialog checks. */
open class LoadSuccess<out T>(data: T) : SuccessState<T>(data)

/** [SuccessState] under the name the subscription list pane checks; the list's view model makes these. */
class UiStateSuccess<out T>(data: T) : LoadSuccess<T>(data)

/**
 * Without an argument the state holds a new plain Exception, so throwable is never null.
 */
class ErrorState(val throwable: Throwable = Exception()) : UiState<Nothing>()
