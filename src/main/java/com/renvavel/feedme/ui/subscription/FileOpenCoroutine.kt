/*
 * Loads an OPML document from the URI and starts an OpmlImporter on its body on the main
 * dispatcher. If loading or starting the import throws, the exception is caught and a failure
 * message is shown, also on the main dispatcher.
 */
package com.renvavel.feedme.ui.subscription

import android.net.Uri
import com.renvavel.feedme.R
import com.renvavel.rssparser.OpmlLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.OpmlImporter
import unnamed.showMessage

class FileOpenCoroutine(
    private val uri: Uri,
    private val fragment: SubscriptionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            try {
                val core = fragment.core
                // The load runs on the caller's dispatcher. Only the UI work that follows switches
                // to Main.
                val opml = OpmlLoader.load(uri.toString(), core)
                withContext(Dispatchers.Main) {
                    OpmlImporter(fragment, fragment.listViewModel, opml.body).start()
                }
            } catch (e: Exception) {
                // The failure may come from the load's context, so the message is shown on Main.
                withContext(Dispatchers.Main) {
                    showMessage(fragment, fragment.hostActivity, R.string.common_failed)
                }
            }
    }
}
