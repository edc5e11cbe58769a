/*
 * Declares what a sync run tells its starter. Progress comes either as a title or as a string
 * resource id, each with position out of total.
 */
package unnamed

/** What a sync run reports to the one that started it (the sync worker). */
interface SyncCallback {
    fun onStart()

    fun updateProgress(title: String, position: Int, total: Int)

    fun updateProgressRes(stringRes: Int, position: Int, total: Int)

    fun onCancel()

    /** The run ended: [count] new unread items, [message] the failure when there was one. */
    fun onSyncFinished(needUpdateCategoryList: Boolean, count: Int, message: String?)

    fun onCleanup()
}
