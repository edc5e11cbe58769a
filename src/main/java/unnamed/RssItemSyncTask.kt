/*
 * Processes unread RSS items on a pool of five minimum-priority threads. runSync pages items out
 * of ItemStore, marks and saves each one, and submits an ItemSyncRunnable for it. It tracks
 * accepted tasks in activeTaskCount under taskLock and fetches only as many new items as there are
 * free slots. Workers report back through onTaskFinished, which decrements the count, accumulates
 * progress and can cancel the whole run. awaitTermination calls runSync and then polls until the
 * pool has terminated.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.exception.SyncInterruptException
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.rss.WrapRssApi
import com.renvavel.feedme.rss.bo.Item
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import kotlin.math.min

class RssItemSyncTask(syncControl: SyncControl, core: Core, context: Context, api: WrapRssApi?) : BaseSyncTask(
    syncControl,
    core,
    context,
    api
), TaskCallback {
    /**
     * This stays null until runSync gets past its enable and network checks. If it is null,
     * awaitTermination does not wait.
     */
    private var executor: ExecutorService? = null
    private var totalItems = 0
    private var finishedCount = 0
    /**
     * This counts consecutive polls in which the pool stayed full. It is reset to zero once a page
     * wait ends with a free slot.
     */
    private var idleCount = 0
    private var totalProgress = 0
    private var activeTaskCount = 0
    /**
     * activeTaskCount is incremented on the submitting thread and decremented on worker threads,
     * so both changes go through this lock.
     */
    private val taskLock = Any()

    override fun supportsFlag(flag: Int): Boolean {
        // This is true only when bit 0x20 is set. For example, flag 0x21 masks to 0x20, which
        // equals 32, so the result is true; flag 0x10 masks to 0 and gives false.
        return (flag and 0x20) == 32
    }

    @Throws(HttpException::class, SyncInterruptException::class)
    override fun awaitTermination() {
        // runSync returns after shutdown or an early exit while submitted tasks may still be
        // running, so the loop below waits for them.
        runSync()

        executor?.let {
            if (!it.isTerminated) {
                // The wait polls every TERMINATION_WAIT_MS. An interrupt is only logged, and the
                // wait goes on until termination.
                while (!it.isTerminated) {
                    try {
                        AppLogger.warn("executor service is not terminated, sleep ${TERMINATION_WAIT_MS} ms. pool size:$activeTaskCount")
                        Thread.sleep(TERMINATION_WAIT_MS.toLong())
                    } catch (e: InterruptedException) {
                        AppLogger.error(e)
                    }
                }
            }
        }

    }

    @Throws(SyncInterruptException::class)
    fun runSync() {
        AppLogger.info("processing items")

        if (!FeedUtils.DateFormatUtils.isSyncEnabled()) {
            return
        }
        if (!NetworkUtil.canDownloadAnyWebOrImage(context)) {
            AppLogger.debug("canDownloadAnyWebOrImage -> false")
            return
        }
        // Each run creates a fresh pool. Tasks beyond the five threads wait in the pool's queue.
        executor = Executors.newFixedThreadPool(MAX_THREADS, LowPriorityThreadFactory())
        ItemStore.resetProcess(core)
        totalItems = ItemStore.countUnread(core)
        finishedCount = 0
        totalProgress = 0
        activeTaskCount = 0
        // This numbers accepted tasks starting at 1. It is passed to each runnable and echoed in
        // onTaskFinished's log, and it advances only when a submission is not rejected.
        var loop = 1
        var items: Collection<Item> = ItemStore.getItemsPage(MAX_THREADS, core)
        while (items.isNotEmpty()) {
            // The page is copied to an array before iterating, so the loop walks a fixed snapshot.
            for (oldItem in items.toTypedArray()) {
                var item: Item
                // Cancellation is checked before every item. shutdown stops new submissions but
                // lets queued and running tasks finish.
                if (syncControl.isCancelled()) {
                    executor!!.shutdown()
                    return
                }
                item = oldItem
                // The item is marked with process = 1 and saved before it is handed to the pool.
                item.process = 1
                ItemStore.updateItem(item, context)

                val config: FeedConfig? = FeedConfigs.getConfig(context, item.fid, 1)

                var exceptionReported = false
                try {
                    // execute throws RejectedExecutionException once the pool is shut down, for
                    // example after a failed task calls shutdownNow. That item is then logged and
                    // not counted.
                    executor!!.execute(
                        ItemSyncRunnable(item, config, context, this, loop)
                    )
                } catch (e: RejectedExecutionException) {
                    AppLogger.error(e)
                    exceptionReported = true
                }
                try {
                    if (!exceptionReported) {
                        AppLogger.debug("add task ${loop++}")
                        synchronized(taskLock) {
                            activeTaskCount++
                        }
                    }
                } catch (e: RejectedExecutionException) {
                    AppLogger.error(e)
                }
            }

            // wait while the pool is full
            var poolCount = activeTaskCount
            // The loop waits while five or more accepted tasks have not finished. After a first
            // page of five, poolCount is 5. When two tasks report back it drops to 3, and the next
            // page asks for 2 items.
            while (poolCount >= MAX_THREADS) {
                AppLogger.debug("pool full, pool cnt:$poolCount/5, sleep ${POOL_FULL_WAIT_MS} ms")
                try {
                    Thread.sleep(POOL_FULL_WAIT_MS.toLong())
                } catch (e: InterruptedException) {
                    AppLogger.error(e)
                }
                // give up after too many idle polls
                if (++idleCount >= MAX_IDLE_CYCLES) {
                    // After MAX_IDLE_CYCLES polls of POOL_FULL_WAIT_MS with no free slot, the run
                    // is cancelled. shutdownNow interrupts the running tasks and drops the queued
                    // ones.
                    syncControl.setCancelled(true)
                    AppLogger.warn("idle timeout, idle cnt:$idleCount/30, shutdown now")
                    executor!!.shutdownNow()
                    return
                }
                poolCount = activeTaskCount
            }
            idleCount = 0
            // The page size equals the free slots. An empty page ends the loop.
            items = ItemStore.getItemsPage(MAX_THREADS - poolCount, core)
        }
        executor!!.shutdown()
    }

    class LowPriorityThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable): Thread {
            val thread = Thread(r)
            thread.priority = Thread.MIN_PRIORITY
            return thread
        }
    }

    /**
     * This runs on worker threads. A false result cancels the sync and interrupts every other
     * task, while the finished task is still counted below.
     */
    override fun onTaskFinished(result: Boolean, loop: Int, items: Int) {
        AppLogger.debug("task $loop callback, return:$result")
        if (!result) {
            syncControl.setCancelled(true)
            executor!!.shutdownNow()
        }
        synchronized(taskLock) {
            activeTaskCount -= 1
        }
        finishedCount++
        totalProgress += items
        // No progress is published when there were no unread items. finishedCount is capped at
        // totalItems, so a thirteenth completion against 12 items still reports 12. totalProgress
        // adds each task's items value.
        if (totalItems > 0) {
            finishedCount = min(finishedCount, totalItems)
            publishProgress(
                110,
                context.getString(R.string.sync_processing_items_tip) + "[" + totalProgress + "]",
                totalItems,
                finishedCount
            )
        }
    }

    companion object {
        const val TERMINATION_WAIT_MS = 3000      // sleep time wait for executor shutdown
        const val POOL_FULL_WAIT_MS   = 3000      // sleep time when thread pool is full
        const val MAX_THREADS         = 5         // max number of concurrent item tasks
        const val MAX_IDLE_CYCLES     = 30        // idle polls before forced abort (~90 s)
    }
}
