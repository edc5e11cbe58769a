/*
 * Runnable that performs one full sync by running a fixed list of sync units in order, each
 * handling the requested sync type, then reporting the outcome through SyncCallback. The units
 * share this task, the Core, the context and the API, and report back through publishProgress,
 * addNewItemCount and setRefreshedCategoryAndFeedCnt. publishProgress turns integer action codes
 * into callback calls on the calling thread. An auth failure stops the unit loop and reports
 * expiry, while an SSL error or any other escaping exception reports an error. The finally block
 * logs the request count, refreshes counts if no unit did, and ends by publishing code 100.
 */
package com.renvavel.feedme.task.sync;

import android.content.Context;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.ext.api.lib.http.HttpManager;
import com.renvavel.feedme.task.sync.unit.DeleteReadUnit;
import com.renvavel.feedme.task.sync.unit.FetchStarredUnit;
import com.renvavel.feedme.task.sync.unit.FetchSubscriptionUnit;
import com.renvavel.feedme.task.sync.unit.FetchTagUnit;
import com.renvavel.feedme.task.sync.unit.FetchTagedUnit;
import com.renvavel.feedme.task.sync.unit.FetchUnreadUnit;
import com.renvavel.feedme.task.sync.unit.PodcastUnit;
import com.renvavel.feedme.task.sync.unit.ProcessItemsUnit;
import com.renvavel.feedme.task.sync.unit.RefreshCntUnit;
import com.renvavel.feedme.task.sync.unit.SyncBaseUnit;
import com.renvavel.feedme.task.sync.unit.SyncReadUnit;
import com.renvavel.feedme.task.sync.unit.SyncStarredUnit;
import com.renvavel.feedme.task.sync.unit.SyncTagUnit;
import com.renvavel.feedme.task.sync.unit.SyncUnstarUnit;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SyncTask implements Runnable {

    private Context context;
    private SyncCallback callback;
    /**
     * The sync type is passed unchanged to every unit's handle. The constructor overwrites this
     * default.
     */
    public int type_sync = SyncBaseUnit.TYPE_SYNC_ALL;

    public String id;

    public SyncTask(Context context, SyncCallback callback,
                    int type_sync, String id) {
        super();
        this.context = context;
        this.callback = callback;
        this.type_sync = type_sync;
        this.id = id;
    }

    private boolean toStop = false;

    /**
     * Raises the stop flag, which makes run report code 130 instead of 120 at the end.
     */
    public void onMyCancelled() {
        toStop = true;
        publishProgress(150, null);
    }

    public boolean isToStop() {
        return toStop;
    }

    public void setToStop(boolean toStop) {
        this.toStop = toStop;
    }

    /**
     * This is not a limit: going over it only logs an error in run's finally block.
     */
    public static final int MAX_REQUEST_COUNT = 100;

    public Core core = null;
    private RssApi api;
    private List<SyncBaseUnit> syncUnits;

    @Override
    public void run() {
        LogUtils.info("start sync...");
        publishProgress(110, R.string.sync_synchronizing);
        // Core must be set before the units are built, because each unit receives it.
        core = (Core) context.getApplicationContext();
        newItemCount = 0;
        try {
            // The static counter is reset on each run, so the finally block logs only this run's
            // requests.
            HttpManager.requestCnt = 0;
            LogUtils.info("login");
            api = core.getRssApi();
            LogUtils.info("login success");
            boolean unauthorized = false;
            // Units run strictly in list order. A unit that throws a non-HTTP exception ends the
            // loop and skips every later unit.
            syncUnits = new ArrayList<SyncBaseUnit>();
            syncUnits.add(new SyncTagUnit(this, core, context, api));
            syncUnits.add(new SyncReadUnit(this, core, context, api));
            syncUnits.add(new SyncStarredUnit(this, core, context, api));
            syncUnits.add(new SyncUnstarUnit(this, core, context, api));
            syncUnits.add(new FetchTagUnit(this, core, context, api));
            syncUnits.add(new FetchSubscriptionUnit(this, core, context, api));
            syncUnits.add(new FetchUnreadUnit(this, core, context, api));
            syncUnits.add(new FetchStarredUnit(this, core, context, api));
            syncUnits.add(new FetchTagedUnit(this, core, context, api));
            syncUnits.add(new RefreshCntUnit(this, core, context, api));

            syncUnits.add(new DeleteReadUnit(this, core, context, api));
            syncUnits.add(new ProcessItemsUnit(this, core, context, api));
            syncUnits.add(new PodcastUnit(this, core, context, api));

            for (SyncBaseUnit unit : syncUnits) {
                try {
                    unit.handle(type_sync);
                } catch (HttpException e) {
                    // An HTTP error has three outcomes. Unauthorized stops the loop but still
                    // commits. An SSL failure aborts the run as a network interruption reported
                    // with code 140. Any other HTTP error is logged and the next unit runs.
                    if (e.isUnauthorized()) {// 鉴权失败，应停止
                        unauthorized = true;
                        break;
                    }  else if (e.getType() == HttpException.Type.ESSL) {
                        throw new SyncInterruptException(
                                SyncInterruptException.Type.NETWORK,
                                e);
                    } else {
                        LogUtils.error(e);
                    }
                }
            }

            // The commit runs after a normal loop or an auth break, but not when an exception
            // escapes to the catches below.
            core.commit();
            if (unauthorized) {
                publishProgress(160);
            } else {
                if (toStop) {
                    // 终止
                    publishProgress(130, null);
                } else {
                    // 正常终止
                    publishProgress(120, null);
                }
            }
        } catch (HttpException e) {
            LogUtils.error(e);
            // Code 140 passes the human-readable message to onSyncStop as the error, together with
            // false.
            publishProgress(140, e.getHumanMessage());
        } catch (SyncInterruptException e) {
            LogUtils.error(e);
            publishProgress(140, e.getHumanMessage());
        } catch (Exception e) {
            LogUtils.error(e);
            // Other exceptions keep the raw message behind a "[2]" prefix.
            publishProgress(140, "[2]" + e.getMessage());
        } finally {
            LogUtils.debug("request count:" + HttpManager.requestCnt);
            if (HttpManager.requestCnt > MAX_REQUEST_COUNT) {
                LogUtils.error("too much request count:"
                        + HttpManager.requestCnt);
            }
            LogUtils.appendSyncLog("request count:" + HttpManager.requestCnt);
            // This refresh is skipped when a unit has already refreshed counts through
            // setRefreshedCategoryAndFeedCnt.
            if (!refreshedCategoryAndFeedCnt) {
                core.refreshCategoryAndFeedCnt();
            }

            // This runs last on every path, so onRender follows any stop, error or expiry
            // callback.
            publishProgress(100, null);
        }
    }

    /**
     * Reset at the start of run and increased by units, then reported to onSyncStop.
     */
    int newItemCount = 0;

    public void addNewItemCount() {
        this.newItemCount += 1;
    }

    boolean refreshedCategoryAndFeedCnt = false;

    public void setRefreshedCategoryAndFeedCnt() {
        this.refreshedCategoryAndFeedCnt = true;
    }


    /**
     * Dispatches on objects[0]. Code 110 calls onMessage with objects[1] as a resource id if it is
     * an Integer, otherwise as a String. Code 100 calls onRender, 120 and 130 call
     * onSyncStop(true), 140 calls onSyncStop(false) with objects[1] as the error, and 160 calls
     * onExpired. Other codes do nothing. For example, (110, "x", 3, 10) gives onMessage("x", 3,
     * 10), while (110, id) uses currIndex 1 and maxIndex 0.
     */
    public void publishProgress(Object... objects) {
        Integer action = (Integer) objects[0];
        switch (action) {
            case 110:
                // 进度消息
                int currIndex = 1;
                int maxIndex = 0;
                if (objects.length >= 4) {
                    currIndex = (Integer) objects[2];
                    maxIndex = (Integer) objects[3];
                }
                Object messageObj = objects[1];
                if (messageObj instanceof Integer) {
                    callback.onMessage((Integer) objects[1], currIndex, maxIndex);
                } else {
                    callback.onMessage((String) objects[1], currIndex, maxIndex);
                }
                break;
            case 100:
                callback.onRender();
                break;
            case 120:
                callback.onSyncStop(true, this.newItemCount, null);
                break;
            case 130:
                callback.onSyncStop(true, this.newItemCount, null);
                break;
            case 140:
                callback.onSyncStop(false, this.newItemCount, (String) objects[1]);
                break;
            case 160:
                callback.onExpired();
                break;
        }

    }

}
