package com.renvavel.feedme.ui.preference.settings.service.ai

import android.widget.Toast
import com.renvavel.feedme.core.Core
import kotlinx.coroutines.CoroutineScope

// Shows each message event of the cloud API view model as a toast.
class ProviderStateCollector(
	private val model: CloudApiConfigurationViewModel,
	private val core: Core
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Suspends for as long as the event flow keeps emitting; the scope argument is not used, so
	 * cancellation comes from the caller's coroutine.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		model.eventFlow.collect { event ->
			when (event) {
				is AiEvent.MessageEvent -> {
					// Uses core as the toast context, so messages can show outside any activity.
					Toast.makeText(core, event.message, Toast.LENGTH_SHORT).show()
				}
			}
		}
	}
}
