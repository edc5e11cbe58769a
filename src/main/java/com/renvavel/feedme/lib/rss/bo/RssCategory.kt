package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

/**
 * A category (folder or label) as a sync service names it.
 */
@Serializable
open class RssCategory(
    var id: String? = null,
    var label: String? = null,
) : Entity()
