/*
 * Sealed event type; ProviderStateCollector shows each MessageEvent's message as a short toast.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

sealed class AiEvent {
	class MessageEvent(val message: String) : AiEvent()
}
