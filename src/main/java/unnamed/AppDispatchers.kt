/*
 * Returns the IO dispatcher through a function, so view models take their work dispatcher from one
 * place.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the view models run their work on. */
object AppDispatchers {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
