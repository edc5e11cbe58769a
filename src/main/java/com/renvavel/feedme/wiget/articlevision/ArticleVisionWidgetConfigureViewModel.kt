/*
 * Keeps the configure screen's state in a StateFlow that the activity's UI reads. Loading the
 * category tree emits Success with selected level 1, or emits Loading when the root node has no
 * children. Each level change then replaces the state with a new Success over the same tree.
 */
package com.renvavel.feedme.wiget.articlevision

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MutableConfig as ArticleVisionData
import unnamed.Loading
import unnamed.Initial as Pending
import unnamed.PrefsChecker
import unnamed.Success
import unnamed.Status as UiState

class ArticleVisionWidgetConfigureViewModel(
    val core: Core,
) : BaseViewModel() {
    private val stateFlow: MutableStateFlow<UiState<ArticleVisionData>> = MutableStateFlow(Pending)
    val state: StateFlow<UiState<ArticleVisionData>> = stateFlow

    fun initArticleVisionWidgetConfigureData() {
        viewModelScope.launch {
            stateFlow.emit(Pending)
            val categoryTree = PrefsChecker.loadCategoryTree(core, true)
            val list = categoryTree.rootNode.children
            if (list.isNullOrEmpty()) {
                stateFlow.emit(Loading())
            } else {
                stateFlow.emit(Success(data = ArticleVisionData(categoryTree, 1)))
            }
        }
    }

    fun updateSelectedLevel(selectedLevel: Int) {
        // Reuses the tree held by the current state, so only the selected level changes.
        val oldData = stateFlow.value.data
        stateFlow.update { Success(data = ArticleVisionData(oldData.tree, selectedLevel)) }
    }
}
