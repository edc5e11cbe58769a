/*
 * Reads a plain feed url for the spider. fetch parses the document through RssParser, and the two
 * overrides map its channel onto a SpiderFeed and its items onto SpiderItems. A url that does not
 * parse as a feed ends in an HttpException of type EREMOTE, not in a null result. Every call
 * fetches the url again, and nothing is cached between getFeed and getItems.
 */
package com.renvavel.feedme.spider.basic

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.spider.BaseSpiderService
import com.renvavel.feedme.lib.rss.spider.SpiderFeed
import com.renvavel.feedme.lib.rss.spider.SpiderItem
import com.renvavel.feedme.spider.SpiderStream
import com.renvavel.rssparser.Rss
import com.renvavel.rssparser.RssParser
import unnamed.DefaultStreamFetcher

/**
 * The spider for plain feeds: fetches the url and reads it as Atom (root <feed>) or RSS. A feed
 * document holds all its items, so a stream has no continuation.
 */
class DefaultSpiderService : BaseSpiderService() {

    override suspend fun getFeed(url: String): SpiderFeed? {
        val channel = fetch(url).channel
        return SpiderFeed().also {
            it.title = channel.title
            // feedUrl is the url that was asked for, while url is the site link that the channel
            // names.
            it.feedUrl = url
            it.url = channel.link
            it.favicon = channel.imageUrl
        }
    }

    /**
     * continuation is never read and none is set on the stream, so a caller gets every item of the
     * document in one stream.
     */
    override suspend fun getItems(url: String, continuation: String?): SpiderStream? {
        val stream = SpiderStream()
        stream.items = fetch(url).channel.items.map { item ->
            SpiderItem().also {
                it.title = item.title
                it.url = item.link
                it.content = item.description
                // An item without a date gets publishTime 0.
                it.publishTime = item.pubDate ?: 0
                it.author = item.author
            }
        }
        return stream
    }

    /** The feed through the app's one feed parser; a document that is no feed is refused. */
    private suspend fun fetch(url: String): Rss =
        RssParser().parse(url, true, DefaultStreamFetcher())
            ?: throw HttpException(HttpException.Type.EREMOTE, "Not a feed: $url")
}
