/*
 * Gives the host activity's ViewModelStore, so ViewModels are scoped to the activity, not the
 * fragment.
 */
package com.renvavel.feedme.ui.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
