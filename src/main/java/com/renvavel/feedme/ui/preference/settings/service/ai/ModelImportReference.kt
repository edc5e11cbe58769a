/*
 * Wraps LocalModelViewModel.importModel as a function value that takes a Uri and forwards it
 * unchanged.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import android.net.Uri

class ModelImportReference(
	private val viewModel: LocalModelViewModel
) : (Uri) -> Unit {
	override fun invoke(p1: Uri) {
		viewModel.importModel(p1)
	}
}
