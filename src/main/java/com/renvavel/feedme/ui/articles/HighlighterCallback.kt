/*
 * Handles a text-selection action: for the highlighter action with non-null text, the fragment
 * highlights that text.
 */
package com.renvavel.feedme.ui.articles

import com.renvavel.feedme.R
import unnamed.ActionSelectListener

class HighlighterCallback(private val fragment: ArticlesFragment) : ActionSelectListener {

    override fun onActionSelected(action: String?, text: String?) {
        // Null text or any other action name is ignored.
        if (action == fragment.getString(R.string.highlighter) && text != null) {
            fragment.highlightText(text)
        }
    }
}
