/*
 * Forwards PoolingAllocator calls and its own lifecycle methods to an ObjectPool, which is flushed
 * once at construction; attach and detach do nothing.
 */
package unnamed

class ReusableResource(
    val delegate: ObjectPool = ObjectPool()
) : PoolingAllocator {

    init {
        delegate.flush()
    }

    override fun attach() {}

    override fun detach() {}

    override fun obtain(size: Any?, alignment: Any?): Any? {
        return delegate.obtain(size, alignment)
    }

    override fun recycle(`object`: Any?, alignment: Any?) {
        delegate.recycle(`object`, alignment)
    }

    fun reset() {
        delegate.reset()
    }

    fun flush() {
        delegate.flush()
    }

    val isReady: Boolean
        get() = delegate.isReady()

    fun close() {
        delegate.close()
    }
}
