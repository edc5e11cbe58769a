package com.renvavel.feedme.ui.articles

import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.rss.bo.Item
import unnamed.ArticleListState
import unnamed.MediaItem
import unnamed.ScrollPosition

/**
 * What the user does in the article list, as ArticlesViewModel.onEvent takes it; positions are
 * indexes into the list's items.
 */
abstract class ArticleListAction {

    data class ItemClick(val position: Int) : ArticleListAction()

    /** A click that knows whether the list shows beside the article (two panes). */
    data class ItemClickTwoPane(val position: Int, val twoPane: Boolean) : ArticleListAction()

    data class ItemLongClick(val position: Int) : ArticleListAction()

    data class AddToList(val item: Item, val position: Int) : ArticleListAction()

    data object Refresh : ArticleListAction()

    data class ScrollPositionChanged(val scrollPosition: ScrollPosition, val position: Int) : ArticleListAction()

    data object ScrollUp : ArticleListAction()

    data object ScrollDown : ArticleListAction()

    data object LoadMore : ArticleListAction()

    /** A swipe or button on a row; what names the action. */
    data class FastAct(val position: Int, val what: String) : ArticleListAction()

    data class ToggleDownload(val item: Item, val playData: PlayData) : ArticleListAction()

    data class ScrollImageClick(val scrollModel: MediaItem, val renderItem: ArticleListState.RenderItem2) : ArticleListAction()

    data class ScrollImageLongClick(val scrollModel: MediaItem, val renderItem: ArticleListState.RenderItem2) : ArticleListAction()

    data class VideoClick(val url: String, val poster: String?) : ArticleListAction()

    /** A row came into view for the first time. */
    data class ItemInitial(val position: Int) : ArticleListAction()

    data class ScrollStop(val firstVisibleIndex: Int) : ArticleListAction()

    data object MarkAllRead : ArticleListAction()

    data object PullUpNext : ArticleListAction()
}
