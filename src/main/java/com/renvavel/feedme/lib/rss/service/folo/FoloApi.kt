/*
 * Connects the app to the Folo service through its JSON API. Sign-in goes from getOAuth2Url to
 * getRefreshToken, which takes the one-time token from the sign-in page, and then to
 * setUserWithRefreshToken, which keeps the session token as accessToken. call sends that token as
 * a session cookie on every later request and turns 401 into EEXPIRED. Reads post filters to
 * /entries through entries, which pages backward by publishedAt, and convert maps each answer to
 * an RssItem.
 */
package com.renvavel.feedme.lib.rss.service.folo

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.HttpResponse
import com.renvavel.feedme.lib.network.Param
import com.renvavel.feedme.lib.rss.bo.RssCategory
import com.renvavel.feedme.lib.rss.bo.RssEnclosure
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloData
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloEntryData
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloListData
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloSession
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloSubscribeResponse
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloSubscription
import com.renvavel.feedme.lib.rss.service.folo.bo.FoloUser
import com.renvavel.feedme.lib.rss.service.folo.bo.OneTimeTokenRequest
import unnamed.JsonEncoder
import unnamed.VisualParser
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Folo: the sign-in page hands back a one-time token, exchanged for a session token that goes
 * with every call. Pages of entries go back in time: the continuation is the oldest date seen.
 */
class FoloApi : RssApi {

    /**
     * Stays empty until setToken, setUserInfo or setUserWithRefreshToken replaces it; call reads
     * its accessToken on each request.
     */
    private var token: RssToken = RssToken()

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
    }

    override fun getAuthType(): Int = 3

    private val host: String
        get() = Static.host("folo", "https://api.follow.is")

    /**
     * The redirect address is URL-encoded so it survives as one query value.
     */
    override fun getOAuth2Url(code: String): String =
        Static.host("folo.web", "https://app.folo.is") + "/login?redirect=" + URLEncoder.encode(Static.REDIRECT_URI, "UTF-8")

    /**
     * Any body is JSON-encoded. A 401 becomes EEXPIRED, and any other status outside 200 to 299
     * becomes EREMOTE carrying the code.
     */
    private suspend fun call(method: HttpMethod, path: String, body: Any? = null, params: List<Param>? = null): String {
        val headers = HashMap<String, String>()
        token.accessToken?.let { headers["Cookie"] = "__Secure-better-auth.session_token=$it" }
        headers["Content-Type"] = "application/json"
        val response: HttpResponse = HttpClient.request(
            method, host + path, params, headers, body = body?.let { JsonEncoder.encode(it).toString() }, json = true
        )
        if (response.statusCode == 401) {
            throw HttpException(HttpException.Type.EEXPIRED)
        }
        if (response.statusCode !in 200..299) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response.text
    }

    /**
     * Sends code as the one-time token to verify and returns the raw session JSON for
     * setUserWithRefreshToken. No session cookie is sent. Any status but 200 fails as EAUTHFAILED.
     */
    override suspend fun getRefreshToken(code: String): String {
        val request = Static.defaultJson.encodeToString(OneTimeTokenRequest.serializer(), OneTimeTokenRequest(code))
        val response = HttpClient.request(
            HttpMethod.POST, "$host/better-auth/one-time-token/verify", null,
            mapOf("Content-Type" to "application/json"), body = request, json = true
        )
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
        return response.text
    }

    /**
     * Fails as EAUTHFAILED when the answer has no session token. The same token fills both
     * accessToken and auth.
     */
    override suspend fun setUserWithRefreshToken(token: RssToken, response: String) {
        val session = Static.defaultJson.decodeFromString(FoloSession.serializer(), response)
        if (session.token.isNullOrEmpty()) {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
        token.accessToken = session.token
        token.auth = session.token
        // The session is taken to last 30 days: 30 × 24 × 3600 × 1000 = 2592000000 ms from now.
        token.expiresTimestamp = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
        session.user?.let { token.id = it.id; token.email = it.email }
        this.token = token
    }

    /**
     * Checks the stored session; with no user in the answer the token counts as expired.
     */
    override suspend fun setUserInfo(token: RssToken) {
        this.token = token
        val session = Static.defaultJson.decodeFromString(FoloSession.serializer(), call(HttpMethod.GET, "/better-auth/get-session"))
        val user: FoloUser = session.user ?: throw HttpException(HttpException.Type.EEXPIRED)
        token.id = user.id
        token.email = user.email
    }

    override suspend fun getSubscriptions(): List<RssFeed> {
        val list = Static.defaultJson.decodeFromString(
            FoloListData.serializer(FoloSubscription.serializer()), call(HttpMethod.GET, "/subscriptions")
        )
        // Ids and titles fall back to the nested feed. A folder becomes one category whose id and
        // label are both its name.
        return list.data.map { s ->
            RssFeed(
                id = s.feedId ?: s.feeds?.id,
                title = s.title ?: s.feeds?.title,
                url = s.feeds?.siteUrl,
                feedUrl = s.feeds?.url,
                categories = s.category?.let { listOf(RssCategory(it, it)) } ?: emptyList(),
                favicon = s.feeds?.image,
                view = s.view,
            )
        }
    }

    private fun convert(data: FoloEntryData): RssItem {
        val entry = data.entries
        val item = RssItem()
        item.id = entry?.id
        item.title = entry?.title
        item.publisheddate = parseDate(entry?.publishedAt)
        item.updateddate = item.publisheddate
        // Full content is preferred over the description; with neither, the text is empty, not
        // null.
        item.description = entry?.content ?: entry?.description ?: ""
        item.author = entry?.author ?: ""
        item.link = entry?.url
        item.feed?.id = data.feeds?.id
        item.feed?.title = data.feeds?.title
        item.feed?.url = data.feeds?.siteUrl
        item.feed?.feedUrl = data.feeds?.url
        item.fid = item.feed?.id
        item.enclosure = entry?.media?.map { RssEnclosure(it.url, it.type) }
        // A photo attachment gives the visual; otherwise the visual is parsed from the description
        // and link.
        item.visual = entry?.media?.firstOrNull { it.type == "photo" }?.url ?: VisualParser.parseVisual(item.description, item.link)
        // A missing read flag counts as unread.
        item.unread = data.read != true
        item.since = entry?.publishedAt
        return item
    }

    private suspend fun entries(body: Map<String, Any?>, count: Int, continuation: String?): RssStream {
        // continuation is sent as publishedBefore, so the next page starts before the oldest entry
        // seen.
        val request = body + ("limit" to count) + (if (continuation.isNullOrEmpty()) emptyMap() else mapOf("publishedBefore" to continuation))
        val list = Static.defaultJson.decodeFromString(
            FoloListData.serializer(FoloEntryData.serializer()), call(HttpMethod.POST, "/entries", request)
        )
        val items = list.data.map { convert(it) }
        // A short page ends paging. With count 20, a full page of 20 entries gives the last one's
        // publishedAt as continuation, while 12 entries give null.
        val next = if (items.size < count) null else list.data.lastOrNull()?.entries?.publishedAt
        return RssStream(next, items, items.mapNotNull { it.id })
    }

    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream {
        // One request per id, made in order.
        val items = entryIds.map { id ->
            convert(
                Static.defaultJson.decodeFromString(
                    FoloData.serializer(FoloEntryData.serializer()), call(HttpMethod.GET, "/entries", params = listOf(Param("id", id)))
                ).data
            )
        }
        // The ids come from the converted items, so an entry without an id is left out.
        return RssStream(null, items, items.mapNotNull { it.id })
    }

    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream =
        entries(mapOf("read" to false), count, continuation)

    /**
     * Returns full items, the same stream as getUnraedStream.
     */
    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream =
        getUnraedStream(count, null, continuation)

    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream =
        entries(mapOf("isCollection" to true), count, continuation)

    /** Folo lists starred entries whole; the starred sync reads their items. */
    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream = getStarredStream(count, continuation)

    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream {
        // The category is matched by folder name, because getSubscriptions sets category ids to
        // it. An unknown name sends an empty feedIdList.
        val feedIds = getSubscriptions().filter { f -> f.categories?.any { it.id == category } == true }.mapNotNull { it.id }
        return entries(mapOf("read" to false, "feedIdList" to feedIds), count, continuation)
    }

    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream =
        getCategoryStream(category, count, null, continuation)

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        entries(mapOf("read" to false, "feedId" to feedId), count, continuation)

    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        getFeedStream(feedId, count, null, continuation)

    /**
     * One request carries all ids; no ids give "OK" with no request.
     */
    override suspend fun markRead(entryIds: Array<String>): String =
        if (entryIds.isEmpty()) "OK" else call(HttpMethod.POST, "/reads", mapOf("entryIds" to entryIds.toList()))

    override suspend fun markUnread(entryIds: Array<String>): String {
        var result = "OK"
        // One DELETE per entry. The last answer is returned, and "OK" when there are no entries.
        entryIds.forEach { result = call(HttpMethod.DELETE, "/reads", mapOf("entryId" to it)) }
        return result
    }

    /**
     * Starring adds the entry to a collection, with one POST per entry.
     */
    override suspend fun markStar(entryIds: Array<String>): String {
        var result = "OK"
        entryIds.forEach { result = call(HttpMethod.POST, "/collections", mapOf("entryId" to it)) }
        return result
    }

    override suspend fun markUnstar(entryIds: Array<String>): String {
        var result = "OK"
        entryIds.forEach { result = call(HttpMethod.DELETE, "/collections", mapOf("entryId" to it)) }
        return result
    }

    /**
     * Only the first non-empty category is sent as the folder. The new feed's id is returned, or
     * "" when the answer lacks it.
     */
    override suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String {
        val body = call(
            HttpMethod.POST, "/subscriptions",
            mapOf("url" to feedUrl, "view" to viewType, "category" to categories.firstOrNull { it.isNotEmpty() }, "title" to title)
        )
        return Static.defaultJson.decodeFromString(FoloData.serializer(FoloSubscribeResponse.serializer()), body).data.feed?.id ?: ""
    }

    override suspend fun unsubscribeFeed(feedId: String): String =
        call(HttpMethod.DELETE, "/subscriptions", mapOf("feedId" to feedId))

    override fun supportSubscribe(): Boolean = true

    override fun supportFetchByFeed(): Boolean = true

    override fun supportStarV2(): Boolean = false

    companion object {
        /**
         * Reads the first 19 characters as yyyy-MM-dd'T'HH:mm:ss in UTC and drops anything after
         * them, such as fractional seconds or an offset. Shorter or unparsable text gives null.
         */
        fun parseDate(date: String?): Long? {
            if (date == null || date.length < 19) {
                return null
            }
            return try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.parse(date.substring(0, 19))?.time
            } catch (e: Exception) {
                null
            }
        }
    }
}
