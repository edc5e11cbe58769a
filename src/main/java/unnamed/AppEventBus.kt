/*
 * All three accessors return the same default EventBus instance, so registering through one and
 * posting through another reach the same subscribers.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * The app's one event bus (EventBus's default instance), under the names its callers use.
 */
object AppEventBus {

    @JvmStatic
    val bus: EventBus
        get() = EventBus.getDefault()

    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
