package com.renvavel.feedme.ui.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory
class DefaultFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Looked up on each call; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
