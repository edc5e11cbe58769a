/*
 * Stand-in for the AICore SDK's GenerativeModel (com.google.ai.edge:aicore, not served) and the
 * device's AICore system service behind it, which runs Gemini Nano on supported phones. This host
 * has no such service: preparing the model and generating both fail with "AICore is not
 * available on this device", which the app shows as the on-device model being unsupported.
 */
package com.google.ai.edge.aicore

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The model settings the app passes: the context that reaches the device service. */
class GenerationConfig(val context: Context, val maxOutputTokens: Int)

/** One streamed piece of the model's answer. */
class GenerateContentResponse(val text: String?)

class GenerativeModel(val generationConfig: GenerationConfig) {

    /** Connects to the device's AICore service and readies the model: unavailable here. */
    suspend fun prepareInferenceEngine() {
        throw IllegalStateException(UNAVAILABLE)
    }

    fun generateContentStream(prompt: String): Flow<GenerateContentResponse> = flow {
        throw IllegalStateException(UNAVAILABLE)
    }

    private companion object {
        const val UNAVAILABLE = "AICore is not available on this device"
    }
}
