/*
 * Holds the Core handed in by the activity and saves highlighters through a LocalRepository built
 * from it on first use, so core must be set before addHighlighter is called.
 */
package com.renvavel.feedme.view.activity

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.repository.LocalRepository

class ArticleViewModel : BaseViewModel() {
    lateinit var core: Core

    interface Navigator {
    }

    /**
     * Lazy because core is lateinit and assigned only after construction; the first access binds
     * the repository to whatever core holds at that moment.
     */
    private val omsRepository by lazy {
        LocalRepository(core)
    }

    private var navigator: Navigator? = null

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun addHighlighter(highlighter: Highlighter) {
        omsRepository.saveHighlighters(highlighter)
    }

}
