/*
 * Backs the AI prompt settings screen. Construction reads the built-in summary and translation
 * prompt texts from AiPrompt.defaults() into two fields and loads the stored prompts from
 * core.preferences into the state flow. savePrompts first checks the CUSTOM_AI unlock, then
 * requires {content} and {language} in both prompts, posting error tips to the state. Only when
 * both prompts pass does it write them into preferences and save.
 */
package com.renvavel.feedme.ui.preference.settings.service.prompt

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AiPrompt
import unnamed.IabManager
import unnamed.IabUnlock
import unnamed.PromptKind
import unnamed.summaryPrompt
import unnamed.translationPrompt

class AiPromptViewModel(val core: Core) : Base2ViewModel<PromptEvent>() {

    private val _state = MutableStateFlow(AiPromptState())
    val state: StateFlow<AiPromptState> get() = _state
    val summaryPrompt: String
    val translationPrompt: String

    init {
        // first throws if the defaults lack a prompt of that kind.
        summaryPrompt = AiPrompt.defaults().first { it.kind == PromptKind.Summary }.text
        translationPrompt = AiPrompt.defaults().first { it.kind == PromptKind.Translate }.text
        val preferences = core.preferences
        _state.update {
            it.copy(
                summaryPrompt = preferences.summaryPrompt(),
                translationPrompt = preferences.translationPrompt()
            )
        }
    }

    /**
     * @return false if fail
     */
    fun savePrompts(summary: String, translation: String): Boolean {
        if (IabManager.INSTANCE.canUnlock(IabUnlock.CUSTOM_AI)) {
            sendEvent(PromptEvent.CustomAiUnsupported)
            return false
        }
        // Both prompts are checked before returning, so a summary missing {language} with a valid
        // translation sets only summaryPromptErrorTips.
        var isInvalid = false
        if (!summary.contains("{content}") || !summary.contains("{language}")) {
            isInvalid = true
            _state.update { it.copy(summaryPromptErrorTips = "summary prompt invalid, not contains {content} or {language}") }
        }
        if (!translation.contains("{content}") || !translation.contains("{language}")) {
            isInvalid = true
            _state.update { it.copy(translationPromptErrorTips = "translation prompt invalid, not contains {content} or {language}") }
        }
        if (isInvalid) {
            return false
        }

        val preferences = core.preferences
        preferences.service_ai_prompt_summary = summary
        preferences.service_ai_prompt_translation = translation
        // The assignments above only change the preferences object; this call persists them.
        core.savePreferences(preferences)
        return true
    }
}
