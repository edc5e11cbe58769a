/*
 * Serializable enclosure with a nullable href and type, and a length that defaults to 0.
 */
package com.renvavel.feedme.lib.rss.service.feedly.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class FeedlyEnclosure(
    var href: String? = null,
    var type: String? = null,
    var length: Long = 0
) : Entity()
