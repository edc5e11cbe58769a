/*
 * Wraps a plain callback as a suspending coroutine-scope function that ignores the scope.
 */
package com.renvavel.feedme.ui.subscription

import kotlinx.coroutines.CoroutineScope

internal class ResetFeedConfigAction(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
