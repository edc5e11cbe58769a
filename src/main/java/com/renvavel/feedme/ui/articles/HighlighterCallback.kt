package com.renvavel.feedme.ui.articles

import com.renvavel.feedme.R
import unnamed.OnHighlightListener

/**
 * Runs the fragment's highlight only when the chosen action's label equals the highlighter string
 * resource.
 */
class HighlighterCallback(private val fragment: ArticlesFragment) : OnHighlightListener {

    override fun onAction(action: String, text: String) {
        if (action == fragment.getString(R.string.highlighter)) {
            fragment.highlightText(text)
        }
    }
}
