/*
 * Merges several flows into one channel-backed flow. collectTo launches one coroutine per source,
 * and each sends its elements to the shared producer scope, so elements arrive interleaved in the
 * order the sources emit them. create rebuilds the flow with new context, capacity or overflow
 * settings and keeps the same sources.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MergedFlow<T>(
    private val sources: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -2 selects the default buffered capacity
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = MergedFlow(sources, context, capacity, onBufferOverflow)


    override suspend fun collectTo(scope: ProducerScope<T>) {
        val dest = SendingCollector(scope)
        for (source in sources) {
            scope.launch {
                source.collect(dest)
            }
        }
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        return scope.produce(context, capacity, collectToFun)
    }

}
