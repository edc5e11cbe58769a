package com.renvavel.feedme.ui.articles

/** A one-off message of the article screen to its host, held by ArticlesViewModel.eventStateFlow until cleared. */
interface ArticleUiEvent
