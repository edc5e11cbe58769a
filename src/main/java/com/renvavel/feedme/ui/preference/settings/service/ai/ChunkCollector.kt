/*
 * Collects string chunks from a flow into a shared StringBuilder and counts them in an
 * AtomicReference that goes from null to 1 on the first chunk.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

/** 收集流的所有 chunk（拼接为一段文本），并计数。 */
class ChunkCollector(
    private val count: AtomicReference<Int?>,
    private val builder: StringBuilder,
) : FlowCollector<String> {
    override suspend fun emit(chunk: String) {
        count.set((count.get() ?: 0) + 1)
        builder.append(chunk)
    }
}
