package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

/**
 * Unread counts per feed or category id, as a sync service reports them.
 */
@Serializable
open class RssUnreadCounts(
    var max: Int = 0,
    var unreadcounts: Map<String, Int> = emptyMap(),
) : Entity()
