/*
 * Returns the host activity's ViewModelStore, so a ViewModel is shared by the activity and every
 * fragment that asks it for the same ViewModel.
 */
package com.renvavel.feedme.ui.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
