/*
 * Holds reading and sync settings for one feed, one category or the global default. Integer flags
 * use -1 for unset, 0 for off and 1 for on, and nullable strings use null for unset. newInstance
 * creates a mostly unset config; setViaCategory fills gaps from the category's config, and
 * setViaDefault then fills what is still unset from MainPreferences, so calling them in that order
 * resolves a feed's effective settings. getDefault and setDefault convert a global config to and
 * from MainPreferences, mapping "Disabled"-style strings to 0/1 flags and back. parseList reads a
 * JSON array of configs in either of two layouts.
 */
package com.renvavel.feedme.bo

import com.google.gson.JsonSyntaxException
import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.ui.preference.MainPreferences
import java.io.Serializable
import unnamed.CategoryKeys
import unnamed.JsonHelper
import unnamed.JsonTypeToken

/**
 * A config built with the bare constructor is not fully unset: isDownloadWebWhenRead,
 * isShowImgAlt, isShowEnclosureImages, isDecodeHtml and needSummary start at 0, and type starts as
 * TYPE_GLOBAL, so use newInstance when every field should inherit.
 */
class FeedConfig : Entity(), Serializable {

    companion object {
        const val TYPE_FEED = 1
        const val TYPE_CATEGORY = 2
        const val TYPE_GLOBAL = 3

        /**
         * Only NORMAL_CATEGORY maps to TYPE_CATEGORY; every other node type maps to TYPE_FEED, and
         * TYPE_GLOBAL is never returned.
         */
        fun getTypeBy(type: CategoryNodeType): Int {
            return if (type == CategoryNodeType.NORMAL_CATEGORY) {
                TYPE_CATEGORY
            } else {
                TYPE_FEED
            }
        }

        /**
         * filter and mobilizerSelector are left null, so a new config reports hasUnset() and will
         * take its filter from the category in setViaCategory.
         */
        fun newInstance(id: String, type: Int): FeedConfig {
            val feedMeConfig = FeedConfig()
            feedMeConfig.id = id
            feedMeConfig.type = type
            // init with unset
            feedMeConfig.isSync = -1
            feedMeConfig.isDownloadImagesWhenSync = -1
            feedMeConfig.isDownloadWebWhenSync = -1
            feedMeConfig.isDownloadPodcastWhenSync = -1
            feedMeConfig.isDownloadWebWhenRead = -1
            feedMeConfig.isOpenInBrowser = -1
            feedMeConfig.isShowImgAlt = -1
            feedMeConfig.isShowEnclosureImages = -1
            feedMeConfig.isDecodeHtml = -1
            // Neither setViaCategory nor setViaDefault touches isNotification, so this 0 is never
            // replaced by inheritance.
            feedMeConfig.isNotification = 0       // disalbed by default
            feedMeConfig.layout = null
            feedMeConfig.needTranslate = -1
            feedMeConfig.needSummary = -1
            feedMeConfig.mobilizer = null
            feedMeConfig.mobilizerSelector = null
            feedMeConfig.since = "0"
            return feedMeConfig
        }

        /**
         * Copies every non-deprecated field into a new object, so filling the copy through
         * setViaCategory or setViaDefault leaves the source unchanged; the deprecated fields are
         * not carried over.
         */
        fun copyInstance(config: FeedConfig): FeedConfig {
            val feedMeConfig = FeedConfig()
            feedMeConfig.id = config.id
            feedMeConfig.type = config.type
            feedMeConfig.isSync = config.isSync
            feedMeConfig.isDownloadImagesWhenSync = config.isDownloadImagesWhenSync
            feedMeConfig.isDownloadWebWhenSync = config.isDownloadWebWhenSync
            feedMeConfig.isDownloadPodcastWhenSync = config.isDownloadPodcastWhenSync
            feedMeConfig.isDownloadWebWhenRead = config.isDownloadWebWhenRead
            feedMeConfig.isOpenInBrowser = config.isOpenInBrowser
            feedMeConfig.isShowImgAlt = config.isShowImgAlt
            feedMeConfig.isShowEnclosureImages = config.isShowEnclosureImages
            feedMeConfig.isDecodeHtml = config.isDecodeHtml
            feedMeConfig.isNotification = config.isNotification
            feedMeConfig.layout = config.layout
            feedMeConfig.needTranslate = config.needTranslate
            feedMeConfig.needSummary = config.needSummary
            feedMeConfig.mobilizer = config.mobilizer
            feedMeConfig.mobilizerSelector = config.mobilizerSelector
            feedMeConfig.filterType = config.filterType
            feedMeConfig.filter = config.filter
            feedMeConfig.since = config.since
            return feedMeConfig
        }

        /**
         * Fills the unset values of a feed config from its category config.
         */
        fun setViaCategory(feedMeConfig: FeedConfig, categoryConfig: FeedConfig) {
            // The filter check also replaces filterType, so a feed with its own filterType but a
            // null filter takes both values from the category. isNotification, mobilizerSelector
            // and since are never inherited.
            if (feedMeConfig.filter == null) {
                feedMeConfig.filterType = categoryConfig.filterType
                feedMeConfig.filter = categoryConfig.filter
            }
            if (feedMeConfig.isSync == -1) {
                feedMeConfig.isSync = categoryConfig.isSync
            }
            if (feedMeConfig.isDownloadImagesWhenSync == -1) {
                feedMeConfig.isDownloadImagesWhenSync = categoryConfig.isDownloadImagesWhenSync
            }
            if (feedMeConfig.isDownloadWebWhenSync == -1) {
                feedMeConfig.isDownloadWebWhenSync = categoryConfig.isDownloadWebWhenSync
            }
            if (feedMeConfig.isDownloadPodcastWhenSync == -1) {
                feedMeConfig.isDownloadPodcastWhenSync = categoryConfig.isDownloadPodcastWhenSync
            }
            if (feedMeConfig.isDownloadWebWhenRead == -1) {
                feedMeConfig.isDownloadWebWhenRead = categoryConfig.isDownloadWebWhenRead
            }
            if (feedMeConfig.isOpenInBrowser == -1) {
                feedMeConfig.isOpenInBrowser = categoryConfig.isOpenInBrowser
            }
            // layout and mobilizer mark unset with null rather than -1.
            if (feedMeConfig.layout == null) {
                feedMeConfig.layout = categoryConfig.layout
            }
            if (feedMeConfig.needTranslate == -1) {
                feedMeConfig.needTranslate = categoryConfig.needTranslate
            }
            if (feedMeConfig.needSummary == -1) {
                feedMeConfig.needSummary = categoryConfig.needSummary
            }
            if (feedMeConfig.mobilizer == null) {
                feedMeConfig.mobilizer = categoryConfig.mobilizer
            }
            if (feedMeConfig.isShowImgAlt == -1) {
                feedMeConfig.isShowImgAlt = categoryConfig.isShowImgAlt
            }
            if (feedMeConfig.isShowEnclosureImages == -1) {
                feedMeConfig.isShowEnclosureImages = categoryConfig.isShowEnclosureImages
            }
            if (feedMeConfig.isDecodeHtml == -1) {
                feedMeConfig.isDecodeHtml = categoryConfig.isDecodeHtml
            }
        }

        fun setViaDefault(feedConfig: FeedConfig, preferences: MainPreferences) {
            // isSync falls back to 1 whatever the preferences say. String preferences go through
            // convert, where only "Disabled" yields 0; for example "WiFi-Only" or null yields 1.
            // filter is not filled here, so a config whose category also lacks a filter still
            // reports hasUnset().
            if (feedConfig.isSync == -1) {
                feedConfig.isSync = 1
            }
            if (feedConfig.isDownloadImagesWhenSync == -1) {
                feedConfig.isDownloadImagesWhenSync = convert(preferences.sync_downloadimage)
            }
            if (feedConfig.isDownloadWebWhenSync == -1) {
                feedConfig.isDownloadWebWhenSync = convert(preferences.sync_downloadweb)
            }
            if (feedConfig.isDownloadPodcastWhenSync == -1) {
                feedConfig.isDownloadPodcastWhenSync = convert(preferences.sync_download_podcast)
            }
            if (feedConfig.isDownloadWebWhenRead == -1) {
                feedConfig.isDownloadWebWhenRead = convert(preferences.ui_artdtl_downloadweb)
            }
            if (feedConfig.isOpenInBrowser == -1) {
                feedConfig.isOpenInBrowser = convert(preferences.ui_artlist_open_in_browser)
            }
            if (feedConfig.layout == null) {
                feedConfig.layout = preferences.ui_artlist_style
            }
            if (feedConfig.needTranslate == -1) {
                // needTranslate, isShowImgAlt, isShowEnclosureImages and isDecodeHtml copy the
                // preference integers unchanged, with no conversion.
                feedConfig.needTranslate = preferences.ui_artlist_need_translate
            }
            if (feedConfig.needSummary == -1) {
                feedConfig.needSummary = convert(preferences.ui_show_summary)
            }
            if (feedConfig.mobilizer == null) {
                feedConfig.mobilizer = preferences.ui_artdtl_mobilizer
            }
            if (feedConfig.isShowImgAlt == -1) {
                feedConfig.isShowImgAlt = preferences.ui_show_img_alt
            }
            if (feedConfig.isShowEnclosureImages == -1) {
                feedConfig.isShowEnclosureImages = preferences.ui_show_enclosure_images
            }
            if (feedConfig.isDecodeHtml == -1) {
                feedConfig.isDecodeHtml = preferences.ui_decode_html
            }
        }

        fun getDefault(preferences: MainPreferences): FeedConfig {
            // isSync is not set and keeps its field default of -1, and filter stays null, so the
            // global config still reports hasUnset().
            val feedConfig = FeedConfig()
            feedConfig.type = TYPE_GLOBAL
            feedConfig.isDownloadImagesWhenSync = convert(preferences.sync_downloadimage)
            feedConfig.isDownloadWebWhenSync = convert(preferences.sync_downloadweb)
            feedConfig.isDownloadPodcastWhenSync = convert(preferences.sync_download_podcast)
            feedConfig.isDownloadWebWhenRead = convert(preferences.ui_artdtl_downloadweb)
            feedConfig.isOpenInBrowser = convert(preferences.ui_artlist_open_in_browser)
            feedConfig.layout = preferences.ui_artlist_style
            feedConfig.needTranslate = preferences.ui_artlist_need_translate
            feedConfig.needSummary = convert(preferences.ui_show_summary)
            feedConfig.mobilizer = preferences.ui_artdtl_mobilizer
            feedConfig.mobilizerSelector = null
            feedConfig.isShowImgAlt = preferences.ui_show_img_alt
            feedConfig.isShowEnclosureImages = preferences.ui_show_enclosure_images
            feedConfig.isDecodeHtml = preferences.ui_decode_html
            return feedConfig
        }

        /**
         * save all settings
         */
        fun setDefault(feedConfig: FeedConfig, preferences: MainPreferences) {
            // Writes a config back into preferences, the reverse of getDefault. Download modes go
            // through convert2: a flag of 0 stores "Disabled"; any other flag keeps the stored
            // mode unless it was "Disabled", which becomes "WiFi-Only". For example, flag 1 with
            // stored "Disabled" gives "WiFi-Only", while flag 1 with stored "WiFi-Only" keeps it.
            // Boolean preferences are true only for a flag of exactly 1, so -1 stores false.
            // isSync, filter and mobilizerSelector are not saved.
            preferences.sync_downloadimage = convert2(feedConfig.isDownloadImagesWhenSync, preferences.sync_downloadimage) ?: ""
            preferences.sync_downloadweb = convert2(feedConfig.isDownloadWebWhenSync, preferences.sync_downloadweb) ?: ""
            preferences.sync_download_podcast = convert2(feedConfig.isDownloadPodcastWhenSync, preferences.sync_download_podcast) ?: ""
            preferences.ui_artdtl_downloadweb = convert2(feedConfig.isDownloadWebWhenRead, preferences.ui_artdtl_downloadweb) ?: ""
            preferences.ui_artlist_open_in_browser = feedConfig.isOpenInBrowser == 1
            preferences.ui_artlist_style = feedConfig.layout ?: ""
            preferences.ui_artlist_need_translate = feedConfig.needTranslate
            preferences.ui_show_summary = feedConfig.needSummary == 1
            preferences.ui_artdtl_mobilizer = feedConfig.mobilizer ?: ""
            preferences.ui_show_img_alt = feedConfig.isShowImgAlt
            preferences.ui_show_enclosure_images = feedConfig.isShowEnclosureImages
            preferences.ui_decode_html = feedConfig.isDecodeHtml
        }

        /**
         * Returns null only when i is nonzero and o is null; callers replace that null with "".
         */
        private fun convert2(i: Int, o: String?): String? {
            if (i == 0) {
                return "Disabled"
            } else if ("Disabled" == o) {
                return "WiFi-Only"
            }
            return o
        }

        /**
         * Any value other than "Disabled", including null, counts as enabled.
         */
        private fun convert(o: String?): Int {
            return if ("Disabled" == o) {
                0
            } else 1
        }

        private fun convert(b: Boolean): Int {
            return if (b) 1 else 0
        }

        @JvmStatic
        fun parseList(json: String): List<FeedConfig> {
            try {
                // The first attempt expects a JSON array of config objects.
                return unnamed.JsonHelper().fromJsonWithType<List<FeedConfig>>(json, object : unnamed.JsonTypeToken<List<FeedConfig>>() {}.type)
            } catch (e: JsonSyntaxException) {
                // fall back to a list of JSON strings, one per config
                val strings = unnamed.JsonHelper().fromJsonWithType<List<String>>(json, object : unnamed.JsonTypeToken<List<String>>() {}.type)
                val objs = mutableListOf<FeedConfig>()
                for (str in strings) {
                    val o: FeedConfig = JsonHelper().fromJson(str, FeedConfig::class.java)
                    objs.add(o)
                }
                return objs
            }
        }
    }

    @Deprecated("")
    var FeedId: String? = null

    var id: String? = null
    var type: Int = TYPE_GLOBAL

    @Deprecated("")
    var Sync: Boolean = false
    var isSync: Int = -1        // 0:disabled; 1:enable; -1:auto(category::default)

    @Deprecated("")
    var DownloadImages: Boolean = false
    var isDownloadImagesWhenSync: Int = -1     // 0:disabled; 1:enable; -1:auto(category::default)
    var isDownloadWebWhenSync: Int = -1
    var isDownloadPodcastWhenSync: Int = -1

    @Deprecated("")
    var DownloadWeb: Boolean = false

    var since: String? = null

    @Deprecated("")
    var DownloadWebWhenRead: Boolean = false
    /**
     * The field default is 0, but newInstance sets -1 so that the value is inherited.
     */
    var isDownloadWebWhenRead: Int = 0          // 0:disabled; 1:enable; -1:auto(category::default)

    var isNotification: Int = 0                 // 0:disabled; 1:enable; -1:auto(category::default)

    var isOpenInBrowser: Int = -1
    var needTranslate: Int = -1                 // -1:default(setting); 0:disabled; 1:enable
    var layout: String? = null
    @Deprecated("")
    var ShowImgAlt: Boolean = false
    var isShowImgAlt: Int = 0
    var isShowEnclosureImages: Int = 0
    var isDecodeHtml: Int = 0
    var needSummary: Int = 0
    var mobilizer: String? = null

    var mobilizerSelector: String? = null
    
    var filterType: Int = 0
    var filter: String? = null

    val uniqueId: String
        get() = CategoryKeys.buildUniqueId(id, type)

    /**
     * Checks every field that setViaCategory can fill; isNotification, mobilizerSelector,
     * filterType and since are not checked. Because setViaDefault never fills filter, a config
     * without a filter at any level keeps returning true.
     */
    fun hasUnset(): Boolean {
        return filter == null
                    || isSync == -1
                    || isDownloadImagesWhenSync == -1
                    || isDownloadWebWhenSync == -1
                    || isDownloadPodcastWhenSync == -1
                    || isDownloadWebWhenRead == -1
                    || isOpenInBrowser == -1
                    || layout == null
                    || needTranslate == -1
                    || needSummary == -1
                    || mobilizer == null
                    || isShowImgAlt == -1
                    || isShowEnclosureImages == -1
                    || isDecodeHtml == -1
    }

    val isGlobal: Boolean
        get() = type == TYPE_GLOBAL
}
