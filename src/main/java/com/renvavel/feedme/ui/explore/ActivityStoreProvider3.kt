/*
 * Supplies the host activity's ViewModelStore; requireActivity throws while the fragment is
 * detached.
 */
package com.renvavel.feedme.ui.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
