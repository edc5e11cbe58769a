package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.Serializable
import unnamed.IdSerializer

/** A feed of "getFeeds". */
@Serializable
data class TtrssFeed(
    @Serializable(with = IdSerializer::class)
    val id: String? = null,
    val title: String? = null,
    val feed_url: String? = null,
    val site_url: String? = null,
    @Serializable(with = IdSerializer::class)
    val cat_id: String? = null,
    val unread: Int = 0,
)

/** A label of "getLabels". */
@Serializable
data class TtrssTag(
    @Serializable(with = IdSerializer::class)
    val id: String? = null,
    val caption: String? = null,
)

/** An attachment (enclosure) of an article. */
@Serializable
data class TtrssAttachments(
    val content_url: String? = null,
    val content_type: String? = null,
)
