/*
 * Serializable holder for a link's href and type, both optional and null by default.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import kotlinx.serialization.Serializable

@Serializable
class GrAlternate(
    var href: String? = null,
    var type: String? = null
) : Entity()
