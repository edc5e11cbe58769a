package com.renvavel.feedme.lib.rss.spider

import com.renvavel.feedme.spider.SpiderStream

/**
 * A spider reads a site for local RSS: the feed found at a url (title, links, icon) and the
 * feed's items. SpiderServiceConnection asks each registered spider in turn.
 */
abstract class BaseSpiderService {

    /** The feed at the url, or null when this spider can't read it. */
    abstract suspend fun getFeed(url: String): SpiderFeed?

    /** The feed's items from the continuation on (null: from the start). */
    abstract suspend fun getItems(url: String, continuation: String?): SpiderStream?
}
