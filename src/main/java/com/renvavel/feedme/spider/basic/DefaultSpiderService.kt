package com.renvavel.feedme.spider.basic

import android.util.Xml
import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.rss.spider.BaseSpiderService
import com.renvavel.feedme.lib.rss.spider.SpiderFeed
import com.renvavel.feedme.lib.rss.spider.SpiderItem
import com.renvavel.feedme.rss.standard.AtomUtil
import com.renvavel.feedme.rss.standard.RssUtil
import com.renvavel.feedme.spider.SpiderStream
import com.renvavel.rssparser.Rss
import org.xmlpull.v1.XmlPullParser

/**
 * The spider for plain feeds: fetches the url and reads it as Atom (root <feed>) or RSS. A feed
 * document holds all its items, so a stream has no continuation.
 */
class DefaultSpiderService : BaseSpiderService() {

    override suspend fun getFeed(url: String): SpiderFeed? {
        val channel = fetch(url).channel
        return SpiderFeed().also {
            it.title = channel.title
            it.feedUrl = url
            it.url = channel.link
            it.favicon = channel.imageUrl
        }
    }

    override suspend fun getItems(url: String, continuation: String?): SpiderStream? {
        val stream = SpiderStream()
        stream.items = fetch(url).channel.items.map { item ->
            SpiderItem().also {
                it.title = item.title
                it.url = item.link
                it.content = item.description
                it.publishTime = item.pubDate ?: 0
                it.author = item.author
            }
        }
        return stream
    }

    private suspend fun fetch(url: String): Rss {
        val xml = HttpClient.getStream(HttpMethod.GET, url).use { it.bufferedReader().readText() }
        return if (rootTag(xml) == "feed") AtomUtil.parseAtom(url, xml) else RssUtil.parseRss(url, xml)
    }

    private fun rootTag(xml: String): String? {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(xml.reader())
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) return parser.name
        }
        return null
    }
}
