/*
 * Serializable stream page holding a continuation value and either full items or only their ids.
 */
package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

@Serializable
open class RssStream(
		var continuation: String? = null,
		var items: List<RssItem> = listOf(),
		var ids: List<String> = listOf()
) : Entity() {
	/**
	 * Counts items when there are any, otherwise ids; e.g. no items and 3 ids gives 3.
	 */
	val size: Int
		get() = if (items.isNotEmpty()) {
			items.size
		} else {
			ids.size
		}
}
