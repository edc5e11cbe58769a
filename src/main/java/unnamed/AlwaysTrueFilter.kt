/*
 * Item predicate that returns true for every ItemInfo, so no item is filtered out.
 */
package unnamed

object AlwaysTrueFilter : (ItemInfo) -> Boolean {
    override fun invoke(it: ItemInfo): Boolean {
        return true
    }
}
