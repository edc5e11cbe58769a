package com.renvavel.feedme.ui.preference.settings.service.prompt

/**
 * Error tips stay null until a save finds a prompt missing {content} or {language}.
 */
data class AiPromptState(
    val summaryPrompt: String? = null,
    val summaryPromptErrorTips: String? = null,
    val translationPrompt: String? = null,
    val translationPromptErrorTips: String? = null,
) {
    /** The constructor with defaults as Java callers write it: each set bit of [mask] takes that field's default (null). */
    constructor(summary: String?, summaryTips: String?, translation: String?, translationTips: String?, mask: Int, marker: Void?) :
        this(summary.takeIf { mask and 1 == 0 }, summaryTips.takeIf { mask and 2 == 0 }, translation.takeIf { mask and 4 == 0 },
            translationTips.takeIf { mask and 8 == 0 })
}
