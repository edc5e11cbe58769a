/*
 * Loads and saves a provider's sync timestamps and since marker in a per-provider shared
 * preferences file; nothing is cached, so each get re-reads them.
 */
package com.renvavel.feedme.logic.profile.sp;

import android.app.Activity;
import android.content.SharedPreferences;

import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.logic.profile.BaseIO;

public class SyncInfoIO extends BaseIO {

    private static final String SHARED_PREFS_SYNC = "sync";

    public SyncInfoIO(Core core) {
        super(core);
    }

    public SyncInfo getSyncInfo() {
        SyncInfo syncInfo = new SyncInfo();
        SharedPreferences sp = core.getSharedPreferences(SHARED_PREFS_SYNC + providerId, Activity.MODE_PRIVATE);
        if (sp != null) {
            syncInfo.setLastSyncTime(sp.getLong("lastSyncTime", 0));
            syncInfo.setNextSyncTime(sp.getLong("nextSyncTime", 0));
            syncInfo.setSince(sp.getString("since", "0"));
            // Writes the values just read back out, so the defaults become stored keys on the
            // first read.
            sp.edit().putLong("lastSyncTime", syncInfo.getLastSyncTime()).putLong("nextSyncTime", syncInfo.getNextSyncTime())
                    .putString("since", syncInfo.getSince()).apply();
        }
        return syncInfo;
    }

    public void saveSyncInfo(SyncInfo syncInfo) {
        // Writes all three fields at once, replacing whatever getSyncInfo loaded.
        core.getSharedPreferences(SHARED_PREFS_SYNC + providerId, Activity.MODE_PRIVATE).edit()
                .putLong("lastSyncTime", syncInfo.getLastSyncTime()).putLong("nextSyncTime", syncInfo.getNextSyncTime())
                .putString("since", syncInfo.getSince()).apply();
    }

}
