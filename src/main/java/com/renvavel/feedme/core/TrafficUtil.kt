/*
 * Decides whether sync may fetch web pages or images by pairing each feed's config flag with a
 * network check in Helper.canUseTraffic. canDownloadAnyWebOrImage applies both per-feed checks
 * across all feeds, and isBlock gates AntiBlock behind a preference.
 */
package com.renvavel.feedme.core

import com.renvavel.feedme.Helper
import com.renvavel.feedme.bo.AntiBlock
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.feedme.view.activity.preference.settings.TrafficDialog

object TrafficUtil {

    fun canDownloadWeb(core: Core, feedConfig: FeedConfig): Boolean {
        val network = TrafficDialog.convertToString(TrafficDialog.convertToBoolean(core.mainPreferences.sync_downloadweb))
        // The feed flag must equal exactly 1, so any other value disables the web download
        // whatever the network allows.
        return feedConfig.isDownloadWebWhenSync == 1 && Helper.canUseTraffic(
            network,
            core
        )
    }

    fun canDownloadImage(core: Core, feedConfig: FeedConfig): Boolean {
        val network = TrafficDialog.convertToString(TrafficDialog.convertToBoolean(core.mainPreferences.sync_downloadimage))
        return feedConfig.isDownloadImagesWhenSync == 1 && Helper.canUseTraffic(
            network,
            core
        )
    }

    fun canDownloadAnyWebOrImage(core: Core): Boolean {
        // With an empty feed list the loop is skipped and the result is false.
        val feeds = FeedDAO.getAll(false, core)
        for (feed in feeds) {
            val feedConfig = core.getFeedConfig(feed.id, 1)
            if (canDownloadWeb(core, feedConfig)
                || canDownloadImage(core, feedConfig)
            ) {
                // Stops at the first feed that allows either download, so later feeds are not
                // looked up.
                return true
            }
        }
        return false
    }

    fun isBlock(core: Core, url: String): Boolean {
        // When sync_anti_fgw is off, every URL counts as not blocked and AntiBlock is never
        // consulted.
        return core.mainPreferences.sync_anti_fgw && AntiBlock.isBlock(url)
    }
}
