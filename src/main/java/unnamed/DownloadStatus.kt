/*
 * Four states, from NOT_STARTED (the default in DownloadState) through DOWNLOADING and PAUSED to
 * COMPLETED.
 */
package unnamed

/**
 * Where the download of one file stands.
 */
enum class DownloadStatus {
    NOT_STARTED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
}
