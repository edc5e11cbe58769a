package com.renvavel.feedme.ui.articles

import unnamed.ArticleListState

/**
 * Events the article page (its WebView and its menu actions) sends to ArticlesViewModel.onEvent:
 * fetch a page's HTML, switch a page's translation, a link tapped in the page, and the page's
 * scroll commands and scroll reports.
 */
abstract class ArticleEvent {

    data class FetchHtml(val pageIndex: Int) : ArticleEvent()

    /** showTranslation is the mode to switch to, not a flip. */
    data class ToggleTranslation(val pageIndex: Int, val showTranslation: Boolean) : ArticleEvent()

    data class OverrideUrlLoading(val url: String?, val renderItem: ArticleListState.ArticleItem? = null) : ArticleEvent()

    /** Commands: scroll the page up or down by a screen. */
    data object ScrollUp : ArticleEvent()
    data object ScrollDown : ArticleEvent()

    /** Reports from the page: it reached the bottom or the top, or the user scrolled it. */
    data object ScrollBottom : ArticleEvent()
    data object OnScrollTop : ArticleEvent()
    data object OnScrollUp : ArticleEvent()
    data object OnScrollDown : ArticleEvent()
}
