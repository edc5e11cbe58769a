/*
 * Collects the list ViewModel's import events and reacts to each one. A start event runs an
 * OpmlImporter over the event's outlines. An idle event shows the import-limit message with 1000
 * as the limit. Any other event shows a generic error message.
 */
package com.renvavel.feedme.ui.subscription

import com.renvavel.feedme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import unnamed.OpmlImporter
import unnamed.showMessageText

class CollectImportActionsCoroutine(private val fragment: SubscriptionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an earlier event when a newer one arrives, so only
        // the newest event runs to the end.
        fragment.listViewModel.importActions.collectLatest {
            when (it) {
                is ImportEvent.StartImport -> { OpmlImporter(fragment, fragment.listViewModel, it.outlines).start() }
                is ImportEvent.Idle -> {
                    // import limit reached
                    showMessageText(fragment, fragment.hostActivity, fragment.getString(R.string.subscribe_opml_import_reach_max, 1000))
                }
                else -> {
                    showMessageText(fragment, fragment.hostActivity, fragment.getString(R.string.common_error))
                }
            }
        }
        // Runs only if collection returns, so an ended flow shows up as an error rather than a
        // silent return.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
