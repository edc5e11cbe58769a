package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.rss.service.RssUtil
import com.renvavel.feedme.rss.WrapRssApi

/** The sync service client of the current account (by its token's account type). */
object RssApiFactory {

    fun create(core: Core): WrapRssApi {
        val api = RssUtil.INSTANCE.newApi(core.token)
        // Some clients (Feedly, Folo, Local RSS) are created without the token.
        api.setToken(core.token)
        return WrapRssApi(api)
    }
}
