package com.renvavel.feedme.ui.articles

import unnamed.ArticleListState

/**
 * Every subclass overrides toString with a fixed text, so log output stays the same whatever the
 * compiler generates for data classes and objects.
 */
sealed class ArticleAction {

    data object OnScrollBottom : ArticleAction() {
        override fun toString(): String {
            return "OnScrollBottom"
        }
    }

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
     * ScrollUp and OnScrollUp are separate actions, as are ScrollDown and OnScrollDown, so a
     * change to one pair does not carry over to the other.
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
     * renderItem2 is optional and defaults to null, so this action can be sent with only a URL.
     */
    data class OnOverrideUrlLoading(val url: String?, val renderItem2: ArticleListState.ArticleItem? = null) : ArticleAction() {
        override fun toString(): String {
            return "OnOverrideUrlLoading(url=$url, renderItem2=$renderItem2)"
        }
    }
    data class OnToggleTranslation(val pageIndex: Int, val showTranslation: Boolean) : ArticleAction() {
        override fun toString(): String {
            return "OnToggleTranslation(pageIndex=$pageIndex, showTranslation=$showTranslation)"
        }
    }
}
