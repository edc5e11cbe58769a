/*
 * Replans or cancels the auto sync work after a sync setting changes, then calls onScheduled in
 * either case.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.sync.work.SyncHelper
import com.renvavel.feedme.util.DateFormatUtils

/** The auto sync's schedule after a sync setting changed. */
object SyncScheduler {

    /**
     * With auto sync on ([autoSync] minutes, as the preference holds it) the next sync is planned
     * that many minutes from now; off, the planned sync work is cancelled. The list sizes are
     * what the next sync keeps.
     */
    @JvmStatic
    fun schedule(host: Context, core: Core, autoSync: String, readingList: String, starredList: String,
                 onScheduled: (() -> kotlin.Unit)? = null, tag: String? = null) {
        // DateFormatUtils decides whether auto sync is on from the interval, the Wi-Fi-only
        // preference and core. When it is on, SyncHelper.enableAutoSync plans it; when it is off,
        // the pending sync work is cancelled.
        if (DateFormatUtils.isAutoSyncEnabled(autoSync, core.preferences.sync_wifi, core)) {
            SyncHelper.enableAutoSync(core, 0, false)
        } else {
            SyncHelper.cancelSyncWork()
        }
        // onScheduled runs after the work is planned or cancelled. The mask form clears it for bit
        // 16 and clears tag for bit 32, so mask 48 drops both.
        onScheduled?.invoke()
    }

    /** [schedule] as the Java files call it, with the default-argument mask. */
    @JvmStatic
    fun scheduleWithDefaults(host: Context, core: Core, autoSync: String, readingList: String, starredList: String,
                             onScheduled: (() -> kotlin.Unit)?, tag: String?, mask: Int, marker: Any?) =
        schedule(host, core, autoSync, readingList, starredList, if (mask and 16 != 0) null else onScheduled, if (mask and 32 != 0) null else tag)
}
