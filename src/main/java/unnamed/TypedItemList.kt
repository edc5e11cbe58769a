/*
 * Holds a mutable list of item entries; every instance reports the same shared ObjectType.
 */
package unnamed

class TypedItemList : TypedObject {
    override val type: ObjectType
        get() = TYPE

    val items: MutableList<ItemEntry> = ArrayList()

    companion object {
        private val TYPE = ObjectType(TypedItemList::class)
    }
}
