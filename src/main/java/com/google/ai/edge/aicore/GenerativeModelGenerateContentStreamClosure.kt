package com.google.ai.edge.aicore

import com.google.android.gms.internal.aicore.zzde
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/**
 * Streams the response for [contents] into the producer on the generation config's worker
 * executor. The producer is closed when the request finishes, or closed with a
 * [GenerativeAIException] when it fails.
 */
internal class GenerativeModelGenerateContentStreamClosure(
  private val model: GenerativeModel,
  private val contents: Array<out Content>,
) : suspend (ProducerScope<GenerateContentResponse>) -> Unit {

  /**
   * Runs on the worker executor's dispatcher so service creation and the request wait off the
   * caller's thread.
   */
  override suspend fun invoke(producer: ProducerScope<GenerateContentResponse>) {
    withContext(model.generationConfig.workerExecutor.asCoroutineDispatcher()) {
      try {
        // Locking around the null check makes concurrent callers create the service only once.
        model.mutex.lock()
        try {
          // Check if the LLM service is initialized
          if (model.llmService == null) {
            model.llmService = model.createLlmService()
          }
        } finally {
          model.mutex.unlock()
        }

        // Create a new streaming callback with the provided ProducerScope
        val streamingCallback = GenerativeModelGenerateContentStreamStreamingCallbackClosure1x1x1(producer)

        // Create the LLM request
        val llmRequest: zzde = model.createLlmRequest(*contents, streamingCallback = streamingCallback)
        // Suspends until the request future completes; partial responses reach the producer
        // through the streaming callback meanwhile.
        model.llmService!!.zzc(llmRequest).await()
        // Closing without a cause ends the stream normally; any exception above skips this and
        // closes with the mapped error instead.
        producer.close()
      } catch (e: Exception) {
        // Emit appropriate exception
        producer.close(GenerativeAIException.from(e))
      }
    }
  }
}
