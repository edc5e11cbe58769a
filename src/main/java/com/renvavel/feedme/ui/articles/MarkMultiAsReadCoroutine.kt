/*
 * Coroutine body for a multi-selection mark-read: it optionally marks the articles and then always
 * notifies the list controller.
 */
package com.renvavel.feedme.ui.articles

import kotlinx.coroutines.CoroutineScope

private const val ACTION_SYNC = "SYNC"

/**
 * 标已读：云同步模式走同步，否则仅本地标记
 */
class MarkMultiAsReadCoroutine(
    private val markAsRead: Boolean,
    private val fragment: ArticlesFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (markAsRead) {
            // Only the exact value SYNC takes the sync path; any other preference value marks
            // locally.
            val sync = fragment.core.preferences.ui_artlist_markread_action == ACTION_SYNC
            if (sync) {
                fragment.syncMarkMultiAsRead()
            } else {
                fragment.listController.markAsReadLocally()
            }
        }
        // This runs even when markAsRead is false, and always passes true.
        fragment.listController.onMultiMarkedAsRead(true)
    }
}
