/*
 * Immutable set that keeps insertion order: each element maps to Links naming its neighbours in a
 * persistent map, and first and last mark the ends, both Unset when empty. Adding appends after
 * last and updates the old last's links; removing joins the neighbours of the removed element.
 * Bulk changes go through a builder and return its result.
 */
package unnamed

/**
 * 基于 [PersistentMap] 的持久集合实现，带链接列表追踪插入顺序。
 */
class PersistentSet<E>(
    val first: Any?,
    val last: Any?,
    val tree: PersistentMap<E, Links>,
) : AbstractPersistentSet<E>(), PersistentSet2<E> {

    override val size: Int
        get() = tree.size

    override fun add(element: E): PersistentSet2<E> {
        // Adding a present element returns this same set and leaves its position unchanged.
        if (tree.containsKey(element)) return this
        return when {
            isEmpty() -> PersistentSet(element, element, tree.put(element, Links()))
            else -> {
                // For a set a, b, adding c gives b a next of c and c a previous of b, first stays
                // a and last becomes c.
                val last = last as E
                val tree = tree
                    .put(last, tree.get(last)!!.withNext(element))
                    .put(element, Links(last))
                PersistentSet(first, element, tree)
            }
        }
    }

    override fun addAll(elements: Collection<E>): PersistentSet2<E> {
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun builder(): PersistentSet2.Builder<E> = PersistentSetBuilder(this)

    override fun clear(): PersistentSet2<E> = empty()

    override fun contains(element: E): Boolean = tree.containsKey(element)

    /**
     * Iteration begins at first and follows the next links stored in the map.
     */
    override fun iterator(): Iterator<E> = PersistentSetIterator(first, tree)

    /**
     * For a set a, b, c, removing b points a's next to c and c's previous to a, while first and
     * last stay a and c; removing an end moves first or last to the neighbour.
     */
    override fun remove(element: E): PersistentSet2<E> {
        val links = tree.get(element) ?: return this
        var tree = tree.remove(element)
        if (links.hasPrevious()) {
            tree = tree.put(links.previous() as E, tree.get(links.previous())!!.withNext(links.next()))
        }
        if (links.hasNext()) {
            tree = tree.put(links.next() as E, tree.get(links.next())!!.withPrevious(links.previous()))
        }
        return PersistentSet(
            if (links.hasPrevious()) first else links.next(),
            if (links.hasNext()) last else links.previous(),
            tree
        )
    }

    override fun removeAll(elements: Collection<E>): PersistentSet2<E> {
        val builder = builder()
        builder.removeAll(elements)
        return builder.build()
    }

    override fun retainAll(elements: Collection<E>): PersistentSet2<E> {
        val builder = builder()
        builder.retainAll(elements)
        return builder.build()
    }

    override fun filter(predicate: (E) -> Boolean): PersistentSet2<E> {
        val builder = builder()
        filterInPlace(builder, predicate)
        return builder.build()
    }

    companion object {
        /**
         * One shared empty set; empty() reuses it for every element type through an unchecked
         * cast.
         */
        val EMPTY: PersistentSet<Any?> = PersistentSet(Unset, Unset, PersistentMap.empty())

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet2<E> = EMPTY as PersistentSet<E>
    }
}
