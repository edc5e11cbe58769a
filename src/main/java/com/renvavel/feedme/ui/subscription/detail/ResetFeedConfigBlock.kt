/*
 * Wraps a no-argument callback as a suspend (CoroutineScope) -> Unit; the scope argument goes
 * unused.
 */
package com.renvavel.feedme.ui.subscription.detail

import kotlinx.coroutines.CoroutineScope

class ResetFeedConfigBlock(
    private val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
