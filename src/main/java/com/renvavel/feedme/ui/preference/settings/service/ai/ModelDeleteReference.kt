/*
 * Wraps LocalModelViewModel.deleteModel as a one-string function value, forwarding its argument
 * unchanged.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

class ModelDeleteReference(
	private val viewModel: LocalModelViewModel
) : (String) -> Unit {
	override fun invoke(p1: String) {
		viewModel.deleteModel(p1)
	}
}
