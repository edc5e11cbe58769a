/*
 * Runs one sync as a WorkManager job and reports back through SyncHelper. doWork exits unless the
 * sticky status reads 1, then reads the inputs from enqueueWork, checks conditions, enqueues the
 * next run and broadcasts stage 2. After that it hands itself to SyncOptions as the SyncCallback.
 * onSyncFinished broadcasts stage 1, reschedules with the end time saved, and shows or removes the
 * sync and favorites notifications.
 */
package com.renvavel.feedme.sync.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.ui.MainActivity
import unnamed.AppLogger
import unnamed.FeedRepository
import unnamed.FgwConfig
import com.renvavel.utils.NotificationUtils
import unnamed.PrefsChecker
import unnamed.SyncCallback
import unnamed.SyncOptions

class SyncWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters), SyncCallback {
    /**
     * Assigned first thing in doWork; every callback except onCleanup uses it unguarded.
     */
    lateinit var core: Core
    private var isAuto = true

    companion object {
        const val TAG = "SyncWorker"
        const val KEY_AUTO = "auto"
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"
    }

    override fun doWork(): Result {
        AppLogger.info("SyncWorker in")
        core = applicationContext as Core

        // 检查是否已经在同步中
        if (SyncHelper.getSyncStatus(core) != 1) {
            // Returning success rather than failure means WorkManager does not retry this request.
            AppLogger.warn("Sync task already start, stopSelf.")
            AppLogger.log("Sync task already start, stopSelf.")
            AppLogger.log("--------")
            return Result.success()
        }

        // 解析参数
        val data = inputData
        isAuto = data.getBoolean(KEY_AUTO, true)
        val type = data.getInt(KEY_TYPE, 319)
        val id = data.getString(KEY_ID)

        AppLogger.info(">>>>>>>>" + (if (isAuto) "[a]" else "[m]"))
        AppLogger.log(">>>>>>>>" + (if (isAuto) "[a]" else "[m]"))

        // 检查环境
        SyncHelper.sendSyncState(1)
        // With manual false, an auto run must also pass isTimeToSync; a failed check ends the job
        // as success without syncing.
        if (!SyncHelper.checkSyncConditions(core, isAuto, false)) {
            return Result.success()
        }

        // 更新同步信息
        SyncHelper.updateSyncSchedule(core, false, false)
        // The next scheduled run is already enqueued before syncing starts; stage 2 makes
        // handleSyncState post a cancel event instead of cancelling work.
        SyncHelper.broadcastSyncState(core, 2, 1)

        // 执行同步
        val so = SyncOptions(core, this, type, id)
        so.run()
        return Result.success()
    }

    override fun updateProgressRes(stringRes: Int, position: Int, total: Int) {
        updateProgress(core.getString(stringRes), position, total)
    }

    override fun updateProgress(title: String, position: Int, total: Int) {
        // The text puts total before position: position 3 of 10 gives "[10/3] title".
        SyncHelper.postSyncEvent(5, "[$total/$position] $title")
    }

    override fun onCancel() {
        updateProgressRes(R.string.sync_canceling, 1, 0)
        SyncHelper.broadcastSyncState(core, 3, 1)
    }

    override fun onCleanup() {
        // The guard covers a call made before doWork has assigned core.
        if (::core.isInitialized) {
            PrefsChecker.onSyncCleanup(core)
        }
        SyncHelper.sendSyncState(4)
    }

    override fun onStart() {
        SyncHelper.sendSyncState(3)
    }

    override fun onSyncFinished(needUpdateCategoryList: Boolean, count: Int, message: String?) {
        // Stage 1 makes a later handleSyncState cancel worker requests rather than post a cancel
        // event.
        SyncHelper.broadcastSyncState(core, 1, 1)

        AppLogger.log("<<<<<<<<")
        SyncHelper.updateSyncSchedule(core, false, true)
        SyncHelper.sendSyncState(2)
        var m = message
        // With a positive synced count, the formatted count replaces the message text, even when
        // message was null.
        if (needUpdateCategoryList) {
            val fc = PrefsChecker.getSyncedCount(core)
            if (fc > 0) {
                m = core.getString(R.string.sync_notification_format, PrefsChecker.getSyncedCount(core), count)
            }
        }
        // Notification 1 is shown only when the preference is on and there is text; otherwise any
        // earlier notification 1 is removed.
        if (core.preferences.sync_notification && m != null) {
            FgwConfig.showNotification(
                core,
                1,
                "notification_sync",
                R.string.sync_ok,
                m,
                null,
                false,
                MainActivity::class.java
            )
        } else {
            NotificationUtils.removeNotification(core, 1)
        }

        // notification favorites
        val sb = StringBuilder()
        var cnt = 0
        var total = 0
        // Each feed config of type 1 with isNotification 1 and unread items adds a line; cnt sums
        // the unread items and total counts the lines, so feeds with 4 and 2 unread give cnt 6 and
        // total 2.
        core.feedConfigMap.values.forEach { feedConfig ->
            if (feedConfig.type == 1 && feedConfig.isNotification == 1) {
                val feed: Feed? = FeedRepository.INSTANCE.getFeedById(feedConfig.id, core)
                if (feed != null && feed.cntUnread > 0) {
                    sb.append(
                        core.getString(
                            R.string.sync_notification_channel_favorites_text,
                            feed.cntUnread,
                            feed.title
                        )
                    )
                        .append("\n")
                    cnt += feed.cntUnread
                    total++
                }
            }
        }
        var node = PrefsChecker.getCategoryTree(core, false).getNode("feedme.highlighter")

        // Children of the highlighter node with a positive count add to the same text and totals.
        node?.children?.forEach {
            if (it.count > 0) {
                sb.append(core.getString(R.string.sync_notification_channel_favorites_text, it.count, it.title)).append("\n")
                cnt += it.count
                total++
            }
        }
        // Notification 3 appears only when at least one line was added.
        if (sb.isNotEmpty()) {
            FgwConfig.showExpandedNotification(
                core,
                3,
                "notification_favorites",
                core.getString(R.string.sync_notification_channel_favorites_title, cnt),
                core.getString(R.string.sync_notification_channel_favorites_summary, total),
                sb.toString(),
                true,
                MainActivity::class.java
            )
        }

        PrefsChecker.finishSync(core)
        PrefsChecker.refreshAfterSync(core)
        PrefsChecker.updateAfterSync(core)
        AppLogger.info("Sync stop")
    }
}
