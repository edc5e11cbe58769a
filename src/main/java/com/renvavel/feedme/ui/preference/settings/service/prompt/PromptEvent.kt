/*
 * One-off event telling the prompt screen that custom AI is unsupported.
 */
package com.renvavel.feedme.ui.preference.settings.service.prompt

sealed class PromptEvent {
    object CustomAiUnsupported : PromptEvent()
}
