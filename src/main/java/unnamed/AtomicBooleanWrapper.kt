/*
 * Stores a boolean in an AtomicInt as 1 for true and 0 for false; reads treat any nonzero value as
 * true, while writes and compare-and-set use only 0 and 1.
 */
package unnamed

@JvmInline
value class AtomicBooleanWrapper(
    val wrapped: AtomicInt = AtomicInt(0)
) {

    constructor(value: Boolean) : this(AtomicInt(if (value) 1 else 0))

    fun get(): Boolean = wrapped.get() != 0

    fun set(value: Boolean) {
        wrapped.set(if (value) 1 else 0)
    }

    fun compareAndSet(expect: Boolean, newValue: Boolean): Boolean =
        wrapped.compareAndSet(if (expect) 1 else 0, if (newValue) 1 else 0)

    override fun toString(): String = "AtomicBoolean(wrapped=$wrapped)"
}
