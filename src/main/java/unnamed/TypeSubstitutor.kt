/*
 * Substitutes types by looking up each type's constructor. The companion builds either map-based
 * or index-based substitutions from a constructor's parameters and its arguments.
 */
package unnamed

abstract class TypeSubstitutor : TypeSubstitution() {
    /** 为指定的类型构造函数查找一个类型 */
    public abstract fun substitute(key: TypeConstructor): TypeProjection?

    /**
     * 为指定的类型查找一个类型，
     * 在下面的默认实现中只使用 '类型构造函数'
     */
    override fun get(key: TypeWithArguments): TypeProjection? = substitute(key.constructor)

    public companion object {
        @JvmStatic
        public fun create(
            typeConstructor: TypeConstructor,
            arguments: List<TypeProjection>,
        ): TypeSubstitution {
            val parameters = typeConstructor.parameters

            val lastParameter = parameters.lastOrNull()
            // When the last parameter is captured from an outer declaration, each parameter's type
            // constructor is paired with an argument to form a MapSubstitution. If the lists
            // differ in length, zip drops the extras.
            if (lastParameter != null && lastParameter.isCapturedFromOuterDeclaration) {
                return create(typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap())
            }

            return IndexedSubstitution(parameters, arguments)
        }

        @JvmOverloads
        @JvmStatic
        public fun create(
            types: Map<TypeConstructor, TypeProjection>,
            approximateCapturedTypes: Boolean = false,
        ): TypeSubstitutor = MapSubstitution(types, approximateCapturedTypes)

        fun fromType(type: TypeWithArguments): TypeSubstitution = create(type.constructor, type.arguments)
    }
}
