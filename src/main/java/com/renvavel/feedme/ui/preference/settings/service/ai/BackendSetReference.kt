/*
 * Wraps LocalModelViewModel.setBackend as a two-string function value, forwarding both arguments
 * unchanged and in order.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

class BackendSetReference(
	private val viewModel: LocalModelViewModel
) : (String, String) -> Unit {
	override fun invoke(p1: String, p2: String) {
		viewModel.setBackend(p1, p2)
	}
}
