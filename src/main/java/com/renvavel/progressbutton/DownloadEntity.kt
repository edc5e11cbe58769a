/*
 * Pairs a download status with a progress value, defaulting to 1, and flags pending actions.
 */
package com.renvavel.progressbutton

import androidx.annotation.Keep

@Keep
data class DownloadEntity(
    val state: DownloadStatus,
    val progress: Float = 1f
) {
    /**
     * True only for NOT_STARTED and START_DOWNLOAD; every other status returns false.
     */
    fun hasMoreAction () = state == DownloadStatus.NOT_STARTED || state == DownloadStatus.START_DOWNLOAD
}
