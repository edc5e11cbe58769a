/*
 * Forwards streamed message text to the caller as chunks and drops empty texts. Completion and
 * failure are signalled through the shared deferred and error reference, the same way the
 * complete-mode callback does.
 */
package com.renvavel.feedme.ai.llm

import com.google.ai.edge.litertlm.Message
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicReference
import unnamed.MessageStreamCallback

/**
 * STREAM 模式消息回调：将每条非空消息文本通过 [ILocalLlmCallback.onChunk] 转发。
 */
class LiteRtAiServiceGenerateStreamClosure2(
    private val callback: ILocalLlmCallback,
    private val done: CompletableDeferred<Unit>,
    private val errMsg: AtomicReference<String?>,
) : MessageStreamCallback {
    override fun onMessage(message: Message) {
        val text = message.toString()
        if (text.isNotEmpty()) {
            // Exceptions thrown by onChunk are not caught here and propagate back to whoever
            // delivered the message.
            callback.onChunk(text)
        }
    }

    override fun onDone() {
        done.complete(Unit)
    }

    override fun onError(e: Throwable) {
        errMsg.set(e.message ?: "unknown error")
        done.completeExceptionally(e)
    }
}
