/*
 * Hands out the sync client stored on Core and builds a new one when asked to refresh or when the
 * stored client no longer matches what was last made here. A new client gets the current token and
 * is stored back on Core and in madeFor. Every getter goes through rssApi, so Java and Kotlin
 * callers share one cache.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.rss.service.RssUtil
import com.renvavel.feedme.rss.WrapRssApi

/** The sync service client of the current account, made again when the account changed. */
object CoreFeatures {

    /** The client last made here and the account type it was made for (the token changes in place). */
    private var madeFor: Pair<WrapRssApi, String?>? = null

    @JvmStatic
    @JvmOverloads
    fun rssApi(core: Core, refresh: Boolean = false): WrapRssApi {
        val token = core.token
        val current = core.rssApi
        // A client that was put on Core elsewhere does not equal madeFor, so it is replaced on
        // first use. A change of account type also misses and forces a rebuild.
        if (!refresh && current != null && madeFor == (current to token.accoutType)) {
            return current
        }
        return WrapRssApi(RssUtil.INSTANCE.newApi(token)).also {
            it.setToken(token)
            core.rssApi = it
            madeFor = it to token.accoutType
        }
    }

    @JvmStatic
    fun getRssApi(core: Core): WrapRssApi = rssApi(core, false)

    /** The client for an OAuth sign-in: made for the account type just chosen. */
    @JvmStatic
    fun authRssApi(core: Core): WrapRssApi = rssApi(core, true)

    /** Keeps the account (token and preferences) of the app. */
    @JvmStatic
    fun save(core: Core) {
        core.token = core.token
        core.savePreferences(core.preferences)
    }
}

/** The same client under the name the star sync asks for. */
object SyncFeatures {
    @JvmStatic
    fun rssApi(core: Core, refresh: Boolean): WrapRssApi = CoreFeatures.rssApi(core, refresh)
}

/** The client of the current account (the login screen's form). */
fun getRssApi(core: Core): WrapRssApi = CoreFeatures.getRssApi(core)
