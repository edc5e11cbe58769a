/*
 * Runs an in-process HTTP server on the loopback interface. It keeps one account and mutable lists
 * of categories, feeds and articles, and answers several feed-reader protocols from that shared
 * state. Every request passes through one context to handle(), which reads the body once and
 * dispatches on the path to a per-protocol method. Each protocol method checks its own
 * credentials, builds a JSON or text answer from the lists and may flip an article's unread or
 * starred field. Logins create sessions and the sign-in page creates one-time codes, kept in two
 * sets; a code must come from signInPage before tokenAnswer can turn it into a session.
 */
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
 * - the Google Reader API (ClientLogin, lists, streams, edit-tag) under `/greader/`, and as
 *   FreshRSS (`/freshrss/api/greader.php`), The Old Reader, BazQux and Inoreader (`/<service>/`),
 * - Feedbin (`/feedbin/v2/`, Basic authorization), Feedly (`/feedly/v3/`) and Folo (`/folo/`),
 * - a plain sign-in page for the OAuth services (Inoreader, Feedly, Folo): the right user and
 *   password send the browser back to the app's address with a one-time code, which the
 *   service's token call exchanges for a session,
 * - feed files for Local RSS under `/feeds/<name>`.
 */
class SyncStubServer(val user: String = "alice", val password: String = "secret") : AutoCloseable {

    /**
     * Category ids are what Feed.catId points at; articlesOf, catOf and every protocol's folder or
     * label lookup match on them.
     */
    class Category(val id: Int, val title: String)
    class Feed(val id: Int, val title: String, val feedUrl: String, val siteUrl: String, val catId: Int)
    /**
     * Only unread and starred can change after creation, and every write path below sets one of
     * those two. updated is in epoch seconds: date() reads it that way, Feedly's crawled
     * multiplies it by 1000, and every list sorts newest first on it.
     */
    class Article(
        val id: Int, val feedId: Int, val title: String, val link: String, val content: String,
        val author: String, val updated: Long, var unread: Boolean = true, var starred: Boolean = false,
    )

    /**
     * These lists are public and mutable so tests can seed or inspect them. Many lookups use first
     * on feed ids, so every Article.feedId needs a matching Feed, or the request throws and is
     * answered with 500.
     */
    val categories = mutableListOf<Category>()
    val feeds = mutableListOf<Feed>()
    val articles = mutableListOf<Article>()
    /**
     * Keyed by the name after /feeds/; a name with no entry answers 404.
     */
    val feedFiles = mutableMapOf<String, String>()
    /**
     * Session ids handed out on login or token exchange. A request counts as signed in only while
     * its id is in this set, and nothing here removes one.
     */
    private val sessions = mutableSetOf<String>()
    /**
     * One-time codes issued by signInPage; tokenAnswer removes a code when it redeems it.
     */
    private val codes = mutableSetOf<String>()
    /**
     * Parses request bodies into JSON trees for the TT-RSS, Feedbin, Feedly and Folo branches.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Port 0 lets the operating system pick a free port, and the second 0 asks for the default
     * backlog. The single context on / receives every path. Any exception from handle, such as a
     * non-JSON body or a missing feed or id, is answered with 500 and the exception's text.
     * start() runs in the initializer, so the server answers as soon as the object exists.
     */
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

    /**
     * Throws NoSuchElementException when no article has the id; tests use it to read the server's
     * state after a sync.
     */
    fun article(id: Int): Article = articles.first { it.id == id }

    /**
     * A delay of 0 stops the server at once without waiting for open exchanges.
     */
    override fun close() {
        server.stop(0)
    }

    /**
     * Branch order matters. The OAuth sign-in and Inoreader token paths start with /inoreader/, so
     * they must be checked before the Google Reader roots. /folo/login must come before the
     * general /folo/ branch, or those roots would swallow it. The body is read up front because
     * the request stream can be consumed only once.
     */
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path.startsWith("/tt-rss/api") -> reply(exchange, 200, "application/json", ttrss(body))
            path.startsWith("/fever") -> fever(exchange, body)
            path.endsWith("/oauth2/auth") || path.endsWith("/v3/auth/auth") || path == "/folo/login" -> signInPage(exchange, body)
            // Only Inoreader's token call is answered here, from the form field code; Feedly and
            // Folo exchange their codes inside their own branches.
            path == "/inoreader/oauth2/token" -> tokenAnswer(exchange, form(body).toMap()["code"]) { mapOf("access_token" to it, "expires_in" to 3600) }
            // The matching root is stripped, so all five roots share one implementation. For
            // example, /freshrss/api/greader.php/reader/api/0/token becomes /reader/api/0/token.
            grRoots.any { path.startsWith("$it/") } -> greader(exchange, path.removePrefix(grRoots.first { path.startsWith("$it/") }), body)
            path.startsWith("/feedbin/v2/") -> feedbin(exchange, path.removePrefix("/feedbin/v2/"), body)
            path.startsWith("/feedly/v3/") -> feedly(exchange, path.removePrefix("/feedly/v3/"), body)
            path.startsWith("/folo/") -> folo(exchange, path.removePrefix("/folo/"), body)
            path.startsWith("/feeds/") -> {
                val xml = feedFiles[path.removePrefix("/feeds/")]
                if (xml == null) reply(exchange, 404, "text/plain", "not found") else reply(exchange, 200, "application/rss+xml", xml)
            }
            else -> reply(exchange, 404, "text/plain", "not found")
        }
    }

    /**
     * The length given to sendResponseHeaders is the UTF-8 byte count, not the string length, so
     * non-ASCII text is announced correctly. A length of 0, as for the redirect's empty text,
     * makes the exchange use chunked encoding. Closing the body through use completes the
     * exchange.
     */
    private fun reply(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Lower-case hex of the digest, two digits per byte, in the form fever compares with api_key.
     */
    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * A random UUID is recorded as signed in, then returned as the session or token text.
     */
    private fun newSession(): String = UUID.randomUUID().toString().also { sessions.add(it) }

    /**
     * feedId -4 returns every article and -1 only starred ones. With isCat the id is a category;
     * in the sample, 1 gives articles 101, 102 and 103 from feeds 11 and 12. The result is always
     * newest first.
     */
    private fun articlesOf(feedId: Int, isCat: Boolean): List<Article> = when {
        feedId == -4 -> articles
        feedId == -1 -> articles.filter { it.starred }
        isCat -> articles.filter { a -> feeds.first { it.id == a.feedId }.catId == feedId }
        else -> articles.filter { it.feedId == feedId }
    }.sortedByDescending { it.updated }

    // ---- Tiny Tiny RSS
    private fun ttrss(body: String): String {
        // Every call is a JSON object in the body; a body that isn't JSON throws and is answered
        // with 500.
        val req = json.parseToJsonElement(body).jsonObject
        fun str(k: String) = req[k]?.jsonPrimitive?.contentOrNull
        // Accepts a number or a numeric string, so 11 and "11" both give 11. Anything else is
        // null, so the caller's default applies.
        fun int(k: String) = req[k]?.jsonPrimitive?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() }
        // Both shapes carry seq 0; status 0 wraps the result, and status 1 wraps an object with an
        // error text.
        fun ok(content: JsonElement) = buildJsonObject { put("seq", 0); put("status", 0); put("content", content) }.toString()
        fun error(e: String) = buildJsonObject { put("seq", 0); put("status", 1); put("content", buildJsonObject { put("error", e) }) }.toString()
        val op = str("op")
        // Login is the only call allowed without a session. A correct pair creates a session; any
        // other pair answers LOGIN_ERROR and creates nothing.
        if (op == "login") {
            return if (str("user") == user && str("password") == password) {
                ok(buildJsonObject { put("session_id", newSession()); put("api_level", 18) })
            } else {
                error("LOGIN_ERROR")
            }
        }
        // A missing sid reads as null, which is never in the set, so it is refused as well.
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
                // view_mode unread keeps unread articles and marked keeps starred ones; any other
                // value keeps all. skip and limit page after filtering, defaulting to 0 and 60.
                // For example, feed_id 11 with view_mode unread returns 101, then 102.
                val viewMode = str("view_mode") ?: "all_articles"
                val showContent = req["show_content"]?.jsonPrimitive?.booleanOrNull == true
                val list = articlesOf(int("feed_id") ?: -4, req["is_cat"]?.jsonPrimitive?.booleanOrNull == true)
                    .filter { viewMode != "unread" || it.unread }
                    .filter { viewMode != "marked" || it.starred }
                    .drop(int("skip") ?: 0).take(int("limit") ?: 60)
                ok(JsonArray(list.map { ttrssArticle(it, showContent) }))
            }
            "getArticle" -> {
                // article_id is a comma list; entries that aren't integers are dropped rather than
                // failing the call.
                val ids = (str("article_id") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }
                ok(JsonArray(articles.filter { it.id in ids }.map { ttrssArticle(it, true) }))
            }
            "updateArticle" -> {
                val ids = (str("article_ids") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }
                // field 0 sets starred and field 2 sets unread. mode 1 sets true, mode 2 toggles
                // and any other mode sets false. For example, article_ids 101 with field 2 and
                // mode 0 marks 101 read, as the first test checks. updated counts every matched
                // article, even when field is neither 0 nor 2.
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

    /**
     * content is included only when asked: by show_content in getHeadlines, and always in
     * getArticle. feed_title throws if the article's feed is missing.
     */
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
        // A body value overrides a query value of the same key, because the right-hand map wins in
        // plus.
        val params = query.toMap() + post.toMap()
        val authed = params["api_key"] == md5("$user:$password")
        val answer = buildJsonObject {
            put("api_version", 3)
            put("auth", if (authed) 1 else 0)
            // Without the right key the answer stops after api_version and auth 0, so nothing is
            // read or changed.
            if (!authed) return@buildJsonObject
            // feeds_groups comes with either groups or feeds. Each group lists its feeds' ids as a
            // comma string; in the sample, group 1 gets "11,12".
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
                // Only the ids listed in with_ids are returned; without it, the items array is
                // empty.
                val ids = (params["with_ids"] ?: "").split(",").mapNotNull { it.toIntOrNull() }
                put("items", JsonArray(articles.filter { it.id in ids }.map { a ->
                    buildJsonObject {
                        put("id", a.id); put("feed_id", a.feedId); put("title", a.title); put("author", a.author)
                        put("html", a.content); put("url", a.link); put("is_saved", if (a.starred) 1 else 0)
                        put("is_read", if (a.unread) 0 else 1); put("created_on_time", a.updated)
                    }
                }))
            }
            // Marks one item, comparing its id as text; an unknown id or as value changes nothing.
            // The id lists above were built before this mark applies, so they show the state
            // before it.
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

    /**
     * Reverses grId: a tag id's part after the last / is read as hex, so ...item/0000000000000065
     * gives 101. A short id is read as decimal, the form stream/items/ids hands out, so "101" also
     * gives 101. Anything else is null and dropped by the callers.
     */
    private fun fromGrId(id: String): Int? =
        if (id.startsWith("tag:")) id.substringAfterLast('/').toLongOrNull(16)?.toInt() else id.toIntOrNull()

    private fun greader(exchange: HttpExchange, path: String, body: String) {
        // Query and body pairs stay a list for the repeated i fields and are folded into one map
        // for single values, with the body winning.
        val params = form(exchange.requestURI.rawQuery ?: "") + form(body)
        val one = params.toMap()
        // ClientLogin needs no session. The right Email and Passwd create one, returned as both
        // the SID and Auth lines; a wrong pair answers 401 BadAuthentication.
        if (path == "/accounts/ClientLogin") {
            if (one["Email"] == user && one["Passwd"] == password) {
                val auth = newSession()
                reply(exchange, 200, "text/plain", "SID=$auth\nLSID=null\nAuth=$auth\n")
            } else {
                reply(exchange, 401, "text/plain", "Error=BadAuthentication")
            }
            return
        }
        // Every other call needs one of the recorded sessions in its headers, otherwise it gets
        // 401.
        val auth = session(exchange)
        if (auth == null) {
            reply(exchange, 401, "text/plain", "Unauthorized")
            return
        }
        val state = "user/-/state/com.google/"
        // read and starred become categories under the state prefix, and every item carries
        // reading-list. origin's streamId has the form feed/<id>, the same form the stream filter
        // below matches.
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
        // Chooses articles by stream id: a starred suffix, feed/<id>, a label matched by category
        // title, or anything else for all. An xt ending in read drops read articles; for example,
        // feed/21 with such an xt gives only 105.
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
            // The action token is T followed by the session text, which edit-tag compares.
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
            // The ids here are plain decimal, unlike the tag form inside item(); fromGrId accepts
            // both.
            path == "/reader/api/0/stream/items/ids" -> buildJsonObject {
                put("itemRefs", JsonArray(stream(one["s"] ?: "").take(one["n"]?.toIntOrNull() ?: 20).map { a ->
                    buildJsonObject { put("id", a.id.toString()) }
                }))
            }.toString()
            path == "/reader/api/0/stream/items/contents" -> {
                val ids = params.filter { it.first == "i" }.mapNotNull { fromGrId(it.second) }
                buildJsonObject { put("items", JsonArray(articles.filter { it.id in ids }.map { item(it) })) }.toString()
            }
            // Writes need the T token that matches this session, otherwise 401. a adds read or
            // starred, r removes them, and both can apply in one call; other tags are ignored.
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
        // The content type is chosen from the first character: JSON answers start with {, while
        // the token and OK are plain text.
        reply(exchange, 200, if (text.startsWith("{")) "application/json" else "text/plain", text)
    }

    // ---- what the services below share
    private val grRoots = listOf("/greader", "/freshrss/api/greader.php", "/theoldreader", "/bazqux", "/inoreader")

    /**
     * Throws when the article's feed is missing; the context handler answers that with 500.
     */
    private fun feedOf(a: Article) = feeds.first { it.id == a.feedId }

    /**
     * Null when the feed's category is missing; callers then leave the category out.
     */
    private fun catOf(f: Feed) = categories.firstOrNull { it.id == f.catId }?.title

    /**
     * Reads updated as epoch seconds and prints an ISO-8601 instant in UTC. Strings of this fixed
     * form sort in time order, which Folo's publishedBefore comparison relies on.
     */
    private fun date(a: Article) = java.time.Instant.ofEpochSecond(a.updated).toString()

    /**
     * Collects ids from a JSON array of numbers or numeric strings. Entries that aren't numeric
     * are dropped, and a missing or non-array element gives an empty list.
     */
    private fun ids(e: JsonElement?) = (e as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull?.toIntOrNull() }.orEmpty()

    /** The session a call carries ("GoogleLogin auth=", "Bearer ", "OAuth " or Folo's cookie), when it is one of ours. */
    private fun session(exchange: HttpExchange): String? {
        val headers = exchange.requestHeaders
        // The Authorization value is cut after its first space, and GoogleLogin's auth= prefix is
        // removed, so "GoogleLogin auth=X", "Bearer X" and "OAuth X" all give X. The cookie is
        // read only when no Authorization header is present, taking what follows its first =.
        val value = headers.getFirst("Authorization")?.substringAfter(' ')?.removePrefix("auth=") ?: headers.getFirst("Cookie")?.substringAfter('=')
        return value?.takeIf { it in sessions }
    }

    /** JSON of plain values: maps, lists, strings, numbers, booleans and null. */
    private fun js(value: Any?): JsonElement = when (value) {
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to js(it.value) })
        is List<*> -> JsonArray(value.map { js(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        // JsonNull lets Kotlin nulls, such as Folo's absent collections or a last page's
        // continuation, appear as JSON null.
        null -> kotlinx.serialization.json.JsonNull
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Serves the Feedbin, Feedly and Folo branches and the token calls; the code defaults to 200.
     */
    private fun replyJson(exchange: HttpExchange, value: Any?, code: Int = 200) = reply(exchange, code, "application/json", js(value).toString())

    /** One page of [list] from the offset [from] (a continuation): the page and the next continuation. */
    private fun <T> page(list: List<T>, count: String?, from: String?): Pair<List<T>, String?> {
        // Both bounds are clamped to the list size, so an offset past the end gives an empty page
        // and no continuation. For example, with five articles, count 2 and from 2 give items 2
        // and 3 with continuation 4. From 4, the page is the last item and the continuation is
        // null.
        val start = minOf(list.size, from?.toIntOrNull() ?: 0)
        val end = minOf(list.size, start + (count?.toIntOrNull() ?: 20))
        return list.subList(start, end) to (if (end < list.size) end.toString() else null)
    }

    /**
     * The sign-in page of an OAuth service, as the browser posts its form: the right user and
     * password send it back (302) to the app's redirect with a one-time code (Folo: a token);
     * anything else shows the form again with its error.
     */
    private fun signInPage(exchange: HttpExchange, body: String) {
        // Query and form values are merged, body winning, so the redirect address and state can
        // come from either.
        val params = (form(exchange.requestURI.rawQuery ?: "") + form(body)).toMap()
        if (params["user"] != user || params["password"] != password) {
            reply(exchange, 401, "text/html", "<form method=post>Wrong user or password<input name=user><input name=password></form>")
            return
        }
        // The code is remembered so that tokenAnswer can redeem it once.
        val code = UUID.randomUUID().toString().also { codes += it }
        val back = params["redirect_uri"] ?: params["redirect"]
        // Folo's login hands the value back as token, which its verify call reads from the JSON
        // body; the other services use code. state is echoed unchanged when it was sent.
        val key = if (exchange.requestURI.path.startsWith("/folo/")) "token" else "code"
        exchange.responseHeaders.add("Location", "$back?$key=$code" + (params["state"]?.let { "&state=$it" } ?: ""))
        reply(exchange, 302, "text/plain", "")
    }

    /** A token call: a code of the sign-in page, once, becomes a session ([answer]); another is refused. */
    private fun tokenAnswer(exchange: HttpExchange, code: String?, answer: (String) -> Map<String, Any?>) {
        // remove returns true only when the code was present, so the first exchange of a code
        // succeeds. A repeated, unknown or missing code answers 400 invalid_grant.
        if (code != null && codes.remove(code)) replyJson(exchange, answer(newSession())) else replyJson(exchange, mapOf("error" to "invalid_grant"), 400)
    }

    // ---- Feedbin
    private fun feedbin(exchange: HttpExchange, path: String, body: String) {
        // The header must equal this exact string, so only the configured user and password pass.
        val basic = "Basic " + java.util.Base64.getEncoder().encodeToString("$user:$password".toByteArray())
        if (exchange.requestHeaders.getFirst("Authorization") != basic) {
            reply(exchange, 401, "text/plain", "Unauthorized")
            return
        }
        val method = exchange.requestMethod
        // The body is parsed only when it starts like a JSON object; otherwise sent is null, and
        // the id lists read from it below are empty.
        val sent = body.takeIf { it.startsWith("{") }?.let { json.parseToJsonElement(it).jsonObject }
        val query = form(exchange.requestURI.rawQuery ?: "").toMap()
        val answer: Any? = when (path) {
            "authentication.json" -> null
            "subscriptions.json" -> feeds.map { f ->
                mapOf("id" to 1000 + f.id, "feed_id" to f.id, "title" to f.title, "feed_url" to f.feedUrl, "site_url" to f.siteUrl)
            }
            "taggings.json" -> feeds.filter { catOf(it) != null }.map { f -> mapOf("id" to f.id, "feed_id" to f.id, "name" to catOf(f)) }
            "entries.json" -> articles.filter { it.id.toString() in query["ids"].orEmpty().split(",") }.map { a ->
                mapOf("id" to a.id, "feed_id" to a.feedId, "title" to a.title, "author" to a.author, "content" to a.content, "url" to a.link, "published" to date(a))
            }
            "unread_entries.json" -> {
                // The ids in the body become unread on POST and read on any other method, such as
                // DELETE. A GET without a body changes nothing. Either way, the answer is every
                // unread id after the change.
                articles.filter { it.id in ids(sent?.get("unread_entries")) }.forEach { it.unread = method == "POST" }
                articles.filter { it.unread }.map { it.id }
            }
            "starred_entries.json" -> {
                // Same rule for starring: POST stars the sent ids, other methods unstar them, and
                // the answer lists every starred id afterwards.
                articles.filter { it.id in ids(sent?.get("starred_entries")) }.forEach { it.starred = method == "POST" }
                articles.filter { it.starred }.map { it.id }
            }
            else -> return reply(exchange, 404, "text/plain", "not found")
        }
        // A null answer, as for authentication.json, is sent as JSON null with status 200.
        replyJson(exchange, answer)
    }

    // ---- Feedly
    private fun feedly(exchange: HttpExchange, path: String, body: String) {
        // The token exchange is the only Feedly call allowed before a session exists; its code
        // comes from the JSON body.
        if (path == "auth/token") {
            val code = json.parseToJsonElement(body).jsonObject["code"]?.jsonPrimitive?.contentOrNull
            return tokenAnswer(exchange, code) { mapOf("id" to "u1", "access_token" to it, "expires_in" to 3600) }
        }
        if (session(exchange) == null) {
            reply(exchange, 401, "text/plain", "Unauthorized")
            return
        }
        val query = form(exchange.requestURI.rawQuery ?: "").toMap()
        // Entry ids are the article id as text. crawled is updated in milliseconds, so an article
        // at t+500 seconds reports (t+500)*1000.
        fun item(a: Article) = mapOf(
            "id" to a.id.toString(), "title" to a.title, "author" to a.author, "crawled" to a.updated * 1000, "unread" to a.unread,
            "alternate" to listOf(mapOf("href" to a.link)), "content" to mapOf("content" to a.content),
            "origin" to mapOf("streamId" to "feed/${feedOf(a).feedUrl}", "title" to feedOf(a).title, "htmlUrl" to feedOf(a).siteUrl),
        )
        // A stream id ending in global.all selects everything and global.saved starred articles;
        // feed/<feed URL> selects one feed. Anything else names a category by the text after its
        // last /. unreadOnly=true keeps unread articles, newest first.
        fun stream(id: String) = articles.filter { a ->
            when {
                id.endsWith("/global.all") -> true
                id.endsWith("/global.saved") -> a.starred
                id.startsWith("feed/") -> id == "feed/${feedOf(a).feedUrl}"
                else -> catOf(feedOf(a)) == id.substringAfterLast('/')
            }
        }.filter { query["unreadOnly"] != "true" || it.unread }.sortedByDescending { it.updated }
        val answer: Any? = when {
            path == "profile" -> mapOf("id" to "u1", "email" to "$user@localhost")
            path == "subscriptions" -> feeds.map { f ->
                mapOf("id" to "feed/${f.feedUrl}", "title" to f.title, "website" to f.siteUrl,
                    "categories" to listOfNotNull(catOf(f)?.let { mapOf("id" to "user/u1/category/$it", "label" to it) }))
            }
            path == "tags" -> emptyList<Any>()
            path.startsWith("streams/") -> {
                // Both stream calls page the same list by count and continuation; with the sample
                // data, count 2 from the start gives 101 and 102 with continuation 2.
                val (list, next) = page(stream(query["streamId"] ?: ""), query["count"], query["continuation"])
                if (path == "streams/ids") mapOf("ids" to list.map { it.id.toString() }, "continuation" to next)
                else mapOf("items" to list.map { item(it) }, "continuation" to next)
            }
            // The body is a bare JSON array of ids.
            path == "entries/.mget" -> ids(json.parseToJsonElement(body)).let { wanted -> articles.filter { it.id in wanted }.map { item(it) } }
            path == "markers" -> {
                val sent = json.parseToJsonElement(body).jsonObject
                // keepUnread makes the listed entries unread; any other action marks them read.
                articles.filter { it.id in ids(sent["entryIds"]) }.forEach { it.unread = sent["action"]?.jsonPrimitive?.content == "keepUnread" }
                null
            }
            path.startsWith("tags/") -> {
                // PUT tags/<tag ids> with the entries in the body; DELETE tags/<tag ids>/<entry ids>
                val parts = exchange.requestURI.rawPath.substringAfter("/tags/").split("/").map { URLDecoder.decode(it, "UTF-8") }
                // rawPath is split before decoding, so an encoded slash in a tag id stays inside
                // its part. PUT carries its entries in the body; DELETE names them as the second
                // path part, comma separated.
                val entries = if (exchange.requestMethod == "PUT") ids(json.parseToJsonElement(body).jsonObject["entryIds"])
                else parts.getOrElse(1) { "" }.split(",").mapNotNull { it.toIntOrNull() }
                // Starring changes only when a tag in the first part ends in global.saved: PUT
                // stars, DELETE unstars.
                if (parts[0].split(",").any { it.endsWith("/global.saved") }) {
                    articles.filter { it.id in entries }.forEach { it.starred = exchange.requestMethod == "PUT" }
                }
                null
            }
            else -> return reply(exchange, 404, "text/plain", "not found")
        }
        replyJson(exchange, answer)
    }

    // ---- Folo
    private fun folo(exchange: HttpExchange, path: String, body: String) {
        val userInfo = mapOf("id" to "u1", "email" to "$user@localhost")
        // A body that isn't a JSON object becomes an empty object, so every str() below is null.
        val sent = if (body.startsWith("{")) json.parseToJsonElement(body).jsonObject else JsonObject(emptyMap())
        fun str(k: String) = sent[k]?.jsonPrimitive?.contentOrNull
        // Verify turns the token from the sign-in redirect into a session, returned with the user;
        // it is the only Folo call allowed before sign-in.
        if (path == "better-auth/one-time-token/verify") {
            return tokenAnswer(exchange, str("token")) { mapOf("token" to it, "user" to userInfo) }
        }
        if (session(exchange) == null) {
            reply(exchange, 401, "text/plain", "Unauthorized")
            return
        }
        if (path == "better-auth/get-session") return replyJson(exchange, mapOf("user" to userInfo))
        fun feed(f: Feed) = mapOf("id" to f.id.toString(), "title" to f.title, "url" to f.feedUrl, "siteUrl" to f.siteUrl)
        fun entry(a: Article) = mapOf(
            "entries" to mapOf("id" to a.id.toString(), "title" to a.title, "url" to a.link, "content" to a.content, "author" to a.author, "publishedAt" to date(a)),
            "feeds" to feed(feedOf(a)), "read" to !a.unread, "collections" to if (a.starred) mapOf("createdAt" to date(a)) else null,
        )
        val method = exchange.requestMethod
        // Write calls may send a list entryIds, a single entryId, or both; they are combined.
        val entryIds = ids(sent["entryIds"]) + listOfNotNull(str("entryId")?.toIntOrNull())
        val answer: Any? = when {
            path == "subscriptions" -> feeds.map { f -> mapOf("feedId" to f.id.toString(), "title" to f.title, "category" to catOf(f), "view" to 0, "feeds" to feed(f)) }
            // A GET reads one entry by the id query value; a missing or unknown id throws and is
            // answered with 500.
            path == "entries" && method == "GET" -> entry(article(form(exchange.requestURI.rawQuery ?: "").toMap()["id"]!!.toInt()))
            // Each sent field narrows the list only when present: read as "true" or "false",
            // isCollection for starred articles, feedId or feedIdList, and publishedBefore
            // compared as ISO text. For example, read "false" with feedId "21" gives only 105.
            path == "entries" -> articles.filter { a ->
                (str("read") == null || str("read") == (!a.unread).toString()) && (str("isCollection") == null || a.starred) &&
                    (str("feedId") == null || str("feedId") == a.feedId.toString()) &&
                    (sent["feedIdList"] == null || a.feedId in ids(sent["feedIdList"])) && (str("publishedBefore")?.let { date(a) < it } ?: true)
            }.sortedByDescending { it.updated }.take(str("limit")?.toIntOrNull() ?: 20).map { entry(it) }
            // DELETE makes the entries unread; any other method marks them read.
            path == "reads" -> articles.filter { it.id in entryIds }.forEach { it.unread = method == "DELETE" }
            // POST stars the entries; any other method unstars them.
            path == "collections" -> articles.filter { it.id in entryIds }.forEach { it.starred = method == "POST" }
            else -> return reply(exchange, 404, "text/plain", "not found")
        }
        // The write branches evaluate to Unit, which is sent as null data. Every answer is wrapped
        // with code 0.
        replyJson(exchange, mapOf("code" to 0, "data" to answer.takeIf { it != Unit }))
    }

    companion object {
        /** A server holding two categories, three feeds and five articles (the fourth starred). */
        fun withSampleData(): SyncStubServer = SyncStubServer().apply {
            // Feeds 11 and 12 sit in News and feed 21 in Tech, so the drawer test expects both
            // titles.
            categories += Category(1, "News")
            categories += Category(2, "Tech")
            feeds += Feed(11, "Daily News", "http://news.example/rss", "http://news.example", 1)
            feeds += Feed(12, "Evening Post", "http://post.example/rss", "http://post.example", 1)
            feeds += Feed(21, "Gadgets", "http://gadgets.example/rss", "http://gadgets.example", 2)
            // Timestamps are 100 seconds apart, so newest first is 101, 102, 103, 104, 105. Only
            // 104 is read and starred, leaving four unread.
            val t = 1_700_000_000L
            articles += Article(101, 11, "Rain expected", "http://news.example/1", "<p>Rain <img src=\"/r.png\"></p>", "Ann", t + 500)
            articles += Article(102, 11, "Roads open", "http://news.example/2", "<p>Roads</p>", "Ann", t + 400)
            articles += Article(103, 12, "Market up", "http://post.example/3", "<p>Market</p>", "Bob", t + 300)
            articles += Article(104, 21, "New phone", "http://gadgets.example/4", "<p>Phone</p>", "Cy", t + 200, unread = false, starred = true)
            articles += Article(105, 21, "Old laptop", "http://gadgets.example/5", "<p>Laptop</p>", "Cy", t + 100)
        }
    }
}
