/*
 * Predicate that passes every item except those with the target's index.
 */
package unnamed

class OtherIndexFilter(val target: ItemInfo) : (ItemInfo) -> Boolean {
    override fun invoke(it: ItemInfo): Boolean {
        return it.index != target.index
    }
}
