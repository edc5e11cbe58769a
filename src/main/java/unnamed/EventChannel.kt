/*
 * Wraps a kotlinx Channel so Java can build and use one. ChannelFactory makes the channel,
 * choosing its defaults with a bit mask. EventChannel forwards every Channel member to the wrapped
 * channel and adds a send that does not suspend. FlowUtils exposes the receiving side as a Flow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Kotlin's Channel under names the Java view models can call: they hold their one-off events in
 * it (Base2ViewModel) and send without suspending.
 */
class EventChannel<E>(private val channel: Channel<E>) : Channel<E> by channel {

    /** trySend (whose compiled name Java can't call): true when the channel took the element. */
    fun trySend_JP2dKIU(element: E): Boolean = channel.trySend(element).isSuccess
}

/** Channel(...) with its default arguments, as compiled code calls it: bit 2 of mask leaves onBufferOverflow, bit 4 onUndeliveredElement at their defaults. */
object ChannelFactory {

    @JvmStatic
    fun <E> createDefault(
        capacity: Int,
        onBufferOverflow: BufferOverflow?,
        onUndeliveredElement: ((E) -> Unit)?,
        mask: Int,
        marker: Any?,
    ): EventChannel<E> {
        // capacity is always used as given. For example, mask 6 gives SUSPEND overflow and no
        // undelivered handler, and a null overflow argument also means SUSPEND.
        val overflow = if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        val undelivered = if (mask and 4 != 0) null else onUndeliveredElement
        return EventChannel(Channel(capacity, overflow, undelivered))
    }
}

/**
 * Turns a channel into a Flow for Java callers.
 */
object FlowUtils {

    /** The channel's elements as a flow; each is received by one collector. */
    @JvmStatic
    fun <E> asFlow(channel: ReceiveChannel<E>): Flow<E> = channel.receiveAsFlow()
}
