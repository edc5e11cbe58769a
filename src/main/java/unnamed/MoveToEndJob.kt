/*
 * Suspending job that calls owner.moveItems with the fromItem and toItem captured when the job was
 * built.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MoveToEndJob(
    val owner: ReorderableLazyCollectionState<*>,
    val fromItem: ItemInfo,
    val toItem: ItemInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.moveItems(fromItem, toItem)
    }
}
