/*
 * Writes one setting onto feed configs through FeedConfigItemViews and saves them with core.
 * setInt and setString change only the config given and leave saving to the caller. resetAll and
 * reset go through unset, which writes -1 and null and saves each config it changes. Feed ids come
 * from FeedRepository, so a category reset reports the category's feeds, not the category itself.
 */
package unnamed

import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core

/**
 * Changes one setting of feed configs: sets it on a config, or unsets it on stored configs so
 * they follow their category or the settings again. The reset functions answer the ids of the
 * feeds whose value may have changed.
 */
class FeedConfigEditor(val core: Core) {

    fun setInt(key: FeedSettingKey, value: Int, config: FeedConfig) {
        FeedConfigItemViews.setIntSetting(key, value, config)
    }

    fun setString(key: FeedSettingKey, value: String?, config: FeedConfig) {
        FeedConfigItemViews.setStringSetting(key, value, config)
    }

    /** Unsets the setting on every stored feed and category config: all follow the settings. */
    fun resetAll(key: FeedSettingKey): List<String> {
        // The global config is skipped. Because unset runs inside the filter, the filter both
        // picks configs and saves them.
        val changed = core.getFeedConfigs().filter { it.type != FeedConfig.TYPE_GLOBAL && unset(key, it) }
        val ids = LinkedHashSet<String>()
        for (config in changed) {
            // A changed category adds all of its feeds' ids, and a changed feed adds its own. The
            // set keeps first-seen order and drops a feed that appears twice.
            if (config.type == FeedConfig.TYPE_CATEGORY) ids.addAll(idsFor(config.id ?: "")) else config.id?.let { ids.add(it) }
        }
        return ids.toList()
    }

    /** Unsets the setting on the stored configs of the category's feeds: they follow the category. */
    fun reset(key: FeedSettingKey, categoryId: String): List<String> =
        idsFor(categoryId).filter { id ->
            val config = FeedConfigs.getFeedConfigOri(core, id, FeedConfig.TYPE_FEED, false)
            // Feeds with no stored config are left out: create is false, so none is made.
            config != null && unset(key, config)
        }

    /** The ids of all feeds. */
    fun allIds(): List<String> = FeedRepository.INSTANCE.getAllFeeds(false, core).mapNotNull { it.id }

    /** The ids of the feeds of a category. */
    fun idsFor(categoryId: String): List<String> = FeedRepository.INSTANCE.getFeedIds(categoryId, core)

    /** Unsets the setting on a stored config and saves it; false when it was unset already. */
    private fun unset(key: FeedSettingKey, config: FeedConfig): Boolean {
        // When isSetOnFeed holds, nothing is written or saved.
        if (FeedConfigItemViews.isSetOnFeed(key, config)) return false
        // Both the int and the string form are cleared before the single save.
        setInt(key, -1, config)
        setString(key, null, config)
        core.saveFeedConfig(config)
        return true
    }
}
