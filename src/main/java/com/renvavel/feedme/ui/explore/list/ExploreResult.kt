/*
 * Models one row of the explore list and builds rows from two sources: search responses, which
 * give podcast or episode rows, and feed-list results, which give standard rows. The instance
 * methods decide whether a row can be subscribed to or played. They also check whether two rows
 * are the same entry, and `info` builds the row's dot-separated summary line. Subscription state
 * comes from `FeedRepository`, looked up by `feedId`.
 */
package com.renvavel.feedme.ui.explore.list

import android.content.Context
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.explore.listennotes.SearchResponse
import com.renvavel.utils.HtmlUtil
import unnamed.DurationFormatter
import unnamed.FeedRepository

/**
 * The last three fields are filled only by `fromSearch`; rows built by `fromFeedList` leave them
 * null.
 */
data class ExploreResult(
    val type: String,
    val feedId: String? = null,
    val updated: Long? = null,
    val title: String? = null,
    val subscribers: Int? = null,
    val totalEpisodes: Int? = null,
    val feedUrl: String? = null,
    val webUrl: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,

    val audio: String? = null,
    val audio_length_sec: Int? = null,
    val podcast_title_original: String? = null,
) {
    companion object {
        const val TYPE_STANDARD = "standard"
        const val TYPE_PODCAST = "podcast"
        const val TYPE_EPISODE = "episode"

        /**
         * `feedId` is never set here, so `canSubscribe` is false for every search row.
         * `subscribers` is fixed at 0, so `info` never shows a subscriber count for these rows.
         * Descriptions have leading and trailing characters at or below a space trimmed before
         * HTML conversion.
         */
        fun fromSearch(search: String, type: String): MutableList<ExploreResult> = SearchResponse.parse(
            search,
        ).results.map {
            ExploreResult(
                type = type,
                updated = if (type == TYPE_PODCAST) it.latest_pub_date_ms else it.pub_date_ms,
                title = it.title_original,
                subscribers = 0,
                totalEpisodes = it.total_episodes,
                feedUrl = it.rss,
                webUrl = it.listennotes_url,
                description = HtmlUtil.fromHtml(it.description_original?.trim { it <= ' ' }, false),
                iconUrl = it.image,

                audio = it.audio,
                audio_length_sec = it.audio_length_sec,
                podcast_title_original = it.podcast_title_original,
            )
        }.toMutableList()

        /**
         * `totalEpisodes` is fixed at 0, so `info` never shows an episode count for these rows.
         */
        fun fromFeedList(feedList: List<com.renvavel.feedme.lib.rss.service.explore.ExploreResult>): MutableList<ExploreResult> =
            feedList.map {
                ExploreResult(
                    type = TYPE_STANDARD,
                    feedId = it.feedId,
                    updated = it.updated,
                    title = it.title,
                    subscribers = it.subscribers,
                    totalEpisodes = 0,
                    feedUrl = it.feedUrl,
                    webUrl = it.webUrl,
                    description = HtmlUtil.fromHtml(it.description?.trim { it <= ' ' }, false),
                    iconUrl = it.iconUrl,
                )
            }.toMutableList()
    }

    fun isValidFeedUrl(): Boolean {
        return !feedUrl.isNullOrBlank() && (feedUrl.startsWith("http://") || feedUrl.startsWith("https://")
                || feedUrl.startsWith("rsshub://")
                )
    }

    fun isSubscribed(context: Context): Boolean {
        // A null `feedId` is looked up as an empty id.
        return FeedRepository.INSTANCE.getFeedById(feedId ?: "", context) != null
    }

    fun getSubscribeString(context: Context): String {
        val isSubscribed = isSubscribed(context)
        return if (isSubscribed) {
            context.getString(R.string.explore_subscribed)
        } else {
            context.getString(R.string.explore_subscribe)
        }
    }

    fun canSubscribe(): Boolean {
        return type != TYPE_EPISODE && !feedId.isNullOrBlank()
    }

    fun canPlay(): Boolean {
        return type == TYPE_EPISODE && !audio.isNullOrBlank()
    }

    /**
     * Standard rows match by `feedId`, podcast and episode rows by `webUrl`. Two rows of the same
     * type whose key is null on both sides count as the same. A row of any other type never
     * matches, not even itself.
     */
    fun isSameTo(exploreResult: ExploreResult) : Boolean {
        if (type != exploreResult.type) {
            return false
        }
        return when (type) {
            ExploreResult.TYPE_STANDARD -> {
                feedId == exploreResult.feedId
            }

            ExploreResult.TYPE_PODCAST, ExploreResult.TYPE_EPISODE -> {
                webUrl == exploreResult.webUrl
            }

            else -> {
                false
            }
        }
    }
    fun isStandard(): Boolean {
        return !title.isNullOrBlank() && !feedId.isNullOrBlank() && !feedUrl.isNullOrBlank()
    }

    /**
     * A null `updated` is formatted as 0. Counts and durations of 0 or less are dropped. A null
     * from `DurationFormatter` becomes an empty segment that is still joined. Example: subscribers
     * 12, totalEpisodes 0, no duration or podcast title gives "<time> · 12 subscribers".
     */
    val info: String
        get() {
            val updatedStr = FeedUtils.formatTime(updated ?: 0L)
            val subscribersStr = subscribers?.takeIf { it > 0 }?.let { "$it subscribers" }
            val totalEpisodesStr = totalEpisodes?.takeIf { it > 0 }?.let { "$it episodes" }
            val durationStr = audio_length_sec?.takeIf { it > 0 }?.let {
                DurationFormatter.format(it) ?: ""
            }
            return listOf(
                updatedStr,
                subscribersStr,
                totalEpisodesStr,
                durationStr,
                podcast_title_original,
            ).filterNotNull().joinToString(" \u00b7 ")
        }
}
