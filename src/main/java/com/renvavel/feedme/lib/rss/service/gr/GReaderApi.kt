/*
 * Talks to a Google Reader API server for the app. Reads go through get and writes through post,
 * and both send via a fresh AuthedApi built from the current token; every answer but 200 fails in
 * check. Writes need a write token, fetched from /token and cached in writeToken until the token
 * changes. When a write is refused as expired, post clears it and tries once more. Streams are
 * read with stream/contents, or stream/items/ids for ids alone, and read or starred states change
 * by adding or removing tags through edit-tag.
 */
package com.renvavel.feedme.lib.rss.service.gr

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.HttpResponse
import com.renvavel.feedme.lib.network.Param
import com.renvavel.feedme.lib.rss.bo.RssCategory
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssTag
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.bo.RssUnreadCounts
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.SelfHostedRssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.gr.api.AuthedApi
import com.renvavel.feedme.lib.rss.service.gr.bo.GrCategory
import com.renvavel.feedme.lib.rss.service.gr.bo.GrItem
import com.renvavel.feedme.lib.rss.service.gr.bo.GrQuickAdd
import com.renvavel.feedme.lib.rss.service.gr.bo.GrStream
import com.renvavel.feedme.lib.rss.service.gr.bo.GrSubscriptions
import com.renvavel.feedme.lib.rss.service.gr.bo.GrTags
import com.renvavel.feedme.lib.rss.service.gr.bo.GrUnreadCounts
import com.renvavel.feedme.lib.rss.service.gr.bo.GrUserInfo
import java.net.URLEncoder

/**
 * A server of the Google Reader API (the user types its API address, e.g.
 * `https://host/api/greader.php`); the services on this API (FreshRSS, Inoreader, The Old Reader,
 * BazQux) extend it with their address and login.
 */
open class GReaderApi @JvmOverloads constructor(
    private var token: RssToken,
    val config: GrConfig = GrConfig(null, DEFAULT_EXPIRED),
    private val authType: Int = 2,
) :
    RssApi, SelfHostedRssApi {

    /**
     * A null value means the next write fetches a token. setToken and setUserInfo clear it, so a
     * new token gets its own write token.
     */
    private var writeToken: String? = null

    /**
     * A new AuthedApi is built on every read, so it always sees the current token and config.
     */
    val authedApi: AuthedApi
        get() = AuthedApi(token, config, this)

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
        writeToken = null
    }

    override fun getAuthType(): Int = authType

    /**
     * With auth type 2 it first logs in with username and password. The result serves as both auth
     * and accessToken and expires config.expiredTimestamp seconds from now. user-info then
     * supplies the account id and, when present, the email.
     */
    override suspend fun setUserInfo(token: RssToken) {
        this.token = token
        writeToken = null
        if (getAuthType() == 2) {
            val auth = authedApi.clientLogin(token.username ?: "", token.password ?: "")
            token.auth = auth
            token.accessToken = auth
            token.expiresTimestamp = System.currentTimeMillis() + config.expiredTimestamp * 1000
        }
        val response = get("/reader/api/0/user-info", listOf(Param("output", "json")))
        val user = Static.defaultJson.decodeFromString(GrUserInfo.serializer(), response.text)
        token.id = user.userId
        // An empty email leaves the stored one.
        if (!user.userEmail.isNullOrEmpty()) {
            token.email = user.userEmail
        }
    }

    /**
     * Every answer that is not 200 throws before its text is read.
     */
    suspend fun get(url: String, params: List<Param>? = null): HttpResponse =
        check(authedApi.execute(HttpMethod.GET, url, params))

    /** A write call: a form of [params] with the write token ("T") the server asks for. */
    suspend fun post(url: String, params: List<Param>): HttpResponse = try {
        sendForm(url, params)
    } catch (e: HttpException) {
        // A stale write token is refused with 401, which AuthedApi throws as EEXPIRED: fetch a new one once.
        if (e.type != HttpException.Type.EEXPIRED) throw e
        writeToken = null
        sendForm(url, params)
    }

    /**
     * The write token is added as parameter T. Names and values are form-encoded and joined with
     * &, so i=a and i=b stay as repeated keys.
     */
    private suspend fun sendForm(url: String, params: List<Param>): HttpResponse {
        val form = params + Param("T", getWriteToken())
        val body = form.joinToString("&") { enc(it.name) + "=" + enc(it.value) }
        val headers = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        return check(authedApi.execute(HttpMethod.POST, url, null, headers, body, json = false))
    }

    /**
     * Returns the cached token, or fetches /reader/api/0/token and caches its trimmed text.
     */
    private suspend fun getWriteToken(): String {
        writeToken?.let { return it }
        val response = check(authedApi.execute(HttpMethod.GET, "/reader/api/0/token"))
        return response.text.trim().also { writeToken = it }
    }

    /**
     * Only 200 passes; any other code, even another 2xx, fails as EREMOTE.
     */
    private fun check(response: HttpResponse): HttpResponse {
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response
    }

    override suspend fun getSubscriptions(): List<RssFeed> {
        val body = get("/reader/api/0/subscription/list", listOf(Param("output", "json"))).text
        val list = Static.defaultJson.decodeFromString(GrSubscriptions.serializer(), body)
        // feedUrl falls back to the id without its feed/ prefix, so feed/abc gives abc. A category
        // without a label takes one from its id.
        return list.subscriptions.orEmpty().map { s ->
            RssFeed(
                id = s.id,
                title = s.title,
                url = s.htmlUrl,
                feedUrl = s.url ?: s.id?.removePrefix("feed/"),
                categories = s.categories?.map { RssCategory(it.id, it.label ?: it.getLabelFromId()) },
                favicon = s.iconUrl,
            )
        }
    }

    override suspend fun getTags(): List<RssTag> {
        val body = get("/reader/api/0/tag/list", listOf(Param("output", "json"))).text
        val tags = Static.defaultJson.decodeFromString(GrTags.serializer(), body)
        // Keeps only ids containing /label/ whose type is absent or "tag", dropping entries of any
        // other type.
        return tags.tags.orEmpty()
            .filter { it.id?.contains("/label/") == true && (it.type == null || it.type == "tag") }
            .map { RssTag(it.id, GrCategory(it.id).getLabelFromId()) }
    }

    /**
     * A name n becomes user/-/label/n.
     */
    override suspend fun getCategoryId(category: String): String = "user/-/label/$category"

    override suspend fun getUnreadCounts(): RssUnreadCounts {
        val body = get("/reader/api/0/unread-count", listOf(Param("output", "json"))).text
        val counts = Static.defaultJson.decodeFromString(GrUnreadCounts.serializer(), body)
        // A count with no id is keyed "", and for a repeated id the last count wins.
        return RssUnreadCounts(counts.max, counts.unreadcounts.orEmpty().associate { (it.id ?: "") to it.count })
    }

    override fun supportUnreadCounts(): Boolean = true

    /**
     * since is in milliseconds and is sent as ot in seconds: 90000 gives ot=90. A zero, negative
     * or non-numeric since sends no ot, and an empty continuation sends no c.
     */
    private suspend fun contents(streamId: String, count: Int, since: String?, continuation: String?, exclude: String?): RssStream {
        val params = ArrayList<Param>()
        params.add(Param("n", count.toString()))
        exclude?.let { params.add(Param("xt", it)) }
        continuation?.let { if (it.isNotEmpty()) params.add(Param("c", it)) }
        since?.toLongOrNull()?.let { if (it > 0) params.add(Param("ot", (it / 1000).toString())) }
        // The stream id goes into the path, so it is URL-encoded and a slash in it becomes %2F.
        val body = get("/reader/api/0/stream/contents/" + enc(streamId), params).text
        val stream = Static.defaultJson.decodeFromString(GrStream.serializer(), body)
        val items = stream.items.orEmpty().map { it.convert() }
        return RssStream(stream.continuation, items, items.mapNotNull { it.id })
    }

    private suspend fun ids(streamId: String, count: Int, continuation: String?, exclude: String?): RssStream {
        val params = ArrayList<Param>()
        params.add(Param("s", streamId))
        params.add(Param("n", count.toString()))
        exclude?.let { params.add(Param("xt", it)) }
        continuation?.let { if (it.isNotEmpty()) params.add(Param("c", it)) }
        val body = get("/reader/api/0/stream/items/ids", params).text
        val stream = Static.defaultJson.decodeFromString(GrStream.serializer(), body)
        // Only ids come back. Each ref id goes through GrItem.longId, and those giving null are
        // dropped.
        return RssStream(stream.continuation, emptyList(), stream.itemRefs.orEmpty().mapNotNull { GrItem.longId(it.id) })
    }

    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream {
        if (entryIds.isEmpty()) {
            return RssStream()
        }
        // Sent as a POST form with one i per id, which also carries the write token.
        val body = post("/reader/api/0/stream/items/contents", entryIds.map { Param("i", it) }).text
        val stream = Static.defaultJson.decodeFromString(GrStream.serializer(), body)
        val items = stream.items.orEmpty().map { it.convert() }
        return RssStream(null, items, items.mapNotNull { it.id })
    }

    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream =
        contents(READING_LIST, count, since, continuation, STATE_READ)

    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream =
        ids(READING_LIST, count, continuation, STATE_READ)

    /**
     * Starred streams exclude nothing and ignore since.
     */
    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream =
        contents(STATE_STARRED, count, null, continuation, null)

    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream =
        ids(STATE_STARRED, count, continuation, null)

    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream =
        contents(category, count, since, continuation, STATE_READ)

    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream =
        ids(category, count, continuation, STATE_READ)

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        contents(feedId, count, since, continuation, STATE_READ)

    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        ids(feedId, count, continuation, STATE_READ)

    /**
     * Tag streams keep read items.
     */
    override suspend fun getTagStreamIds(tag: String, count: Int, continuation: String?): RssStream =
        ids(tag, count, continuation, null)

    /**
     * No ids means "OK" with no request. Otherwise one edit-tag call covers all ids, adding a,
     * removing r, or both.
     */
    private suspend fun editTag(entryIds: Array<String>, add: String?, remove: String?): String {
        if (entryIds.isEmpty()) {
            return "OK"
        }
        val params = ArrayList<Param>()
        entryIds.forEach { params.add(Param("i", it)) }
        add?.let { params.add(Param("a", it)) }
        remove?.let { params.add(Param("r", it)) }
        // The server's answer text is returned unchanged.
        return post("/reader/api/0/edit-tag", params).text
    }

    override suspend fun markRead(entryIds: Array<String>): String = editTag(entryIds, STATE_READ, null)

    override suspend fun markUnread(entryIds: Array<String>): String = editTag(entryIds, null, STATE_READ)

    override suspend fun markStar(entryIds: Array<String>): String = editTag(entryIds, STATE_STARRED, null)

    override suspend fun markUnstar(entryIds: Array<String>): String = editTag(entryIds, null, STATE_STARRED)

    override suspend fun markTag(entryIds: Array<String>, tagIds: Array<String>) {
        // One edit-tag call per tag, each covering all entries.
        tagIds.forEach { editTag(entryIds, labelId(it), null) }
    }

    override suspend fun markUntag(entryIds: Array<String>, tagIds: Array<String>) {
        tagIds.forEach { editTag(entryIds, null, labelId(it)) }
    }

    /**
     * "news" becomes user/-/label/news; an id starting with user/ is kept as given.
     */
    private fun labelId(tag: String): String = if (tag.startsWith("user/")) tag else "user/-/label/$tag"

    /**
     * Adds the feed by URL, then applies the title and categories with editFeed. Returns "" when
     * the answer has no stream id, and nothing is edited then.
     */
    override suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String {
        val body = post("/reader/api/0/subscription/quickadd", listOf(Param("quickadd", feedUrl))).text
        val streamId = Static.defaultJson.decodeFromString(GrQuickAdd.serializer(), body).streamId
        if (streamId.isNullOrEmpty()) {
            return ""
        }
        editFeed(title, streamId, categories, emptyArray(), viewType)
        return streamId
    }

    override suspend fun unsubscribeFeed(feedId: String): String =
        post("/reader/api/0/subscription/edit", listOf(Param("ac", "unsubscribe"), Param("s", feedId))).text

    /**
     * An empty title and empty category names are skipped; each category becomes a label id.
     */
    override suspend fun editFeed(title: String, feedId: String, aCategories: Array<String>, rCategories: Array<String>, viewType: Int): String {
        val params = arrayListOf(Param("ac", "edit"), Param("s", feedId))
        if (title.isNotEmpty()) {
            params.add(Param("t", title))
        }
        aCategories.filter { it.isNotEmpty() }.forEach { params.add(Param("a", labelId(it))) }
        rCategories.filter { it.isNotEmpty() }.forEach { params.add(Param("r", labelId(it))) }
        return post("/reader/api/0/subscription/edit", params).text
    }

    override suspend fun deleteTags(tagIds: Array<String>) {
        // One disable-tag call per tag.
        tagIds.forEach { post("/reader/api/0/disable-tag", listOf(Param("s", labelId(it)))) }
    }

    override fun supportSubscribe(): Boolean = true

    override fun supportCreateTag(): Boolean = true

    override fun supportFetchByFeed(): Boolean = true

    override fun supportUpdateSubscription(): Boolean = true

    companion object {
        /**
         * In seconds: 7 × 24 × 3600 = 604800, seven days.
         */
        const val DEFAULT_EXPIRED = 7 * 24 * 3600L
        const val READING_LIST = "user/-/state/com.google/reading-list"
        const val STATE_READ = "user/-/state/com.google/read"
        const val STATE_STARRED = "user/-/state/com.google/starred"

        /**
         * Form encoding with UTF-8, so a space becomes +.
         */
        fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
    }
}
