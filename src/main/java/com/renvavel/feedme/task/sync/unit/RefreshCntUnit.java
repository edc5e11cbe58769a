/*
 * Recomputes category and feed counts, tells the task they were refreshed, and publishes progress
 * code 100. It runs for sync types that include any server-fetch flag.
 */
package com.renvavel.feedme.task.sync.unit;

import android.content.Context;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.task.sync.SyncTask;

public class RefreshCntUnit extends SyncBaseUnit {

    public RefreshCntUnit(SyncTask task, Core core, Context context, RssApi api) {
        super(task, core, context, api);
    }

    /**
     * 刷新分类和Feed的ungread/starred/tag Counts
     */
    @Override
    public void process() throws HttpException, SyncInterruptException {
        core.refreshCategoryAndFeedCnt();
        // Records on the task that counts are already up to date.
        task.setRefreshedCategoryAndFeedCnt();
        publishProgress(100, null);
    }

    @Override
    public boolean filter(int syncType) {
        // Passes syncType and the five fetch-from-server flags to Helper.containValue.
        // SYNC_TO_SERVER alone is not among them.
        return Helper.containValue(syncType,
                SYNC_UNREAD_FROM_SERVER,
                SYNC_STARRED_FROM_SERVER,
                SYNC_TAGED_FROM_SERVER,
                SYNC_UNREAD_FROM_SERVER_REFRESH_FEED,
                SYNC_UNREAD_FROM_SERVER_REFRESH_CATEGORY);
    }
}
