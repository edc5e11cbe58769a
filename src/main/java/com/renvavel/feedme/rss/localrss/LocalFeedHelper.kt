package com.renvavel.feedme.rss.localrss

import com.google.gson.reflect.TypeToken
import com.renvavel.feedme.spider.server.LocalRssSubscription
import com.renvavel.utils.IOUtils
import com.renvavel.utils.LogUtils
import java.io.File
import unnamed.BaseApplication
import unnamed.JsonHelper

/**
 * The local RSS subscriptions (feeds read straight from their urls, with their categories), kept
 * as one JSON list in the app's folder; a backup carries them.
 */
object LocalFeedHelper {

    private const val FILE_NAME = "local_feeds.json"

    private fun file(): File? = BaseApplication.PATH_FM_ROOT?.let { File(it, FILE_NAME) }

    /** Never null: no folder, no file or a broken file give an empty list. */
    @JvmStatic
    fun getFeedConfigs(): List<LocalRssSubscription> {
        val file = file() ?: return emptyList()
        if (!file.exists()) return emptyList()
        return try {
            val type = object : TypeToken<List<LocalRssSubscription>>() {}.type
            JsonHelper().fromJson<List<LocalRssSubscription>?>(IOUtils.getString(file.path), type) ?: emptyList()
        } catch (e: Exception) {
            LogUtils.error(e)
            emptyList()
        }
    }

    @JvmStatic
    fun saveFeedConfigs(subscriptions: List<LocalRssSubscription>) {
        val file = file() ?: return
        try {
            file.parentFile?.mkdirs()
            IOUtils.setFromString(file.path, JsonHelper().toJson(subscriptions))
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }
}
