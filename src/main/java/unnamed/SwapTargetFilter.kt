/*
 * Decides which items a dragged target may move onto. An item must first have its key in
 * owner.reorderableKeys. INSERT mode accepts any such item, while SWAP mode also requires an
 * offset matching the target's along the orientation.
 */
package unnamed

class SwapTargetFilter(val owner: ReorderableLazyCollectionState<*>, val target: ItemInfo) : (ItemInfo) -> Boolean {
    override fun invoke(it: ItemInfo): Boolean {
        if (!owner.reorderableKeys.contains(it.key)) {
            return false
        }
        return when (owner.reorderMode) {
            ReorderMode.INSERT -> true
            // Swapping is only allowed along the same row/column as the target
            ReorderMode.SWAP -> when (owner.orientation) {
                Orientation.Horizontal -> it.offset.y == target.offset.y
                Orientation.Vertical -> it.offset.x == target.offset.x
            }
        }
    }
}
