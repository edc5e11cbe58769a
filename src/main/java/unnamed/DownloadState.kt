package unnamed

/**
 * The download of one file: its id, the name shown, the url it comes from, the path it goes to,
 * its status and percent done.
 */
data class DownloadState(
    val id: String,
    val name: String,
    val url: String,
    val path: String,
    val status: DownloadStatus = DownloadStatus.NOT_STARTED,
    val progress: Int = 0,
)
