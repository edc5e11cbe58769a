package com.renvavel.utils

import androidx.fragment.app.FragmentActivity

import com.renvavel.feedme.R
import unnamed.ConfirmDialog

/**
 * 执行同步时有一个确认框
 */
fun FragmentActivity.checkIfShowSyncWarning(interval: Int, unreadCount: Int, starredCount: Int, onOk: () -> Unit = {}, onWarning: () -> Unit = {}) {
    // Skips both warnings, so onWarning is never called in this case.
    if (interval == -1) { // -1 代表不限制
        onOk()
        return
    }
    // Integer division: 250 unread plus 0 starred gives 2, so the warning shows only when interval
    // is below 2. Either warning runs onWarning only after confirmation; onOk is never called
    // here.
    if ((unreadCount + starredCount) / 100 > interval) {
        ConfirmDialog.Builder(this).setMessage(R.string.cache_sync_warning_1)
            .setPositiveButton(android.R.string.yes) {
                onWarning()
            }.show(this, "sync-warning")
    } else if ((unreadCount + starredCount) >= 5000) {
        ConfirmDialog.Builder(this).setMessage(R.string.cache_sync_warning_2)
            .setPositiveButton(android.R.string.yes) {
                onWarning()
            }.show(this, "sync-warning")
    }
}
