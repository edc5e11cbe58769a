/*
 * Wraps the data loader's next-page load as a suspending function value, so it can be passed to
 * code that runs a `suspend (CoroutineScope) -> T` block.
 */
package com.renvavel.feedme.ui.articles

import kotlinx.coroutines.CoroutineScope
import unnamed.ArticleListState

// 异步加载更多
class LoadMoreCoroutine(private val model: ArticlesViewModel) :
    suspend (CoroutineScope) -> Pair<List<ArticleListState.RenderItem2>, Boolean> {

    /**
     * Ignores the scope and returns loadNextPage's pair unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Pair<List<ArticleListState.RenderItem2>, Boolean> =
        model.dataLoader.loadNextPage()
}
