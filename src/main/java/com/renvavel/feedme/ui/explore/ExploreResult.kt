/*
 * Holds one explore or search hit, which is a plain feed, a podcast or an episode, marked by the
 * type string. Two companion factories build these hits. One parses a search response string
 * through SearchResponse, and the other maps library explore results. Each factory trims and
 * cleans the description. The instance helpers then build a one-line summary, pick the subscribe
 * label by looking up feedId in FeedDao, and decide whether two hits count as the same.
 */
package com.renvavel.feedme.ui.explore

import android.content.Context
import androidx.annotation.Keep
import com.renvavel.feedme.DateFormatter
import com.renvavel.feedme.R
import com.renvavel.feedme.dao.FeedDao
import com.renvavel.feedme.explore.listennotes.SearchResponse
import com.renvavel.feedme.lib.rss.service.explore.ExploreResult as LibRssExploreResult
import com.renvavel.utils.TextUtils
import format.DurationFormatter

@Keep
data class ExploreResult(
    val type: String, // standard(RSS URL), podcast, episode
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
) {
    companion object {
        const val TYPE_STANDARD = "standard"
        const val TYPE_PODCAST = "podcast"
        const val TYPE_EPISODE = "episode"

        @JvmStatic
        fun parseListenNotesSearch(response: String, type: String): List<ExploreResult> =
            // type: podcast / episode
            SearchResponse.parse(response).results.map { result ->
                val updated = when (type) {
                    // Podcasts use the latest publication time, while episodes and any other type
                    // use the item's own publication time.
                    ExploreResult.TYPE_PODCAST -> result.latest_pub_date_ms
                    else -> result.pub_date_ms
                }
                val title = result.title_original
                // This source gives no subscriber count, so 0 keeps that part out of info.
                val subscribers = 0
                val totalEpisodes = result.total_episodes
                val feedUrl = result.rss
                val webUrl = result.listennotes_url

                // prefer original
                val desc = TextUtils.cleanText(result.description_original?.trim { it <= ' ' }, false)

                val iconUrl = result.image
                val audio = result.audio
                val audioLengthSec = result.audio_length_sec
                // feedId stays null, so canSubscribe is false for these results and isSameTo falls
                // back to comparing webUrl.
                ExploreResult(
                    type,
                    null,
                    updated,
                    title,
                    subscribers,
                    totalEpisodes,
                    feedUrl,
                    webUrl,
                    desc,
                    iconUrl,
                    audio,
                    audioLengthSec,
                )
            }

        @JvmStatic
        fun parseSearch(list: List<LibRssExploreResult>): List<ExploreResult> = list.map { result ->
            val feedId = result.feedId
            val updated = result.updated
            val title = result.title
            val subscribers = result.subscribers
            // Library results carry no episode count here, so info never shows one for them; audio
            // fields keep their null defaults.
            val totalEpisodes = 0
            val feedUrl = result.feedUrl
            val webUrl = result.webUrl
            val desc = TextUtils.cleanText(result.description?.trim { it <= ' ' }, false)
            val iconUrl = result.iconUrl
            ExploreResult(
                ExploreResult.TYPE_STANDARD,
                feedId,
                updated,
                title,
                subscribers,
                totalEpisodes,
                feedUrl,
                webUrl,
                desc,
                iconUrl,
            )
        }
    }

    /**
     * Joins the non-empty parts with " · ". For example, subscribers=120, totalEpisodes=0 and
     * audio_length_sec=null give "<time> · 120 subscribers".
     */
    val info: String?
        get() {
            // A missing update time is passed to the formatter as 0 instead of being left out.
            val timeStr = DateFormatter.format(updated ?: 0)

            // Empty parts are left out, so with only a time the text is just the time.
            return listOf(
                timeStr,
                if ((subscribers ?: 0) > 0) {
                    "${subscribers} subscribers"
                } else {
                    ""
                },
                if ((totalEpisodes ?: 0) > 0) {
                    "$totalEpisodes episodes"
                } else {
                    ""
                },
                if ((audio_length_sec ?: 0) > 0) {
                    audio_length_sec?.let {
                        DurationFormatter.format(it)
                    } ?: ""
                } else {
                    ""
                },
            ).filter { it.isNotEmpty() }.joinToString(" · ")
        }

    /**
     * Only checks that the fields are non-blank, not the type, so a podcast with these fields set
     * would also pass.
     */
    fun isStandard(): Boolean = !title.isNullOrBlank() && !feedId.isNullOrBlank() && !feedUrl.isNullOrBlank()

    /**
     * Episodes are never subscribable, whatever their feedId.
     */
    fun canSubscribe(): Boolean = this.type != TYPE_EPISODE && !feedId.isNullOrBlank()

    fun canPlay(): Boolean = this.type == TYPE_EPISODE && !audio.isNullOrBlank()

    fun isValidFeedUrl(): Boolean = !feedUrl.isNullOrBlank() &&
        (feedUrl.startsWith("http://") || feedUrl.startsWith("https://") || feedUrl.startsWith("rsshub://"))

    fun getSubscribeString(context: Context): String {
        val id = if (isSubscribed(context)) {
            R.string.explore_subscribed
        } else {
            R.string.explore_subscribe
        }
        return context.getString(id)
    }

    /**
     * A null feedId is looked up as the empty string.
     */
    fun isSubscribed(context: Context): Boolean = FeedDao.find(feedId ?: "", context) != null

    /**
     * Standard hits match by feedId and podcasts and episodes by webUrl, so two nulls count as
     * equal. Unknown types never match, even against a copy of themselves.
     */
    fun isSameTo(result: ExploreResult) = when {
        type != result.type -> false
        type == TYPE_STANDARD -> feedId == result.feedId
        type == TYPE_PODCAST || type == TYPE_EPISODE -> webUrl == result.webUrl
        else -> false
    }

}
