/*
 * Holds a search response as a list of results, built from a JSON string by the companion's parse,
 * which passes the string and the response class to JsonHelper.
 */
package com.renvavel.feedme.explore.listennotes

import unnamed.JsonHelper

data class SearchResponse(
    val results: List<SearchResult>
) {
    companion object {
        fun parse(json: String): SearchResponse = JsonHelper().fromJson(json, SearchResponse::class.java)
    }

    /**
     * Every field is nullable, so callers must check each value before using it.
     */
    data class SearchResult(
        val title_original: String?,
        val description_original: String?,
        val rss: String?,
        val listennotes_url: String?,
        val image: String?,
        val thumbnail: String?,
        val latest_pub_date_ms: Long?,
        val total_episodes: Int?,
        val audio: String?,
        val podcast_title_original: String?,
        val audio_length_sec: Int?,
        val pub_date_ms: Long?
    )
}
