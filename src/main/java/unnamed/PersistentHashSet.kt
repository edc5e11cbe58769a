/*
 * An immutable hash set backed by a tree of HashNode objects. Every change returns a new set, or
 * this same set when the node comes back unchanged. Bulk operations and filter go through a
 * PersistentSetBuilder and build a new set.
 */
package unnamed

internal class PersistentHashSet<E>(
    internal val node: HashNode<E>,
    override val size: Int
) : AbstractPersistentSet<E>(), PersistentSet2<E> {

    override fun add(element: E): PersistentSet2<E> =
        node.add(element.hashCode(), element, 0).let {
            // Getting the same node instance back means the element was already present, so the
            // size is kept. Any new node counts as one added element.
            if (node === it) this
            else PersistentHashSet(it, size + 1)
        }

    override fun addAll(elements: Collection<E>): PersistentSet2<E> =
        builder().apply { addAll(elements) }.build()

    override fun builder(): PersistentSet2.Builder<E> = PersistentSetBuilder(this)

    override fun clear(): PersistentSet2<E> = empty()

    override fun contains(element: E): Boolean = node.contains(element.hashCode(), element, 0)

    override fun containsAll(elements: Collection<E>): Boolean =
        if (elements is PersistentHashSet) {
            node.containsAll(elements.node, 0)
        } else if (elements is PersistentSetBuilder) {
            node.containsAll(elements.node, 0)
        } else {
            super.containsAll(elements)
        }

    override fun iterator(): Iterator<E> = PersistentSetIterator(node)

    override fun remove(element: E): PersistentSet2<E> =
        node.remove(element.hashCode(), element, 0).let {
            if (node === it) this
            else PersistentHashSet(it, size - 1)
        }

    override fun removeAll(elements: Collection<E>): PersistentSet2<E> =
        builder().apply { removeAll(elements) }.build()

    override fun retainAll(elements: Collection<E>): PersistentSet2<E> =
        builder().apply { retainAll(elements) }.build()

    override fun filter(predicate: (E) -> Boolean): PersistentSet2<E> =
        builder().apply { nt4.I0(this, predicate) }.build()

    companion object {

        private val EMPTY = PersistentHashSet<Nothing>(HashNode.empty(), 0)

        // One empty instance serves every element type. The unchecked cast never exposes a
        // wrong-typed element because the set holds none.
        @Suppress("UNCHECKED_CAST")
        public fun <E> empty(): PersistentSet2<E> = EMPTY as PersistentSet2<E>
    }
}
