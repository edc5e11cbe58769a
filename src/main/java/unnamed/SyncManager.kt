/*
 * Starts or stops a manual sync. A sync status other than 1 goes to SyncHelper.handleSyncState.
 * Otherwise the chosen kinds start through SyncHelper.startSync.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.sync.work.SyncHelper

/**
 * The sync the user starts from the main screen (the drawer's sync entry, the sync action): while
 * a sync runs, it is stopped; otherwise one runs now through the sync worker, of the kinds of work
 * in [type] (0: those chosen in the settings, all when none are) for the feed or category [id].
 */
object SyncManager {

    @JvmStatic
    fun sync(core: Core, activity: WindowHost?, type: Int, id: String?, label: String?) {
        if (SyncHelper.getSyncStatus(core) != 1) {
            SyncHelper.handleSyncState(core)
            return
        }
        // Example: type 0 with sync_value 0 gives 319, type 0 with sync_value 5 gives 5, and type
        // 3 stays 3.
        val kinds = if (type != 0) type else core.preferences.sync_value.takeIf { it != 0 } ?: SyncOptions.TYPE_SYNC_ALL
        AppLogger.log("manual sync, type:$kinds, id:$id, label:$label, from:${activity?.javaClass?.simpleName}")
        SyncHelper.startSync(core, activity, false, kinds, id)
    }
}
