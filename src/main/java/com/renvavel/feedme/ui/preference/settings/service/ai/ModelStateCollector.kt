package com.renvavel.feedme.ui.preference.settings.service.ai

import android.widget.Toast
import com.renvavel.feedme.core.Core
import kotlinx.coroutines.CoroutineScope

// Shows each text message of the local model view model as a toast.
class ModelStateCollector(
	private val model: LocalModelViewModel,
	private val core: Core
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Suspends for as long as the event flow emits; the scope argument is never read.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		model.eventFlow.collect { message ->
			when (message) {
				is ProviderMessage.Text -> {
					Toast.makeText(core, message.text, Toast.LENGTH_SHORT).show()
				}
				else -> {}
			}
		}
	}
}
