/*
 * Supplies the hosting activity's default ViewModel factory, requiring the fragment to be attached
 * when invoked.
 */
package com.renvavel.feedme.ui.articlelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
