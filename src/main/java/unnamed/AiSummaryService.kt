/*
 * Gives one shared summarizer per process and sends each summary through the provider of the given
 * engine, which AiClient builds anew for every call.
 */
package unnamed

import com.renvavel.feedme.core.Core
import kotlinx.coroutines.flow.Flow

/** Summarizes an article's text with the AI provider chosen in the settings. */
class AiSummaryService private constructor(private val core: Core) {

    /**
     * Streams the summary of [text]: [provider] is the engine ("cloud", "embed", "local"), the
     * cloud service is reached at [baseUrl] with [apiKey] and [model]; [maxLength] bounds the answer.
     */
    fun summarize(provider: String, baseUrl: String, apiKey: String, model: String, prompt: String, text: String, language: String, maxLength: Int): Flow<String> {
        // Only the cloud type comes from the settings; URL, key and model are the caller's, with
        // the model in the title position and the key in the link position.
        val type = PreferenceMapper.cloudConfigOf(core.preferences).type
        return AiClient(core).providerFor(provider)
            .requestStream(type, baseUrl, model, apiKey, prompt, text, language, maxLength)
    }

    companion object {
        @Volatile
        private var instance: AiSummaryService? = null

        /**
         * Double-checked creation: the core of the first call is kept, and later calls with
         * another core still get that first instance.
         */
        @JvmStatic
        fun getInstance(core: Core): AiSummaryService =
            instance ?: synchronized(this) { instance ?: AiSummaryService(core).also { instance = it } }
    }
}
