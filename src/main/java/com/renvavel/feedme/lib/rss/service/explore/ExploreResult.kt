package com.renvavel.feedme.lib.rss.service.explore

/** One feed found by a feed search of a sync service, as the explore list reads it. */
data class ExploreResult(
    val feedId: String? = null,
    val updated: Long? = null,
    val title: String? = null,
    val subscribers: Int? = null,
    val feedUrl: String? = null,
    val webUrl: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
)
