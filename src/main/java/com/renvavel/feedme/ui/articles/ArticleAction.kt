/*
 * Defines the closed set of messages that the article list and detail screens and the view model's
 * loaders exchange, so a `when` over an ArticleAction can cover every case without an else branch.
 * Variants with a payload are data classes, so two actions with equal fields compare equal.
 * Variants without one are data objects. Several carry a position, page index or render item so
 * the handler can find the affected row. RefreshItemCoroutine, for example, emits LoadDone when a
 * list load ends.
 */
package com.renvavel.feedme.ui.articles

import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.core.PlayItem
import com.renvavel.feedme.rss.bo.Item
import unnamed.ArticleListState
import unnamed.ScrollModel
import unnamed.ScrollPosition

/**
 * Actions sent from the article list and detail screens; each subclass is one user gesture or one
 * internal event, and those that take no data are singletons.
 *
 * Every subclass overrides toString with a fixed text, so log output stays the same whatever the
 * compiler generates for data classes and objects.
 */
sealed class ArticleAction {

    data object OnScrollBottom : ArticleAction() {
        /**
         * Returns the same name that a data object prints by default, so the override does not
         * change log output.
         */
        override fun toString(): String {
            return "OnScrollBottom"
        }
    }

    /**
     * Names both the page and the item, so the handler can match the fetched HTML to one entry.
     */
    data class OnFetchHtml(val pageIndex: Int, val itemId: String) : ArticleAction() {
        override fun toString(): String {
            return "OnFetchHtml(pageIndex=$pageIndex, itemId=$itemId)"
        }
    }

    data object OnScrollTop : ArticleAction() {
        override fun toString(): String {
            return "OnScrollTop"
        }
    }

    /**
     * ScrollUp and OnScrollUp are separate objects, and ScrollDown and OnScrollDown too, so a
     * handler must match each one on its own.
     */
    data object ScrollUp : ArticleAction() {
        override fun toString(): String {
            return "ScrollUp"
        }
    }

    data object OnScrollUp : ArticleAction() {
        override fun toString(): String {
            return "OnScrollUp"
        }
    }

    data object ScrollDown : ArticleAction() {
        override fun toString(): String {
            return "ScrollDown"
        }
    }
    data object OnScrollDown : ArticleAction() {
        override fun toString(): String {
            return "OnScrollDown"
        }
    }

    /**
     * The url may be null. renderItem2 defaults to null when the gesture is not tied to a rendered
     * row.
     */
    data class OnOverrideUrlLoading(val url: String?, val renderItem2: ArticleListState.RenderItem2? = null) : ArticleAction() {
        override fun toString(): String {
            // A null url or renderItem2 prints as the text "null".
            return "OnOverrideUrlLoading(url=$url, renderItem2=$renderItem2)"
        }
    }
    /**
     * Carries the wanted end state rather than a bare toggle, so handling it twice leaves the same
     * result.
     */
    data class OnToggleTranslation(val pageIndex: Int, val showTranslation: Boolean) : ArticleAction() {
        override fun toString(): String {
            return "OnToggleTranslation(pageIndex=$pageIndex, showTranslation=$showTranslation)"
        }
    }


    // List
    data object OnRefresh : ArticleAction()
    data object OnLoadMore : ArticleAction()
    data object OnMarkAllRead : ArticleAction()
    /**
     * Identifies the row only by position, so it relies on the list not having changed since the
     * click.
     */
    data class OnItemClick(val position: Int) : ArticleAction()
    /**
     * Carries the Item itself as well as the position, so the handler does not need to look it up
     * again.
     */
    data class OnItemLongClick(val position: Int, val item: Item) : ArticleAction()

    // Detail
    data class OpenDetail(val position: Int) : ArticleAction()
    data object DetailScrollDown : ArticleAction()
    data object DetailScrollUp : ArticleAction()
    data object OnDetailScrollDown : ArticleAction()
    data object OnDetailScrollUp : ArticleAction()
    data object OnDetailScrollTop : ArticleAction()
    data object OnDetailScrollBottom : ArticleAction()

    // Pagination
    data object OnPullUpNext : ArticleAction()

    // Logic / UI feedback
    data class ShowToast(val message: String) : ArticleAction()
    data class OpenWeb(val url: String) : ArticleAction()
    /**
     * Both item and renderItem2 may be absent, and handlers must cope with a url that has no row.
     */
    data class ProcessUrl(val url: String, val item: Item?, val renderItem2: ArticleListState.RenderItem2? = null) : ArticleAction()
    data class OnVideoClick(val url: String, val poster: String?) : ArticleAction()
    data class OnScrollImageClick(val scrollModel: ScrollModel, val renderItem2: ArticleListState.RenderItem2) : ArticleAction()
    data class OnScrollImageLongClick(val scrollModel: ScrollModel, val renderItem2: ArticleListState.RenderItem2) : ArticleAction()
    data class OnAddToList(val item: Item, val pos: Int) : ArticleAction()
    /**
     * RefreshItemCoroutine sends false when pending items block a refresh, or when reloadFlag is
     * false. Otherwise it sends true.
     */
    data class LoadDone(val scrollToPosition: Boolean) : ArticleAction()
    data class ArticleListScroll(val position: Int, val enableAnimation: Boolean) : ArticleAction()
    /**
     * The kind of quick action is a free-form String, so any match on it is by text.
     */
    data class OnFastAct(val position: Int, val what: String) : ArticleAction()
    data class OnScrollStop(val firstVisibleIndex: Int) : ArticleAction()
    data class OnToggleDownload(val item: Item, val playData: PlayData) : ArticleAction()
    /**
     * Pairs the saved scroll position with the row index it belongs to.
     */
    data class OnScrollPositionChanged(val scrollPosition: ScrollPosition, val position: Int) : ArticleAction()

    // Playback
    data class UpdatePlayData(val playItem: PlayItem?, val playData: PlayData) : ArticleAction()
}
