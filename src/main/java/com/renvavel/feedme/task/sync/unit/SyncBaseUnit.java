/*
 * Base class for sync steps. Each unit holds the task, core, context and API client.
 * handle(syncType) runs process() only when the unit's filter accepts the bitmask and the task has
 * not been asked to stop. Before that it replaces core with the task's current core.
 * publishProgress forwards values to the task unchanged.
 */
package com.renvavel.feedme.task.sync.unit;

import android.content.Context;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.task.sync.SyncTask;

public abstract class SyncBaseUnit {

    /**
     * Each flag is a distinct power of two, so the combined types below give the same value
     * whether built with + or |.
     */
    public static int SYNC_TO_SERVER = 1;
    public static int SYNC_UNREAD_FROM_SERVER = 2;
    public static int SYNC_STARRED_FROM_SERVER = 4;
    public static int SYNC_TAGED_FROM_SERVER = 8;
    public static int SYNC_DELETE_READ = 16;
    public static int SYNC_DOWNLOAD_IMAGE_AND_WEB_PAGE = 32;
    public static int SYNC_UNREAD_FROM_SERVER_REFRESH_FEED = 64;
    public static int SYNC_UNREAD_FROM_SERVER_REFRESH_CATEGORY = 128;
    public static int SYNC_DOWNLOAD_PODCAST = 256;
    public static int TYPE_SYNC_1 = SyncBaseUnit.SYNC_TO_SERVER;
    /**
     * TYPE_SYNC_2 = 2 + 16 = 18, which is unread fetch plus deleting read items.
     */
    public static int TYPE_SYNC_2 = SyncBaseUnit.SYNC_UNREAD_FROM_SERVER + SyncBaseUnit.SYNC_DELETE_READ;
    public static int TYPE_SYNC_3 = SyncBaseUnit.SYNC_STARRED_FROM_SERVER + SyncBaseUnit.SYNC_DELETE_READ;
    /**
     * TYPE_SYNC_4 = 16 + 32 = 48.
     */
    public static int TYPE_SYNC_4 = SyncBaseUnit.SYNC_DELETE_READ + SyncBaseUnit.SYNC_DOWNLOAD_IMAGE_AND_WEB_PAGE;
    public static int TYPE_SYNC_5 = SyncBaseUnit.SYNC_DOWNLOAD_PODCAST;
    /**
     * TYPE_SYNC_WHEN_LAUNCH and TYPE_REFRESH_ALL are both 1 + 2 = 3, so units cannot tell them
     * apart.
     */
    public static int TYPE_SYNC_WHEN_LAUNCH = SyncBaseUnit.SYNC_TO_SERVER + SyncBaseUnit.SYNC_UNREAD_FROM_SERVER;
    /**
     * 1 + 2 + 4 + 8 + 16 + 32 + 256 = 319. It leaves out the refresh-feed (64) and
     * refresh-category (128) bits.
     */
    public static int TYPE_SYNC_ALL = SyncBaseUnit.SYNC_TO_SERVER | SyncBaseUnit.SYNC_UNREAD_FROM_SERVER | SyncBaseUnit.SYNC_STARRED_FROM_SERVER | SyncBaseUnit.SYNC_TAGED_FROM_SERVER | SyncBaseUnit.SYNC_DELETE_READ | SyncBaseUnit.SYNC_DOWNLOAD_IMAGE_AND_WEB_PAGE | SyncBaseUnit.SYNC_DOWNLOAD_PODCAST;
    public static int TYPE_REFRESH_ALL = SyncBaseUnit.SYNC_TO_SERVER + SyncBaseUnit.SYNC_UNREAD_FROM_SERVER;
    public static int TYPE_REFRESH_STARRED = SyncBaseUnit.SYNC_TO_SERVER + SyncBaseUnit.SYNC_STARRED_FROM_SERVER;
    public static int TYPE_REFRESH_TAGED = SyncBaseUnit.SYNC_TO_SERVER + SyncBaseUnit.SYNC_TAGED_FROM_SERVER;
    public static int TYPE_REFRESH_FEED = SyncBaseUnit.SYNC_TO_SERVER + SyncBaseUnit.SYNC_UNREAD_FROM_SERVER_REFRESH_FEED;
    public static int TYPE_REFRESH_CATEGORY = SyncBaseUnit.SYNC_TO_SERVER + SyncBaseUnit.SYNC_UNREAD_FROM_SERVER_REFRESH_CATEGORY;
    protected SyncTask task;
    protected Context context;
    protected Core core;
    protected RssApi api;

    public SyncBaseUnit(SyncTask task, Core core, Context context, RssApi api) {
        this.task = task;
        this.core = core;
        this.context = context;
        this.api = api;
    }

    /**
     * Units are skipped silently: a rejected filter or a pending stop returns without calling
     * process().
     */
    public void handle(int syncType) throws HttpException, SyncInterruptException {
        if (!filter(syncType)) {
            return;
        }

        if (task.isToStop()) {
            return;
        }

        // From here on, process() uses the task's core, not the one passed to the constructor.
        this.core = task.core;
        process();
    }

    /**
     * Returns whether this unit should run for the given bitmask. It is checked before the stop
     * flag.
     */
    public abstract boolean filter(int syncType);

    public abstract void process() throws HttpException, SyncInterruptException;

    public void publishProgress(Object... values) {
        task.publishProgress(values);
    }
}
