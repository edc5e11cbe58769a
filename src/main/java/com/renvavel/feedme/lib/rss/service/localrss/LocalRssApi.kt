/*
 * Serves feeds without an account or server. Each subscription id is the feed address plus a
 * prefix. Fetching a feed downloads its XML, parses it with DOM into a ParsedFeed, and maps each
 * entry to an RssItem. Only per-feed fetching, search and subscribing do real work. The unread,
 * starred, category and by-id streams come back empty, and the mark calls just answer "OK", so
 * those states must be kept by the caller.
 */
package com.renvavel.feedme.lib.rss.service.localrss

import android.content.Context
import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.rss.bo.RssEnclosure
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.spider.server.LocalRssSubscription
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource
import unnamed.Digests
import unnamed.VisualParser
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Local RSS: no account and no server; the app reads each feed (RSS 2.0 or Atom) from its address.
 * A feed's id is its address with the [PREFIX]; read and star states stay on the device.
 */
class LocalRssApi() : RssApi {

    /** The form the explore screen builds it in. */
    constructor(@Suppress("UNUSED_PARAMETER") context: Context) : this()

    /**
     * This default token is used until setToken or setUserInfo replaces it.
     */
    private var token: RssToken = RssToken(accoutType = "Local RSS")

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
    }

    /** 1: the local RSS service (the explore screen and the search dialog tell it by this). */
    override fun getAuthType(): Int = 1

    /** A local account needs no login; it does not expire (99 years). */
    override suspend fun setUserInfo(token: RssToken) {
        this.token = token
        token.id = "local"
        token.auth = "local"
        // 99 years in ms is 99·365·24·3600·1000 = 3,122,064,000,000; the 99L keeps the product in
        // Long.
        token.expiresTimestamp = System.currentTimeMillis() + 99L * 365 * 24 * 3600 * 1000
    }

    /** The subscriptions live in the app's own database; the service holds none. */
    override suspend fun getSubscriptions(): List<RssFeed> = emptyList()

    /**
     * Any status other than 200 becomes EREMOTE with the code; otherwise the body comes back as
     * text.
     */
    private suspend fun fetch(url: String): String {
        val response = HttpClient.request(HttpMethod.GET, url, null, null)
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response.text
    }

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream {
        val url = id2url(feedId)
        val feed = parse(url, fetch(url))
        // A count of 0 or less keeps every item. A count of 10 with 25 parsed keeps the first 10,
        // in document order.
        val items = feed.items.take(if (count > 0) count else feed.items.size).map { it.toRssItem(feedId, feed) }
        // The id list is built from the returned items, leaving out any without an id.
        return RssStream(null, items, items.mapNotNull { it.id })
    }

    /**
     * The whole feed is still downloaded and parsed, and only the id list is kept. continuation
     * has no effect, since a feed is a single page.
     */
    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        getFeedStream(feedId, count, null, continuation).also { it.items = emptyList() }

    /**
     * No server holds lists for this service, so this and the following streams are always empty.
     */
    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream = RssStream()

    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream = RssStream()

    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream = RssStream()

    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream = RssStream()

    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream = RssStream()

    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream = RssStream()

    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream = RssStream()

    /**
     * Read and star states stay on the device, so these mark calls succeed without any request.
     */
    override suspend fun markRead(entryIds: Array<String>): String = "OK"

    override suspend fun markUnread(entryIds: Array<String>): String = "OK"

    override suspend fun markStar(entryIds: Array<String>): String = "OK"

    override suspend fun markUnstar(entryIds: Array<String>): String = "OK"

    /** The feed is kept by the app; its id is made from its address. */
    override suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String =
        url2id(feedUrl.ifEmpty { id2url(feedId) })

    /**
     * There is nothing to remove remotely, so the id comes back unchanged; editFeed below does the
     * same.
     */
    override suspend fun unsubscribeFeed(feedId: String): String = feedId

    override suspend fun editFeed(title: String, feedId: String, aCategories: Array<String>, rCategories: Array<String>, viewType: Int): String = feedId

    /** The feed at [url] as a local subscription (its title, id, address and site), or null when it holds no feed. */
    suspend fun search(url: String): LocalRssSubscription? {
        // Network and parse errors propagate as HttpException.
        val feed = parse(url, fetch(url))
        // Only XML with neither a title nor items counts as no feed. An untitled feed takes its
        // address as its title.
        if (feed.title == null && feed.items.isEmpty()) return null
        return LocalRssSubscription().also {
            it.id = url2id(url)
            it.title = feed.title ?: url
            it.feedUrl = url
            it.url = feed.link
        }
    }

    /**
     * Capabilities: subscribing and per-feed fetching are supported, but stars and paged id lists
     * are not.
     */
    override fun supportSubscribe(): Boolean = true

    override fun supportFetchByFeed(): Boolean = true

    override fun supportStar(): Boolean = false

    override fun supportPagingFetchIds(): Boolean = false

    override fun supportUpdateSubscription(): Boolean = true

    /** A feed as read from its XML. */
    class ParsedFeed(var title: String? = null, var link: String? = null, val items: MutableList<ParsedItem> = ArrayList())

    class ParsedItem(
        var guid: String? = null,
        var title: String? = null,
        var link: String? = null,
        var description: String? = null,
        var author: String? = null,
        var date: Long? = null,
        var enclosureUrl: String? = null,
        var enclosureType: String? = null,
        var enclosureLength: Long = 0,
    ) {
        fun toRssItem(feedId: String, feed: ParsedFeed): RssItem {
            val item = RssItem()
            // The id hashes the feed id with the guid, else the link, else the title, so an entry
            // gets the same id on every fetch. Entries that lack all three share one id within a
            // feed.
            item.id = Digests.hash(feedId + "|" + (guid ?: link ?: title ?: ""))
            item.title = title
            item.link = link
            item.author = author ?: ""
            item.description = description ?: ""
            item.publisheddate = date
            item.updateddate = date
            item.feed?.id = feedId
            item.feed?.title = feed.title
            item.feed?.url = feed.link
            // Stored ids carry the prefix, and id2url strips it back to the address.
            item.feed?.feedUrl = id2url(feedId)
            item.fid = feedId
            // Only the first enclosure is read, and an audio type also makes it the podcast.
            enclosureUrl?.let {
                item.enclosure = listOf(RssEnclosure(it, enclosureType, enclosureLength))
                if (enclosureType?.startsWith("audio/") == true) {
                    item.podcastUrl = it
                    item.podcastSize = enclosureLength
                }
            }
            item.visual = VisualParser.parseVisual(item.description, link)
            // No read state is kept here, so every fetched item is unread.
            item.unread = true
            // The date in ms, as text, is the since marker; it is null for undated items.
            item.since = date?.toString()
            return item
        }
    }

    companion object {
        const val PREFIX = "feedlocal/"

        /**
         * An id that already has the prefix is not prefixed twice.
         */
        @JvmStatic
        fun url2id(url: String): String = if (url.startsWith(PREFIX)) url else PREFIX + url

        @JvmStatic
        fun id2url(id: String): String = id.removePrefix(PREFIX).removePrefix("feed/")

        /** Reads RSS 2.0 (channel/item) and Atom (feed/entry). */
        fun parse(url: String, xml: String): ParsedFeed {
            val factory = DocumentBuilderFactory.newInstance()
            // Without namespace support, prefixed tags such as content:encoded and dc:creator are
            // matched by their full written name.
            factory.isNamespaceAware = false
            // External DTDs and entities are not loaded, so parsing fetches nothing beyond the
            // given text.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            val root = try {
                // trim removes leading whitespace, which would make an XML declaration invalid.
                factory.newDocumentBuilder().parse(InputSource(StringReader(xml.trim()))).documentElement
            } catch (e: Exception) {
                // Any parse failure, such as an HTML page, is reported as EREMOTE naming the
                // address.
                throw HttpException(HttpException.Type.EREMOTE, "Not a feed: $url")
            }
            val feed = ParsedFeed()
            // An Atom root is "feed"; any other root is read as RSS.
            if (root.tagName == "feed") {
                feed.title = text(child(root, "title"))
                feed.link = atomLink(root)
                children(root, "entry").forEach { e ->
                    val enclosure = children(e, "link").firstOrNull { it.getAttribute("rel") == "enclosure" }
                    feed.items.add(
                        ParsedItem(
                            guid = text(child(e, "id")),
                            title = text(child(e, "title")),
                            link = atomLink(e),
                            description = text(child(e, "content")) ?: text(child(e, "summary")),
                            author = text(child(child(e, "author"), "name")),
                            date = parseDate(text(child(e, "published")) ?: text(child(e, "updated"))),
                            enclosureUrl = enclosure?.getAttribute("href"),
                            enclosureType = enclosure?.getAttribute("type"),
                            enclosureLength = enclosure?.getAttribute("length")?.toLongOrNull() ?: 0,
                        )
                    )
                }
            } else {
                // Without a channel element, the root itself acts as the channel. RSS 1.0 keeps
                // its items beside the channel rather than inside it, so items are then looked for
                // under the root.
                val channel = child(root, "channel") ?: root
                feed.title = text(child(channel, "title"))
                feed.link = text(child(channel, "link"))
                children(channel, "item").ifEmpty { children(root, "item") }.forEach { e ->
                    val enclosure = child(e, "enclosure")
                    // content:encoded holds the full text, so it is preferred over description;
                    // dc:creator and dc:date back up author and pubDate.
                    feed.items.add(
                        ParsedItem(
                            guid = text(child(e, "guid")),
                            title = text(child(e, "title")),
                            link = text(child(e, "link")),
                            description = text(child(e, "content:encoded")) ?: text(child(e, "description")),
                            author = text(child(e, "author")) ?: text(child(e, "dc:creator")),
                            date = parseDate(text(child(e, "pubDate")) ?: text(child(e, "dc:date"))),
                            enclosureUrl = enclosure?.getAttribute("url"),
                            enclosureType = enclosure?.getAttribute("type"),
                            enclosureLength = enclosure?.getAttribute("length")?.toLongOrNull() ?: 0,
                        )
                    )
                }
            }
            return feed
        }

        /**
         * Returns only direct element children with exactly this tag. A null parent gives an empty
         * list, which lets calls nest as in child(child(e, "author"), "name").
         */
        private fun children(parent: Element?, name: String): List<Element> {
            parent ?: return emptyList()
            val list = ArrayList<Element>()
            var node: Node? = parent.firstChild
            while (node != null) {
                if (node is Element && node.tagName == name) {
                    list.add(node)
                }
                node = node.nextSibling
            }
            return list
        }

        private fun child(parent: Element?, name: String): Element? = children(parent, name).firstOrNull()

        /**
         * Whitespace-only text counts as absent, so each ?: chain falls through to its next
         * source.
         */
        private fun text(element: Element?): String? = element?.textContent?.trim()?.ifEmpty { null }

        private fun atomLink(element: Element): String? {
            val links = children(element, "link")
            // Prefers a link with no rel or with rel="alternate"; otherwise the first link of any
            // kind is used.
            val link = links.firstOrNull { it.getAttribute("rel").isEmpty() || it.getAttribute("rel") == "alternate" } ?: links.firstOrNull()
            return link?.getAttribute("href")?.ifEmpty { null }
        }

        /**
         * Tried in order: RFC 822 forms for RSS, then ISO 8601 forms for Atom, then a bare day.
         */
        private val DATE_FORMATS = listOf(
            "EEE, dd MMM yyyy HH:mm:ss Z", "EEE, dd MMM yyyy HH:mm:ss zzz", "dd MMM yyyy HH:mm:ss Z",
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd",
        )

        fun parseDate(date: String?): Long? {
            date ?: return null
            for (pattern in DATE_FORMATS) {
                try {
                    // A fresh formatter for each try keeps no state between calls.
                    val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                    // UTC applies only where the text carries no zone, as with a bare yyyy-MM-dd.
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // parse can stop before the end of the text, so the longer ISO patterns come
                    // before yyyy-MM-dd; otherwise a full timestamp would be cut to its day.
                    return format.parse(date)?.time
                } catch (e: Exception) {
                    // next form
                }
            }
            // When no pattern fits, the item stays undated.
            return null
        }
    }
}
