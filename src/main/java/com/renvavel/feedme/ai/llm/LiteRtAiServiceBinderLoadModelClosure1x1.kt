/*
 * Loads the engine for the given name, backend and max token count while holding the service
 * mutex, bracketed by onTaskStart and onTaskEnd. A loading failure is only logged, so the
 * coroutine still completes normally.
 */
package com.renvavel.feedme.ai.llm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import unnamed.AppLogger

/**
 * binder.loadModel 启动的协程体：在互斥锁内加载引擎，失败时仅记录日志。
 */
internal class LiteRtAiServiceBinderLoadModelClosure1x1(
    private val service: LiteRtAiService,
    private val name: String,
    private val bk: String,
    private val maxTok: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            service.onTaskStart()
            // runCatching also catches CancellationException, so a cancelled load is logged like a
            // failure.
            runCatching {
                service.mutex.withLock { service.ensureEngineLoaded(name, bk, maxTok) }
            }.onFailure {
                AppLogger.error("[LocalAI:litertlm] loadModel failed: ${it.message}")
            }
        } finally {
            service.onTaskEnd()
        }
    }
}
