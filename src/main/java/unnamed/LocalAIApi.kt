/*
 * Private suspend helpers for a local text model: one logs a stream failure and emits it as an
 * "error:" chunk, and one gathers a streamed request into one string on the IO dispatcher under a
 * time limit. Two best-effort jobs release or load the model through ensureBoundResume and ignore
 * any failure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal object LocalAIApi {

    // -- Internal helpers --

    private suspend fun text2TextStreamErrorHandler(
        collector: FlowCollector<String>,
        cause: Throwable
    ) {
        AppLogger.error(cause)
        collector.emit("error: ${cause.message}")
    }

    private suspend fun text2TextWithTimeout(
        model: String,
        system: String,
        prompt: String,
        maxTokens: Int
    ): String = withContext(Dispatchers.IO) {
        try {
            // 300_000 ms is five minutes, and the TimeoutCancellationException thrown on expiry is
            // an Exception, so it also ends up as an "error:" string.
            withTimeout(300_000L) {
                // Join the streamed chunks into one response
                startRequestFlow(model, system, prompt, maxTokens, 0)
                    .fold("") { acc, chunk -> acc + chunk }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            "error: ${e.message}"
        }
    }

    private suspend fun unloadModelJob() {
        // runCatching swallows any failure, and the safe call skips the work when
        // ensureBoundResume gives null.
        runCatching {
            ensureBoundResume()?.release()
        }
    }

    private suspend fun warmUpJob() {
        runCatching {
            ensureBoundResume()?.loadModel(getResolvedModelPath(), 4096, getPreferredBackend())
        }
    }
}
