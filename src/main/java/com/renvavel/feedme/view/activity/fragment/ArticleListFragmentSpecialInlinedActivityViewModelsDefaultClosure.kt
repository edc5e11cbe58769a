/*
 * Hands a fragment's hosting activity's ViewModelStore to whoever invokes it, so ViewModels looked
 * up through it are shared with that activity.
 */
package com.renvavel.feedme.view.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * requireActivity throws IllegalStateException when invoked while the fragment is not attached to
 * an activity.
 */
class ArticleListFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Uses the hosting activity's ViewModelStore
        val activity = this.fragment.requireActivity()
        return activity.getViewModelStore()
    }
}
