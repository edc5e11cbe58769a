/*
 * Lets a settings screen check an AI endpoint: each test call starts a coroutine in
 * viewModelScope, creates a new AiService and publishes the outcome as a Message state.
 */
package com.renvavel.feedme.ui.preference.settings

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.ai.AiService
import com.renvavel.feedme.lib.ai.AiType
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AiConfigurationViewModel(val core: Core) : Base2ViewModel<AiConfigurationState>() {

    // Runs a test request and reports the reply or the error message as state
    fun test(aiType: String, baseUrl: String, apiKey: String, model: String): Job = viewModelScope.launch {
        try {
            // AiType.valueOf throws IllegalArgumentException for a name outside the enum, and the
            // catch below reports that as a Message too; model is passed before apiKey here.
            val r = AiService().test(AiType.valueOf(aiType), baseUrl, model, apiKey)
            // A null reply becomes an empty Message.
            updateState(AiConfigurationState.Message(r?:""))
        } catch (e: Exception) {
            // An exception with no message also yields an empty Message.
            updateState(AiConfigurationState.Message(e.message?:""))
        }
    }
}
