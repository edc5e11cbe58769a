/*
 * User actions the summary view hands to processIntent; MarkRead carries item ids, Play and Copy
 * summary text.
 */
package com.renvavel.feedme.ui.articlelist.summary

sealed class ArticleListSummaryIntent {
    data object Close : ArticleListSummaryIntent()
    data class MarkRead(val itemIds: List<String>) : ArticleListSummaryIntent()
    data class Play(val summary: String) : ArticleListSummaryIntent()
    data class Copy(val summary: String) : ArticleListSummaryIntent()
}
