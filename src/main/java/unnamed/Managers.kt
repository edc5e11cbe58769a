/*
 * Bundles per-provider storage behind small inner managers that all share one providerId. At
 * construction every store is initialised for the empty provider. Assigning providerId re-points
 * each store, drops the token and cursor caches, and may carry a token over. The inner managers
 * mostly forward to the stores. Only the token and the article-list cursor are cached in memory,
 * and both caches are cleared on a switch, so the next read loads the new provider's data.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.bo.SyncInfo
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssUtil
import com.renvavel.feedme.logic.profile.file.FeedConfigIO
import com.renvavel.feedme.logic.profile.file.StateIO
import com.renvavel.feedme.logic.profile.sp.SyncInfoIO
import com.renvavel.feedme.logic.profile.sp.TokenIO
import com.renvavel.feedme.ui.preference.MainPreferences

/**
 * The stores of the current account (provider): its token, settings, per-feed configs, sync
 * times, highlighters, reading statistics and the article list's cursor. setProviderId switches all of them.
 */
class Managers(val core: Core) {

    /**
     * The stores are private and reached only through the managers below; stateIO is the one
     * public store.
     */
    private val tokenIO = TokenIO(core)
    private val syncInfoIO = SyncInfoIO(core)
    private val feedConfigIO = FeedConfigIO(core)
    private val preferences = ProviderPreferenceManager(core)
    private val highlighters = HighlighterConfigStore(core)

    /** The account's daily reading statistics per feed. */
    val stateIO = StateIO(core)

    val tokenManager = TokenManager()
    val accountManager = AccountManager()
    val feedConfigManager = FeedConfigManager()
    val preferenceManager = PreferenceManager()
    val syncInfoManager = SyncInfoManager()
    val highlighterManager = HighlighterManager()

    /**
     * Assigning the same id again still runs the whole setter, re-initialising every store and
     * clearing both caches.
     */
    var providerId: String = ""
        set(value) {
            // a token signed in before its provider was chosen goes with the provider
            val carried = if (!tokenIO.hasToken()) null else tokenIO.token
            // The field is set before anything else because AccountManager reads providerId for
            // its preferences name and for the cursor's accoutType.
            field = value
            tokenIO.init(value)
            syncInfoIO.init(value)
            feedConfigIO.init(value)
            preferences.clearCachedPrefs(value)
            highlighters.changeUser(value)
            stateIO.init(value)
            // The caches are cleared after the stores switch, so getToken and getAccount then read
            // the new provider's data.
            tokenManager.cached = null
            accountManager.cached = null
            // A carried token is saved only when the new provider has no token of its own and the
            // token's accoutType equals the new id. For example, a token of type "x" held under ""
            // moves to "x" when providerId becomes "x", but not when it becomes "y".
            if (carried != null && !tokenIO.hasToken() && carried.accoutType == value) {
                tokenManager.setToken(carried)
            }
        }

    /**
     * A property initialiser does not run the custom setter, so the stores are pointed at the
     * empty provider here to be usable before any providerId is assigned.
     */
    init {
        tokenIO.init("")
        syncInfoIO.init("")
        feedConfigIO.init("")
        preferences.clearCachedPrefs("")
        highlighters.changeUser("")
        stateIO.init("")
    }

    inner class TokenManager {
        internal var cached: RssToken? = null

        /**
         * The token loads from the store once and is then served from memory. setToken and
         * clearToken update the cache and the store together.
         */
        fun getToken(): RssToken = cached ?: tokenIO.token.also { cached = it }

        fun setToken(token: RssToken) {
            cached = token
            tokenIO.saveToken(token)
        }

        fun clearToken() {
            cached = null
            tokenIO.removeToken()
        }
    }

    /**
     * The article list's cursor, kept in the shared preferences "tmp_cursor" plus the provider id;
     * it carries the account's type and its service's auth type.
     */
    inner class AccountManager {
        internal var cached: PageCursor? = null

        /**
         * The preferences are looked up on every call so they follow the current providerId. The
         * empty provider uses plain "tmp_cursor".
         */
        private fun sp() = core.getSharedPreferences("tmp_cursor$providerId", Context.MODE_PRIVATE)

        /**
         * A cached cursor is reused until providerId changes or setAccount replaces it.
         */
        fun getAccount(): PageCursor = cached ?: load().also { cached = it }

        fun setAccount(account: PageCursor) {
            cached = account
            // Several keys differ from the property names: label for category, articleListType for
            // type, curosr for pageIndex, filter for keyword. load reads the same keys. authType
            // and accoutType are not stored; load derives them. apply writes in the background.
            sp().edit()
                .putString("accountId", account.accountId)
                .putString("id", account.id)
                .putString("feedId", account.feedId)
                .putString("label", account.category)
                .putString("title", account.title)
                .putString("searchName", account.searchName)
                .putBoolean("exactMatch", account.exactMatch)
                .putInt("articleListType", account.type)
                .putInt("curosr", account.pageIndex)
                .putString("filter", account.keyword)
                .putBoolean("search", account.search)
                .putInt("viewType", account.viewType)
                .putInt("viewFilter", account.viewFilter)
                .apply()
        }

        /**
         * Writes only lastPage, into the same per-provider preferences as the cursor.
         */
        fun saveSession(session: SessionStore) {
            sp().edit().putInt("lastPage", session.lastPage).apply()
        }

        /**
         * Defaults when nothing is stored: feedId "", exactMatch true, type 1, page 0, search
         * false. Building the cursor loads the current token, because authType comes from an API
         * object made from it.
         */
        private fun load(): PageCursor {
            val sp = sp()
            return PageCursor(
                accountId = sp.getString("accountId", null),
                id = sp.getString("id", null),
                feedId = sp.getString("feedId", "") ?: "",
                category = sp.getString("label", null),
                title = sp.getString("title", null),
                searchName = sp.getString("searchName", null),
                exactMatch = sp.getBoolean("exactMatch", true),
                type = sp.getInt("articleListType", 1),
                pageIndex = sp.getInt("curosr", 0),
                keyword = sp.getString("filter", null),
                search = sp.getBoolean("search", false),
                viewType = sp.getInt("viewType", 0),
                viewFilter = sp.getInt("viewFilter", 0),
                authType = RssUtil.INSTANCE.newApi(tokenManager.getToken()).getAuthType(),
                accoutType = providerId,
            )
        }
    }

    inner class FeedConfigManager {
        /**
         * Returns a copy of the values, so callers may change the list without touching the map.
         */
        fun getFeedConfigs(): List<FeedConfig> = ArrayList(feedConfigIO.feedConfigMap.values)

        /** The configs by their unique id (type and id). */
        fun getEntries(): Set<Map.Entry<String, FeedConfig>> = feedConfigIO.feedConfigMap.entries

        fun saveFeedConfig(feedConfig: FeedConfig) = feedConfigIO.saveFeedConfig(feedConfig)

        fun saveFeedConfigs(feedConfigs: List<FeedConfig>) = feedConfigIO.saveFeedConfig(feedConfigs)

        /** A new feed gets a config whose values all follow its category and the settings. */
        fun addFeedId(feedId: String) {
            val config = FeedConfig.newInstance(feedId, FeedConfig.TYPE_FEED)
            // An existing config with the same uniqueId is kept, so adding a feed twice does not
            // overwrite its settings.
            if (!feedConfigIO.feedConfigMap.containsKey(config.uniqueId)) {
                feedConfigIO.saveFeedConfig(config)
            }
        }
    }

    inner class PreferenceManager {
        fun getPreferences(): MainPreferences = preferences.mainPreferences

        fun getString(key: String): String? = preferences.getStringPref(key)

        fun getBoolean(key: String): Boolean = preferences.getBooleanPref(key)

        fun reset() = preferences.reloadMainPreferences()

        fun save(mainPreferences: MainPreferences) = preferences.saveMainPreferences(mainPreferences)

        fun putFloat(key: String, value: Float) = preferences.setFloatPref(key, value)

        fun putInt(key: String, value: Int) = preferences.setIntPref(key, value)

        fun putString(key: String, value: String?) = preferences.setStringPref(key, value)

        fun putStringSet(key: String, value: Set<String>?) = preferences.setStringSetPref(key, value)

        fun putBoolean(key: String, value: Boolean) = preferences.setBooleanPref(key, value)
    }

    inner class SyncInfoManager {
        fun getSyncInfo(): SyncInfo = syncInfoIO.syncInfo

        fun saveSyncInfo(syncInfo: SyncInfo) = syncInfoIO.saveSyncInfo(syncInfo)
    }

    inner class HighlighterManager {
        fun getHighlighters(): List<Highlighter> = highlighters.loadHighlighters()

        fun setHighlighters(list: List<Highlighter>) = highlighters.saveHighlighters(list)
    }
}
