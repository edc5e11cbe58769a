/*
 * Routes feed lookups and item fetches to spider services, starting with one default service keyed
 * by its class name. getFeed asks each service in the map's key order and converts the first
 * non-null feed into a LocalRssSubscription, storing the winning key as spiderPackage. getItems
 * later uses that stored key to reach the same service. Failures are logged and reported as null.
 */
package com.renvavel.feedme.lib.rss.service.localrss

import com.renvavel.feedme.lib.rss.service.localrss.bo.LocalRssSubscription
import com.renvavel.feedme.lib.rss.spider.BaseSpiderService
import com.renvavel.feedme.lib.rss.spider.SpiderFeed
import com.renvavel.feedme.lib.rss.spider.SpiderStream
import com.renvavel.feedme.lib.rss.spider.basic.DefaultSpiderService
import unnamed.ExceptionLogger

class SpiderServiceConnection {
    var queryList: MutableList<BaseSpiderService> = ArrayList()
    /**
     * getFeed and getItems read only this map, so a service must be added here to be used.
     */
    var queryMap: MutableMap<String, BaseSpiderService> = HashMap()

    init {
        val defaultService = DefaultSpiderService()
        queryList.add(defaultService)
        queryMap[defaultService.javaClass.name] = defaultService
    }

    suspend fun getFeed(url: String): LocalRssSubscription? {
        var feed: SpiderFeed? = null
        var spiderPackage: String? = null
        try {
            // The first registered spider that returns a feed for the url is used
            for (key in queryMap.keys) {
                // Set before the call, so after a break it names the service that produced the
                // feed.
                spiderPackage = key
                feed = queryMap[key]!!.getFeed(url)
                if (feed != null) {
                    break
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        if (feed == null) {
            return null
        }
        try {
            val subscription = LocalRssSubscription()
            subscription.id = feed.id
            subscription.title = feed.title
            subscription.feedUrl = feed.feedUrl
            subscription.url = feed.url
            subscription.favicon = feed.favicon
            subscription.categories = ArrayList()
            subscription.lastClawTime = 0L
            subscription.spiderPackage = spiderPackage
            return subscription
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        return null
    }

    suspend fun getItems(spiderPackage: String, url: String,
                         continuation: String?): SpiderStream? {
        try {
            // An unknown key makes the non-null assertion throw, which is logged, and null is
            // returned.
            val service = queryMap[spiderPackage]!!
            return service.getItems(url, continuation)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        return null
    }
}
