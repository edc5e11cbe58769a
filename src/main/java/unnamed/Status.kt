/*
 * Models load state as a sealed hierarchy that screens branch on with when. data is usable only on
 * Success: on any other state, Failure included, the cast in the base getter throws
 * ClassCastException.
 */
package unnamed

/**
 * The state of data a screen loads: not asked for yet ([Initial]), being loaded ([Loading]),
 * loaded ([Success]) or failed ([Failure]).
 */
sealed class Status<out T> {
    /** The loaded value; only a [Success] holds one. */
    open val data: T get() = (this as Success<T>).data
}

object Initial : Status<Nothing>()

object Loading : Status<Nothing>() {
    /** Callers write `Loading()`; there is one loading state. */
    operator fun invoke(): Loading = this
}

data class Success<out T>(override val data: T) : Status<T>()

/**
 * Mask bit 2 drops value: Failure(e, v, 2, null) holds null.
 */
data class Failure<out T>(val error: Throwable, val value: T? = null) : Status<T>() {
    /** For Java callers of the Kotlin default-argument form: bit 2 of mask takes value's default. */
    constructor(error: Throwable, value: T?, mask: Int, marker: Any?) : this(error, if (mask and 2 != 0) null else value)
}
