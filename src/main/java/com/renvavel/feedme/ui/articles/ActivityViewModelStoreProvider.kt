/*
 * Supplies the host activity's ViewModelStore, so view models found through it live at activity
 * scope.
 */
package com.renvavel.feedme.ui.articles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * This throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
