/*
 * Releases the service through releaseUnderLock. Unlike generate and load, this path never calls
 * onTaskStart or onTaskEnd.
 */
package com.renvavel.feedme.ai.llm

import kotlinx.coroutines.CoroutineScope

/**
 * binder.release 启动的协程体。
 */
internal class LiteRtAiServiceBinderReleaseClosure1x1(
    private val service: LiteRtAiService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.releaseUnderLock()
    }
}
