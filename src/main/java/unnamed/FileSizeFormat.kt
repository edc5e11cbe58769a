@file:JvmName("FileSizeFormat")

package unnamed

import com.renvavel.feedme.FeedUtils

/** A file size for display ("1.50 MB"): FeedUtils.formatSize under the name the screens use. */
fun formatFileSize(size: Long): String = FeedUtils.formatSize(size)
