/*
 * Serializable feed record in which every property is mutable and defaults to null, except view,
 * which defaults to 0.
 */
package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

@Serializable
data class RssFeed(
    var id: String? = null,
    var title: String? = null,
    var url: String? = null,
    var feedUrl: String? = null,
    var categories: List<RssCategory>? = null,
    var favicon: String? = null,
    var view: Int = 0
) : Entity()
