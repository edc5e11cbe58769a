/*
 * Loads configs from core's config map and layers them. getFeedConfig fills a feed config's unset
 * values first from its category's config, then from the preferences; getFeedConfigParent builds
 * only the layer underneath. load, find and getFeedConfigOri differ only in what they do when
 * nothing is stored, and only create, and find with create true, save anything. A feed's category
 * comes from its stored row in FeedDAO.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.FeedDAO

/**
 * The configs of feeds (type 1) and categories (type 2, id = the category's title) of the current
 * account. A config's unset values (-1 or null) follow the feed's category, then the settings.
 */
object FeedConfigs {

    /** The stored config, or null. */
    private fun stored(core: Core, id: String?, type: Int): FeedConfig? =
        core.getFeedConfigMap()[CategoryKeys.buildUniqueId(id, type)]

    /** The stored config, or a new one with every value unset (not stored). */
    @JvmStatic
    fun load(core: Core, id: String?, type: Int): FeedConfig =
        stored(core, id, type) ?: FeedConfig.newInstance(id ?: "", type)

    /** A new config with every value unset, stored in place of any earlier one. */
    @JvmStatic
    fun create(core: Core, id: String?, type: Int): FeedConfig {
        // Saving replaces any stored config with the same id and type.
        val config = FeedConfig.newInstance(id ?: "", type)
        core.saveFeedConfig(config)
        return config
    }

    /** The stored config; when there is none, a new one (stored only when create). */
    @JvmStatic
    fun find(core: Core, id: String?, type: Int, create: Boolean): FeedConfig =
        stored(core, id, type) ?: if (create) create(core, id, type) else FeedConfig.newInstance(id ?: "", type)

    /** The stored config; when there is none and create, a new unset one, else null. */
    @JvmStatic
    fun getFeedConfigOri(core: Core, id: String?, type: Int, create: Boolean): FeedConfig? =
        stored(core, id, type) ?: if (create) FeedConfig.newInstance(id ?: "", type) else null

    /**
     * What the config's unset values follow: for a feed, its (first) category's config resolved
     * against the settings; for a category, the settings.
     */
    @JvmStatic
    fun getFeedConfigParent(core: Core, id: String?, type: Int): FeedConfig {
        // A category, or a feed with no id, no stored row or no category, goes straight to the
        // settings.
        val category = if (type == FeedConfig.TYPE_FEED) categoryOf(core, id) else null
        if (category == null) {
            return FeedConfig.getDefault(core.getPreferences())
        }
        // The stored category config, passed through copyInstance, gets its unset values from the
        // settings.
        val config = FeedConfig.copyInstance(load(core, category, FeedConfig.TYPE_CATEGORY))
        FeedConfig.setViaDefault(config, core.getPreferences())
        return config
    }

    /** The config as it applies: its own values, then its category's, then the settings. */
    @JvmStatic
    @JvmOverloads
    fun getFeedConfig(core: Core, id: String?, type: Int = FeedConfig.TYPE_FEED): FeedConfig {
        // load never returns null, so a config that was never saved still goes through both
        // layers. The category layer is applied before the settings.
        val config = FeedConfig.copyInstance(load(core, id, type))
        if (type == FeedConfig.TYPE_FEED) {
            categoryOf(core, id)?.let { FeedConfig.setViaCategory(config, load(core, it, FeedConfig.TYPE_CATEGORY)) }
        }
        FeedConfig.setViaDefault(config, core.getPreferences())
        return config
    }

    /**
     * The application context must be a Core; otherwise the cast throws ClassCastException.
     */
    @JvmStatic
    fun getConfig(context: Context, id: String?, type: Int): FeedConfig =
        getFeedConfig(context.applicationContext as Core, id, type)

    /** The config of what the article list shows: its feed, else its category, else the settings. */
    @JvmStatic
    fun current(core: Core): FeedConfig {
        val account = core.getAccount()
        return when {
            // A feed takes precedence over a category. For example, an empty feedId with category
            // "news" gives the news category's config.
            account.feedId.isNotEmpty() -> getFeedConfig(core, account.feedId, FeedConfig.TYPE_FEED)
            !account.category.isNullOrEmpty() -> getFeedConfig(core, account.category, FeedConfig.TYPE_CATEGORY)
            else -> FeedConfig.getDefault(core.getPreferences())
        }
    }

    /** The filter that applies to the feed's article titles and texts. */
    @JvmStatic
    fun getFeedFilters(core: Core, feedId: String?): String? = getFeedConfig(core, feedId).filter

    /** The config whose filter (filterType, filter) formats the feed's article titles and texts. */
    @JvmStatic
    fun getFeedFormat(core: Core, feedId: String?): FeedConfig = getFeedConfig(core, feedId)

    /** The first category of the stored feed id (its categorys are ",a,b,"), or null. */
    private fun categoryOf(core: Core, feedId: String?): String? {
        // Example: categorys ",a,b," splits into "", "a", "b", "" and gives "a". An empty or null
        // value gives null.
        if (feedId.isNullOrEmpty()) return null
        val feed = FeedDAO.get(feedId, core) ?: return null
        return feed.categorys?.split(",")?.firstOrNull { it.isNotEmpty() }
    }
}
