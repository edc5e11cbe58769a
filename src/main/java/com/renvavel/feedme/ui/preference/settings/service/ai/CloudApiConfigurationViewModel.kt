/*
 * Builds the cloud AI configuration screen state from saved preferences and fills gaps with
 * defaults without writing them back. loadState runs at construction and again on each reload, and
 * each run replaces the whole state. The fixed provider list in the companion feeds both the
 * screen state and getProvidersList.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AiDefaults
import unnamed.AiModels
import unnamed.AiProvider
import unnamed.IabManager
import unnamed.IabUnlock

class CloudApiConfigurationViewModel(
    private val core: Core,
) : Base2ViewModel<AiEvent>() {

    companion object {
        fun getProvidersList(): List<AiProvider> = providers

        private val providers =
            listOf(
                AiProvider.Gemini,
                AiProvider.Volces,
                AiProvider.GLM,
                AiProvider.QWen,
                AiProvider.OpenAI,
                AiProvider.MiniMax,
                AiProvider.Custom,
            )
    }


    private val _configState = MutableStateFlow(loadState())
    val configFlow: StateFlow<CloudApiConfigurationUiState> = _configState

    fun reload() {
        _configState.value = loadState()
    }

    fun loadState(
    ): CloudApiConfigurationUiState {
        val prefs = core.preferences
        // An unset or unrecognized saved type makes valueOf throw. The exception is caught, so the
        // provider falls back to Gemini.
        val selectedProvider =
            runCatching { AiProvider.valueOf(prefs.service_ai_type ?: "") }.getOrNull()
                ?: AiProvider.Gemini
        val models = AiModels.forProvider(selectedProvider).models
        // A blank saved base URL is replaced by the default URL. Below, a blank key becomes an
        // empty string.
        val baseUrl = prefs.service_ai_base_url
            .takeIf { it.isNotBlank() }
            ?: AiDefaults.defaultBaseUrl()
        // A blank saved model falls back to the provider's first model, or to an empty string when
        // that list is empty.
        val model = prefs.service_ai_model.takeIf { it.isNotBlank() } ?: models.firstOrNull().orEmpty()
        val key = prefs.service_ai_key.takeIf { it.isNotBlank() }.orEmpty()
        // Keep the persisted model/key untouched on screen entry;
        // do not write any default values to prefs.

        return CloudApiConfigurationUiState(
            typeList = providers,
            type = selectedProvider,
            url = baseUrl,
            modelList = models,
            model = model,
            key = key,
        )
    }

    /**
     * Whether the given provider is Custom and Custom is unlocked.
     */
    fun isCustomEnabled(name: String) =
        name == "Custom" && IabManager.INSTANCE.canUnlock(IabUnlock.CUSTOM_AI)

    fun getCore() = core
}
