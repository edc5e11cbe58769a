/*
 * Hosts the highlighter list in a fragment: the toolbar and drawer button are set up when the view
 * is created, the view model reloads the list on every resume, and an add or edit from the list
 * opens HighlighterDialog, whose result goes back to the view model.
 */
package com.renvavel.feedme.ui.highlighter

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import com.renvavel.feedme.R
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.ui.base.AppViewModelFactory
import unnamed.BaseFragment
import unnamed.Composer
import unnamed.HighlighterKt
import unnamed.LeftNavigation

/**
 * The highlighter screen (the drawer's Highlighter entry): the highlighted words of the account
 * (HighlighterKt.HighlighterContent over HighlighterViewModel). A row's edit button edits its
 * word in the highlighter dialog, its delete button removes it.
 */
class HighlighterFragment : BaseFragment() {

    /**
     * The view model is created on first use, which comes after attaching, when requireContext has
     * a context.
     */
    private val viewModel by viewModels<HighlighterViewModel> { AppViewModelFactory(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.highlighter))
        setLeftNavigation(LeftNavigation.DRAWER) { openDrawer() }
        updateToolbar()
    }

    /** The list is read again each time the screen shows. */
    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    @Composable
    override fun Content(): @Composable BoxScope.() -> Unit = {
        HighlighterKt.HighlighterContent(viewModel, { add(it); Unit }, { _, _ -> Unit }, Composer(currentComposer), 0)
    }

    /** A highlighter made from this one in the dialog; saved, it replaces the entry of its word. */
    fun add(highlighter: Highlighter) {
        // The dialog edits a copy, so cancelling leaves the listed highlighter unchanged; only a
        // save reaches addHighlighter.
        HighlighterDialog(requireActivity(), R.string.highlighter, R.string.common_save, highlighter.copy()) {
            viewModel.addHighlighter(it)
        }.show()
    }
}
