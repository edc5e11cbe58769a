/*
 * Streams a chat answer piece by piece. requestStream formats the prompt and calls chat, runs the
 * blocking call on the IO dispatcher, and turns any failure into a last error text. chat posts one
 * user message and reads the server-sent-event lines. It emits each non-empty content piece until
 * the done marker or the end of the stream. All instances share one lazily built HTTP client.
 */
package com.renvavel.feedme.lib.ai

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AiPrompt
import unnamed.AiPromptType
import unnamed.AiProvider
import unnamed.PromptFormatter
import unnamed.TranslationProvider
import unnamed.normalizeLanguageTag
import unnamed.sampleText

/**
 * The cloud AI client: an OpenAI-style chat-completions request (`<base URL>/chat/completions`,
 * bearer key, streamed as server-sent events), filled from a prompt template. A blank base URL
 * takes the service type's own. Errors (refused connection, an error status such as a wrong
 * key) end the stream with one "error: ..." chunk carrying the service's own message.
 */
class AiService : TranslationProvider {

    companion object {
        /**
         * The token cap testStream asks for.
         */
        const val MAX_TOKENS = 1024

        /**
         * Built on first use and shared by all instances. The 120-second read timeout applies
         * between reads, so a long answer that keeps arriving does not time out.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * catch comes after flowOn, so an exception from the request, the status check or JSON parsing
     * becomes one "error: ..." emission instead of reaching the collector. For example, "HTTP 401:
     * Invalid key" is emitted as "error: HTTP 401: Invalid key".
     */
    override fun requestStream(config: AiProvider, url: String, title: String, link: String, prompt: String, text: String, language: String, maxTokens: Int): Flow<String> =
        chat(config, url, title, link, PromptFormatter.format(prompt, text, language), maxTokens)
            .flowOn(Dispatchers.IO)
            .catch { e -> emit("error: ${e.message}") }

    /**
     * The language comes from the device locale and the sample text matches it. The first call
     * throws before any flow is built when no Translate prompt exists, so that failure does not
     * become an error chunk.
     */
    override fun testStream(config: AiProvider, url: String, title: String, link: String): Flow<String> {
        val language = normalizeLanguageTag(Locale.getDefault().toLanguageTag())
        val prompt = AiPrompt.all().first { it.type == AiPromptType.Translate }.prompt
        return requestStream(config, url, title, link, prompt, sampleText(language), language, MAX_TOKENS)
    }

    private fun chat(config: AiProvider, baseUrl: String, model: String, apiKey: String, content: String, maxTokens: Int): Flow<String> = flow {
        // A trailing slash is removed before the path is added, so a base ending in "/v1/" becomes
        // ".../v1/chat/completions".
        val endpoint = baseUrl.ifBlank { config.baseUrl }.trimEnd('/') + "/chat/completions"
        val body = JSONObject()
            .put("model", model)
            .put("stream", true)
            .put("max_tokens", maxTokens)
            .put("messages", JSONArray().put(JSONObject().put("role", "user").put("content", content)))
        val request = Request.Builder()
            .url(endpoint)
            .header("Authorization", "Bearer $apiKey")
            .header("Accept", "text/event-stream")
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // use closes the response whether the loop ends, breaks or throws.
        client.newCall(request).execute().use { response ->
            val responseBody = response.body ?: throw IOException("HTTP ${response.code}: empty response")
            if (!response.isSuccessful) {
                // The whole error body is read and cut down to the service's message by
                // errorMessage.
                throw IOException("HTTP ${response.code}: ${errorMessage(responseBody.string())}")
            }
            val source = responseBody.source()
            while (true) {
                val line = source.readUtf8Line() ?: break
                // Lines such as event names, comments and blank separators are skipped.
                if (!line.startsWith("data:")) continue
                // Drops the "data:" prefix and the space that usually follows it.
                val data = line.substring(5).trim()
                if (data == "[DONE]") break
                // Chunks with no choices or an empty choices array are skipped. A data line that
                // is not valid JSON throws, and the error ends the stream.
                val choices = JSONObject(data).optJSONArray("choices") ?: continue
                if (choices.length() == 0) continue
                val choice = choices.getJSONObject(0)
                // A streamed chunk has "delta"; a whole answer sent in one piece has "message".
                val piece = (choice.optJSONObject("delta") ?: choice.optJSONObject("message"))
                    ?.optString("content").orEmpty()
                // Empty pieces, such as a first delta that carries only the role, are not emitted.
                if (piece.isNotEmpty()) emit(piece)
            }
        }
    }

    /** The service's message from an error body (`{"error": {"message": ...}}`), or the body. */
    private fun errorMessage(text: String): String = runCatching {
        // Tries error.message, then error as a string, then a top-level message. For example,
        // {"error":"bad key"} gives "bad key". A body that is not JSON, or has none of these,
        // gives its first 200 characters.
        val json = JSONObject(text)
        json.optJSONObject("error")?.optString("message")?.takeIf { it.isNotEmpty() }
            ?: json.optString("error").takeIf { it.isNotEmpty() }
            ?: json.optString("message").takeIf { it.isNotEmpty() }
    }.getOrNull() ?: text.take(200)
}
