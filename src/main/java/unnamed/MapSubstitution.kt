/*
 * Substitutes by looking up a type constructor directly in the given map, returning null for
 * absent keys.
 */
package unnamed

class MapSubstitution(
    private val map: Map<TypeConstructor, TypeProjection>,
    private val approximateCapturedTypes: Boolean,
) : TypeSubstitutor() {
    override fun substitute(key: TypeConstructor): TypeProjection? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun approximateCapturedTypes(): Boolean = approximateCapturedTypes
}
