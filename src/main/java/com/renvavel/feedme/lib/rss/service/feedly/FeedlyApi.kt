/*
 * Implements RssApi against Feedly with OAuth2. getOAuth2Url and getRefreshToken obtain tokens,
 * setUserWithRefreshToken stores them, and setUserInfo refreshes an expired token before reading
 * the profile that supplies the user id. Every later call builds a fresh AuthedApi, StreamsApi or
 * EntriesApi from the current token. Stream, category and tag ids are built from that user id, so
 * the token needs its id before reads and marks. Read marks go through /v3/markers, while stars
 * are the global.saved tag and use the same tag PUT and DELETE as user tags.
 */
package com.renvavel.feedme.lib.rss.service.feedly

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.rss.bo.RssCategory
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssTag
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.bo.RssUnreadCounts
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.feedly.api.AuthedApi
import com.renvavel.feedme.lib.rss.service.feedly.api.BaseApi
import com.renvavel.feedme.lib.rss.service.feedly.api.EntriesApi
import com.renvavel.feedme.lib.rss.service.feedly.api.ProfileApi
import com.renvavel.feedme.lib.rss.service.feedly.api.StreamsApi
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyAuth
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyStream
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlySubscription
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyTag
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyUnreadCounts
import kotlinx.serialization.builtins.ListSerializer
import unnamed.JsonEncoder
import java.net.URLEncoder

/** Feedly (OAuth2; the token is handed in with [setToken]). Streams are named by the user id. */
class FeedlyApi : RssApi {

    /**
     * Stays empty until setToken, setUserInfo or setUserWithRefreshToken installs the account.
     */
    private var token: RssToken = RssToken()

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
    }

    override fun getAuthType(): Int = 3

    /**
     * Read from the Feedly BaseApi on every use.
     */
    private val host: String
        get() = BaseApi().getSchema()

    /**
     * Every query value is URL-encoded, and an empty code sends "feedme" as the state.
     */
    override fun getOAuth2Url(code: String): String =
        "$host/v3/auth/auth?response_type=code&client_id=" + enc(CLIENT_ID) +
                "&redirect_uri=" + enc(Static.REDIRECT_URI) + "&scope=" + enc("https://cloud.feedly.com/subscriptions") +
                "&state=" + enc(code.ifEmpty { "feedme" })

    /**
     * Posts the JSON form to /v3/auth/token unsigned, through HttpClient directly. A 400 or 401
     * means the grant was refused (EAUTHFAILED), and any other status except 200 is EREMOTE.
     * Otherwise the raw answer text is returned for setUserWithRefreshToken to parse.
     */
    private suspend fun tokenRequest(body: Map<String, String>): String {
        val response = HttpClient.request(
            HttpMethod.POST, "$host/v3/auth/token", null, null,
            body = JsonEncoder.encode(body).toString(), json = true
        )
        if (response.statusCode == 400 || response.statusCode == 401) {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response.text
    }

    /**
     * Trades the code from the sign-in page for tokens (authorization_code grant), using the same
     * redirect URI as the sign-in URL.
     */
    override suspend fun getRefreshToken(code: String): String = tokenRequest(
        mapOf(
            "code" to code, "client_id" to CLIENT_ID, "client_secret" to CLIENT_SECRET,
            "redirect_uri" to Static.REDIRECT_URI, "grant_type" to "authorization_code",
        )
    )

    /**
     * An answer without an access token fails with the service's error message. The access token
     * is stored as both accessToken and auth. Refresh token and id are replaced only when the
     * answer carries them, so otherwise the old ones stay. Expiry example: expires_in 3600 gives
     * now + 3,600,000 ms.
     */
    override suspend fun setUserWithRefreshToken(token: RssToken, response: String) {
        val auth = Static.defaultJson.decodeFromString(FeedlyAuth.serializer(), response)
        if (auth.access_token.isNullOrEmpty()) {
            throw HttpException(HttpException.Type.EAUTHFAILED, auth.errorMessage)
        }
        token.accessToken = auth.access_token
        token.auth = auth.access_token
        if (!auth.refresh_token.isNullOrEmpty()) {
            token.refreshToken = auth.refresh_token
        }
        if (!auth.id.isNullOrEmpty()) {
            token.id = auth.id
        }
        token.expiresTimestamp = System.currentTimeMillis() + auth.expires_in * 1000
        this.token = token
    }

    /**
     * When the stored expiry has passed and a refresh token exists, a refresh_token grant runs
     * first; without a refresh token the old access token is used as it is. The profile then
     * supplies id and email, and a null profile raises ENULLRESP.
     */
    override suspend fun setUserInfo(token: RssToken) {
        this.token = token
        if (token.expiresTimestamp < System.currentTimeMillis() && !token.refreshToken.isNullOrEmpty()) {
            setUserWithRefreshToken(
                token, tokenRequest(
                    mapOf(
                        "refresh_token" to (token.refreshToken ?: ""), "client_id" to CLIENT_ID,
                        "client_secret" to CLIENT_SECRET, "grant_type" to "refresh_token",
                    )
                )
            )
        }
        val profile = ProfileApi(token).getProfile() ?: throw HttpException(HttpException.Type.ENULLRESP)
        token.id = profile.id
        token.email = profile.email
    }

    /**
     * Falls back to "-" when the token has no id yet, which gives ids such as
     * "user/-/category/global.all".
     */
    private val userId: String
        get() = token.id ?: "-"

    private val allStream: String
        get() = "user/$userId/category/global.all"

    private val savedTag: String
        get() = "user/$userId/tag/global.saved"

    /**
     * A null answer gives an empty stream with no continuation. When the answer has no id list,
     * the ids are taken from the converted items.
     */
    private fun convert(stream: FeedlyStream?): RssStream {
        val items = stream?.items.orEmpty().map { it.convert() }
        return RssStream(stream?.continuation, items, stream?.ids ?: items.mapNotNull { it.id })
    }

    /**
     * Feed ids have the form "feed/<address>", so stripping the prefix gives the feed URL. A
     * category without a label gets one derived from its id.
     */
    override suspend fun getSubscriptions(): List<RssFeed> {
        val body = AuthedApi(token).execute(HttpMethod.GET, "/v3/subscriptions").text
        return Static.defaultJson.decodeFromString(ListSerializer(FeedlySubscription.serializer()), body).map { s ->
            RssFeed(
                id = s.id, title = s.title, url = s.website, feedUrl = s.id?.removePrefix("feed/"),
                categories = s.categories?.map { RssCategory(it.id, it.label ?: it.getLabelFromId()) },
                favicon = s.iconUrl,
            )
        }
    }

    /**
     * Drops the saved tag and every system tag containing "/global.". A tag with a null id is
     * dropped too, because null == false is false.
     */
    override suspend fun getTags(): List<RssTag> {
        val body = AuthedApi(token).execute(HttpMethod.GET, "/v3/tags").text
        return Static.defaultJson.decodeFromString(ListSerializer(FeedlyTag.serializer()), body)
            .filter { it.id?.endsWith("global.saved") == false && it.id?.contains("/global.") == false }
            .map { RssTag(it.id, it.label) }
    }

    /**
     * Turns the counts list into a map from id to count. A null id becomes the key "", and a
     * repeated id keeps its last count.
     */
    override suspend fun getUnreadCounts(): RssUnreadCounts {
        val body = AuthedApi(token).execute(HttpMethod.GET, "/v3/markers/counts").text
        val counts = Static.defaultJson.decodeFromString(FeedlyUnreadCounts.serializer(), body)
        return RssUnreadCounts(counts.max, counts.unreadcounts.orEmpty().associate { (it.id ?: "") to it.count })
    }

    override fun supportUnreadCounts(): Boolean = true

    /**
     * Fetches whole entries by id; a null answer gives an empty stream.
     */
    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream {
        val items = EntriesApi(token).getContent(entryIds).orEmpty().map { it.convert() }
        return RssStream(null, items, items.mapNotNull { it.id })
    }

    /**
     * Unread reads use the user's global.all category, and starred reads use the global.saved tag;
     * starred reads pass no since.
     */
    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream =
        convert(StreamsApi(token).getContents(allStream, count, true, since, continuation))

    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream =
        convert(StreamsApi(token).getIds(allStream, count, true, continuation))

    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream =
        convert(StreamsApi(token).getContents(savedTag, count, false, null, continuation))

    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream =
        convert(StreamsApi(token).getIds(savedTag, count, false, continuation))

    /**
     * Category and feed ids go to the streams endpoint as given, so category must already be a
     * full id, such as the one getCategoryId returns.
     */
    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream =
        convert(StreamsApi(token).getContents(category, count, true, since, continuation))

    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream =
        convert(StreamsApi(token).getIds(category, count, true, continuation))

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        convert(StreamsApi(token).getContents(feedId, count, true, since, continuation))

    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        convert(StreamsApi(token).getIds(feedId, count, true, continuation))

    override suspend fun getTagStreamIds(tag: String, count: Int, continuation: String?): RssStream =
        convert(StreamsApi(token).getIds(tag, count, false, continuation))

    /**
     * Example: user id "u1" and "news" give "user/u1/category/news".
     */
    override suspend fun getCategoryId(category: String): String = "user/$userId/category/$category"

    /**
     * An empty id list returns "OK" without a request. Otherwise one JSON POST marks all ids with
     * the given action, "markAsRead" or "keepUnread".
     */
    private suspend fun markers(action: String, entryIds: Array<String>): String {
        if (entryIds.isEmpty()) {
            return "OK"
        }
        val body = JsonEncoder.encode(mapOf("action" to action, "type" to "entries", "entryIds" to entryIds.toList())).toString()
        return AuthedApi(token).execute(HttpMethod.POST, "/v3/markers", null, mutableMapOf("Content-Type" to "application/json"), body).text
    }

    override suspend fun markRead(entryIds: Array<String>): String = markers("markAsRead", entryIds)

    override suspend fun markUnread(entryIds: Array<String>): String = markers("keepUnread", entryIds)

    /**
     * Full ids pass through, and a bare name is expanded: "later" becomes "user/<id>/tag/later".
     */
    private fun tagId(tag: String): String = if (tag.startsWith("user/")) tag else "user/$userId/tag/$tag"

    /**
     * Sends PUT /v3/tags/<ids> with the entry ids in the JSON body. Each tag id is URL-encoded, so
     * its slashes become %2F and it stays one path segment; the commas between ids are left raw.
     * With no entries no request is made.
     */
    private suspend fun tag(tagIds: Array<String>, entryIds: Array<String>): String {
        if (entryIds.isEmpty()) {
            return "OK"
        }
        val body = JsonEncoder.encode(mapOf("entryIds" to entryIds.toList())).toString()
        return AuthedApi(token).execute(
            HttpMethod.PUT, "/v3/tags/" + tagIds.joinToString(",") { enc(tagId(it)) }, null,
            mutableMapOf("Content-Type" to "application/json"), body
        ).text
    }

    /**
     * Removal has no body: tag ids and entry ids both go into the path, each URL-encoded and
     * comma-joined.
     */
    private suspend fun untag(tagIds: Array<String>, entryIds: Array<String>): String {
        if (entryIds.isEmpty()) {
            return "OK"
        }
        return AuthedApi(token).execute(
            HttpMethod.DELETE,
            "/v3/tags/" + tagIds.joinToString(",") { enc(tagId(it)) } + "/" + entryIds.joinToString(",") { enc(it) }
        ).text
    }

    /**
     * Starring tags the entries with global.saved, and unstarring removes that tag.
     */
    override suspend fun markStar(entryIds: Array<String>): String = tag(arrayOf(savedTag), entryIds)

    override suspend fun markUnstar(entryIds: Array<String>): String = untag(arrayOf(savedTag), entryIds)

    /**
     * The answer text is discarded.
     */
    override suspend fun markTag(entryIds: Array<String>, tagIds: Array<String>) {
        tag(tagIds, entryIds)
    }

    override suspend fun markUntag(entryIds: Array<String>, tagIds: Array<String>) {
        untag(tagIds, entryIds)
    }

    /**
     * Uses feedId, or "feed/" + feedUrl when feedId is empty, and posts it with the title and one
     * category object per non-empty name. The response is not read; the id that was sent is
     * returned. viewType is not sent.
     */
    override suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String {
        val id = feedId.ifEmpty { "feed/$feedUrl" }
        val body = JsonEncoder.encode(
            mapOf(
                "id" to id, "title" to title,
                "categories" to categories.filter { it.isNotEmpty() }.map { mapOf("id" to "user/$userId/category/$it", "label" to it) },
            )
        ).toString()
        AuthedApi(token).execute(HttpMethod.POST, "/v3/subscriptions", null, mutableMapOf("Content-Type" to "application/json"), body)
        return id
    }

    /**
     * The feed id is URL-encoded into the path.
     */
    override suspend fun unsubscribeFeed(feedId: String): String =
        AuthedApi(token).execute(HttpMethod.DELETE, "/v3/subscriptions/" + enc(feedId)).text

    /**
     * Posts the subscription again with aCategories as its full category list; rCategories and
     * viewType are not sent.
     */
    override suspend fun editFeed(title: String, feedId: String, aCategories: Array<String>, rCategories: Array<String>, viewType: Int): String =
        subscribeFeed(title, feedId, feedId.removePrefix("feed/"), aCategories, viewType)

    /**
     * Subscribing, tag creation, per-feed fetches, subscription edits and unread counts are all
     * served here.
     */
    override fun supportSubscribe(): Boolean = true

    override fun supportCreateTag(): Boolean = true

    override fun supportFetchByFeed(): Boolean = true

    override fun supportUpdateSubscription(): Boolean = true

    companion object {
        const val CLIENT_ID = "YOUR_FEEDLY_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_FEEDLY_CLIENT_SECRET"

        /**
         * Form encoding escapes reserved characters and also turns spaces into "+".
         */
        private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
    }
}
