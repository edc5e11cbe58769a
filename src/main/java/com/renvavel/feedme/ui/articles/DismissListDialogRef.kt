/*
 * Dismiss callback that clears the receiver's dialog, which must be an ArticlesViewModel.
 */
package com.renvavel.feedme.ui.articles

class DismissListDialogRef(private val receiver: Any?) : () -> Unit {

    override fun invoke() {
        (receiver as ArticlesViewModel).clearDialog()
    }
}
