/*
 * Pushes local starred state to the server through core.syncStar after showing a progress tip. It
 * runs whenever the SYNC_TO_SERVER bit is set.
 */
package com.renvavel.feedme.task.sync.unit;

import android.content.Context;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.task.sync.SyncTask;
import com.renvavel.utils.LogUtils;

public class SyncStarredUnit extends SyncBaseUnit {

    public SyncStarredUnit(SyncTask task, Core core, Context context, RssApi api) {
        super(task, core, context, api);
    }

    /**
     * 同步星标状态到服务器
     *
     * @throws com.renvavel.feedme.ext.api.lib.http.HttpException
     */
    @Override
    public void process() throws HttpException {
        LogUtils.info("marking starred");
        // The tip goes out before the network call, so it stays visible while core.syncStar runs.
        publishProgress(110, R.string.sync_marking_starred_tip);
        core.syncStar();
    }

    @Override
    public boolean filter(int syncType) {
        // Example: TYPE_SYNC_ALL = 319 passes because its lowest bit is set. TYPE_SYNC_5 = 256
        // fails.
        return (syncType & SYNC_TO_SERVER) == SYNC_TO_SERVER;
    }
}
