/*
 * Holds a value together with its callback, its three-argument transform and an optional
 * error-handler factory, as a CallbackHolder.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CallbackBundle<Q>(
    override val value: Any,
    override val callback: (Any, Emitter<*>, Any?) -> Unit,
    override val transform: (Any?, Any?, Any?) -> Any?,
    override val errorHandler: ((Emitter<*>, Any?, Any?) -> (Throwable, Any?, CoroutineContext) -> Unit)? = null,
) : CallbackHolder<Q>
