/*
 * Runs one sync where run() is called, and implements SyncControl so its steps (FeedSyncer,
 * StarredSyncTask, RssItemSyncTask) share its cancel flag and unread count. run() calls the
 * callback's onStart, then each step whose bits are in type, checking the cancel flag before each
 * one. It always ends with onSyncFinished and then onCleanup. cancel() may come from another
 * thread while run() is working.
 */
package unnamed

import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.exception.SyncInterruptException
import com.renvavel.feedme.lib.network.HttpException

/**
 * One sync run (started by the sync worker or the sync service with the kinds of work in [type]
 * and, for a single feed or category, its [id]): the reader's changes go to the service first,
 * then the subscriptions and unread items come from it, then the starred items, then the items'
 * pictures and pages. Progress and the end go to [callback].
 */
class SyncOptions(val core: Core, val callback: SyncCallback, val type: Int, val id: String?) : SyncControl, Runnable {

    /**
     * Volatile so that a cancel set on another thread is seen by the thread running run().
     */
    @Volatile
    private var cancelled = false
    private var newCount = 0

    override fun isCancelled(): Boolean = cancelled

    override fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
    }

    /**
     * Unlike setCancelled, this also tells the callback at once.
     */
    fun cancel() {
        cancelled = true
        callback.onCancel()
    }

    override fun increaseUnread() {
        newCount++
    }

    override fun publishProgress(vararg params: Any?) {
        // Example: (110, "Feeds", 3, 10) calls updateProgress("Feeds", 3, 10). (110, a string id)
        // alone gives position 1 and total 0. Other actions and other message types are ignored.
        when (params.getOrNull(0) as? Int) {
            110 -> {
                val position = params.getOrNull(2) as? Int ?: 1
                val total = params.getOrNull(3) as? Int ?: 0
                when (val message = params.getOrNull(1)) {
                    is Int -> callback.updateProgressRes(message, position, total)
                    is String -> callback.updateProgress(message, position, total)
                }
            }
            130 -> callback.onCancel()
        }
    }

    override fun run() {
        callback.onStart()
        var message: String? = null
        var synced = false
        try {
            val api = CoreFeatures.rssApi(core)
            val token = core.token
            // a session that ran out is opened again with the stored login
            if (token.expiresTimestamp < System.currentTimeMillis()) {
                api.setUserInfo(token)
                core.token = token
                api.setToken(token)
            }
            // With 319, bit 1 is set, so the reader's read and star changes go up first; star
            // changes go only when the service supports stars.
            if (type and SYNC_TO_SERVER != 0 && !cancelled) {
                callback.updateProgressRes(R.string.sync_marking_read_tip, 1, 0)
                val repository = RssRepository(core)
                repository.syncRead()
                if (api.supportStar()) {
                    repository.syncStarred()
                    repository.syncUnstarred()
                }
            }
            // 319 and (2 or 64 or 128) is 2, so an automatic sync fetches subscriptions and unread
            // items; a single feed or category refresh passes id on.
            if (type and (SYNC_UNREAD_FROM_SERVER or SYNC_REFRESH_FEED or SYNC_REFRESH_CATEGORY) != 0 && !cancelled) {
                FeedSyncer(this, core, core, api).sync(type, id)
            }
            // The starred and item tasks read type themselves to decide whether they run.
            val starred = StarredSyncTask(this, core, core, api)
            if (starred.shouldFetchStarred(type) && !cancelled) {
                starred.sync()
            }
            val items = RssItemSyncTask(this, core, core, api)
            if (items.supportsFlag(type) && !cancelled) {
                items.awaitTermination()
            }
            // Reached only when no step threw.
            synced = true
        } catch (e: HttpException) {
            AppLogger.error(e)
            message = e.getHumanMessage()
        } catch (e: SyncInterruptException) {
            AppLogger.error(e)
            message = e.humanMessage
        } catch (e: Exception) {
            AppLogger.error(e)
            // Any other failure reports its message, or its toString when the message is null.
            message = e.message ?: e.toString()
        } finally {
            try {
                // The inner finally makes onCleanup run even if onSyncFinished throws; newCount is
                // what increaseUnread counted during the run.
                callback.onSyncFinished(synced, newCount, message)
            } finally {
                callback.onCleanup()
            }
        }
    }

    companion object {
        /**
         * Bit flags combined with or; 319 = 256 + 32 + 16 + 8 + 4 + 2 + 1, every kind except the
         * feed and category refreshes.
         */
        const val SYNC_TO_SERVER = 1
        const val SYNC_UNREAD_FROM_SERVER = 2
        const val SYNC_STARRED_FROM_SERVER = 4
        const val SYNC_TAGED_FROM_SERVER = 8
        const val SYNC_DELETE_READ = 16
        const val SYNC_DOWNLOAD_IMAGE_AND_WEB_PAGE = 32
        const val SYNC_REFRESH_FEED = 64
        const val SYNC_REFRESH_CATEGORY = 128
        const val SYNC_DOWNLOAD_PODCAST = 256

        /** What an automatic sync does (319). */
        const val TYPE_SYNC_ALL = 319
    }
}
