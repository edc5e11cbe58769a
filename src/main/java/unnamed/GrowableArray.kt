/*
 * Sparse index-addressed list. set can write any index and grows the backing array as needed, size
 * counts slots that were empty when written, and iteration visits only non-null slots in index
 * order.
 */
package unnamed

import java.util.Arrays

internal class GrowableArray<T>(private var items: Array<Any?>, size: Int) : ObservableItemList<T>() {

    constructor() : this(arrayOfNulls<Any>(GROWABLE_ARRAY_INITIAL_CAPACITY), 0)


    /**
     * Doubles capacity until the index fits: with 20 slots, writing index 45 grows the array to 40
     * and then to 80.
     */
    private fun ensureCapacity(index: Int) {
        if (items.size > index) {
            return
        }
        var newCapacity = items.size
        do {
            newCapacity *= GROWABLE_ARRAY_GROWTH_FACTOR
        } while (newCapacity <= index)
        items = Arrays.copyOf(items, newCapacity)
    }

    override var size: Int = size
        private set

    override operator fun set(i: Int, value: T) {
        ensureCapacity(i)
        // Overwriting an occupied slot leaves size unchanged, so size is not the highest index
        // plus one.
        if (items[i] == null) {
            size = size + 1
        }
        items[i] = value
    }

    override operator fun get(position: Int): T {
        return rw0.hf(items, position) as T
    }

    override fun iterator(): Iterator<T> {
        return object : o3<T>() {
            internal var index = -1

            /**
             * Skips null slots, calls b() once the index runs past the array, and otherwise passes
             * the slot's item to c().
             */
            public override fun a() {
                while (++index < items.size && items.get(index) == null) {
                }
                if (index >= items.size) {
                    b()
                    return
                }
                c(items[index] as T)
            }
        }
    }

    companion object {

        private val GROWABLE_ARRAY_INITIAL_CAPACITY = 20
        private val GROWABLE_ARRAY_GROWTH_FACTOR = 2
    }

}
