package com.renvavel.feedme.ui.article

import androidx.compose.runtime.Composable
import com.renvavel.feedme.menu.ScrollDownAction
import com.renvavel.feedme.menu.ScrollUpAction

/**
 * Renders the [ScrollControl] pill of [ArticleDetailFragment]. The scroll buttons forward to
 * [ScrollUpAction] / [ScrollDownAction]; the guide dismissal goes to
 * [ArticleDetailViewModel.dismissNavGuide].
 */
class ScrollControlContent(
    private val fragment: ArticleDetailFragment,
) {
    @Composable
    fun Content() {
        // This reads the view model's StateFlow, so the pill reflects the nav panel setting and
        // guide flag whenever dismissNavGuide or resetNavGuide publish.
        val state = fragment.viewModel.state

        ScrollControl(
            state = state,
            onScrollUp = { scrollUp() },
            onScrollDown = { scrollDown() },
            onDismissNavGuide = { hideGuide() },
        )
    }

    /** Scrolls the article pager up via [ScrollUpAction]. */
    private fun scrollUp() {
        // The current pager and pageInfo are read when the button is pressed, so the action always
        // acts on the page shown now.
        ScrollUpAction.execute(fragment, fragment.core, fragment.binding.pager, fragment.pageInfo)
    }

    /** Scrolls the article pager down via [ScrollDownAction]. */
    private fun scrollDown() {
        ScrollDownAction.execute(fragment, fragment.core, fragment.binding.pager, fragment.pageInfo)
    }

    /** Persists the guide dismissal and updates [ArticleDetailViewModel.state]. */
    private fun hideGuide() {
        fragment.viewModel.dismissNavGuide()
    }
}
