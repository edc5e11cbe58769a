/*
 * Pushes local read state to the server through core.syncRead after showing a progress tip. It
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

public class SyncReadUnit extends SyncBaseUnit {

    public SyncReadUnit(SyncTask task, Core core, Context context, RssApi api) {
        super(task, core, context, api);
    }

    /**
     * 同步未读状态到服务器
     *
     * @throws com.renvavel.feedme.ext.api.lib.http.HttpException
     */
    @Override
    public void process() throws HttpException {
        LogUtils.info("marking read");
        // Code 110 with a string resource id shows a status tip; the same form is used in the
        // other units.
        publishProgress(110, R.string.sync_marking_read_tip);
        core.syncRead();
    }

    @Override
    public boolean filter(int syncType) {
        // Example: TYPE_REFRESH_STARRED = 5 passes, since 5 & 1 = 1. TYPE_SYNC_2 = 18 fails, since
        // 18 & 1 = 0.
        return (syncType & SYNC_TO_SERVER) == SYNC_TO_SERVER;
    }
}
