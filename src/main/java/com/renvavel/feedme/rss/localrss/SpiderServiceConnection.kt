/*
 * Keeps a registry of spider services keyed by id, seeded at construction with one default spider
 * under "default". getFeed asks the registered spiders in turn for a feed and turns the first hit
 * into a new LocalRssSubscription. getItems picks a spider by id and fetches a page of items from
 * it.
 */
package com.renvavel.feedme.rss.localrss

import android.os.RemoteException

import com.renvavel.feedme.spider.server.LocalRssSubscription
import com.renvavel.feedme.lib.rss.spider.BaseSpiderService
import com.renvavel.feedme.lib.rss.spider.SpiderFeed
import com.renvavel.feedme.spider.SpiderStream
import com.renvavel.feedme.spider.basic.DefaultSpiderService

import unnamed.Logger

class SpiderServiceConnection {

    companion object {
        const val SPIDER_ID_DEFAULT = "default"
    }

    private var queryList: MutableList<BaseSpiderService> = ArrayList()
    /**
     * Lookups go through this map; the list only receives the same default instance.
     */
    private var queryMap: MutableMap<String, BaseSpiderService> = HashMap()

    // ensure the default spider
    private val defaultSpider = DefaultSpiderService()

    init {
        queryList += defaultSpider
        queryMap[SPIDER_ID_DEFAULT] = defaultSpider
    }

    suspend fun getFeed(url: String): LocalRssSubscription? {
        try {
            var spider: SpiderFeed? = null

            // HashMap order is unspecified, so when several spiders could answer, which one is
            // asked first isn't fixed; the loop stops at the first non-null feed.
            for (key in queryMap.keys) {
                spider = queryMap[key]?.getFeed(url)
                if (spider != null) {
                    break
                }
            }
            if (spider != null) {
                val feed = LocalRssSubscription()
                feed.id = LocalRssSubscription.url2id(url)
                feed.title = spider.title
                feed.feedUrl = spider.feedUrl
                feed.url = spider.url
                feed.favicon = spider.favicon
                feed.categories = mutableListOf();
                feed.lastClawTime = 0
                feed.spiderPackage = SPIDER_ID_DEFAULT
                return feed
            } else {
                return null
            }
        } catch (e: RemoteException) {
            Logger.instance.error(e)
        }
        return null
    }

    suspend fun getItems(spiderPackage: String, url: String, continuation: String): SpiderStream? {
        val spider = resolveSpider(spiderPackage)
        try {
            return spider.getItems(url, continuation)
        } catch (e: RemoteException) {
            Logger.instance.error(e)
        }
        return null
    }

    /**
     * An unknown id such as "x" falls back to defaultSpider, so this never returns null.
     */
    internal fun resolveSpider(spiderPackage: String): BaseSpiderService {
        var spider: BaseSpiderService? = queryMap[spiderPackage]
        if (spider == null) {
            spider = defaultSpider
        }
        return spider
    }
}
