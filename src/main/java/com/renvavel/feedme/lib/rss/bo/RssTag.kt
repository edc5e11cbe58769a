/*
 * Serializable tag with an optional id and label, both null by default.
 */
package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

@Serializable
open class RssTag(
		var id: String? = null,
		var label: String? = null
) : Entity()
