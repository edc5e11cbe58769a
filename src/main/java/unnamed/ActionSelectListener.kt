/*
 * A single-method interface, so Kotlin lambdas convert to it; the item title and the text may both
 * be null.
 */
package unnamed

/** Hears the custom selection-menu item chosen in a web view, with the selected text. */
fun interface ActionSelectListener {
    fun onActionSelected(title: String?, text: String?)
}
