/*
 * Abstract qt6 subclass that exposes its Executor and must be closed; the deprecated companion
 * Key, built on qt6.Key, safe-casts a context element and gives null for other types.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor

abstract class ExecutorDispatcher : qt6(), Closeable {

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use ContinuationInterceptor.Key and attempt casting the context element to ExecutorCoroutineDispatcher instead"
    )
    companion object Key : n2<qt6, ExecutorDispatcher>(qt6.Key, { it as? ExecutorDispatcher })

    abstract override fun close()

    abstract val executor: Executor
}
