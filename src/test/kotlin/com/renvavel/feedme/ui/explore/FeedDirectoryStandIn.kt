package com.renvavel.feedme.ui.explore

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the feed directory the explore search asks (test-only): one local HTTP server that
 * serves the feeds it is given under `/feeds/<name>.xml`, a web page linking to each under
 * `/sites/<name>`, and answers the directory's keyword search (`/v3/search/feeds?q=`) with the
 * given feeds whose title or description holds the words.
 */
class FeedDirectoryStandIn : AutoCloseable {

    /**
     * name forms both URL paths; items become the RSS item titles in list order.
     */
    class Feed(val name: String, val title: String, val description: String, val items: List<String>)

    val feeds = mutableListOf<Feed>()

    /**
     * Port 0 lets the system choose a free port, and a backlog of 0 takes the system default; the
     * server is started as soon as the object is built.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                // Without this, an exception would leave the exchange unanswered and the client
                // waiting.
                reply(exchange, 500, "text/plain", e.toString())
            }
        }
        start()
    }

    /**
     * Read from the bound address each time, so it always carries the port actually chosen.
     */
    val base: String get() = "http://127.0.0.1:${server.address.port}"

    fun feedUrl(name: String) = "$base/feeds/$name.xml"

    fun siteUrl(name: String) = "$base/sites/$name"

    override fun close() {
        // A delay of 0 closes at once without waiting for exchanges in progress.
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        // One lookup serves both feed and site paths; a path that matches neither leaves feed
        // null.
        val feed = feeds.firstOrNull { path == "/feeds/${it.name}.xml" || path == "/sites/${it.name}" }
        when {
            path == "/v3/search/feeds" -> reply(exchange, 200, "application/json", search(query(exchange)["q"].orEmpty()))
            // Order matters: the search path is tested first, then /feeds/, and any other path
            // matched by a feed is its /sites/ page.
            feed != null && path.startsWith("/feeds/") -> reply(exchange, 200, "application/rss+xml", rss(feed))
            feed != null -> reply(exchange, 200, "text/html",
                "<html><head><title>${feed.title}</title><link rel=\"alternate\" type=\"application/rss+xml\" href=\"${feedUrl(feed.name)}\"></head><body></body></html>")
            else -> reply(exchange, 404, "text/plain", "not found")
        }
    }

    /**
     * Pairs without "=" are dropped, and for a repeated key associate keeps the last one; for
     * example "q=kotlin%20news&x" gives {q=kotlin news}.
     */
    private fun query(exchange: HttpExchange): Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&")
        .filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun search(q: String): String {
        // For example "Kotlin  weekly" gives [kotlin, weekly], and both must occur in the
        // lowercased title and description; a blank query gives no words and so no results.
        val words = q.lowercase().split(" ").filter { it.isNotBlank() }
        val found = feeds.filter { f -> words.isNotEmpty() && words.all { "${f.title} ${f.description}".lowercase().contains(it) } }
        return buildJsonObject {
            putJsonArray("results") {
                found.forEach { f ->
                    addJsonObject {
                        // The feedId is the feed's own URL prefixed with "feed/".
                        put("feedId", "feed/${feedUrl(f.name)}")
                        put("title", f.title)
                        put("website", siteUrl(f.name))
                        put("description", f.description)
                        // A fixed count, the only number the result carries.
                        put("subscribers", 10)
                    }
                }
            }
        }.toString()
    }

    private fun rss(feed: Feed): String = buildString {
        append("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>${feed.title}</title>")
        append("<link>${siteUrl(feed.name)}</link><description>${feed.description}</description>")
        feed.items.forEachIndexed { i, title ->
            append("<item><title>$title</title><link>${siteUrl(feed.name)}/$i</link><description>About $title</description>")
            // The hour is the item index: item 0 is at 00:00 and item 1 at 01:00 on the same day,
            // so the dates are distinct and follow list order.
            append("<pubDate>Tue, 14 Nov 2023 0$i:00:00 GMT</pubDate></item>")
        }
        append("</channel></rss>")
    }

    private fun reply(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        // The length given is the byte count, not the character count, so non-ASCII text is sized
        // correctly.
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        // Closing the body stream completes the exchange.
        exchange.responseBody.use { it.write(bytes) }
    }
}
