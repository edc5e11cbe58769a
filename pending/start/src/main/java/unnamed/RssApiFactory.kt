package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.rss.service.RssUtil
import com.renvavel.feedme.rss.WrapRssApi

/** The sync service client of the current account (by its token's account type). */
object RssApiFactory {

    fun create(core: Core): WrapRssApi = WrapRssApi(RssUtil.INSTANCE.newApi(core.token))
}
