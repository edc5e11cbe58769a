/*
 * Runs a sync of the current account on the main thread, passing the current activity when it is a
 * WindowHost and null otherwise.
 */
package unnamed

import com.renvavel.feedme.core.Core
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the articles marked read here to the account's service: a sync of the account, from the main screen. */
class MarkReadSyncTask(private val core: Core) {
    suspend fun execute() = withContext(Dispatchers.Main) {
        SyncManager.sync(core, core.currentActivity as? WindowHost, 0, null, null)
    }
}
