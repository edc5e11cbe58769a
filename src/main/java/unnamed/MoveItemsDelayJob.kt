package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

/**
 * Suspends until layoutInfoFlow has emitted twice, then finishes.
 */
class MoveItemsDelayJob(val owner: ReorderableLazyCollectionState<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for two emissions of the layout flow
        owner.layoutInfoFlow.take(2).collect()
    }
}
