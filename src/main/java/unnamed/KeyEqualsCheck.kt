/*
 * No-argument predicate that compares key with the owner's draggingItemKey each time it is called.
 */
package unnamed

class KeyEqualsCheck(val key: Any?, val owner: ReorderableLazyCollectionState<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        return key == owner.draggingItemKey
    }
}
