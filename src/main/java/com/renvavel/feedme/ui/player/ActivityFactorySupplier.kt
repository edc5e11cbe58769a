/*
 * Lazily supplies the host activity's default ViewModel factory, so a fragment creates ViewModels
 * with the same factory its activity uses.
 */
package com.renvavel.feedme.ui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityFactorySupplier(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
