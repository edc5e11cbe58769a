/*
 * Runs one generation request as a coroutine body. It marks the task started, takes the service
 * mutex, opens a Conversation and publishes it in service.currentConversation, reports the loaded
 * backend label, then builds the prompt, truncates it and passes it to complete or stream
 * generation. Errors other than cancellation are logged and sent to callback.onError. The
 * conversation is always closed and unpublished before the lock is released, and onTaskEnd runs in
 * the outer finally even if locking or setup throws.
 */
package com.renvavel.feedme.ai.llm

import com.google.ai.edge.litertlm.Conversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.PromptFormatter

/**
 * binder.generate 启动的协程体：在互斥锁内创建 Conversation 并按模式生成。
 */
internal class LiteRtAiServiceBinderGenerateClosure1x1(
    private val service: LiteRtAiService,
    private val request: LlmRequest,
    private val callback: ILocalLlmCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            service.onTaskStart()
            service.mutex.withLock {
                var conv: Conversation? = null
                try {
                    conv = service.ensureConversation(request.modelName.ifEmpty { "" }, request.backend)
                    service.currentConversation = conv

                    // 向调用方报告实际使用的 backend
                    callback?.onBackendInfo(service.loadedBackendLabel ?: "unknown")

                    val userPrompt = if (request.query.isNotEmpty()) {
                        PromptFormatter.format(request.prompt, request.query, request.language)
                    } else {
                        request.prompt
                    }

                    // 根据 maxTokens 预留输出空间，决定输入 prompt 可用 token 数
                    val maxPromptTokens = 1792
                    val effectiveMaxPromptTokens = maxPromptTokens - request.maxTokens
                    // For example, maxTokens 512 leaves 1792 - 512 = 1280 prompt tokens. maxTokens
                    // 1700 gives 92, which is raised to the 256 floor, so the prompt can exceed
                    // the intended budget.
                    val promptTokens = effectiveMaxPromptTokens.coerceAtLeast(256)

                    val fullPrompt = service.truncateToTokens(userPrompt, promptTokens)

                    // Mode 0 selects complete generation, and any other value selects streaming.
                    if (request.mode == 0) {
                        service.generateComplete(conv, fullPrompt, callback)
                    } else {
                        service.generateStream(conv, fullPrompt, callback)
                    }
                } catch (e: Exception) {
                    // 取消不视为错误，不回调 onError
                    if (e is CancellationException) {
                        AppLogger.debug("[LocalAI:litertlm] generation cancelled")
                    } else {
                        AppLogger.error("[LocalAI:litertlm] generate failed: ${e.message}")
                        runCatching { callback?.onError(e.message ?: "unknown error") }
                    }
                } finally {
                    // 始终关闭 Conversation
                    runCatching { conv?.close() }
                    // The shared reference is cleared only if it still points at this
                    // conversation. A reference set elsewhere is left untouched.
                    if (service.currentConversation === conv) service.currentConversation = null
                }
            }
        } finally {
            service.onTaskEnd()
        }
    }
}
