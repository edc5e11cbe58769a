package com.renvavel.feedme.ui.articlelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Each time the fragment is resumed, scrolls the list to the article it was launched for
class ResumedArticleScroll(private val fragment: ArticleListFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle suspends until the fragment is destroyed, so this call never returns while
     * the fragment lives; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment
            .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs again on every resume, so returning to the list repeats the scroll.
                fragment.ScrollToArticleAction()
            }
    }
}
