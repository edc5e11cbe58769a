/*
 * Concatenates each emitted text chunk onto an AtomicReference string, so callers can read partial
 * output after a timeout.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

/** Appends every emitted chunk to [result]. */
class StreamAccumulator(val result: AtomicReference<String?>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        result.set(result.get() + value)
    }
}
