/*
 * Serializable link holding a nullable href and type, both defaulting to null.
 */
package com.renvavel.feedme.lib.rss.service.feedly.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class FeedlyAlternate(
    var href: String? = null,
    var type: String? = null
) : Entity()
