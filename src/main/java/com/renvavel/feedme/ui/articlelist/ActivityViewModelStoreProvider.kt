/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.renvavel.feedme.ui.articlelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
