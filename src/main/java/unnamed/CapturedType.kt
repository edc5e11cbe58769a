/*
 * A type constructor that cannot be written in source and wraps a type projection. Its supertypes
 * come from an optional supplier, which runs at most once on first read. refine builds a new
 * instance that keeps the first instance as its original, and equals and hashCode compare by that
 * original.
 */
package unnamed

class CapturedType(
    override val underlying: TypeProjection,
    private var supertypesSupplier: (() -> List<KotlinType>)? = null,
    private val original: CapturedType? = null,
    private val typeParameter: TypeParameterDescriptor? = null
) : TypeConstructor {
    /**
     * The supplier field is read only on first access, so setSupertypes changes the result only
     * while the lazy value is still unread; PUBLICATION mode lets racing threads run the supplier
     * but keeps one result.
     */
    private val lazySupertypes: Lazy<List<KotlinType>?> =
        lazy(LazyThreadSafetyMode.PUBLICATION) { supertypesSupplier?.invoke() }

    constructor(
        constructor: TypeProjection,
        supertypes: List<KotlinType>,
        original: CapturedType? = null
    ) : this(constructor, { supertypes }, original)

    fun getSupertypesCache(): List<KotlinType>? {
        return this.lazySupertypes.value
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return emptyList()
    }

    fun setSupertypes(supertypes: List<KotlinType>) {
        this.supertypesSupplier = { supertypes }
    }

    override fun getBuiltIns(): BuiltIns {
        val s = TypeUtils.getBuiltIns(underlying.type)
        return s
    }

    override fun getSupertypes(): List<KotlinType> {
        val supertypesCache = getSupertypesCache()
        // A null supplier gives a null cache and so an empty list.
        return supertypesCache ?: emptyList()
    }

    override fun getDeclaration(): ClassifierDescriptor? {
        return null
    }


    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CapturedType {
        // The new supplier refines each of this instance's supertypes; original ?: this keeps
        // pointing at the first instance across repeated refines, and a null supplier stays null.
        return CapturedType(
            underlying.refine(kotlinTypeRefiner),
            supertypesSupplier?.let {
                { getSupertypes().map { supertype -> supertype.refine(kotlinTypeRefiner) } }
            },
            original ?: this,
            typeParameter
        )
    }


    override fun isDenotable(): Boolean {
        return false
    }


    override fun toString(): String {
        return "CapturedType($underlying)"
    }


    /**
     * True only when both sides resolve to the same original object: A and any refinement of A are
     * equal, but two separately built instances with equal projections are not.
     */
    override fun equals(other: Any?): Boolean {
        var original = this.original ?: this
        if (this === other) {
            return true
        }
        if (CapturedType::class.java != other?.javaClass) {
            return false
        }
        val declaration = other as CapturedType
        var originalOther = declaration.original
        originalOther = originalOther ?: other

        return (original === originalOther)
    }



    override fun hashCode(): Int {
        val original: CapturedType? = this.original
        // The original's own original is null, so this falls back to the identity hash; every
        // refinement of A hashes like A, which keeps it consistent with equals.
        return original?.hashCode() ?: super.hashCode()
    }
}
