/*
 * Reloads the article list into the view model's UI state, then reports completion with a LoadDone
 * event. Unless fromCache is set, it first counts pending items. If any exist, it sends
 * LoadDone(false) and returns without touching the state. Otherwise it loads the items and ids,
 * replaces them in a single state update together with freshly applied list-style preferences, and
 * clears the per-item HTML and show-type maps.
 */
package com.renvavel.feedme.ui.articles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.ItemStore
import unnamed.CoreHelper

class RefreshItemCoroutine(
    private val fromCache: Boolean,
    private val model: ArticlesViewModel,
    private val reloadFlag: Boolean?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!fromCache) {
            // 有待处理项时不刷新列表
            var count = ItemStore.getItemDao(model.core).countPending()
            // Any nonzero count takes this early exit, so the current list stays on screen.
            if (count != 0) {
                model.sendEvent(ArticleAction.LoadDone(false))
                return
            }
        }

        val vao = model.dataLoader
        val pair = vao.loadArticleList()
        val items = pair.first
        val articleIds = pair.second
        // hasMore is inferred from the batch size. 20 or more items gives true and 19 gives false.
        // The two maps are emptied so entries keyed to the previous list do not carry over.
        model._uiState.update { state ->
            state.copy(
                isLoading = false,
                items = items,
                articleIds = articleIds,
                hasMore = items.size >= 20,
                style = state.style.applyFormat(
                    CoreHelper.getListViewType(model.core),
                    model.core.mainPreferences.ui_artlist_fontsize,
                    model.core.mainPreferences.ui_artlist_line_height,
                    model.core.mainPreferences.ui_artlist_margin_horizontal,
                    model.core.mainPreferences.ui_artlist_margin_vertical,
                    model.core.mainPreferences.ui_artlist_padding_horizontal,
                    model.core.mainPreferences.ui_artlist_padding_vertical,
                ),
                htmlMap = emptyMap(),
                showTypeMap = emptyMap(),
            )
        }
        // A null reloadFlag counts as true. Null and true both send LoadDone(true), and only false
        // sends LoadDone(false).
        model.sendEvent(ArticleAction.LoadDone(reloadFlag != false))

    }
}
