/*
 * Lets an IRssService be used wherever the RssApi interface is expected. Every call is forwarded
 * to api with the same arguments, and its result is returned unchanged. The wrapper keeps no
 * state, so all behaviour, validation and paging come from the service. A RemoteException comes
 * from the service call, as the @Throws methods declare. Kotlin does not check exceptions, so an
 * exception thrown by any other forwarded call also reaches the caller unwrapped.
 */
package com.renvavel.feedme.core

import android.os.RemoteException
import com.renvavel.feedme.ext.api.lib.RssApi
import com.renvavel.feedme.ext.api.lib.bo.RssFeed
import com.renvavel.feedme.ext.api.lib.bo.RssStream
import com.renvavel.feedme.ext.api.lib.bo.RssTag
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.ext.api.lib.bo.RssUnreadCounts
import com.renvavel.feedme.rss.IRssService

/**
 * api is public, so callers can also reach the service directly without going through this
 * adapter.
 */
class RssApiWrapper(val api: IRssService) : RssApi {

    override fun setUserInfo(token: RssToken) {
        return api.setUserInfo(token)
    }

    /**
     * The wrapper passes the caller's array itself, without copying it.
     */
    override fun getStreamByIds(entryIds: Array<out String>): RssStream {
        return api.getStreamByIds(entryIds)
    }

    /**
     * The support methods are capability checks forwarded to the service. Callers can query them
     * before using the matching operations: subscribe, star, create tag, per-feed fetching and
     * paged id fetching.
     */
    override fun supportSubscribe(): Boolean {
       return api.supportSubscribe()
    }

    override fun markUnstar(entryIds: Array<out String>): String {
        return api.markUnstar(entryIds)
    }

    override fun markRead(entryIds: Array<out String>): String {
        return api.markRead(entryIds)
    }

    override fun supportStar(): Boolean {
        return api.supportStar()
    }

    override fun markTag(entryIds: Array<out String>, tagIds: Array<out String>) {
        return api.markTag(entryIds, tagIds)
    }

    override fun setToken(token: RssToken) {
        return api.setToken(token)
    }

    @Throws(RemoteException::class)
    override fun unsubscribeFeed(feedId: String): String {
        return api.unsubscribeFeed(feedId)
    }

    /**
     * The StreamIds methods take a count and an optional continuation. A null continuation is
     * forwarded as null, which leaves its meaning to the service.
     */
    override fun getFeedStreamIds(feedId: String, count: Int, continuation: String?): RssStream {
        return api.getFeedStreamIds(feedId, count, continuation)
    }

    override fun setUserWithAccessToken(token: RssToken, response: String) {
        return api.setUserWithAccessToken(token, response)
    }

    @Throws(RemoteException::class)
    override fun setUserWithRefreshToken(token: RssToken, response: String) {
        return api.setUserWithRefreshToken(token, response)
    }

    /**
     * The Stream variants add a nullable since value, which is also forwarded untouched.
     */
    override fun getFeedStream(feedId: String, count: Int, since: String?, continuation: String?): RssStream {
        return api.getFeedStream(feedId, count, since, continuation)
    }

    @Throws(RemoteException::class)
    override fun markUnread(entryIds: Array<out String>): String {
        return api.markUnread(entryIds)
    }

    @Throws(RemoteException::class)
    override fun getTagStreamIds(tag: String, count: Int, continuation: String?): RssStream {
        return api.getTagStreamIds(tag, count, continuation)
    }

    override fun getToken(): RssToken {
        // Property syntax reads the service's token getter. The same holds for unreadCounts,
        // authType, subscriptions and tags below.
        return api.token
    }

    override fun getUnreadCounts(): RssUnreadCounts {
        return api.unreadCounts
    }

    override fun getStarredStreamIds(count: Int, continuation: String?): RssStream {
        return api.getStarredStreamIds(count, continuation)
    }

    override fun getCategoryId(category: String): String {
        return api.getCategoryId(category)
    }

    /**
     * The override must keep the name getUnraedStreamIds exactly as RssApi declares it.
     */
    override fun getUnraedStreamIds(count: Int, continuation: String?): RssStream {
        return api.getUnraedStreamIds(count, continuation)
    }

    override fun supportPagingFetchIds(): Boolean {
        return api.supportPagingFetchIds()
    }

    @Throws(RemoteException::class)
    override fun getRefreshToken(code: String): String {
        return api.getRefreshToken(code)
    }

    override fun getCategoryStreamIds(category: String, count: Int, continuation: String?): RssStream {
        return api.getCategoryStreamIds(category, count, continuation)
    }

    override fun getAuthType(): Int {
        return api.authType
    }

    @Throws(RemoteException::class)
    override fun deleteTags(tagIds: Array<out String>) {
        return api.deleteTags(tagIds)
    }

    override fun supportFetchByFeed(): Boolean {
        return api.supportFetchByFeed()
    }

    override fun getUnraedStream(count: Int, since: String?, continuation: String?): RssStream {
        return api.getUnraedStream(count, since, continuation)
    }

    override fun getCategoryStream(category: String, count: Int, since: String?, continuation: String?): RssStream {
        return api.getCategoryStream(category, count, since, continuation)
    }

    @Throws(RemoteException::class)
    override fun editFeed(title: String, feedId: String, aCategories: Array<out String>, rCategories: Array<out String>): String {
        // aCategories and rCategories are passed in that order; swapping them would forward the
        // wrong sets.
        return api.editFeed(title, feedId, aCategories, rCategories)
    }

    override fun markUntag(entryIds: Array<out String>, tagIds: Array<out String>) {
        return api.markUntag(entryIds, tagIds)
    }

    override fun getAccessToken(token: RssToken): String {
        return api.getAccessToken(token)
    }

    override fun getOAuth2Url(state: String): String {
        return api.getOAuth2Url(state)
    }

    override fun subscribeFeed(title: String, feedId: String, categories: Array<out String>): Boolean {
        return api.subscribeFeed(title, feedId, categories)
    }

    override fun markStar(entryIds: Array<out String>): String {
        return api.markStar(entryIds)
    }

    override fun getSubscriptions(): MutableList<RssFeed> {
        // The list returned by the service is handed back as is. The wrapper does not copy it, so
        // callers share whatever list the service returned.
        return api.subscriptions
    }

    override fun supportCreateTag(): Boolean {
        return api.supportCreateTag()
    }

    override fun getTags(): MutableList<RssTag> {
        return api.tags
    }
}
