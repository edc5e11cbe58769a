/*
 * Serializable attachment record with a mutable href, a read-only type, and a length that defaults
 * to 0.
 */
package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

@Serializable
open class RssEnclosure(
    var href: String? = null,
    val type: String? = null,
    val length: Long = 0L
) : Entity()
