/*
 * Immutable UI state for cloud provider settings: by default Gemini is selected, the URL, model
 * and key are empty, no models are listed, and the provider list comes from the view model's
 * getProvidersList.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import unnamed.AiProviderType

data class CloudApiConfigurationUiState(
	val typeList: List<AiProviderType> = CloudApiConfigurationViewModel.getProvidersList(),
	val type: AiProviderType = AiProviderType.Gemini,
	val url: String = "",
	val modelList: List<String> = emptyList(),
	val model: String = "",
	val key: String = ""
)
