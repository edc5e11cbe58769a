/*
 * Sends local read, star and tag changes for items to a remote RSS service through WrapRssApi
 * objects from CoreFeatures or SyncFeatures, and handles sign-in by storing the token and its
 * provider in core. The sign-in methods run their network steps inside BaseRepository's execute,
 * then check core.token.isAuthed before calling onSuccess. The batch methods query ItemStore for
 * items in a given state, send their ids in groups of at most BATCH_SIZE, and update the same ids
 * locally after each remote call. fixSyncMode and saveProviderInfo both change core.preferences
 * and save it.
 */
package unnamed

import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.isAuthed
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.rss.WrapRssApi
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RssRepository(val core: Core) : BaseRepository(), WidgetCallbacks {

    companion object {
        /**
         * Upper bound of ids per remote call in the batch methods, so 250 pending items give calls
         * of 100, 100 and 50.
         */
        const val BATCH_SIZE = 100
    }

    /**
     * When the API cannot fetch by feed and sync_mode is "feed", the mode falls back to "all" and
     * is saved; any other case leaves preferences alone.
     */
    private fun fixSyncMode(rssApi: WrapRssApi) {
        val preferences = core.preferences
        if (!rssApi.supportFetchByFeed() && StringUtils.isEqual("feed", preferences.sync_mode)) {
            preferences.sync_mode = "all"
            core.savePreferences(preferences)
        }
    }

    suspend fun downloadFavicon(feed: Feed, onData: (Boolean) -> Unit, onError: (Exception) -> Unit) {
        try {
            // The Boolean from FaviconLoader reaches onData; any exception from the load goes to
            // onError instead.
            execute { FaviconLoader.saveFaviconForFeed(core, feed) }.let {
                onData(it)
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    suspend fun getUserInfo(onSuccess: () -> Unit, onError: (HttpException) -> Unit) {
        try {
            // The inner catch reports every failure on the Main dispatcher and returns false, so
            // the outer catch only sees an HttpException raised outside this block.
            execute {
                try {
                    val token = core.token
                    val rssApi: WrapRssApi = CoreFeatures.rssApi(core, true)
                    rssApi.setUserInfo(token)
                    saveProviderInfo(token)
                    core.token = token
                    rssApi.setToken(token)
                    // An exception here, after the token is already stored, is still reported as a
                    // failure and onSuccess is not called.
                    fixSyncMode(rssApi)
                    return@execute true
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        onError(HttpException.fromException(e))
                    }
                    return@execute false
                }
            }.let {
                // On false the error was already reported, so nothing more is done.
                if (it) {
                    // Even when every step succeeded, a token that is not authed is reported as an
                    // ELOCAL error rather than a success.
                    if (core.token.isAuthed) {
                        onSuccess()
                    } else {
                        onError(HttpException(HttpException.ErrorType.ELOCAL, "Auth failed due to token is empty"))
                    }
                }
            }
        } catch (e: HttpException) {
            AppLogger.error(e)
            onError(e)
        }
    }

    fun saveTokenInfo(token: RssToken) {
        saveProviderInfo(token)
    }

    /**
     * Exchanges the authorization code for a refresh token, then loads and saves the user info.
     */
    suspend fun refreshTokenAndGetUserInfo(code: String, onSuccess: () -> Unit, onError: (HttpException) -> Unit) {
        try {
            execute {
                val rssApi: WrapRssApi = CoreFeatures.authRssApi(core)
                AppLogger.debug("get code")
                val refreshToken = rssApi.getRefreshToken(code)
                val token = rssApi.getToken()
                // A null refresh token is passed on as an empty string.
                rssApi.setUserWithRefreshToken(token, refreshToken ?: "")
                rssApi.setUserInfo(token)
                saveProviderInfo(token)
                core.token = token
                rssApi.setToken(token)
                fixSyncMode(rssApi)
            }
            // This check runs only if no step above threw.
            if (core.token.isAuthed) {
                onSuccess()
            } else {
                onError(HttpException(HttpException.ErrorType.ELOCAL, "Auth failed due to token is empty"))
            }
        } catch (e: HttpException) {
            AppLogger.error(e)
            onError(e)
            return
        }
    }

    /**
     * Does nothing when FeedUtils disallows downloads for the sync_instant setting; otherwise runs
     * syncRead on the IO dispatcher and only logs its failures.
     */
    suspend fun syncMultiRead() {
        if (!FeedUtils.isDownloadAllowed(core.preferences.sync_instant, core)) {
            return
        }
        withContext(Dispatchers.IO) {
            try {
                syncRead()
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }

    fun syncItemTags(item: Item) {
        // Unchanged tags mean no remote call and no store write.
        if (FeedUtils.isSameTags(item.oldTags, item.newTags)) {
            return
        }
        if (item.oldTags != null) {
            val rssApi = CoreFeatures.rssApi(core)
            // Old tags are removed before new ones are added; the comma split drops trailing empty
            // entries, so "a,b," becomes ["a","b"]; a null id throws here.
            rssApi.markUntag(arrayOf(item.id!!), item.oldTags!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
        }
        if (item.newTags != null) {
            val rssApi = CoreFeatures.rssApi(core)
            rssApi.markTag(arrayOf(item.id!!), item.newTags!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
        }
        // The local tag marker is cleared and tags set to the new value only after both remote
        // calls succeed.
        item.tag = 0
        item.tags = item.newTags
        ItemStore.updateItem(item, core)
    }

    fun syncRead() {
        AppLogger.debug("syncRead")
        val rssApi = CoreFeatures.rssApi(core)
        // ids are sent in batches of BATCH_SIZE
        var ids = arrayOfNulls<String>(BATCH_SIZE)
        var count = 0
        // Ids are copied into a fixed array; when it is full, the batch is marked read remotely,
        // its flags are updated locally, and a fresh array starts.
        ItemStore.queryItemsByStatus(core, null, null, null, null, -1, -1, 0, 1).forEach { item ->
            ids[count] = item.id
            count++
            if (count >= BATCH_SIZE) {
                val response = rssApi.markRead(ids.filterNotNull().toTypedArray())
                AppLogger.debug("syncRead, response:$response")
                // Only the ids of this batch (the filled slots) are passed.
                ItemStore.updateFlags(ids.filterNotNull().toTypedArray(), core)
                ids = arrayOfNulls(BATCH_SIZE)
                count = 0
            }
        }
        // Sends the last partial batch; with no matching items nothing is sent, and filterNotNull
        // drops the unused slots.
        if (count > 0) {
            val response = rssApi.markRead(ids.filterNotNull().toTypedArray())
            AppLogger.debug("syncRead last one, response:$response")
            ItemStore.updateFlags(ids.filterNotNull().toTypedArray(), core)
        }
    }

    fun syncItemRead(item: Item) {
        if (!FeedUtils.isDownloadAllowed(core.preferences.sync_instant, core)) {
            return
        }
        try {
            val rssApi = CoreFeatures.rssApi(core)
            // Flags 2 and 3 send markUnread without a local write; any other flag sends markRead
            // and then stores flag 5.
            if (item.flag == 2 || item.flag == 3) {
                rssApi.markUnread(arrayOf(item.id!!))
            } else {
                rssApi.markRead(arrayOf(item.id!!))
                item.flag = 5
                ItemStore.updateItem(item, core)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    suspend fun syncItemStar(item: Item) {
        if (!FeedUtils.isDownloadAllowed(core.preferences.sync_instant, core)) {
            return
        }
        withContext(Dispatchers.IO) {
            try {
                val rssApi = SyncFeatures.rssApi(core, false)
                // Star 1 becomes 2 after markStar; 3 becomes 0 and 6 becomes 5 after markUnstar;
                // other values stay as they are but the item is still written.
                when (item.star) {
                    1 -> {
                        rssApi.markStar(arrayOf(item.id!!))
                        item.star = 2
                    }
                    3, 6 -> {
                        rssApi.markUnstar(arrayOf(item.id!!))
                        item.star = if (item.star == 3) 0 else 5
                    }
                    else -> {
                        // ignore
                    }
                }
                ItemStore.updateItem(item, core)
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }

    fun syncStarred() {
        debug("syncStar")
        val rssApi = CoreFeatures.rssApi(core)
        var ids = arrayOfNulls<String>(BATCH_SIZE)
        var count = 0
        // Items matched with the argument 1 are starred remotely in batches, each batch then
        // marked starred locally with updateStars(true).
        ItemStore.queryItemsByArgs(core, null, null, null, -1, -1, 1).forEach { item ->
            ids[count] = item.id
            count++
            if (count >= BATCH_SIZE) {
                rssApi.markStar(ids.filterNotNull().toTypedArray())
                ItemStore.updateStars(ids.filterNotNull().toTypedArray(), true, core)
                ids = arrayOfNulls(BATCH_SIZE)
                count = 0
            }
        }
        if (count > 0) {
            rssApi.markStar(ids.filterNotNull().toTypedArray())
            ItemStore.updateStars(ids.filterNotNull().toTypedArray(), true, core)
        }
    }

    fun syncUnstarred() {
        AppLogger.debug("syncUnstar")
        val rssApi = CoreFeatures.rssApi(core)
        var ids = arrayOfNulls<String>(BATCH_SIZE)
        var count = 0
        // Items matched with 3 or 6, the same values syncItemStar unstars, are unstarred remotely
        // in batches and then with updateStars(false).
        ItemStore.queryItemsByArgs(core, null, null, null, -1, -1, 3, 6).forEach { item ->
            ids[count] = item.id
            count++
            if (count >= BATCH_SIZE) {
                rssApi.markUnstar(ids.filterNotNull().toTypedArray())
                ItemStore.updateStars(ids.filterNotNull().toTypedArray(), false, core)
                ids = arrayOfNulls(BATCH_SIZE)
                count = 0
            }
        }
        if (count > 0) {
            rssApi.markUnstar(ids.filterNotNull().toTypedArray())
            ItemStore.updateStars(ids.filterNotNull().toTypedArray(), false, core)
        }
    }

    private fun saveProviderInfo(token: RssToken) {
        // applyProvider gets the raw accoutType, while the preference and the provider record get
        // an empty string when it is null.
        core.applyProvider(token.accoutType)
        val prefs = core.preferences
        prefs.provider_id = token.accoutType ?: ""
        ProviderRepository.updateProvider(core, token.accoutType ?: "", token.accoutType ?: "")
        // Preferences are saved only after the provider record has been updated.
        core.savePreferences(prefs)
    }
}
