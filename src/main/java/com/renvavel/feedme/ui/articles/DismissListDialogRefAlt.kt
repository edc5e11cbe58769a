/*
 * Dismiss callback that clears dialog state; the receiver must be an ArticlesViewModel.
 */
package com.renvavel.feedme.ui.articles

class DismissListDialogRefAlt(private val receiver: Any?) : () -> Unit {

    override fun invoke() {
        (receiver as ArticlesViewModel).clearDialog()
    }
}
