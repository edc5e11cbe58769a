package com.renvavel.feedme.sync

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID

/**
 * Stand-in for the sync servers the tests can't reach (test-only, not compiled into the app): one
 * local HTTP server on a free port that keeps one account, categories, feeds and articles with
 * their read/starred state, and speaks
 * - Tiny Tiny RSS under `/tt-rss/api/` (login with user/password, sessions, lists, headlines,
 *   updateArticle),
 * - Fever (Miniflux) under `/fever/` (api_key = md5("user:password")),
 * - the Google Reader API (FreshRSS) under `/greader/` (ClientLogin, lists, streams, edit-tag),
 * - feed files for Local RSS under `/feeds/<name>`.
 */
class SyncStubServer(val user: String = "alice", val password: String = "secret") : AutoCloseable {

    class Category(val id: Int, val title: String)
    class Feed(val id: Int, val title: String, val feedUrl: String, val siteUrl: String, val catId: Int)
    class Article(
        val id: Int, val feedId: Int, val title: String, val link: String, val content: String,
        val author: String, val updated: Long, var unread: Boolean = true, var starred: Boolean = false,
    )

    val categories = mutableListOf<Category>()
    val feeds = mutableListOf<Feed>()
    val articles = mutableListOf<Article>()
    val feedFiles = mutableMapOf<String, String>()
    private val sessions = mutableSetOf<String>()
    private val json = Json { ignoreUnknownKeys = true }

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, "text/plain", e.toString())
            }
        }
        start()
    }

    val base: String get() = "http://127.0.0.1:${server.address.port}"

    fun article(id: Int): Article = articles.first { it.id == id }

    override fun close() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path.startsWith("/tt-rss/api") -> reply(exchange, 200, "application/json", ttrss(body))
            path.startsWith("/fever") -> fever(exchange, body)
            path.startsWith("/greader/") -> greader(exchange, path.removePrefix("/greader"), body)
            path.startsWith("/feeds/") -> {
                val xml = feedFiles[path.removePrefix("/feeds/")]
                if (xml == null) reply(exchange, 404, "text/plain", "not found") else reply(exchange, 200, "application/rss+xml", xml)
            }
            else -> reply(exchange, 404, "text/plain", "not found")
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun newSession(): String = UUID.randomUUID().toString().also { sessions.add(it) }

    private fun articlesOf(feedId: Int, isCat: Boolean): List<Article> = when {
        feedId == -4 -> articles
        feedId == -1 -> articles.filter { it.starred }
        isCat -> articles.filter { a -> feeds.first { it.id == a.feedId }.catId == feedId }
        else -> articles.filter { it.feedId == feedId }
    }.sortedByDescending { it.updated }

    // ---- Tiny Tiny RSS
    private fun ttrss(body: String): String {
        val req = json.parseToJsonElement(body).jsonObject
        fun str(k: String) = req[k]?.jsonPrimitive?.contentOrNull
        fun int(k: String) = req[k]?.jsonPrimitive?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() }
        fun ok(content: JsonElement) = buildJsonObject { put("seq", 0); put("status", 0); put("content", content) }.toString()
        fun error(e: String) = buildJsonObject { put("seq", 0); put("status", 1); put("content", buildJsonObject { put("error", e) }) }.toString()
        val op = str("op")
        if (op == "login") {
            return if (str("user") == user && str("password") == password) {
                ok(buildJsonObject { put("session_id", newSession()); put("api_level", 18) })
            } else {
                error("LOGIN_ERROR")
            }
        }
        if (str("sid") !in sessions) {
            return error("NOT_LOGGED_IN")
        }
        return when (op) {
            "getCategories" -> ok(buildJsonArray {
                categories.forEach { c -> add(buildJsonObject { put("id", c.id); put("title", c.title); put("unread", 0) }) }
            })
            "getFeeds" -> ok(buildJsonArray {
                feeds.forEach { f ->
                    add(buildJsonObject {
                        put("id", f.id); put("title", f.title); put("feed_url", f.feedUrl); put("cat_id", f.catId)
                        put("unread", articles.count { it.feedId == f.id && it.unread })
                    })
                }
            })
            "getHeadlines" -> {
                val viewMode = str("view_mode") ?: "all_articles"
                val showContent = req["show_content"]?.jsonPrimitive?.booleanOrNull == true
                val list = articlesOf(int("feed_id") ?: -4, req["is_cat"]?.jsonPrimitive?.booleanOrNull == true)
                    .filter { viewMode != "unread" || it.unread }
                    .filter { viewMode != "marked" || it.starred }
                    .drop(int("skip") ?: 0).take(int("limit") ?: 60)
                ok(JsonArray(list.map { ttrssArticle(it, showContent) }))
            }
            "getArticle" -> {
                val ids = (str("article_id") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }
                ok(JsonArray(articles.filter { it.id in ids }.map { ttrssArticle(it, true) }))
            }
            "updateArticle" -> {
                val ids = (str("article_ids") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }
                val mode = int("mode") ?: 0
                val field = int("field") ?: 0
                var updated = 0
                articles.filter { it.id in ids }.forEach { a ->
                    when (field) {
                        0 -> a.starred = if (mode == 2) !a.starred else mode == 1
                        2 -> a.unread = if (mode == 2) !a.unread else mode == 1
                    }
                    updated++
                }
                ok(buildJsonObject { put("status", "OK"); put("updated", updated) })
            }
            "getLabels" -> ok(JsonArray(emptyList()))
            "getCounters" -> ok(JsonArray(feeds.map { f ->
                buildJsonObject { put("id", f.id); put("counter", articles.count { it.feedId == f.id && it.unread }) }
            }))
            else -> error("UNKNOWN_METHOD")
        }
    }

    private fun ttrssArticle(a: Article, content: Boolean) = buildJsonObject {
        put("id", a.id); put("title", a.title); put("link", a.link); put("unread", a.unread); put("marked", a.starred)
        put("author", a.author); put("updated", a.updated); put("feed_id", a.feedId)
        put("feed_title", feeds.first { it.id == a.feedId }.title)
        if (content) put("content", a.content)
    }

    // ---- Fever
    private fun form(text: String): List<Pair<String, String>> = text.split("&").filter { it.isNotEmpty() }.map {
        val i = it.indexOf('=')
        if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    private fun fever(exchange: HttpExchange, body: String) {
        val query = form(exchange.requestURI.rawQuery ?: "")
        val post = form(body)
        val params = query.toMap() + post.toMap()
        val authed = params["api_key"] == md5("$user:$password")
        val answer = buildJsonObject {
            put("api_version", 3)
            put("auth", if (authed) 1 else 0)
            if (!authed) return@buildJsonObject
            if ("groups" in params || "feeds" in params) {
                val groups = buildJsonArray {
                    categories.forEach { c ->
                        add(buildJsonObject {
                            put("group_id", c.id); put("feed_ids", feeds.filter { it.catId == c.id }.joinToString(",") { it.id.toString() })
                        })
                    }
                }
                if ("groups" in params) put("groups", JsonArray(categories.map { c -> buildJsonObject { put("id", c.id); put("title", c.title) } }))
                if ("feeds" in params) put("feeds", JsonArray(feeds.map { f ->
                    buildJsonObject { put("id", f.id); put("title", f.title); put("url", f.feedUrl); put("site_url", f.siteUrl) }
                }))
                put("feeds_groups", groups)
            }
            if ("unread_item_ids" in params) put("unread_item_ids", articles.filter { it.unread }.joinToString(",") { it.id.toString() })
            if ("saved_item_ids" in params) put("saved_item_ids", articles.filter { it.starred }.joinToString(",") { it.id.toString() })
            if ("items" in params) {
                val ids = (params["with_ids"] ?: "").split(",").mapNotNull { it.toIntOrNull() }
                put("items", JsonArray(articles.filter { it.id in ids }.map { a ->
                    buildJsonObject {
                        put("id", a.id); put("feed_id", a.feedId); put("title", a.title); put("author", a.author)
                        put("html", a.content); put("url", a.link); put("is_saved", if (a.starred) 1 else 0)
                        put("is_read", if (a.unread) 0 else 1); put("created_on_time", a.updated)
                    }
                }))
            }
            if (params["mark"] == "item") {
                val a = articles.firstOrNull { it.id.toString() == params["id"] }
                when (params["as"]) {
                    "read" -> a?.unread = false
                    "unread" -> a?.unread = true
                    "saved" -> a?.starred = true
                    "unsaved" -> a?.starred = false
                }
            }
        }
        reply(exchange, 200, "application/json", answer.toString())
    }

    // ---- Google Reader API
    private fun grId(a: Article) = "tag:google.com,2005:reader/item/%016x".format(a.id)

    private fun fromGrId(id: String): Int? =
        if (id.startsWith("tag:")) id.substringAfterLast('/').toLongOrNull(16)?.toInt() else id.toIntOrNull()

    private fun greader(exchange: HttpExchange, path: String, body: String) {
        val params = form(exchange.requestURI.rawQuery ?: "") + form(body)
        val one = params.toMap()
        if (path == "/accounts/ClientLogin") {
            if (one["Email"] == user && one["Passwd"] == password) {
                val auth = newSession()
                reply(exchange, 200, "text/plain", "SID=$auth\nLSID=null\nAuth=$auth\n")
            } else {
                reply(exchange, 401, "text/plain", "Error=BadAuthentication")
            }
            return
        }
        val auth = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("GoogleLogin auth=")
        if (auth !in sessions) {
            reply(exchange, 401, "text/plain", "Unauthorized")
            return
        }
        val state = "user/-/state/com.google/"
        fun item(a: Article) = buildJsonObject {
            put("id", grId(a)); put("title", a.title); put("published", a.updated); put("updated", a.updated)
            put("author", a.author)
            put("canonical", buildJsonArray { add(buildJsonObject { put("href", a.link) }) })
            put("summary", buildJsonObject { put("content", a.content) })
            put("categories", buildJsonArray {
                add(JsonPrimitive(state + "reading-list"))
                if (!a.unread) add(JsonPrimitive(state + "read"))
                if (a.starred) add(JsonPrimitive(state + "starred"))
            })
            put("origin", buildJsonObject { put("streamId", "feed/${a.feedId}"); put("title", feeds.first { it.id == a.feedId }.title) })
        }
        fun stream(streamId: String): List<Article> {
            val exclude = one["xt"]
            return articles.filter { a ->
                when {
                    streamId.endsWith("starred") -> a.starred
                    streamId.startsWith("feed/") -> "feed/${a.feedId}" == streamId
                    streamId.contains("/label/") -> categories.firstOrNull { it.title == streamId.substringAfterLast('/') }
                        ?.let { c -> feeds.first { it.id == a.feedId }.catId == c.id } == true
                    else -> true
                }
            }.filter { exclude == null || !exclude.endsWith("read") || it.unread }.sortedByDescending { it.updated }
        }
        val text = when {
            path == "/reader/api/0/token" -> "T$auth"
            path == "/reader/api/0/user-info" -> buildJsonObject { put("userId", "1"); put("userName", user); put("userEmail", "$user@localhost") }.toString()
            path == "/reader/api/0/subscription/list" -> buildJsonObject {
                put("subscriptions", JsonArray(feeds.map { f ->
                    buildJsonObject {
                        put("id", "feed/${f.id}"); put("title", f.title); put("url", f.feedUrl); put("htmlUrl", f.siteUrl)
                        put("categories", buildJsonArray {
                            categories.filter { it.id == f.catId }.forEach { c ->
                                add(buildJsonObject { put("id", "user/-/label/${c.title}"); put("label", c.title) })
                            }
                        })
                    }
                }))
            }.toString()
            path == "/reader/api/0/tag/list" -> buildJsonObject { put("tags", JsonArray(emptyList())) }.toString()
            path.startsWith("/reader/api/0/stream/contents/") -> {
                val id = URLDecoder.decode(path.removePrefix("/reader/api/0/stream/contents/"), "UTF-8")
                buildJsonObject { put("items", JsonArray(stream(id).take(one["n"]?.toIntOrNull() ?: 20).map { item(it) })) }.toString()
            }
            path == "/reader/api/0/stream/items/ids" -> buildJsonObject {
                put("itemRefs", JsonArray(stream(one["s"] ?: "").take(one["n"]?.toIntOrNull() ?: 20).map { a ->
                    buildJsonObject { put("id", a.id.toString()) }
                }))
            }.toString()
            path == "/reader/api/0/stream/items/contents" -> {
                val ids = params.filter { it.first == "i" }.mapNotNull { fromGrId(it.second) }
                buildJsonObject { put("items", JsonArray(articles.filter { it.id in ids }.map { item(it) })) }.toString()
            }
            path == "/reader/api/0/edit-tag" -> {
                if (one["T"] != "T$auth") {
                    reply(exchange, 401, "text/plain", "Unauthorized")
                    return
                }
                val ids = params.filter { it.first == "i" }.mapNotNull { fromGrId(it.second) }
                articles.filter { it.id in ids }.forEach { a ->
                    when (one["a"]) { state + "read" -> a.unread = false; state + "starred" -> a.starred = true }
                    when (one["r"]) { state + "read" -> a.unread = true; state + "starred" -> a.starred = false }
                }
                "OK"
            }
            else -> {
                reply(exchange, 404, "text/plain", "not found")
                return
            }
        }
        reply(exchange, 200, if (text.startsWith("{")) "application/json" else "text/plain", text)
    }

    companion object {
        /** A server holding two categories, three feeds and five articles (the fourth starred). */
        fun withSampleData(): SyncStubServer = SyncStubServer().apply {
            categories += Category(1, "News")
            categories += Category(2, "Tech")
            feeds += Feed(11, "Daily News", "http://news.example/rss", "http://news.example", 1)
            feeds += Feed(12, "Evening Post", "http://post.example/rss", "http://post.example", 1)
            feeds += Feed(21, "Gadgets", "http://gadgets.example/rss", "http://gadgets.example", 2)
            val t = 1_700_000_000L
            articles += Article(101, 11, "Rain expected", "http://news.example/1", "<p>Rain <img src=\"/r.png\"></p>", "Ann", t + 500)
            articles += Article(102, 11, "Roads open", "http://news.example/2", "<p>Roads</p>", "Ann", t + 400)
            articles += Article(103, 12, "Market up", "http://post.example/3", "<p>Market</p>", "Bob", t + 300)
            articles += Article(104, 21, "New phone", "http://gadgets.example/4", "<p>Phone</p>", "Cy", t + 200, unread = false, starred = true)
            articles += Article(105, 21, "Old laptop", "http://gadgets.example/5", "<p>Laptop</p>", "Cy", t + 100)
        }
    }
}
