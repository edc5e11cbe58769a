/*
 * Every instance reports the one shared TypeInfo, and owner and name start as null until they are
 * set.
 */
package unnamed

class TypedEntity : Typed {

    var owner: Owner? = null
    var name: String? = null

    override val type: TypeInfo
        get() = Companion.type

    companion object {
        public val type: TypeInfo = TypeInfo(TypedEntity::class)
    }
}
