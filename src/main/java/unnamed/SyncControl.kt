/*
 * Steps of one sync run use this to read and set its cancel flag, report progress and count new
 * unread items.
 */
package unnamed

/** The running sync, as its steps see it: cancel state, progress and the count of new unread items. */
interface SyncControl {
    fun isCancelled(): Boolean

    fun setCancelled(cancelled: Boolean)

    /** params[0] the action (110 progress: message or string id, then position and total; 130 cancelled). */
    fun publishProgress(vararg params: Any?)

    fun increaseUnread()
}
