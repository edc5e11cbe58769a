package com.renvavel.feedme.ui

import com.renvavel.feedme.rss.bo.Item

// Sealed Class: represents all possible articlelist events
sealed class ArticleListEvent {

    /**
     * cursor carries the list type passed to scrollToArticle.
     */
    data class ArticleListScrollEvent(val cursor: Int, val item: Item, val enableAnimation: Boolean) :
        ArticleListEvent()
}
