/*
 * Coroutine body that forwards a notice event's message to the explore fragment as the detail item
 * to load.
 */
package com.renvavel.feedme.ui.explore

import kotlinx.coroutines.CoroutineScope
import unnamed.BaseComposeListDetailFragment

class InitObserverCoroutine(
    private val fragment: ExploreFragment,
    private val event: ExploreEvent
) : suspend (CoroutineScope) -> Unit {
    /**
     * The event must be a Notice, or the cast fails at run time.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment as BaseComposeListDetailFragment<String>).loadDetailItem((event as ExploreEvent.Notice).getMessage())
    }
}
