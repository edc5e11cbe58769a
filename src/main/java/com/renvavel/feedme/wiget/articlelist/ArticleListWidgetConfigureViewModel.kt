/*
 * Starts at Initial, then holds Success with the category tree and the default count. Later count
 * picks replace only the count.
 */
package com.renvavel.feedme.wiget.articlelist

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ArticleListLoader
import unnamed.Initial
import unnamed.MutableConfig
import unnamed.PrefsChecker
import unnamed.Status
import unnamed.Success

/** The article-list widget's configure screen: the unread categories and feeds to pick from, and the article count. */
class ArticleListWidgetConfigureViewModel(val core: Core) : BaseViewModel() {
    private val stateFlow: MutableStateFlow<Status<MutableConfig>> = MutableStateFlow(Initial)
    val state: StateFlow<Status<MutableConfig>> = stateFlow

    fun initArticleListWidgetConfigureData() {
        viewModelScope.launch {
            // Launched in viewModelScope, so the work stops once the view model is cleared.
            stateFlow.emit(Success(MutableConfig(PrefsChecker.loadCategoryTree(core, true), ArticleListLoader.DEFAULT_COUNT)))
        }
    }

    fun updateCount(count: Int) {
        // Keeps the loaded tree and swaps the count: picking 20 gives the same tree with count 20.
        // It reads it.data, so it belongs after the first load.
        stateFlow.update { Success(MutableConfig(it.data.tree, count)) }
    }
}
