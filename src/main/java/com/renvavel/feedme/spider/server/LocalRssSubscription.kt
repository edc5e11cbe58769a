/*
 * Record for a local RSS subscription whose id is the feed URL with PREFIX in front, so url2id and
 * id2url convert between the two forms.
 */
package com.renvavel.feedme.spider.server

import com.renvavel.feedme.lib.rss.service.localrss.bo.LocalRssCategory
import com.renvavel.feedme.lib.rss.spider.SpiderFeed

class LocalRssSubscription : SpiderFeed() {

    companion object {

        const val PREFIX = "feedlocal/"

        @JvmStatic
        fun url2id(url: String): String {
            return PREFIX + url
        }

        fun id2url(id: String): String {
            // Assumes the id starts with PREFIX, e.g. "feedlocal/a.xml" gives "a.xml".
            return id.substring(PREFIX.length)
        }
    }

    @JvmField
    var id: String? = null
    @JvmField
    var spiderPackage: String? = null
    @JvmField
    var lastClawTime: Long = 0
    @JvmField
    var categories: MutableList<LocalRssCategory> = ArrayList()
}
