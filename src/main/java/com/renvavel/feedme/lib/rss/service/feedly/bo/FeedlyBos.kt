/*
 * Data shapes the Feedly calls decode their JSON answers into. Every property is nullable or has a
 * default, so a key missing from an answer leaves that default instead of failing the decode. The
 * snake_case names are the JSON keys as kotlinx.serialization reads them.
 */
package com.renvavel.feedme.lib.rss.service.feedly.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class FeedlyTag(var id: String? = null, var label: String? = null) : Entity()

@Serializable
data class FeedlySummary(var content: String? = null, var direction: String? = null) : Entity()

@Serializable
data class FeedlyOrigin(var streamId: String? = null, var title: String? = null, var htmlUrl: String? = null) : Entity()

/**
 * width and height are 0 when the answer gives no size.
 */
@Serializable
data class FeedlyVisual(var url: String? = null, var width: Int = 0, var height: Int = 0) : Entity()

@Serializable
data class FeedlyProfile(
    var id: String? = null,
    var email: String? = null,
    var fullName: String? = null,
    var givenName: String? = null,
) : Entity()

/** A page of a stream: entries (streams/contents) or their ids (streams/ids). */
@Serializable
data class FeedlyStream(
    var id: String? = null,
    var items: List<FeedlyItem>? = null,
    var ids: List<String>? = null,
    var continuation: String? = null,
) : Entity()

/**
 * categories reuses FeedlyCategory, so a subscription's folders decode with the same shape the
 * category list uses.
 */
@Serializable
data class FeedlySubscription(
    var id: String? = null,
    var title: String? = null,
    var website: String? = null,
    var categories: List<FeedlyCategory>? = null,
    var iconUrl: String? = null,
    var visualUrl: String? = null,
) : Entity()

@Serializable
data class FeedlyUnreadCount(var id: String? = null, var count: Int = 0)

/**
 * An absent count or max decodes as 0, not null.
 */
@Serializable
data class FeedlyUnreadCounts(var max: Int = 0, var unreadcounts: List<FeedlyUnreadCount>? = null)

@Serializable
data class FeedlySearchResult(
    var feedId: String? = null,
    var title: String? = null,
    var website: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var subscribers: Int = 0,
)

/**
 * results is null, not empty, when the answer has no results key.
 */
@Serializable
data class FeedlySearchResponse(var results: List<FeedlySearchResult>? = null)

/** The answer of /v3/auth/token. */
@Serializable
data class FeedlyAuth(
    var id: String? = null,
    var access_token: String? = null,
    var refresh_token: String? = null,
    var expires_in: Long = 3600,
    var errorMessage: String? = null,
)
