/*
 * Callback that clears the dialog on an ArticlesViewModel receiver.
 */
package com.renvavel.feedme.ui.articles

class DismissDetailDialogRef(private val receiver: Any?) : () -> Unit {

    override fun invoke() {
        (receiver as ArticlesViewModel).clearDialog()
    }
}
