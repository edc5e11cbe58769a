/*
 * Connects the app's RssApi to the Feedbin service. Each request builds an AuthedApi from the
 * current token, any reply outside 2xx raises HttpException, and JSON replies are decoded with
 * Static.defaultJson. Unread and starred lists arrive as whole id lists, which are sorted and
 * paged locally by an offset continuation. The entries for a page are then fetched by id, 100 ids
 * per request, and marked unread against the unread id set. Category and feed streams filter the
 * whole unread stream on the device.
 */
package com.renvavel.feedme.lib.rss.service.feedbin

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.HttpResponse
import com.renvavel.feedme.lib.network.Param
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.convert
import com.renvavel.feedme.lib.rss.service.feedbin.api.AuthedApi
import com.renvavel.feedme.lib.rss.service.feedbin.api.AuthenticationApi
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinCategory
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinItem
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinStream
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinSubscription
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.JsonEncoder

/** Feedbin (API v2, Basic authorization). Unread and starred come as id lists; entries by id. */
class FeedbinApi(private var token: RssToken) : RssApi {

    /**
     * Built again on each access, so a token passed to setToken or setUserInfo applies to the very
     * next request.
     */
    private val api: AuthedApi
        get() = AuthedApi(token)

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
    }

    override fun getAuthType(): Int = 2

    override suspend fun setUserInfo(token: RssToken) {
        this.token = token
        val auth = AuthenticationApi(token)
        // Null username or password becomes an empty string; the access token fetched with them is
        // stored through setUserWithAccessToken before the username is copied into id and email.
        auth.setUserWithAccessToken(token, auth.getAccessToken(token.username ?: "", token.password ?: ""))
        token.id = token.username
        token.email = token.username
    }

    private suspend fun get(url: String, params: List<Param>? = null): String {
        val response = api.execute(HttpMethod.GET, url, params)
        return check(response).text
    }

    /**
     * The map is sent as a JSON string body with no query params.
     */
    private suspend fun send(method: HttpMethod, url: String, body: Map<String, Any?>): String =
        check(api.execute(method, url, null, null, JsonEncoder.encode(body).toString())).text

    private fun check(response: HttpResponse): HttpResponse {
        // Redirects count as failures too: a 304 or a 404 both throw, with "HTTP code: 404" as the
        // message.
        if (response.statusCode !in 200..299) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response
    }

    override suspend fun getSubscriptions(): List<RssFeed> {
        val subscriptions = Static.defaultJson.decodeFromString(
            ListSerializer(FeedbinSubscription.serializer()), get(FeedbinConstants.SUBSCRIPTIONS)
        )
        val taggings = taggings()
        // A feed with several taggings gets one category per tagging. Taggings of feeds not in the
        // subscription list are dropped.
        subscriptions.forEach { s -> taggings.filter { it.feed_id == s.feed_id }.forEach { s.addCategory(it) } }
        return subscriptions.convert()
    }

    private suspend fun taggings(): List<FeedbinCategory> =
        Static.defaultJson.decodeFromString(ListSerializer(FeedbinCategory.serializer()), get(FeedbinConstants.TAGGINGS))

    /**
     * Ids are sorted numerically before the conversion, so the highest id comes first; sorting the
     * strings would put "9" above "10".
     */
    private suspend fun idList(url: String): List<String> =
        Static.defaultJson.decodeFromString(ListSerializer(Long.serializer()), get(url)).sortedDescending().map { it.toString() }

    private fun page(ids: List<String>, count: Int, continuation: String?): RssStream {
        // The continuation is the next offset as text; null or non-numeric text starts at 0.
        val offset = continuation?.toIntOrNull() ?: 0
        val end = minOf(ids.size, offset + count)
        val pageIds = if (offset < end) ids.subList(offset, end) else emptyList()
        // Example: 250 ids, count 100. Continuation "100" gives ids 100..199 and "200" next; "200"
        // gives 200..249 and null, since end reaches the size. An offset past the end gives an
        // empty page.
        return RssStream(if (end < ids.size) end.toString() else null, emptyList(), pageIds)
    }

    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream {
        // The full unread id list is fetched on every call, for the unread flags only.
        val unread = idList(FeedbinConstants.UNREAD_ENTRIES).toSet()
        val items = ArrayList<FeedbinItem>()
        // One request per 100 ids, joined with commas into the ids parameter; an empty entryIds
        // array makes no request.
        entryIds.toList().chunked(100).forEach { chunk ->
            items += Static.defaultJson.decodeFromString(
                ListSerializer(FeedbinItem.serializer()),
                get(FeedbinConstants.ENTRIES, listOf(Param("ids", chunk.joinToString(","))))
            )
        }
        items.forEach { it.unread = it.id.toString() in unread }
        return FeedbinStream(items, items.map { it.id.toString() }).convert()
    }

    private suspend fun withItems(ids: RssStream): RssStream {
        val stream = getStreamByIds(ids.ids.toTypedArray())
        // getStreamByIds returns no continuation of its own, so the id page's offset is carried
        // over.
        stream.continuation = ids.continuation
        return stream
    }

    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream =
        withItems(getUnraedStreamIds(count, continuation))

    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream =
        page(idList(FeedbinConstants.UNREAD_ENTRIES), count, continuation)

    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream =
        withItems(getStarredStreamIds(count, continuation))

    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream =
        page(idList(FeedbinConstants.STARRED_ENTRIES), count, continuation)

    /** A category is a tag: its id is that of one of its taggings, and it holds the feeds tagged with its name. */
    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream {
        val taggings = taggings()
        // The category may be a tagging id or a tag name; an id that matches no tagging is used as
        // the name itself.
        val name = taggings.firstOrNull { it.id.toString() == category }?.name ?: category
        val feedIds = taggings.filter { it.name == name }.map { it.feed_id.toString() }.toSet()
        return unreadOf(count, since) { it.fid in feedIds }
    }

    /**
     * The same filtered stream with its items cleared, so only the ids remain.
     */
    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream =
        getCategoryStream(category, count, null, continuation).also { it.items = emptyList() }

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        unreadOf(count, since) { it.fid == feedId }

    /** The first [count] unread entries that [match] keeps, as one page: Feedbin has no stream per feed. */
    private suspend fun unreadOf(count: Int, since: String?, match: (RssItem) -> Boolean): RssStream {
        // The huge count makes page return the whole unread list at once, then the filter and take
        // run locally. The continuation argument is never used, so there is only ever one page.
        val items = getUnraedStream(Int.MAX_VALUE / 2, since, null).items.filter(match).take(count)
        // Items without an id keep their place in items but are left out of the id list.
        return RssStream(null, items, items.mapNotNull { it.id })
    }

    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        getFeedStream(feedId, count, null, continuation).also { it.items = emptyList() }

    /**
     * Entry ids that do not parse as Long are dropped silently.
     */
    private fun ids(entryIds: Array<String>): List<Long> = entryIds.mapNotNull { it.toLongOrNull() }

    /**
     * Feedbin marks entries read by deleting them from the unread list, and unread by posting them
     * back; stars work the same way.
     */
    override suspend fun markRead(entryIds: Array<String>): String =
        send(HttpMethod.DELETE, FeedbinConstants.UNREAD_ENTRIES, mapOf("unread_entries" to ids(entryIds)))

    override suspend fun markUnread(entryIds: Array<String>): String =
        send(HttpMethod.POST, FeedbinConstants.UNREAD_ENTRIES, mapOf("unread_entries" to ids(entryIds)))

    override suspend fun markStar(entryIds: Array<String>): String =
        send(HttpMethod.POST, FeedbinConstants.STARRED_ENTRIES, mapOf("starred_entries" to ids(entryIds)))

    override suspend fun markUnstar(entryIds: Array<String>): String =
        send(HttpMethod.DELETE, FeedbinConstants.STARRED_ENTRIES, mapOf("starred_entries" to ids(entryIds)))

    override suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String {
        val body = send(HttpMethod.POST, FeedbinConstants.SUBSCRIPTIONS, mapOf("feed_url" to feedUrl))
        val subscription = Static.defaultJson.decodeFromString(FeedbinSubscription.serializer(), body)
        // One tagging request per non-empty category, sent after the subscription exists and using
        // its feed_id.
        categories.filter { it.isNotEmpty() }.forEach {
            send(HttpMethod.POST, FeedbinConstants.TAGGINGS, mapOf("feed_id" to subscription.feed_id, "name" to it))
        }
        return subscription.id ?: ""
    }

    override suspend fun unsubscribeFeed(feedId: String): String {
        val subscriptions = Static.defaultJson.decodeFromString(
            ListSerializer(FeedbinSubscription.serializer()), get(FeedbinConstants.SUBSCRIPTIONS)
        )
        // Matched on the subscription id. No match returns "" without sending a request; the
        // delete path uses realId instead.
        val subscription = subscriptions.firstOrNull { it.id == feedId } ?: return ""
        return check(api.execute(HttpMethod.DELETE, "/v2/subscriptions/${subscription.realId}.json")).text
    }

    override fun supportSubscribe(): Boolean = true
}
