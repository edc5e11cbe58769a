/*
 * Gives the fragment's host activity default ViewModel factory each time it is invoked;
 * requireActivity throws when detached.
 */
package com.renvavel.feedme.ui.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
