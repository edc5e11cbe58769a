/*
 * build returns the choices in display order: first the on/off settings of TOGGLES, then the
 * layout and mobilizer lists read from string arrays. Each choice pairs its labels with the values
 * stored, index for index. Non-global configs get an unset value first. The sync-time downloads
 * carry a disabled message when the config's sync is off.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.ui.preference.MainPreferences

/**
 * The settings the subscription detail shows for a feed (type 1), a category (type 2) or all
 * feeds (type 3). Feeds and categories can leave a setting unset (it then follows the category or
 * the settings), so their choices start with "unspecified"; the global config always sets it.
 * The labels are those FeedConfigItemViews describes the current value with.
 */
object FeedSettingsBuilder {

    /**
     * Insertion order is kept, so the sheet lists the toggles in this order. PODCAST comes before
     * WEB_B here, although it follows WEB_B in the enum.
     */
    private val TOGGLES = linkedMapOf(
        FeedSettingKey.SYNC to R.string.feed_info_sync_tip,
        FeedSettingKey.IMAGE_A to R.string.feed_info_download_images_tip,
        FeedSettingKey.WEB_A to R.string.feed_info_download_web_tip,
        FeedSettingKey.PODCAST to R.string.feedlist_sync_option_downlaod_podcast,
        FeedSettingKey.WEB_B to R.string.feed_info_download_web_when_read_tip,
        FeedSettingKey.OPEN_IN_BROWSER to R.string.ui_artlist_open_in_browser,
        FeedSettingKey.SHOW_IMG_ALT to R.string.feed_info_show_img_alt_tip,
        FeedSettingKey.DECODE_HTML to R.string.feed_info_decode_html_tip,
        FeedSettingKey.NOTIFICATION to R.string.feed_info_notification_tip,
        FeedSettingKey.NEED_TRANSLATE to R.string.article_translate_translation,
        FeedSettingKey.NEED_SUMMARY to R.string.action_article_list_summary,
    )

    /** Downloads made while syncing: nothing to choose while the feed or category is not synced. */
    private val SYNC_DOWNLOADS = setOf(FeedSettingKey.IMAGE_A, FeedSettingKey.WEB_A, FeedSettingKey.PODCAST)

    fun build(config: FeedConfig, context: Context, preferences: MainPreferences): Map<FeedSettingKey, SettingItem> {
        // Every config except the global one may leave values unset.
        val unset = config.type != FeedConfig.TYPE_GLOBAL
        val unspecified = context.getString(R.string.common_unspecified)
        // Only isSync 0 disables the downloads; -1 (unset) and 1 leave them open. The global
        // config is not the category type, so it gets the feed message.
        val notSynced = when {
            config.isSync != 0 -> null
            config.type == FeedConfig.TYPE_CATEGORY -> R.string.subscribe_disable_sync_for_category
            else -> R.string.subscribe_disable_sync_for_feed
        }
        val items = LinkedHashMap<FeedSettingKey, SettingItem>()
        for ((key, title) in TOGGLES) {
            // Notification has no unset value (FeedConfigItemViews.isSetOnFeed).
            val withUnset = unset && key != FeedSettingKey.NOTIFICATION
            val labels = listOf(context.getString(R.string.common_enable), context.getString(R.string.common_disable))
            // Labels and values line up by index. With unset: unspecified gives -1, enable gives 1
            // and disable gives 0. Without unset: enable gives 1 and disable gives 0.
            items[key] = IndexedChoice(
                key,
                title,
                (if (withUnset) listOf(unspecified) + labels else labels).toTypedArray(),
                if (withUnset) intArrayOf(-1, 1, 0) else intArrayOf(1, 0),
                disabledRes = if (key in SYNC_DOWNLOADS) notSynced else null,
            )
        }
        items[FeedSettingKey.LAYOUT] = stringChoice(
            context, FeedSettingKey.LAYOUT, R.string.ui_layout, unset, unspecified,
            R.array.entries_list_setting_content_type, R.array.entriesvalue_list_setting_content_type, null,
        )
        // Only the mobilizer choice carries a hint text.
        items[FeedSettingKey.MOBILIZER] = stringChoice(
            context, FeedSettingKey.MOBILIZER, R.string.sync_mobilizer, unset, unspecified,
            R.array.entries_list_setting_ui_artdtl_mobilizer, R.array.entriesvalue_list_setting_ui_artdtl_mobilizer,
            R.string.feed_info_feedme_mobilizer_hint,
        )
        return items
    }

    private fun stringChoice(
        context: Context, key: FeedSettingKey, title: Int, unset: Boolean, unspecified: String,
        entriesRes: Int, valuesRes: Int, tipRes: Int?,
    ): StringChoice {
        // Entries and values come from two arrays matched by index, so the two arrays must have
        // the same length.
        val entries = context.resources.getStringArray(entriesRes).toList()
        val values = context.resources.getStringArray(valuesRes).toList<String?>()
        return StringChoice(
            key,
            title,
            (if (unset) listOf(unspecified) + entries else entries).toTypedArray(),
            (if (unset) listOf(null) + values else values).toTypedArray(),
            tipRes,
        )
    }
}
