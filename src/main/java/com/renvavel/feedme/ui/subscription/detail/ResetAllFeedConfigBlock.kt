/*
 * Adapts a plain callback into a suspending function of a coroutine scope, ignoring the scope.
 */
package com.renvavel.feedme.ui.subscription.detail

import kotlinx.coroutines.CoroutineScope

class ResetAllFeedConfigBlock(
    private val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
