package com.renvavel.feedme.ui.article

import com.renvavel.feedme.ForceShowWebException
import com.renvavel.feedme.bo.Article
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.repository.ArticleRepository
import com.renvavel.feedme.repository.ArticleStore
import com.renvavel.feedme.ui.base.BaseViewModel
import com.renvavel.feedme.view.controller.RenderItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Per-screen state for [ArticleDetailFragment]: reading progress, the article ids of this screen
 * and the nav panel state. Article loading goes through [articleRepository], highlighting
 * through [articleStore].
 */
class ArticleDetailViewModel(
    val core: Core,
) : BaseViewModel() {

    /**
     * Built lazily, so no repository or store exists until first use.
     */
    private val articleRepository: ArticleRepository by lazy { ArticleRepository(core) }
    private val articleStore: ArticleStore by lazy { ArticleStore(core) }

    var position = 0

    var index = 0

    /** Article ids of this screen; empty by default. */
    var articleIds: List<String> = emptyList()

    /** Nav panel setting together with the guide flag. */
    private val _state = MutableStateFlow(NavPanelState())
    val state: StateFlow<NavPanelState> = _state.asStateFlow()

    /**
     * Persists the guide dismissal and publishes the updated state.
     */
    fun dismissNavGuide() {
        core.saveSetting("setting_control_artdtl_nav_panel_show_guide", false)
        // The state is rebuilt from the settings rather than setting the flag to false by hand, so
        // it matches whatever saveSetting stored.
        _state.update { NavPanelState(core.getSettings().control_artdtl_nav_panel, core.getSettings().control_artdtl_nav_panel_show_guide) }
    }

    /**
     * Reloads the nav panel state from the current settings.
     */
    fun resetNavGuide() {
        // Uses the same construction as dismissNavGuide, so both paths publish state built the
        // same way from the settings.
        _state.update { NavPanelState(core.getSettings().control_artdtl_nav_panel, core.getSettings().control_artdtl_nav_panel_show_guide) }
    }

    /** Delegate to [ArticleStore.applyHighlighter]. */
    fun applyHighlighter(highlighter: Highlighter) {
        articleStore.applyHighlighter(highlighter)
    }

    /** Delegate to [ArticleRepository.getArticle]. */
    fun loadArticle(
        i: Int,
        info: ArticlePageLayoutInfo,
        onLoaded: (Int, Article) -> Unit,
        onNotFound: (Int) -> Unit,
    ) {
        // Both callbacks run inside the view model's coroutine, so they only fire while it is
        // alive.
        launch {
            try {
                val article = articleRepository.getArticle(i, info)
                if (article != null) onLoaded(i, article) else onNotFound(i)
            } catch (e: ForceShowWebException) {
                onNotFound(i)
            }
        }
    }

    /** Returns the render item at [i], or null if out of range. */
    fun renderItemAt(i: Int = core.getReadingInfo().getPosition()): RenderItem? =
        core.getRenderController().getRenderItems().getOrNull(i)
}
