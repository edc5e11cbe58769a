/*
 * Runs one sync in a started service. onStartCommand builds SyncOptions from the intent's type and
 * id, subscribes to cancel events and starts the run on a thread of its own. The run reports back
 * through the SyncCallback methods, which pass progress and state on to SyncHelper. options marks
 * a run in progress from its start until onCleanup, which unsubscribes, clears options and stops
 * the service; a start request that arrives in between is ignored.
 */
package com.renvavel.feedme.sync.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.sync.work.SyncHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.AppEventBus
import unnamed.CancelSyncEvent
import unnamed.PrefsChecker
import unnamed.SyncCallback
import unnamed.SyncOptions

/**
 * The sync as a started service (instead of the sync worker): one run on its own thread, stopped
 * by a [CancelSyncEvent]. The sync state broadcast says "service" (type 2) while it runs.
 */
class SyncService : Service(), SyncCallback {

    /**
     * Non-null exactly while a run is active; onCancel reaches the run through this field.
     */
    private var options: SyncOptions? = null

    /** Hands the service to the activities that bind it (view.activity.BaseActivity). */
    inner class MyBinder : Binder() {
        fun getService(): SyncService = this@SyncService
    }

    override fun onBind(intent: Intent?): IBinder = MyBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start while a run is still going leaves that run alone and starts nothing new.
        if (options != null) {
            return START_NOT_STICKY
        }
        val core = application as Core
        // A null intent, or one without extras, means a full sync (TYPE_SYNC_ALL) with a null id.
        val run = SyncOptions(
            core, this, intent?.getIntExtra("type", SyncOptions.TYPE_SYNC_ALL) ?: SyncOptions.TYPE_SYNC_ALL,
            intent?.getStringExtra("id"),
        )
        options = run
        // Registered before the thread starts, so a cancel posted as soon as the run begins still
        // reaches it.
        AppEventBus.getDefault().register(this)
        SyncHelper.broadcastSyncState(this, 2, 2)
        Thread(run, "SyncService").start()
        // With START_NOT_STICKY the system does not recreate the service after killing its
        // process, so a run lost that way is not resumed.
        return START_NOT_STICKY
    }

    @Subscribe
    fun onCancel(event: CancelSyncEvent) {
        options?.cancel()
    }

    override fun onStart() = SyncHelper.sendSyncState(3)

    override fun updateProgress(title: String, position: Int, total: Int) =
        SyncHelper.postSyncEvent(5, "[$total/$position] $title")

    override fun updateProgressRes(stringRes: Int, position: Int, total: Int) =
        updateProgress(getString(stringRes), position, total)

    override fun onCancel() = SyncHelper.broadcastSyncState(this, 3, 2)

    override fun onSyncFinished(needUpdateCategoryList: Boolean, count: Int, message: String?) {
        SyncHelper.broadcastSyncState(this, 1, 2)
        SyncHelper.updateSyncSchedule(application as Core, false, true)
        SyncHelper.sendSyncState(2)
        // As the sync worker ends a sync: the trees counted again, the main screen and the widgets read them.
        val core = application as Core
        PrefsChecker.finishSync(core)
        PrefsChecker.refreshAfterSync(core)
        PrefsChecker.updateAfterSync(core)
    }

    override fun onCleanup() {
        PrefsChecker.onSyncCleanup(application as Core)
        SyncHelper.sendSyncState(4)
        AppEventBus.getDefault().unregister(this)
        // Cleared before stopSelf, so any later start request begins a fresh run.
        options = null
        stopSelf()
    }
}
