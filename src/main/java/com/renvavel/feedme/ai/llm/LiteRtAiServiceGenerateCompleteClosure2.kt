/*
 * Collects complete-mode output by appending each message's toString text to the shared builder.
 * The waiting caller learns of completion or failure through the deferred.
 */
package com.renvavel.feedme.ai.llm

import com.google.ai.edge.litertlm.Message
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicReference
import unnamed.MessageStreamCallback

/**
 * COMPLETE 模式消息回调：将每条消息累积到 [sb]，完成时通知 [done]。
 *
 * 出错时记录到 [errMsg]，并以该异常结束 [done]。
 */
class LiteRtAiServiceGenerateCompleteClosure2(
    private val sb: StringBuilder,
    private val done: CompletableDeferred<Unit>,
    private val errMsg: AtomicReference<String?>,
) : MessageStreamCallback {
    override fun onMessage(message: Message) {
        sb.append(message.toString())
    }

    override fun onDone() {
        done.complete(Unit)
    }

    override fun onError(e: Throwable) {
        // The message is stored before done completes, so a waiter resumed by the exception can
        // already read it.
        errMsg.set(e.message ?: "unknown error")
        done.completeExceptionally(e)
    }
}
