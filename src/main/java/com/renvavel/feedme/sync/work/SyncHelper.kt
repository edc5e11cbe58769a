/*
 * Schedules, starts and stops background feed syncs through WorkManager, and keeps the saved sync
 * times in line with the sync_auto preference. Sync state is shared two ways: a sticky broadcast
 * carries a SyncStateEvent (stage and status), which getSyncStatus and getSyncStage read back
 * without a receiver, and SyncEvent or CancelSyncEvent objects are posted on AppEventBus.
 * updateSyncSchedule reschedules: it calls enableAutoSync, which enqueues a delayed one-time
 * SyncWorker and saves the new next time, or, when auto sync is off, stops whatever the current
 * stage points at.
 */
package com.renvavel.feedme.sync.work

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renvavel.feedme.R
import com.renvavel.feedme.util.DateFormatUtils
import com.renvavel.feedme.bo.SyncEvent
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.sync.service.SyncService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.CancelSyncEvent
import unnamed.SettingsReader
import unnamed.SyncOptions
import com.renvavel.feedme.sync.SyncStateEvent

class SyncHelper {
    companion object {
        const val ACTION_SYNC_STATE = "com.renvavel.feedme.ACTION_SYNC_STATE"

        /**
         * Acts on the stage from the sticky broadcast: stage 1 cancels worker requests, stage 2
         * posts CancelSyncEvent on the bus, and any other stage does nothing, including the
         * default 0 when no broadcast exists.
         */
        fun handleSyncState(context: Context) {
            when (getSyncStage(context)) {
                1 -> {
                    cancelSyncWork()
                }

                2 -> {
                    stopSyncService()
                }
            }
        }

        fun stopSyncService() {
            AppEventBus.getDefault().post(CancelSyncEvent())
        }

        fun cancelSyncWork() {
            AppLogger.log("cancelWork, tag:" + SyncWorker::class.java.name)
            // WorkManager tags every request with its worker class name, so this removes every
            // SyncWorker request made by enqueueWork, whether pending or running.
            WorkManager.getInstance().cancelAllWorkByTag(SyncWorker::class.java.name)
        }

        /**
         * 开启自动同步
         *
         * @param interval: -1:使用现有值，0自动计算，其他值为指定间隔
         */
        fun enableAutoSync(core: Core, interval: Int, updateLastTime: Boolean) {
            // Whatever the interval, a worker is enqueued for the chosen time and that time is
            // saved as nextSyncTime; for example, interval 3 gives now + 180000 ms.
            AppLogger.log("enableAutoSync:$interval")
            val syncInfo = core.syncInfo
            var minutes = core.preferences.sync_auto.toInt()
            // For the daily setting the delay is the minutes left until midnight rather than a
            // full day: at 22:30 that is 1440 - 1350 = 90 minutes.
            if (core.preferences.sync_auto == "1440") {
                // 每天
                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                minutes = 1440 - (hour * 60 + minute)
            }
            val now = System.currentTimeMillis()
            var next = now
            when (interval) {
                -1 -> {
                    next = syncInfo.nextSyncTime
                }

                0 -> {
                    next = now + minutes * 60000
                }

                else -> {
                    next = now + interval * 60000
                }
            }
            // A time already in the past runs at once, because enqueueWork clamps negative delays
            // to zero.
            enqueueWork(true, SyncOptions.TYPE_SYNC_ALL, null, next)
            if (updateLastTime) {
                syncInfo.lastSyncTime = System.currentTimeMillis()
            }
            syncInfo.nextSyncTime = next
            core.saveSyncInfo(syncInfo)
            DateFormatUtils.onSyncInfoUpdated(syncInfo)
        }

        fun enqueueWork(auto: Boolean, type: Int, id: String?, time:Long) {
            AppLogger.debug("enqueueWork, auto:$auto, type:$type, id:$id, time:" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time)))
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build()

            // These keys must match the ones SyncWorker reads (auto, type, id).
            val input = Data.Builder()
                .putBoolean("auto", auto)
                .putInt("type", type)
                .putString("id", id)
                .build()

            // The delay is in milliseconds until time; a time 5 minutes ahead gives 300000.
            var delay = time - System.currentTimeMillis()
            if(delay < 0) {
                delay = 0
            }
            val work = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(input)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance().enqueue(work)
        }

        fun getSyncStateEvent(context: Context): SyncStateEvent? {
            val filter = IntentFilter(ACTION_SYNC_STATE)
            // Registering a null receiver only returns the current sticky intent for the action,
            // so this reads the last broadcastSyncState value without listening; it is null if
            // nothing was ever sent.
            val intent = context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED)
            return intent?.getParcelableExtra("SyncStateEvent")
        }


        fun getSyncStatus(context: Context): Int {
            val event = getSyncStateEvent(context)
            // Defaults to status 1 when no state broadcast exists; SyncWorker only goes on to sync
            // when this returns 1.
            return event?.status ?: 1
        }

        fun getSyncStage(context: Context): Int {
            val event = getSyncStateEvent(context)
            return event?.stage ?: 0
        }

        fun getWorkState(tag: String): WorkInfo.State {
            // Blocks the calling thread until WorkManager answers; only the first request with the
            // tag is examined, and no match counts as SUCCEEDED.
            val workInfoList = WorkManager.getInstance().getWorkInfosByTag(tag).get()
            if (workInfoList != null && workInfoList.isNotEmpty()) {
                val workStatus = workInfoList[0]
                return workStatus?.state ?: WorkInfo.State.SUCCEEDED
            }
            return WorkInfo.State.SUCCEEDED
        }

        fun isTimeToSync(core: Core): Boolean {
            val syncInfo = core.syncInfo
            // If sync_auto fails to parse, interval stays -1, the same as a stored -1, and the
            // method returns false.
            var interval = -1
            try {
                interval = core.preferences.sync_auto.toInt()
            } catch (e: Exception) {
            }
            if (interval == -1) {
                return false
            }
            AppLogger.log("[isTimeToSync]last sync time:${Date(syncInfo.lastSyncTime)}")
            AppLogger.log("[isTimeToSync]      interval:$interval")
            AppLogger.log("[isTimeToSync]  current time:${Date()}")
            // Allows a run once 90% of the interval has passed since the last sync: with 60
            // minutes, that is lastSyncTime + 3240000 ms, or 54 minutes.
            return syncInfo.lastSyncTime + interval * 60000 * 0.9 <= System.currentTimeMillis()
        }

        fun hasActiveWork(tag: String): Boolean {
            try {
                val state = getWorkState(tag)
                // ENQUEUED, RUNNING and BLOCKED count as active; a lookup that fails or is
                // interrupted reports no active work.
                return state != WorkInfo.State.CANCELLED &&
                        state != WorkInfo.State.FAILED &&
                        state != WorkInfo.State.SUCCEEDED
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return false
        }

        fun sendSyncState(status: Int) {
            postSyncEvent(status, null)
        }

        fun postSyncEvent(status: Int, message: String?) {
            val event = SyncEvent(status, message)
            AppEventBus.getDefault().post(event)
        }

        /**
         * @param allowCalculate true:沿用现有nextSyncTime（已过期时3分钟后同步），false:重新计算nextSyncTime
         * @param isEnd 是否结束，true时更新last time字段
         */
        fun updateSyncSchedule(core: Core, allowCalculate: Boolean, isEnd: Boolean) {
            // When isAutoSyncEnabled returns false, nothing is enqueued: an ending sync still
            // records its finish time, and callers with allowCalculate also stop what the current
            // stage points at.
            if (!DateFormatUtils.isAutoSyncEnabled(
                    core.preferences.sync_auto,
                    core.preferences.sync_wifi,
                    core
                )
            ) {
                if (isEnd) {
                    updateLastSyncTime(core)
                }
                if (allowCalculate) {
                    handleSyncState(core)
                }
                return
            }
            if (allowCalculate) {
                // 判断next sync time
                var interval: Int
                interval = if (core.syncInfo.nextSyncTime < System.currentTimeMillis()) {
                    3
                } else {
                    -1
                }
                enableAutoSync(core, interval, false)
            } else {
                // Recomputes the next run from the preference; SyncWorker calls this before
                // syncing and again, with isEnd, after the sync finishes.
                enableAutoSync(core, 0, isEnd)
            }
        }

        fun broadcastSyncState(context: Context, stage: Int, status: Int) {
            val broadcastIntent = Intent(ACTION_SYNC_STATE)
            broadcastIntent.putExtra("SyncStateEvent", SyncStateEvent(stage, status));
            // The broadcast is sticky, so the last stage and status stay readable through
            // getSyncStateEvent after the sender is gone.
            context.sendStickyBroadcast(broadcastIntent)
        }

        fun startSyncService(context: Context, auto: Boolean, type: Int, id: String?) {
            AppLogger.debug("startService, auto:$auto, type:$type, id:$id")
            val intent = Intent(context, SyncService::class.java)
            intent.putExtra("auto", auto)
            intent.putExtra("type", type)
            if (id != null) {
                intent.putExtra("id", id)
            }
            context.startService(intent)
        }

        /** A sync that runs now (a manual one when not [auto]) through the sync worker. */
        fun startSync(core: Core, activity: Context?, auto: Boolean, type: Int, id: String?) {
            AppLogger.debug("startSync, auto:$auto, type:$type, id:$id, from:${activity?.javaClass?.simpleName}")
            // The current time gives zero delay, but the battery and storage constraints still
            // apply.
            enqueueWork(auto, type, id, System.currentTimeMillis())
        }

        fun updateLastSyncTime(core: Core) {
            val syncInfo = core.syncInfo
            syncInfo.lastSyncTime = System.currentTimeMillis()
            core.saveSyncInfo(syncInfo)
        }

        fun checkSyncConditions(core: Core, auto: Boolean, manual: Boolean): Boolean {
            // Checks run in order, and the first one that fails posts status 2 and returns false;
            // every sync needs a network, and only a non-auto sync shows the toast.
            if (!SettingsReader.isNetworkAvailable(core)) {
                sendSyncState(2)
                if (!auto) {
                    Toast.makeText(
                        core,
                        core.resources.getString(R.string.network_unavailable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                AppLogger.log("Network not Available, stopSelf.")
                AppLogger.log("--------")
                AppLogger.warn("Network not Available, stopSelf.")
                return false
            }

            // The Wi-Fi and charging preferences only restrict auto syncs.
            if (auto && core.preferences.sync_wifi && !SettingsReader.isWifiConnected(core)) {
                sendSyncState(2)
                AppLogger.log("WIFI ONLY, stopSelf.")
                AppLogger.log("--------")
                AppLogger.warn("WIFI ONLY, stopSelf.")
                return false
            }

            if (auto && core.preferences.sync_charging && !SettingsReader.isCharging(core)) {
                sendSyncState(2)
                AppLogger.log("CHARGING ONLY, stopSelf.")
                AppLogger.log("--------")
                AppLogger.warn("CHARGING ONLY, stopSelf.")
                return false
            }

            // The timing check is skipped when manual is true or the sync is not auto; SyncWorker
            // passes manual false, so an auto worker run must pass isTimeToSync.
            if (!manual && auto && !isTimeToSync(core)) {
                sendSyncState(2)
                AppLogger.log("Not time to sync, stopSelf.")
                AppLogger.log("--------")
                AppLogger.warn("Not time to sync, stopSelf.")
                return false
            }
            return true
        }
    }
}
