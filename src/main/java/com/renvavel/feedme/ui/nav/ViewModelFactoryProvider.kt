/*
 * Supplies the host activity's default ViewModel factory when invoked, and throws if the fragment
 * is not attached.
 */
package com.renvavel.feedme.ui.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
