/*
 * Serializable attachment record with optional href and type, and a length that defaults to 0 when
 * it is not given.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
data class GrEnclosure(
    var href: String? = null,
    var type: String? = null,
    var length: Long = 0
) : Entity()
