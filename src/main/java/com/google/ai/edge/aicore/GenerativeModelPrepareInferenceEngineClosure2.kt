package com.google.ai.edge.aicore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

/**
 * Prepares the inference engine, creating the LLM service first if needed.
 *
 * @throws GenerativeAIException if the preparation fails.
 */
internal class GenerativeModelPrepareInferenceEngineClosure2(
  private val model: GenerativeModel,
) : suspend (CoroutineScope) -> Void? {

  override suspend fun invoke(scope: CoroutineScope): Void? {
    try {
      // Shares the model mutex with streaming so both paths reuse one service instance.
      model.mutex.lock()
      try {
        // Check if the LLM service is initialized
        if (model.llmService == null) {
          model.llmService = model.createLlmService()
        }
      } finally {
        model.mutex.unlock()
      }
      // The service was set under the lock above, so the non-null assertion holds unless it is
      // cleared elsewhere.
      return model.llmService!!.zza().await()
    } catch (e: Exception) {
      // Map any failure to a GenerativeAIException
      throw GenerativeAIException.from(e)
    }
  }
}
