/*
 * Stand-in for the parts of the AICore SDK (com.google.ai.edge:aicore, not served) that the first
 * commit does not hold: GenerativeModel and its settings and answers, and the Part types of
 * Content; and for the device's AICore system service behind them, which runs Gemini Nano on
 * supported phones. The SDK's own Content, Candidate and exceptions come from the first commit.
 * This host has no such service: preparing the model and generating both fail with the SDK's
 * NOT_AVAILABLE error ("AICore is not available on this device"), which the app shows as the
 * on-device model being unsupported.
 */
package com.google.ai.edge.aicore

import android.content.Context
import com.google.android.gms.internal.aicore.zzav
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The model settings the app passes: the context that reaches the device service. */
class GenerationConfig(val context: Context, val maxOutputTokens: Int)

/** One piece of a [Content]; the app sends and reads text only. */
interface Part

class TextPart(val text: String) : Part

/** What a model download reports; [DownloadConfig] overrides nothing of it. */
interface DownloadCallback

/** One streamed piece of the model's answer: the text of its first candidate's content. */
class GenerateContentResponse(val candidates: List<Candidate>) {
    val text: String?
        get() = candidates.firstOrNull()?.content?.parts?.filterIsInstance<TextPart>()?.joinToString("") { it.text }
}

class GenerativeModel(val generationConfig: GenerationConfig) : AutoCloseable {

    /** Connects to the device's AICore service and readies the model: unavailable here. */
    suspend fun prepareInferenceEngine() {
        throw unavailable(PREPARATION)
    }

    fun generateContentStream(prompt: String): Flow<GenerateContentResponse> = flow {
        throw unavailable(INFERENCE)
    }

    /** Lets go of the device service: this host never bound to one. */
    override fun close() {
    }

    private companion object {
        const val INFERENCE = 2
        const val PREPARATION = 3

        /** The service's error for the failing step, as the SDK hands it on. */
        fun unavailable(step: Int): GenerativeAIException = GenerativeAIException.from(
            zzav("AICore is not available on this device", null, step, GenerativeAIException.ErrorCode.NOT_AVAILABLE))
    }
}
