/*
 * Gives callers a blocking facade over an RssApi instance: every method passes its arguments
 * unchanged to the same-named method of api and returns that result. Most calls run inside
 * runBlocking, so the calling thread waits until the call completes, and any exception it throws
 * reaches the caller. getToken, setToken, getAuthType, getOAuth2Url and supportUnreadCounts call
 * api directly without runBlocking. The class holds no state besides the api reference.
 */
package com.renvavel.feedme.rss

import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssTag
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.bo.RssUnreadCounts
import com.renvavel.feedme.lib.rss.service.RssApi
import kotlinx.coroutines.runBlocking

/**
 * api is a public val, so callers can also reach the same instance directly and skip these
 * blocking wrappers.
 */
class WrapRssApi(
    val api: RssApi
) {
    /**
     * 以下是直接转发
     */
    fun getToken(): RssToken {
        return api.getToken()
    }

    fun setToken(token: RssToken) {
        api.setToken(token)

    }

    fun getAuthType(): Int {
        return api.getAuthType()
    }

    /**
     * The expression body means the return type is inferred from whatever api.setUserInfo yields
     * through runBlocking. Calling this on a thread that must stay responsive stalls that thread
     * until the call finishes.
     */
    fun setUserInfo(token: RssToken) = runBlocking {
        api.setUserInfo(token)
    }

    fun setUserWithAccessToken(token: RssToken, response: String) = runBlocking {
        api.setUserWithAccessToken(token, response)
    }

    fun getOAuth2Url(code: String): String {
        return api.getOAuth2Url(code)
    }

    /**
     * The runBlocking result is returned as a plain String, so the caller sees the value only once
     * the call has fully completed.
     */
    fun getAccessToken(token: RssToken): String {
        return runBlocking {
            api.getAccessToken(token)
        }
    }

    fun setUserWithRefreshToken(token: RssToken, response: String) = runBlocking {
        api.setUserWithRefreshToken(token, response)
    }

    fun getRefreshToken(code: String): String {
        return runBlocking {
            api.getRefreshToken(code)
        }
    }


    fun getCategoryId(category: String): String = runBlocking {
        api.getCategoryId(category)
    }

    fun getUnreadCounts(): RssUnreadCounts = runBlocking {
        api.getUnreadCounts()
    }

    fun getStreamByIds(entryIds: Array<String>): RssStream = runBlocking {
        api.getStreamByIds(entryIds)
    }

    /**
     * since and continuation may be null and are passed through as they are, so any defaulting for
     * them happens in api.
     */
    fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream =
        runBlocking {
            api.getCategoryStream(category, count, since, continuation)
        }

    /**
     * Takes no since argument, unlike getCategoryStream, and returns the same RssStream type.
     */
    fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream = runBlocking {
        api.getCategoryStreamIds(category, count, continuation)
    }

    fun getStarredStream(count: Int, continuation: String?): RssStream = runBlocking {
        api.getStarredStream(count, continuation)
    }

    fun getStarredStreamIds(count: Int, continuation: String?): RssStream = runBlocking {
        api.getStarredStreamIds(count, continuation)
    }

    fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream =
        runBlocking {
            api.getFeedStream(feedId, count, since, continuation)
        }

    fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream = runBlocking {
        api.getUnraedStream(count, since, continuation)
    }

    fun getUnraedStreamIds(count: Int, continuation: String?): RssStream = runBlocking {
        api.getUnraedStreamIds(count, continuation)
    }

    fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream = runBlocking {
        api.getFeedStreamIds(feedId, count, continuation)
    }

    fun getTagStreamIds(tag: String, count: Int, continuation: String?): RssStream = runBlocking {
        api.getTagStreamIds(tag, count, continuation)
    }

    /**
     * Returns whatever String api.markRead produces. The entryIds array is handed over as the same
     * reference, not copied here.
     */
    fun markRead(entryIds: Array<String>): String = runBlocking {
        api.markRead(entryIds)
    }

    fun markUnread(entryIds: Array<String>): String = runBlocking {
        api.markUnread(entryIds)
    }

    fun markStar(entryIds: Array<String>): String = runBlocking {
        api.markStar(entryIds)
    }

    fun markUnstar(entryIds: Array<String>): String = runBlocking {
        api.markUnstar(entryIds)
    }

    /**
     * No return type is declared, so the type is inferred from api.markTag. markRead, markUnread,
     * markStar and markUnstar declare String instead.
     */
    fun markTag(entryIds: Array<String>, tagIds: Array<String>) = runBlocking {
        api.markTag(entryIds, tagIds)
    }

    fun markUntag(entryIds: Array<String>, tagIds: Array<String>) = runBlocking {
        api.markUntag(entryIds, tagIds)
    }

    fun subscribeFeed(title: String, feedId: String, feedUrl: String, categories: Array<String>, viewType: Int): String =
        runBlocking {
            api.subscribeFeed(title, feedId, feedUrl, categories, viewType)
        }

    fun unsubscribeFeed(feedId: String): String = runBlocking {
        api.unsubscribeFeed(feedId)
    }

    /**
     * aCategories and rCategories are forwarded as two separate arrays in this order, so swapping
     * them at a call site swaps the meaning.
     */
    fun editFeed(title: String, feedId: String, aCategories: Array<String>, rCategories: Array<String>, viewType: Int): String =
        runBlocking {
            api.editFeed(title, feedId, aCategories, rCategories, viewType)
        }

    /**
     * Like markTag, the result type is inferred rather than declared.
     */
    fun deleteTags(tagIds: Array<String>) = runBlocking {
        api.deleteTags(tagIds)
    }

    /**
     * Even a capability query goes through runBlocking and blocks until api answers.
     */
    fun supportSubscribe(): Boolean = runBlocking {
        api.supportSubscribe()
    }

    fun supportCreateTag(): Boolean = runBlocking {
        api.supportCreateTag()
    }

    fun supportFetchByFeed(): Boolean = runBlocking {
        api.supportFetchByFeed()
    }

    fun supportStar(): Boolean = runBlocking {
        api.supportStar()
    }

    fun supportStarV2(): Boolean = runBlocking {
        api.supportStarV2()
    }

    fun supportUpdateSubscription(): Boolean = runBlocking {
        api.supportUpdateSubscription()
    }

    fun supportPagingFetchIds(): Boolean = runBlocking {
        api.supportPagingFetchIds()
    }

    /**
     * The block-bodied return runBlocking form behaves the same as the expression-bodied forwards
     * above.
     */
    fun getTags(): List<RssTag> {
        return runBlocking {
            api.getTags()
        }
    }

    fun getSubscriptions(): List<RssFeed> {
        return runBlocking {
            api.getSubscriptions()
        }
    }

    /**
     * This is the only support check that is called directly rather than through runBlocking.
     */
    fun supportUnreadCounts(): Boolean {
        return api.supportUnreadCounts()
    }
}
