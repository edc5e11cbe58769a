/*
 * Presents several MemberScopes as one: function, variable and descriptor lookups concatenate
 * every delegate's results in delegate order, name queries take their union, and classifier lookup
 * prefers the first non-expect match. Instances come only from the companion factories, which drop
 * MemberScope.Empty, splice in the delegates of nested chained scopes, and return Empty or the
 * lone scope instead of wrapping fewer than two. The delegate array is fixed at construction, and
 * debugName is used only by toString.
 */
package unnamed

/**
 * MemberScope that contains all members from subScopes.
 *
 */
class ChainedMemberScope private constructor(
    private val debugName: String,
    private val delegates: Array<out MemberScope>
) : MemberScope {

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<FunctionDescriptor> {
        return when (delegates.size) {
            0 -> emptyList()
            1 -> delegates[0].getContributedFunctions(name, location)
            else -> {
                // Starts from null and folds each delegate's result in through
                // CollectionUtils.concat, so earlier delegates' results come first.
                var collection: Collection<FunctionDescriptor>? = null
                for (delegate in delegates) {
                    collection = CollectionUtils.concat(
                        collection,
                        delegate.getContributedFunctions(
                            name,
                            location
                        )
                    )
                }
                // An empty set stands in if concatenation leaves null.
                collection ?: emptySet()
            }
        }
    }

    override fun getFunctionNames(): Set<Name> {
        // LinkedHashSet drops names that several delegates share while keeping the order in which
        // they first appear.
        val names = LinkedHashSet<Name>()

        for (delegate in delegates) {
            names.addAll(delegate.getFunctionNames())
        }

        return names
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<VariableDescriptor> {
        return when (delegates.size) {
            0 -> emptyList()
            1 -> delegates[0].getContributedVariables(name, location)
            else -> {
                var collection: Collection<VariableDescriptor>? = null
                for (delegate in delegates) {
                    collection = CollectionUtils.concat(
                        collection,
                        delegate.getContributedVariables(
                            name,
                            location
                        )
                    )
                }
                collection ?: emptySet()
            }
        }
    }

    override fun getVariableNames(): Set<Name> {
        val names = LinkedHashSet<Name>()

        for (delegate in delegates) {
            names.addAll(delegate.getVariableNames())
        }

        return names
    }

    /**
     * Every delegate records the lookup, not only the one that would answer it.
     */
    override fun recordLookup(name: Name, location: LookupLocation) {
        for (delegate in delegates) {
            delegate.recordLookup(name, location)
        }
    }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        // Keeps the first expect classifier found, which is returned only if no delegate offers a
        // non-expect one.
        var firstNotNullResult: ClassifierDescriptor? = null

        for (delegate in delegates) {
            val result = delegate.getContributedClassifier(name, location)
            if (result != null) {
                // A non-expect result wins at once; for example, delegates giving expect X and
                // then actual Y yield Y, while two expect results yield the first.
                if (result !is DeclaredClassifier || !(result as MemberDescriptor).isExpect()) {
                    return result
                }

                if (firstNotNullResult == null) {
                    firstNotNullResult = result
                }
            }
        }

        return firstNotNullResult
    }

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        return when (delegates.size) {
            0 -> emptyList()
            1 -> delegates[0].getContributedDescriptors(kindFilter, nameFilter)
            else -> {
                var collection: Collection<DeclarationDescriptor>? = null
                for (delegate in delegates) {
                    collection = CollectionUtils.concat(
                        collection,
                        delegate.getContributedDescriptors(
                            kindFilter,
                            nameFilter
                        )
                    )
                }
                collection ?: emptySet()
            }
        }
    }

    override fun getClassifierNames(): Set<Name> {
        return MemberScopeUtils.flatMapClassifierNames(delegates.asIterable())
    }

    /**
     * toList copies the array, so changes to the returned list never reach the delegates.
     */
    fun asList(): List<MemberScope> {
        return delegates.toList()
    }

    override fun toString(): String {
        return debugName
    }

    companion object {
        fun createComposite(
            debugName: String,
            scopes: Iterable<MemberScope>
        ): MemberScope {
            val result = CompactList<MemberScope>()

            for (scope in scopes) {
                // Empty is skipped by identity, and nested chained scopes contribute their
                // delegates rather than themselves; for example, [Empty, A, chain(B, C)] becomes
                // [A, B, C].
                when {
                    scope === MemberScope.Empty -> Unit
                    scope is ChainedMemberScope -> result.addAll(scope.delegates)
                    else -> result.add(scope)
                }
            }

            return createFromList(debugName, result)
        }

        fun createFromList(debugName: String, scopes: List<MemberScope>): MemberScope {
            // Zero scopes give MemberScope.Empty and a single scope is returned unwrapped, so this
            // factory only builds a chain for two or more scopes.
            return when (scopes.size) {
                0 -> MemberScope.Empty
                1 -> scopes[0]
                else -> ChainedMemberScope(debugName, scopes.toTypedArray())
            }
        }
    }
}
