/*
 * Passes each value a flow emits straight to a plain callback.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventCollector<E>(val callback: (value: E) -> Unit): FlowCollector<E> {
    override suspend fun emit(value: E) = callback(value)
}
