/*
 * Sends tags to the server one item at a time for every item the DAO reports as having unsynced
 * tags. It runs whenever the SYNC_TO_SERVER bit is set.
 */
package com.renvavel.feedme.task.sync.unit;

import android.content.Context;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.task.sync.SyncTask;
import com.renvavel.utils.LogUtils;

import java.util.List;

public class SyncTagUnit extends SyncBaseUnit {

    public SyncTagUnit(SyncTask task, Core core, Context context, RssApi api) {
        super(task, core, context, api);
    }

    /**
     * 同步tag状态到服务器
     *
     * @throws com.renvavel.feedme.ext.api.lib.http.HttpException
     */
    @Override
    public void process() throws HttpException {
        LogUtils.info("sync tag");
        publishProgress(110, R.string.sync_marking_tag);
        // An empty list makes this unit a no-op after the tip.
        List<Item> suis = ItemDAO.getUnsyncTagItems(core);
        for (Item item : suis) {
            // Each item is a separate call. An HttpException stops the loop and reaches the
            // caller, and later items wait for the next sync.
            core.syncOneItemTags(item);
        }
    }

    @Override
    public boolean filter(int syncType) {
        // Example: TYPE_REFRESH_TAGED = 1 + 8 = 9 passes, since 9 & 1 = 1.
        return (syncType & SYNC_TO_SERVER) == SYNC_TO_SERVER;
    }
}
