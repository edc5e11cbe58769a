/*
 * Wraps LocalModelViewModel.runSpeedTest as a one-string function value, forwarding its argument
 * unchanged.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

class ModelSpeedTestReference(
	private val viewModel: LocalModelViewModel
) : (String) -> Unit {
	override fun invoke(p1: String) {
		viewModel.runSpeedTest(p1)
	}
}
