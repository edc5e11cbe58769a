/*
 * Lists, as one sealed type, the events that the article pages send to the view model, so onEvent
 * can branch over every case. Events that need data carry it, such as the pager index of the page
 * concerned, while the scroll events carry nothing and are single objects.
 */
package com.renvavel.feedme.ui.articles

import unnamed.ArticleListState

/** What the article pages (the detail pane and the menu actions) send to ArticlesViewModel.onEvent. */
sealed class ArticleEvent {
    data class FetchHtml(val pageIndex: Int, val itemId: String?) : ArticleEvent()
    data class ToggleTranslation(val pageIndex: Int, val showTranslation: Boolean) : ArticleEvent()
    data class OverrideUrlLoading(val url: String?, val renderItem: ArticleListState.RenderItem2?) : ArticleEvent()
    data object ScrollUp : ArticleEvent()
    data object ScrollDown : ArticleEvent()
    data object ScrollBottom : ArticleEvent()
    data object OnScrollDown : ArticleEvent()
    data object OnScrollTop : ArticleEvent()
    data object OnScrollUp : ArticleEvent()
}
