/*
 * One-off outcomes the summary view model emits; the bottom screen handles each and then
 * dismisses.
 */
package com.renvavel.feedme.ui.articlelist.summary

sealed class ArticleListSummaryEvent {
    data class Error(val message: String) : ArticleListSummaryEvent()
    data class CopyToClipboard(val summary: String) : ArticleListSummaryEvent()
    data object Close : ArticleListSummaryEvent()
    data object MarkRead : ArticleListSummaryEvent()
}
