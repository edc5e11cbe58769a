/*
 * Contract for AI providers: each implements the two streaming methods, and the suspending
 * defaults collect them. request and test fold the chunks in emission order onto an empty string.
 * So a flow that emits nothing yields an empty answer, and an "error:" chunk lands inside the
 * joined text, where callers must look for it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.fold

/**
 * An AI provider (cloud API, on-device model) that fills a prompt template with a text and
 * answers it. [config] is the cloud service type, [url] its base URL, [title] the model and
 * [link] the API key; a provider that needs none of them ignores them. Failures come back as
 * text starting with "error:", never as an exception of the flow.
 */
interface TranslationProvider {

    /**
     * request passes all its arguments to this method unchanged, and each emitted string is one
     * piece of the answer.
     */
    fun requestStream(config: AiProvider, url: String, title: String, link: String, prompt: String, text: String, language: String, maxTokens: Int): Flow<String>

    /** The whole answer of [requestStream]. */
    suspend fun request(config: AiProvider, url: String, title: String, link: String, prompt: String, text: String, language: String, maxTokens: Int): String =
        requestStream(config, url, title, link, prompt, text, language, maxTokens).fold("") { acc, chunk -> acc + chunk }

    /** Translates a short sample text into the reader's language. */
    fun testStream(config: AiProvider, url: String, title: String, link: String): Flow<String>

    /** The whole answer of [testStream]. */
    suspend fun test(config: AiProvider, url: String, title: String, link: String): String =
        testStream(config, url, title, link).fold("") { acc, chunk -> acc + chunk }
}
