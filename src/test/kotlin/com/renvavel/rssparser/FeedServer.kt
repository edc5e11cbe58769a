/*
 * A local HTTP server for the parser tests. pages maps a request path to its content type and
 * body, and the single handler looks each request up there; page and rss register documents and
 * return their full address. Unknown paths get a 404 with a plain "not found" body.
 */
package com.renvavel.rssparser

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** Test-only local web server on a free port: serves the given pages by path, 404 otherwise. */
class FeedServer : AutoCloseable {

    val pages = mutableMapOf<String, Pair<String, String>>()

    /**
     * Port 0 lets the system choose a free port; base reads the chosen port back once the server
     * exists.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val page = pages[exchange.requestURI.path]
            val body = (page?.second ?: "not found").toByteArray()
            exchange.responseHeaders.add("Content-Type", page?.first ?: "text/plain")
            // The length sent is the byte count of the encoded body, which matches the bytes
            // written even when characters take several bytes.
            exchange.sendResponseHeaders(if (page == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    val base: String get() = "http://127.0.0.1:${server.address.port}"

    fun page(path: String, type: String, body: String): String {
        pages[path] = type to body
        return base + path
    }

    /**
     * Each item gets a title, a link under base and a description. With no items, the channel
     * holds only its own title, link and description.
     */
    fun rss(path: String, title: String, vararg items: String): String = page(
        path, "application/rss+xml",
        """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>$title</title>""" +
            """<link>$base/site</link><description>About $title</description>""" +
            items.joinToString("") { "<item><title>$it</title><link>$base/a/$it</link><description>Text of $it</description></item>" } +
            "</channel></rss>"
    )

    override fun close() = server.stop(0)
}
