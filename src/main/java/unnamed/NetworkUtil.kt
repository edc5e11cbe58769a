/*
 * Combines a feed's own config flags with the global traffic preferences read from the Core
 * application. canDownloadAnyWebOrImage walks every feed's config and stops at the first one that
 * allows either kind of download.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core

/**
 * What the sync may download now: a feed's pages and pictures when its config asks for them during
 * sync and the traffic settings (sync_downloadweb, sync_downloadimage: Enabled, WiFi-Only,
 * Disabled) allow the network there is.
 */
object NetworkUtil {

    /**
     * A null config, or a flag other than 1, gives false before the preference is checked. The
     * application context must be the Core, or the cast fails.
     */
    fun canDownloadWeb(context: Context, config: FeedConfig?): Boolean =
        config?.isDownloadWebWhenSync == 1 &&
            FeedUtils.isDownloadAllowed((context.applicationContext as Core).preferences.sync_downloadweb, context)

    fun canDownloadImage(context: Context, config: FeedConfig?): Boolean =
        config?.isDownloadImagesWhenSync == 1 &&
            FeedUtils.isDownloadAllowed((context.applicationContext as Core).preferences.sync_downloadimage, context)

    /** True as soon as one subscribed feed may have its pages or pictures downloaded. */
    fun canDownloadAnyWebOrImage(context: Context): Boolean {
        // An empty feed list returns false. Each feed's config is looked up by its id with the
        // feed type.
        for (feed in FeedRepository.INSTANCE.getAllFeeds(false, context)) {
            val config = FeedConfigs.getConfig(context, feed.id, FeedConfig.TYPE_FEED)
            if (canDownloadWeb(context, config) || canDownloadImage(context, config)) {
                return true
            }
        }
        return false
    }
}
