/*
 * Coroutine body that creates a MarkReadSyncTask for the fragment's core and calls execute on it
 * each time it runs.
 */
package com.renvavel.feedme.ui.articles

import kotlinx.coroutines.CoroutineScope
import unnamed.MarkReadSyncTask

class MarkMultiAsReadWorkCoroutine(
    private val fragment: ArticlesFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MarkReadSyncTask(fragment.core).execute()
    }
}
