/*
 * Lists, as one sealed type, what the article list sends to the view model, so onEvent can branch
 * over every case. Row actions carry the row's position in the list, and some also carry the Item
 * or its rendered row. List-wide actions such as Refresh, LoadMore and MarkAllRead carry nothing
 * and are single objects.
 */
package com.renvavel.feedme.ui.articles

import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.rss.bo.Item
import unnamed.ArticleListState
import unnamed.ListEdge
import unnamed.ScrollModel

/** What the article list's rows and list send to ArticlesViewModel.onEvent. */
sealed class ArticleListAction {
    data class ItemClick(val position: Int) : ArticleListAction()
    data class ItemClickTwoPane(val position: Int, val twoPane: Boolean) : ArticleListAction()
    data class ItemLongClick(val position: Int) : ArticleListAction()
    data class AddToList(val item: Item, val position: Int) : ArticleListAction()
    data object Refresh : ArticleListAction()
    data class ScrollPositionChanged(val scrollPosition: ListEdge, val position: Int) : ArticleListAction()
    data object ScrollUp : ArticleListAction()
    data object ScrollDown : ArticleListAction()
    data object LoadMore : ArticleListAction()
    data class FastAct(val position: Int, val what: String) : ArticleListAction()
    data class ToggleDownload(val item: Item, val playData: PlayData) : ArticleListAction()
    data class ScrollImageClick(val scrollModel: ScrollModel, val renderItem: ArticleListState.RenderItem2) : ArticleListAction()
    data class ScrollImageLongClick(val scrollModel: ScrollModel, val renderItem: ArticleListState.RenderItem2) : ArticleListAction()
    data class VideoClick(val url: String, val poster: String?) : ArticleListAction()
    data class ItemInitial(val position: Int) : ArticleListAction()
    data class ScrollStop(val firstVisibleIndex: Int) : ArticleListAction()
    data object MarkAllRead : ArticleListAction()
    data object PullUpNext : ArticleListAction()
}
