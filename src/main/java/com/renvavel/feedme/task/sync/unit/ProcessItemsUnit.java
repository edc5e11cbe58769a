/*
 * Processes items whose process state is 0 on a pool of five low-priority threads, each running a
 * ProcessItemThread that reports back through onProcessItemCallback. processItems sets each
 * fetched item to process 1 before submitting it, so the next query does not return it again. It
 * counts running tasks in poolCnt and fetches only as many items as there are free slots. When the
 * pool is full it sleeps in 3-second steps, up to 30 times, then stops the whole task. The
 * callback frees a slot, adds up image counts and publishes progress, and process() waits for the
 * executor to terminate before returning.
 */
package com.renvavel.feedme.task.sync.unit;

import android.content.Context;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.TrafficUtil;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.task.sync.ProcessItemCallback;
import com.renvavel.feedme.task.sync.ProcessItemThread;
import com.renvavel.feedme.task.sync.SyncTask;
import com.renvavel.utils.LogUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

public class ProcessItemsUnit extends SyncBaseUnit implements ProcessItemCallback {

    /**
     * Running-task count. The sync thread increments it and worker callbacks decrement it. Both
     * changes happen under poolLock because ++ and -- on an Integer replace the object.
     */
    private volatile Integer poolCnt;

    private final Object poolLock = new Object();

    private static final int EXECUTOR_SERVICE_POOL_MAX = 5;
    /**
     * 30 sleeps of SLEEP_IDLE (3000 ms) means about 90 seconds with no free slot before the task
     * is stopped.
     */
    private static final int MAX_IDLE_CNT = 30;

    private static final int SLEEP_IDLE = 3000;
    private static final int SLEEP_TERMINATED = 3000;

    private ExecutorService executorService;

    /**
     * Counts consecutive full-pool sleeps. It is reset after each batch, so the timeout only fires
     * when no slot frees for the whole stretch.
     */
    private int idleCnt = 0;

    /**
     * Number of items at process 0 when processing starts, used as the progress maximum.
     */
    private int imagecnt;
    /**
     * Callbacks received so far, capped at imagecnt before being published.
     */
    private int imagecur;
    /**
     * Sum of the image counts that callbacks report, shown in the progress text.
     */
    private int imageSum;

    public ProcessItemsUnit(SyncTask task, Core core, Context context, RssApi api) {
        super(task, core, context, api);
    }

    /**
     * 处理itmes
     *
     * @throws com.renvavel.feedme.ext.api.lib.http.HttpException
     */
    @Override
    public void process() throws HttpException, SyncInterruptException {
        processItems();

        // 保证所有线程都退出，否则可能在这个同步中进行修改数据库操作，而导致下次同步时报数据库已经锁定错误
        if (executorService != null && !executorService.isTerminated()) {
            while (!executorService.isTerminated()) {
                try {
                    LogUtils.warn("executor service is not terminated, sleep " + SLEEP_TERMINATED + " ms. pool size:" + poolCnt);
                    Thread.sleep(SLEEP_TERMINATED);
                } catch (InterruptedException e) {
                    LogUtils.error(e);
                }
            }
        }
    }

    @Override
    public boolean filter(int syncType) {
        return (syncType & SYNC_DOWNLOAD_IMAGE_AND_WEB_PAGE) == SYNC_DOWNLOAD_IMAGE_AND_WEB_PAGE;
    }

    /**
     * 处理items，默认会下载image存放到本地，默认会下载web全文，默认会获取图片尺寸
     */
    private void processItems() throws SyncInterruptException {
        LogUtils.info("processing items");

        if (!Helper.isExternalStorageReady()) {
            return;
        }

        if (!TrafficUtil.INSTANCE.canDownloadAnyWebOrImage(core)) {
            LogUtils.debug("canDownloadAnyWebOrImage -> false");
            return;
        }
        // 线程池，固定5个线程
        executorService = Executors.newFixedThreadPool(EXECUTOR_SERVICE_POOL_MAX, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread result = new Thread(r);
                // 初始化时default priority为 5
                result.setPriority(Thread.MIN_PRIORITY);
                return result;
            }
        });

        // 这个sql再过滤词条下，处理状态为1，意味着上次退出可能非正常退出，重置为0
        ItemDAO.resetProcess(context);

        // Counted after resetProcess, so it includes items left at 1 by an earlier run.
        imagecnt = ItemDAO.getItemsCntByProcess(context, 0);
        imagecur = 0;
        imageSum = 0;
        poolCnt = 0;


        // Sequence number passed to each ProcessItemThread and echoed back in the callback's log
        // line.
        int cnt = 1;
        // 每次只读取线程池空闲数量的item，读取的是process=0的item
        List<Item> items = ItemDAO.getByProcess(EXECUTOR_SERVICE_POOL_MAX - poolCnt, context, 0);
        // Ends when the query finds no item at process 0. Submitted items are at 1, so the loop
        // makes progress.
        while (items.size() > 0) {
            // Iterates over an array copy of the list.
            for (Object o : items.toArray()) {

                // Uses shutdown, not shutdownNow, so tasks already running still finish, and
                // process() waits for them.
                if (task.isToStop()) {
                    executorService.shutdown();
                    return;
                }

                Item item = (Item) o;

                // 标记这个item 将要开始处理了
                item.setProcess(1);
                // Saved before submitting, so a slow worker's item is not fetched again by the
                // next query.
                ItemDAO.update(item, context);

                // The second argument, 1, is passed unchanged.
                FeedConfig feedConfig = core.getFeedConfig(item.getFid(), 1);

                try {
                    executorService.execute(new ProcessItemThread(item, feedConfig, core, this, cnt));
                    LogUtils.debug("add task " + cnt);
                    cnt++;
                    // poolCnt++ and poolCnt-- create new Integer objects, so updates are guarded
                    // by a separate fixed lock object that both threads share.
                    synchronized (poolLock) {
                        poolCnt++;
                    }
                } catch (RejectedExecutionException e) {
                    LogUtils.error(e);
                    item.setProcess(0);
                    ItemDAO.update(item, context);
                }
            }
            // Blocks while all five slots are busy. Callbacks lower poolCnt on worker threads, and
            // poolCnt is volatile, so this loop sees the change.
            while (poolCnt >= EXECUTOR_SERVICE_POOL_MAX) {
                LogUtils.debug("pool full, pool cnt:" + poolCnt + "/" + EXECUTOR_SERVICE_POOL_MAX + ", sleep " + SLEEP_IDLE + " ms");

                try {
                    Thread.sleep(SLEEP_IDLE);
                } catch (InterruptedException e) {
                    LogUtils.error(e);
                }
                idleCnt++;

                if (idleCnt >= MAX_IDLE_CNT) {
                    task.setToStop(true);
                    LogUtils.warn("idle timeout, idle cnt:" + idleCnt + "/" + MAX_IDLE_CNT + ", shutdown now");
                    // shutdownNow is used because the task has already been told to stop, so
                    // queued work is dropped instead of drained.
                    executorService.shutdownNow();
                    return;
                }
            }
            idleCnt = 0;
            // The query size equals the free slots: with poolCnt 3, it fetches 5 − 3 = 2 items.
            items = ItemDAO.getByProcess(EXECUTOR_SERVICE_POOL_MAX - poolCnt, context, 0);
        }
        executorService.shutdown();
    }

    @Override
    public void onProcessItemCallback(boolean result, int cnt, int imgcnt) {
        LogUtils.debug("task " + cnt + " callback, return:" + result);

        // Any failed item stops the whole task and the pool, but the slot is still freed below.
        if (!result) {
            task.setToStop(true);
            executorService.shutdownNow();
        }

        synchronized (poolLock) {
            poolCnt--;
        }

        imagecur++;
        imageSum += imgcnt;

        // When nothing was pending at the start there is no maximum for a progress bar, so nothing
        // is published.
        if (imagecnt <= 0) {
            return;
        }

        // Capped so the progress value never passes the starting count, even if more callbacks
        // arrive than items were counted.
        imagecur = Math.min(imagecur, imagecnt);
        String processionTip = core.getString(R.string.sync_processing_items_tip);
        publishProgress(110, processionTip + "[" + imageSum + "]", ProcessItemsUnit.this.imagecnt, imagecur);
    }

}
