/*
 * Reads and marks items on a Fever server for the app's RssApi. Every read starts from a full id
 * list (unread or saved), sorted newest first by numeric id and cut into a page locally by page.
 * The items of a page are then fetched through MainApi in chunks of CHUNK ids. Category and feed
 * streams have no server filter, so unreadOf loads every unread item and filters it here. mainApi
 * is rebuilt whenever setToken changes the token.
 */
package com.renvavel.feedme.lib.rss.service.fever

import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.SelfHostedRssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.fever.api.AuthenticationApi
import com.renvavel.feedme.lib.rss.service.fever.api.MainApi
import com.renvavel.feedme.lib.rss.service.fever.bo.FeverIds
import com.renvavel.feedme.lib.rss.service.fever.bo.Feeds
import com.renvavel.feedme.lib.rss.service.fever.bo.Groups
import kotlinx.coroutines.coroutineScope

/**
 * The Fever API (`<host>/fever/`, also Miniflux's): id lists, then the items of at most 50 ids a
 * call. Pages of ids are cut here; the continuation is the offset of the next page.
 */
class FeverApi(private var token: RssToken) : RssApi, SelfHostedRssApi {

    /**
     * Rebuilt by setToken; every call dereferences it with !!.
     */
    var mainApi: MainApi? = MainApi(token)

    override fun getToken(): RssToken = token

    override fun setToken(token: RssToken) {
        this.token = token
        mainApi = MainApi(token)
    }

    override fun getAuthType(): Int = 2

    /**
     * Logs in with the stored username and password and lets AuthenticationApi store the result on
     * the token. It then takes the username as the account id and rebuilds mainApi from the
     * updated token.
     */
    override suspend fun setUserInfo(token: RssToken) {
        setToken(token)
        val auth = AuthenticationApi(token)
        auth.setUserWithAccessToken(token, auth.getAccessToken(token.username, token.password))
        token.id = token.username
        setToken(token)
    }

    override suspend fun getAccessToken(token: RssToken): String =
        AuthenticationApi(token).getAccessToken(token.username, token.password)

    override suspend fun setUserWithAccessToken(token: RssToken, response: String) {
        AuthenticationApi(token).setUserWithAccessToken(token, response)
    }

    override suspend fun getSubscriptions(): List<RssFeed> {
        val groups = Static.defaultJson.decodeFromString(Groups.serializer(), mainApi!!.getGroups()).groups.orEmpty()
        return Feeds.parse(mainApi!!.getFeeds(), groups)
    }

    /**
     * Non-numeric ids sort as 0, so they fall to the end of the list.
     */
    private suspend fun unreadIds(): List<String> =
        Static.defaultJson.decodeFromString(FeverIds.serializer(), mainApi!!.getUnreadItemIds()).ids
            .sortedByDescending { it.toLongOrNull() ?: 0 }

    private suspend fun savedIds(): List<String> =
        Static.defaultJson.decodeFromString(FeverIds.serializer(), mainApi!!.getSavedItemIds()).ids
            .sortedByDescending { it.toLongOrNull() ?: 0 }

    /** The page of [count] ids from the offset [continuation]. */
    private fun page(ids: List<String>, count: Int, continuation: String?): RssStream {
        // With 120 ids and count 50, no continuation gives ids 0 to 49 and continuation "50".
        // "100" gives the last 20 and null, and "150" gives no ids and null. A continuation that
        // is not a number restarts at 0.
        val offset = continuation?.toIntOrNull() ?: 0
        val end = minOf(ids.size, offset + count)
        val pageIds = if (offset < end) ids.subList(offset, end) else emptyList()
        return RssStream(if (end < ids.size) end.toString() else null, emptyList(), pageIds)
    }

    override suspend fun getStreamByIds(entryIds: Array<String>): RssStream {
        // 120 ids give three chunks of 50, 50 and 20, matching the 50-id limit of
        // MainApi.getItems.
        val chunks = entryIds.toList().chunked(CHUNK)
        val items: List<RssItem> = coroutineScope { FeverApiGetStreamByIdsAllItemsClosure(chunks, this@FeverApi).invoke(this) }
            .flatten()
            .sortedWith(FeverApiGetStreamByIdsLambdaInlinedSortedByDescendingClosure4x1())
        // The ids come from the returned items, so an id the server gave no item for is absent.
        return RssStream(null, items, items.mapNotNull { it.id })
    }

    override suspend fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream {
        val ids = page(unreadIds(), count, continuation)
        val items = getStreamByIds(ids.ids.toTypedArray()).items
            .sortedWith(FeverApiGetUnraedStreamLambdaInlinedSortedByDescendingClosure6x1())
        // The ids are those of the page, not of the items, so they stay aligned with the
        // continuation.
        return RssStream(ids.continuation, items, ids.ids)
    }

    override suspend fun getUnraedStreamIds(count: Int, continuation: String?): RssStream = page(unreadIds(), count, continuation)

    override suspend fun getStarredStream(count: Int, continuation: String?): RssStream {
        val ids = page(savedIds(), count, continuation)
        return RssStream(ids.continuation, getStreamByIds(ids.ids.toTypedArray()).items, ids.ids)
    }

    override suspend fun getStarredStreamIds(count: Int, continuation: String?): RssStream = page(savedIds(), count, continuation)

    /** Fever fetches by id only: a category's or feed's unread items are those of the unread ids. */
    private suspend fun unreadOf(match: (RssItem) -> Boolean, count: Int, continuation: String?): RssStream {
        // The whole unread id list is taken as one page. The continuation here is therefore an
        // offset into the filtered items, not into the id list.
        val all = getUnraedStream(Int.MAX_VALUE / 2, null, null).items.filter(match)
        val offset = continuation?.toIntOrNull() ?: 0
        val end = minOf(all.size, offset + count)
        val items = if (offset < end) all.subList(offset, end) else emptyList()
        return RssStream(if (end < all.size) end.toString() else null, items, items.mapNotNull { it.id })
    }

    override suspend fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream {
        // A feed belongs to the category when one of its Fever groups has that id as a string.
        val feedIds = getSubscriptions().filter { f -> f.categories?.any { it.id == category } == true }.mapNotNull { it.id }.toSet()
        return unreadOf({ it.fid in feedIds }, count, continuation)
    }

    /**
     * Runs the full category fetch, then empties the items, leaving only the ids and the
     * continuation.
     */
    override suspend fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream =
        getCategoryStream(category, count, null, continuation).also { it.items = emptyList() }

    override suspend fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        unreadOf({ it.fid == feedId }, count, continuation)

    override suspend fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream =
        getFeedStream(feedId, count, null, continuation).also { it.items = emptyList() }

    private suspend fun mark(entryIds: Array<String>, action: String): String {
        var result = "OK"
        // One call per id. The text of the last answer is returned, and "OK" when there are no
        // ids.
        entryIds.forEach { result = mainApi!!.mark(it, action) }
        return result
    }

    override suspend fun markRead(entryIds: Array<String>): String = mark(entryIds, "read")

    override suspend fun markUnread(entryIds: Array<String>): String = mark(entryIds, "unread")

    override suspend fun markStar(entryIds: Array<String>): String = mark(entryIds, "saved")

    override suspend fun markUnstar(entryIds: Array<String>): String = mark(entryIds, "unsaved")

    override fun supportPagingFetchIds(): Boolean = true

    companion object {
        const val CHUNK = 50
    }
}
