/*
 * Defines what every sync-service client provides: account state, sign-in, reads of subscriptions,
 * tags, counts and paged streams, and writes that push read, star, tag and subscription changes
 * back. Callers keep the account through getToken and setToken and sign in before reading. The
 * support flags tell which optional calls a service really serves. Their defaults match the
 * default bodies, which either throw UnsupportedOperationException or return empty results.
 */
package com.renvavel.feedme.lib.rss.service

import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssTag
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.bo.RssUnreadCounts

/**
 * The client of one sync service (made by [RssUtil.newApi] from the account's type). Streams are
 * pages of items (or of item ids) with a continuation for the next page; the mark calls send the
 * reader's changes back to the service.
 *
 * Auth types: 1 the service's own login (user/password), 2 "GoogleLogin auth=", 3 OAuth2 bearer.
 */
interface RssApi {

    /**
     * The account this client signs its requests with; setToken swaps it without signing in again.
     */
    fun getToken(): RssToken

    fun setToken(token: RssToken)

    fun getAuthType(): Int

    /** Logs in with the token's user/password (or checks its access token) and fills in the rest. */
    suspend fun setUserInfo(token: RssToken)

    /**
     * Access-token sign-in: the answer text of getAccessToken pairs with setUserWithAccessToken.
     * Both throw unless a service overrides them.
     */
    suspend fun getAccessToken(token: RssToken): String = throw UnsupportedOperationException()

    suspend fun setUserWithAccessToken(token: RssToken, response: String) {
        throw UnsupportedOperationException()
    }

    /** The sign-in page of an OAuth2 service. */
    fun getOAuth2Url(code: String): String = ""

    /** Exchanges the code the sign-in page handed back for the service's answer. */
    suspend fun getRefreshToken(code: String): String = throw UnsupportedOperationException()

    /**
     * OAuth2 sign-in runs getOAuth2Url, then getRefreshToken with the code handed back, then this
     * method with that call's answer text to fill in the token.
     */
    suspend fun setUserWithRefreshToken(token: RssToken, response: String) {
        throw UnsupportedOperationException()
    }

    /**
     * By default the label itself serves as the id; services with structured ids override this.
     */
    suspend fun getCategoryId(category: String): String = category

    /**
     * Returns empty counts by default, in step with supportUnreadCounts returning false.
     */
    suspend fun getUnreadCounts(): RssUnreadCounts = RssUnreadCounts()

    suspend fun getSubscriptions(): List<RssFeed>

    suspend fun getTags(): List<RssTag> = emptyList()

    /**
     * Fetches whole items for ids that an *Ids call returned earlier.
     */
    suspend fun getStreamByIds(entryIds: Array<String>): RssStream

    /**
     * The *Stream calls return pages of items and the *Ids calls return pages of ids. Each page's
     * continuation is passed back unchanged to get the next page, and null starts from the
     * beginning.
     */
    suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream

    suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream

    suspend fun getStarredStream(count: Int, continuation: String?): RssStream

    suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream

    suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream

    suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream

    suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream

    suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream

    /**
     * Returns an empty stream unless overridden, so tag syncing finds nothing on services without
     * tags.
     */
    suspend fun getTagStreamIds(tag: String, count: Int, continuation: String?): RssStream = RssStream()

    /**
     * Each mark call returns the service's answer as text.
     */
    suspend fun markRead(entryIds: Array<String>): String

    suspend fun markUnread(entryIds: Array<String>): String

    suspend fun markStar(entryIds: Array<String>): String

    suspend fun markUnstar(entryIds: Array<String>): String

    /**
     * Tag marks do nothing by default.
     */
    suspend fun markTag(entryIds: Array<String>, tagIds: Array<String>) {}

    suspend fun markUntag(entryIds: Array<String>, tagIds: Array<String>) {}

    /** Returns the id of the new subscription, empty when the service made none. */
    suspend fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String = ""

    /**
     * Unsubscribe, edit and tag deletion send nothing by default; the first two return an empty
     * string.
     */
    suspend fun unsubscribeFeed(feedId: String): String = ""

    suspend fun editFeed(title: String, feedId: String, aCategories: Array<String>, rCategories: Array<String>, viewType: Int): String = ""

    suspend fun deleteTags(tagIds: Array<String>) {}

    /**
     * The flags default to what the default bodies can do: no subscribing, tag creation, per-feed
     * fetch, subscription edits or counts. Starring and paged id fetches are assumed to work.
     */
    fun supportSubscribe(): Boolean = false

    fun supportCreateTag(): Boolean = false

    fun supportFetchByFeed(): Boolean = false

    fun supportStar(): Boolean = true

    /** Starred items come as whole streams (not as ids). */
    fun supportStarV2(): Boolean = false

    fun supportUpdateSubscription(): Boolean = false

    fun supportPagingFetchIds(): Boolean = true

    fun supportUnreadCounts(): Boolean = false
}
