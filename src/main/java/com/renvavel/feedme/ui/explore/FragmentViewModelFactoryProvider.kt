/*
 * Lazily returns the host activity's default ViewModel factory; invoking it before the fragment is
 * attached throws from requireActivity.
 */
package com.renvavel.feedme.ui.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
