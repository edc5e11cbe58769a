/*
 * Downloads podcast audio for pending items, most-active feeds first, until about an hour of audio
 * has been fetched or the task is told to stop. Items are ordered by their feed's index in the
 * sorted last-30-days states, and feeds with no state go last. process() starts one download at a
 * time into a ".tmp" file, then polls every 3 seconds until the listener clears the downloading
 * flag. The listener shares path, pathTmp, downloadingItem and playTime with that loop. On
 * completion it renames the file, adds the duration to playTime, and saves duration and path on
 * the item.
 */
package com.renvavel.feedme.task.sync.unit;

import android.content.Context;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.states.Grain;
import com.renvavel.feedme.task.sync.SyncTask;
import com.renvavel.prdownload.DownLoadUtil;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PodcastUnit extends SyncBaseUnit {

    /**
     * Limit in minutes on playTime. The check runs only after a whole download, so one long
     * episode can push the total past it.
     */
    private static final int PLAY_TIME_MAX = 60;
    /**
     * Minutes of audio fetched so far. Each file's duration is truncated to whole minutes before
     * adding, so a 185000 ms file adds 3.
     */
    int playTime;
    /**
     * Set true before each download. onCancel, onStop, onFail and onComplete set it false, and
     * process() waits in its polling loop until then.
     */
    boolean downloading;
    Item downloadingItem;
    String path;
    String pathTmp;
    DownLoadUtil downloadUtil;
    DownLoadUtil.DownloadListener downloadListener = new DownLoadUtil.DownloadListener() {
        // Starts at 1 so the percentage division in onProgress has a non-zero divisor until
        // onPreDownload stores the real size.
        int fileSize = 1;

        @Override
        public void onResume(long completeSize) {
            LogUtils.debug("onResume:" + completeSize);
        }

        @Override
        public void onCancel() {
            LogUtils.debug("onCancel");
            downloading = false;
        }

        @Override
        public void onPreDownload(long totalSize) {
            LogUtils.debug("onPreDownload");
            // The long total is narrowed to int and also copied to restSize as the bytes still to
            // fetch.
            fileSize = (int) totalSize;
            PodcastUnit.this.restSize = fileSize;
        }

        @Override
        public void onProgress(long downloadSize) {
            // Checking here lets a stop request halt the transfer between progress callbacks, not
            // only at the polling loop's 3-second ticks.
            if (task.isToStop()) {
                downloadUtil.stopDownload();
                return;
            }
            PodcastUnit.this.restSize = fileSize - (int) downloadSize;
            // Multiplies before dividing in long arithmetic, so 512000 of 2048000 bytes gives
            // 51200000 / 2048000 = 25%.
            String downloadStatus = core.getString(R.string.sync_downloading_podcast_tip) + "(" + downloadSize * 100 / (long) fileSize + "%)";
            publishProgress(110, downloadStatus, PLAY_TIME_MAX, playTime);
        }

        @Override
        public void onStart(long totalSize) {
            LogUtils.debug("onStart:" + totalSize);
        }

        @Override
        public void onChildResume(long completeSize) {
            LogUtils.debug("onChildResume:" + completeSize);
        }

        @Override
        public void onChildComplete(long completeSize) {
            LogUtils.debug("onChildComplete:" + completeSize);
        }

        @Override
        public void onStop(long completeSize) {
            LogUtils.debug("onStop:" + completeSize);
            downloading = false;
        }

        @Override
        public void onFail() {
            LogUtils.debug("onFail");
            downloading = false;
        }

        @Override
        public void onComplete() {
            LogUtils.debug("onComplete, " + pathTmp + " rename to " + path);
            // Only finished files get the final name, so the exists() check in process() skips
            // completed downloads and never a partial one.
            new File(pathTmp).renameTo(new File(path));
            int duration = PlayUtils.formatAudioDuration(path, core);
            // Treats the duration as milliseconds: dividing by 1000 and then by 60 turns 185000
            // into 3 minutes.
            playTime += duration / 1000 / 60;
            publishProgress(110, R.string.sync_downloading_podcast_tip, PLAY_TIME_MAX, playTime);
            downloadingItem.podcastDuration = duration;
            downloadingItem.podcastPath = path;
            ItemDAO.update(downloadingItem, core);
            downloading = false;
        }
    };
    /**
     * Bytes left in the current download, set from the total in onPreDownload and reduced in
     * onProgress.
     */
    int restSize = 0;
    List<Item> items;

    public PodcastUnit(SyncTask task, Core core, Context context, RssApi api) {
        super(task, core, context, api);
    }

    /**
     * 下载podcast
     *
     * @throws HttpException
     */
    @Override
    public void process() throws HttpException, SyncInterruptException {
        publishProgress(110, R.string.sync_downloading_podcast_tip);

        // The order is rebuilt below, so the order the query returns does not matter.
        items = ItemDAO.getItemsForPodcastDownload(context);

        // 按最近30天状态的排序位置给feed编号，用于排列待下载的item
        List<Grain> states = core.generateLast30DaysStates();
        // After sorting, each feed's list index becomes its rank. If a feed appears twice, its
        // later index overwrites the earlier one.
        Collections.sort(states);
        final Map<String, Integer> valueMap = new HashMap<String, Integer>();
        int i = 0;
        for (Grain state : states) {
            valueMap.put(state.feedId, i);
            i++;
        }
        // 没有状态的feed排在最后
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item lhs, Item rhs) {
                Integer lhsIndex = valueMap.get(lhs.getFid());
                Integer rhsIndex = valueMap.get(rhs.getFid());
                if (lhsIndex == null && rhsIndex == null) {
                    return 0;
                } else if (lhsIndex == null) {
                    return 1;
                } else if (rhsIndex == null) {
                    return -1;
                } else {
                    return lhsIndex - rhsIndex;
                }
            }
        });


        // One DownLoadUtil instance serves every item in turn, and downloadListener calls
        // stopDownload on it.
        downloadUtil = new DownLoadUtil();
        for (Item item : items) {
            downloadingItem = item;
            if (task.isToStop()) {
                publishProgress(130, null);
                return;
            }

            // The item's stored podcastPath is the target, and the download goes to the same path
            // with ".tmp" added.
            path = item.podcastPath;
            if (new File(path).exists()) {
                continue;
            }
            pathTmp = path + ".tmp";
            downloading = true;
            // After this call, control stays in the loop below until one of the listener's end
            // callbacks clears downloading.
            downloadUtil.download(context, item.getPodcastUrl(), pathTmp, downloadListener);
            while (downloading) {
                try {
                    // An interrupt is only printed and polling goes on, so only the stop flag or a
                    // listener callback ends the wait.
                    Thread.sleep(3000);
                    if (task.isToStop()) {
                        publishProgress(130, null);
                        return;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Checked only between items, after a download finishes or a file is skipped.
            if (playTime >= PLAY_TIME_MAX) {
                return;
            }
        }
    }

    @Override
    public boolean filter(int syncType) {
        // Both conditions are needed: the audio_enable preference and the SYNC_DOWNLOAD_PODCAST
        // bit (256) in syncType.
        return core.getMainPreferences().audio_enable && (syncType & SYNC_DOWNLOAD_PODCAST) == SYNC_DOWNLOAD_PODCAST;
    }
}
