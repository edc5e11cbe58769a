package unnamed

import com.google.ai.edge.aicore.GenerationConfig
import com.google.ai.edge.aicore.GenerativeModel
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.ai.AiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * The app's way to its AI providers, chosen in the settings (`service_ai_provider`): "cloud"
 * (the cloud service, [AiService]), "local" (a model file run by LiteRT-LM, [LocalAiApi]) and
 * "embed", the on-device model of the system's AICore service, which this class speaks to itself.
 */
class AiClient(private val core: Core) : TranslationProvider {

    /**
     * Whether the on-device (AICore) model can be used: 3 when it is ready, 0 when the device has
     * no AICore service or the model cannot be prepared.
     */
    suspend fun checkSupport(): Int = try {
        GenerativeModel(GenerationConfig(core, MAX_TOKENS)).use { it.prepareInferenceEngine() }
        3
    } catch (e: Exception) {
        AppLogger.warn("[AI] on-device model unavailable: ${e.message}")
        0
    }

    /** The provider of an engine; the local one is bound to the chosen model file first. */
    fun providerFor(engine: String): TranslationProvider = when (engine) {
        "local" -> {
            val prefs = core.preferences
            val model = prefs.service_ai_local_model.orEmpty()
            LocalAiApi.init(core, model, prefs.service_ai_local_backend?.get(model) ?: LlmBackend.AUTO.value)
            LocalAiApi
        }
        "embed" -> this
        else -> AiService()
    }

    /** The provider test: the chosen engine translates a short sample text. */
    fun streamChat(title: String, engine: String, cloudConfig: CloudApiConfig, provider: String): Flow<String> {
        AppLogger.d("[AI] testing $engine $provider")
        return providerFor(engine).testStream(cloudConfig.type, cloudConfig.url, title, cloudConfig.key)
    }

    /** Streams the answer of the provider chosen in the settings to [prompt] filled with [text]. */
    fun requestStream(prompt: String, text: String, language: String, maxTokens: Int): Flow<String> {
        val prefs = core.preferences
        val cloud = PreferenceMapper.cloudConfigOf(prefs)
        return providerFor(PreferenceMapper.engineOf(prefs))
            .requestStream(cloud.type, cloud.url, PreferenceMapper.titleOf(prefs), cloud.key, prompt, text, language, maxTokens)
    }

    // ── the on-device (AICore) provider ──

    override fun requestStream(config: AiProvider, url: String, title: String, link: String, prompt: String, text: String, language: String, maxTokens: Int): Flow<String> =
        flow { GenerativeModel(GenerationConfig(core, maxTokens)).use { emitAll(it.generateContentStream(PromptFormatter.format(prompt, text, language))) } }
            .map { it.text.orEmpty() }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit("error: ${e.message}") }

    override fun testStream(config: AiProvider, url: String, title: String, link: String): Flow<String> {
        val language = normalizeLanguageTag(Locale.getDefault().toLanguageTag())
        return requestStream(config, url, title, link, core.preferences.translationPrompt(), sampleText(language), language, MAX_TOKENS)
    }

    private companion object {
        const val MAX_TOKENS = 1024
    }
}
