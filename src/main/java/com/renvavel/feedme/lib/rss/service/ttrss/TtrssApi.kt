/*
 * Tiny Tiny RSS support for the app's RssApi. Every request goes through call, which adds the
 * session id held in token.auth and an optional Authorization header, then turns a non-200 code,
 * an unreadable body or status 1 into an HttpException. The token is the one piece of shared
 * state, and setUserInfo has to run first: it logs in and passes the answer to AuthenticationApi
 * before any other request can carry a session. Stream reads page through headlines with limit and
 * skip, and every read or star change goes through updateArticle with a field number and a mode
 * number.
 */
package com.renvavel.feedme.lib.rss.service.ttrss

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssCategory
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssTag
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.bo.RssUnreadCounts
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.SelfHostedRssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.ttrss.api.AuthenticationApi
import com.renvavel.feedme.lib.rss.service.ttrss.api.BaseApi
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssCategory
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssCounter
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssFeedList
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssStream
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssTagList
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * Tiny Tiny RSS (`<host>/api/`, JSON calls with the session id "sid"; the host is the user's).
 * Feed ids: -4 all articles, -1 starred; article fields: 2 unread, 0 starred.
 */
class TtrssApi(private var token: RssToken) : RssApi, SelfHostedRssApi {

    /**
     * A new BaseApi is built on every access, so a token replaced by setToken or setUserInfo is
     * used by the very next request.
     */
    private val api: BaseApi
        get() = BaseApi(token)

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
    }

    override fun getAuthType(): Int = 2

    /**
     * The token is stored before the login, so the login request and every later request use it. A
     * missing user name or password is sent as an empty string, and the HTTP credentials are sent
     * as they are. After AuthenticationApi has the answer, the account id is set to the user name.
     */
    override suspend fun setUserInfo(token: RssToken) {
        this.token = token
        val auth = AuthenticationApi(token)
        val response = auth.getAccessToken(token.username ?: "", token.password ?: "", token.httpUsername, token.httpPassword)
        auth.setUserWithAccessToken(token, response)
        token.id = token.username
    }

    /**
     * Sends only the login request that setUserInfo sends. It does not store the token or set its
     * id.
     */
    override suspend fun getAccessToken(token: RssToken): String =
        AuthenticationApi(token).getAccessToken(token.username ?: "", token.password ?: "", token.httpUsername, token.httpPassword)

    override suspend fun setUserWithAccessToken(token: RssToken, response: String) {
        AuthenticationApi(token).setUserWithAccessToken(token, response)
    }

    /** One call with the session; an answer with status 1 is the server's error. */
    private suspend fun call(op: String, params: Map<String, Any?> = emptyMap()): String {
        // The Authorization header is sent only when the token has an access token.
        val headers = HashMap<String, String>()
        token.accessToken?.let { headers["Authorization"] = it }
        // sid is added last, and with plus the right-hand map wins on a duplicate key, so a
        // caller's own sid is replaced.
        val response = api.execute(op, params + ("sid" to token.auth), headers)
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        val body = response.body()
        // status is null when the field is missing or is not an integer, and such bodies pass. The
        // parse fails only on a body that is not JSON or not an object, or whose status is not a
        // primitive; the message then carries the body's first 100 characters.
        val status = try {
            Static.defaultJson.parseToJsonElement(body).jsonObject["status"]?.jsonPrimitive?.intOrNull
        } catch (e: Exception) {
            throw HttpException(HttpException.Type.EREMOTE, "Bad answer: " + body.take(100))
        }
        if (status == 1) {
            // The error text is null when content has no error string, which gives an exception
            // without a message.
            val error = Static.defaultJson.parseToJsonElement(body).jsonObject["content"]?.jsonObject
                ?.get("error")?.jsonPrimitive?.contentOrNull
            throw HttpException(HttpException.Type.EREMOTE, error)
        }
        return body
    }

    override suspend fun getSubscriptions(): List<RssFeed> {
        // The feeds' cat_id values are looked up in the map that parse builds. A feed whose
        // category is not in that map gets an empty category list.
        val categories = TtrssCategory.parse(call("getCategories"), true)
        val feeds = Static.defaultJson.decodeFromString(TtrssFeedList.serializer(), call("getFeeds", mapOf("cat_id" to -3)))
        // Only ids above 0 are kept. Virtual feeds such as -4, -1 and the labels below -10 drop
        // out, and so do ids that are not numbers, since they read as 0: "12" stays, while "-11"
        // and "abc" go. The site link falls back to the feed url when it is missing.
        return feeds.content.orEmpty().filter { (it.id?.toIntOrNull() ?: 0) > 0 }.map { f ->
            RssFeed(
                id = f.id,
                title = f.title,
                url = f.site_url ?: f.feed_url,
                feedUrl = f.feed_url,
                categories = categories[f.cat_id]?.let { listOf(RssCategory(it.id, it.label)) } ?: emptyList(),
            )
        }
    }

    override suspend fun getTags(): List<RssTag> {
        val labels = Static.defaultJson.decodeFromString(TtrssTagList.serializer(), call("getLabels"))
        return labels.content.orEmpty().map { RssTag(it.id, it.caption) }
    }

    override suspend fun getUnreadCounts(): RssUnreadCounts {
        val body = call("getCounters", mapOf("output_mode" to "f"))
        // A missing content list gives no counts. Only entries without a kind are kept, mapped
        // from id to count; a missing id becomes the key "", and a repeated id keeps its last
        // count.
        val counters = Static.defaultJson.decodeFromString(Counters.serializer(), body).content.orEmpty()
        return RssUnreadCounts(0, counters.filter { it.kind == null }.associate { (it.id ?: "") to it.counter })
    }

    override fun supportUnreadCounts(): Boolean = true

    private suspend fun headlines(feedId: String, isCat: Boolean, viewMode: String, count: Int, continuation: String?, content: Boolean): RssStream {
        // The continuation is the skip offset as text, and null or non-numeric text starts at 0.
        // For example, count 20 with continuation "40" sends skip 40 and limit 20.
        val skip = continuation?.toIntOrNull() ?: 0
        val body = call(
            "getHeadlines", mapOf(
                "feed_id" to (feedId.toIntOrNull() ?: feedId),
                "is_cat" to isCat,
                "view_mode" to viewMode,
                "limit" to count,
                "skip" to skip,
                "show_content" to content,
                "include_attachments" to content,
                "order_by" to "feed_dates",
            )
        )
        val stream = TtrssStream.parseIds(body, skip.toString())
        // a short page is the last one
        if (stream.size < count) {
            // With count 20, a page of 12 ends the paging. A full page of 20 keeps its
            // continuation, so the next request may come back empty.
            stream.continuation = null
        }
        if (!content) {
            // The *Ids variants asked for neither content nor attachments, and their items are
            // dropped as well.
            stream.items = emptyList()
        }
        return stream
    }

    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream {
        if (entryIds.isEmpty()) {
            return RssStream()
        }
        val stream = TtrssStream.parseIds(call("getArticle", mapOf("article_id" to entryIds.joinToString(","))), null)
        // One getArticle request answers every id, so there is no next page.
        stream.continuation = null
        return stream
    }

    /**
     * No stream here uses since. Unread views ask for "unread", while the starred and label
     * streams ask for "all_articles" so that read articles are included.
     */
    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream =
        headlines(ALL, false, "unread", count, continuation, true)

    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream =
        headlines(ALL, false, "unread", count, continuation, false)

    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream =
        headlines(STARRED, false, "all_articles", count, continuation, true)

    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream =
        headlines(STARRED, false, "all_articles", count, continuation, false)

    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream =
        headlines(category, true, "unread", count, continuation, true)

    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream =
        headlines(category, true, "unread", count, continuation, false)

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        headlines(feedId, false, "unread", count, continuation, true)

    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        headlines(feedId, false, "unread", count, continuation, false)

    override suspend fun getTagStreamIds(tag: String, count: Int, continuation: String?): RssStream =
        headlines(labelFeedId(tag), false, "all_articles", count, continuation, false)

    private suspend fun updateArticle(entryIds: Array<String>, field: Int, mode: Int): String {
        // With no ids there is no request and the result is "OK"; otherwise the raw answer body is
        // returned.
        if (entryIds.isEmpty()) {
            return "OK"
        }
        return call("updateArticle", mapOf("article_ids" to entryIds.joinToString(","), "mode" to mode, "field" to field))
    }

    /**
     * Mode 1 sets the field and mode 0 clears it, so marking an article read clears its unread
     * field.
     */
    override suspend fun markRead(entryIds: Array<String>): String = updateArticle(entryIds, FIELD_UNREAD, 0)

    override suspend fun markUnread(entryIds: Array<String>): String = updateArticle(entryIds, FIELD_UNREAD, 1)

    override suspend fun markStar(entryIds: Array<String>): String = updateArticle(entryIds, FIELD_STARRED, 1)

    override suspend fun markUnstar(entryIds: Array<String>): String = updateArticle(entryIds, FIELD_STARRED, 0)

    override suspend fun markTag(entryIds: Array<String>, tagIds: Array<String>) {
        // One setArticleLabel request is sent per label, each carrying all the entries.
        tagIds.forEach { call("setArticleLabel", mapOf("article_ids" to entryIds.joinToString(","), "label_id" to it, "assign" to true)) }
    }

    override suspend fun markUntag(entryIds: Array<String>, tagIds: Array<String>) {
        tagIds.forEach { call("setArticleLabel", mapOf("article_ids" to entryIds.joinToString(","), "label_id" to it, "assign" to false)) }
    }

    override suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String {
        // Only the first non-empty category is used, looked up in the map that parse(…, false)
        // builds. An unknown category or a non-numeric id sends 0. The title, feed id and view
        // type are never sent.
        val category = categories.firstOrNull { it.isNotEmpty() }?.let { name ->
            TtrssCategory.parse(call("getCategories"), false)[name]?.id
        }
        val body = call("subscribeToFeed", mapOf("feed_url" to feedUrl, "category_id" to (category?.toIntOrNull() ?: 0)))
        // The new feed's id comes from content.status.feed_id, or "" when that field is absent.
        return Static.defaultJson.parseToJsonElement(body).jsonObject["content"]?.jsonObject?.get("status")
            ?.jsonObject?.get("feed_id")?.jsonPrimitive?.contentOrNull ?: ""
    }

    override suspend fun unsubscribeFeed(feedId: String): String =
        call("unsubscribeFeed", mapOf("feed_id" to (feedId.toIntOrNull() ?: feedId)))

    override fun supportSubscribe(): Boolean = true

    override fun supportFetchByFeed(): Boolean = true

    @Serializable
    class Counters(val content: List<TtrssCounter>? = null)

    companion object {
        const val ALL = "-4"
        const val STARRED = "-1"
        const val FIELD_STARRED = 0
        const val FIELD_UNREAD = 2

        /** Labels are the virtual feeds below -10 (label id 1 is feed -11). */
        fun labelFeedId(labelId: String): String {
            // A label id that is not a number is returned as it is, and a negative one counts as a
            // feed id already. Any other n becomes -10 - n: "5" gives "-15", "0" gives "-10", and
            // "-12" stays "-12".
            val id = labelId.toIntOrNull() ?: return labelId
            return if (id < 0) id.toString() else (-10 - id).toString()
        }
    }
}
