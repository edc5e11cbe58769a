/*
 * Holds one scope for the whole process; its SupervisorJob keeps one failing update from
 * cancelling the others, and its work runs on the Default dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The process-wide scope in which the widget receivers run their updates after onReceive returns. */
object AppScope {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
