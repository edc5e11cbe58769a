/*
 * JSON shapes of the Folo answers that FoloApi decodes. All fields are optional, so absent keys
 * leave null or the defaults.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

/**
 * FoloApi maps url to an RssFeed's feedUrl and siteUrl to its url.
 */
@Serializable
data class FoloFeed(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val siteUrl: String? = null,
    val image: String? = null,
)

/** One subscription of /subscriptions; category is the folder, view the kind of content. */
@Serializable
data class FoloSubscription(
    val feedId: String? = null,
    val title: String? = null,
    val category: String? = null,
    val view: Int = 0,
    val feeds: FoloFeed? = null,
)

/**
 * publishedAt stays text. FoloApi parses its first 19 characters as a UTC date and also sends it
 * back as the paging continuation.
 */
@Serializable
data class FoloEntry(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val content: String? = null,
    val description: String? = null,
    val author: String? = null,
    val publishedAt: String? = null,
    val media: List<FoloMedia>? = null,
)

/** An entry as /entries lists it: with its feed, read state and collection (star). */
@Serializable
data class FoloEntryData(
    val entries: FoloEntry? = null,
    val feeds: FoloFeed? = null,
    val read: Boolean? = null,
    val collections: FoloCollection? = null,
)

/** The session the one-time token of the sign-in is exchanged for. */
@Serializable
data class FoloSession(
    val token: String? = null,
    val user: FoloUser? = null,
)

/**
 * FoloApi copies id and email onto the token; name is not read there.
 */
@Serializable
data class FoloUser(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
)
