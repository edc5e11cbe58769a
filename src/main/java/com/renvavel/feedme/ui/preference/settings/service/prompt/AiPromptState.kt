package com.renvavel.feedme.ui.preference.settings.service.prompt

/**
 * Error tips stay null until a save finds a prompt missing {content} or {language}.
 */
data class AiPromptState(
    val summaryPrompt: String? = null,
    val summaryPromptErrorTips: String? = null,
    val translationPrompt: String? = null,
    val translationPromptErrorTips: String? = null,
)
