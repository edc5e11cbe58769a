/*
 * Decodes a Fever feeds JSON payload into RssFeed objects, attaching group information to each
 * feed. parse first builds a map from feed id to group out of feeds_groups, then turns each
 * decoded feed into a FeverSubscription carrying those groups and converts it.
 */
package com.renvavel.feedme.lib.rss.service.fever.bo

import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.service.Static
import kotlinx.serialization.Serializable

/**
 * Feeds 信息
 */
@Serializable
data class Feeds(
    val feeds: List<Feed>? = null,
    val feeds_groups: List<FeedGroup>? = null
) {

    companion object {

        fun parse(json: String?, groups: List<Group>): List<RssFeed> {
            // Null or blank input returns an empty list before any decoding.
            if (json.isNullOrBlank()) {
                return emptyList()
            }

            val feeds = Static.defaultJson.decodeFromString<Feeds>(json)

            // Keys come from the comma-separated feed_ids; for example "3,7" under group 2 maps
            // both 3 and 7 to [group 2], while group ids missing from groups are skipped.
            val map = mutableMapOf<Int, MutableList<Group>>()
            feeds.feeds_groups?.forEach { feedGroup ->
                groups.find { it.id == feedGroup.group_id }?.let { group ->
                    feedGroup.feed_ids?.split(",")?.forEach { feedId ->
                        if (feedId.isBlank()) return@forEach
                        // only the first matching group is recorded for a feed
                        if (map[feedId.toInt()] == null) {
                            map[feedId.toInt()] = mutableListOf()
                            map[feedId.toInt()]!!.add(group)
                        }
                    }
                }
            }

            val subscriptions = feeds.feeds?.map {
                val subscription = FeverSubscription(
                    id = it.id,
                    faviconId = it.favicon_id,
                    title = it.title,
                    feedlink = it.url,
                    weblink = it.site_url,
                    isSpark = it.is_spark,
                    lastRefresh = it.last_updated_on_time
                )
                // Feeds listed under no group get null categories.
                subscription.categories = map[subscription.id]
                subscription.convert()
            }
            // A missing feeds array also yields an empty list.
            return subscriptions ?: emptyList()
        }
    }
}
