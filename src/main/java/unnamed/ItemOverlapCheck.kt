/*
 * Predicate that is true when the first item's bounds overlap the second's rect.
 */
package unnamed

object ItemOverlapCheck : (ItemBounds, ItemBounds) -> Boolean {
    override fun invoke(item1: ItemBounds, item2: ItemBounds): Boolean {
        return item1.overlaps(item2.rect)
    }
}
