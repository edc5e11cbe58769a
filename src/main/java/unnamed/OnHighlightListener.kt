/*
 * Adapts the web view's selection callback to a single onAction method, so implementers override
 * only that.
 */
package unnamed

import com.renvavel.widget.FmWebView

/**
 * Hears the custom selection-menu item chosen in an article's web view: its label (the action) and
 * the selected text.
 */
interface OnHighlightListener : FmWebView.ActionSelectListener {
    fun onAction(action: String, text: String)

    override fun onActionSelect(action: String, text: String) = onAction(action, text)
}
