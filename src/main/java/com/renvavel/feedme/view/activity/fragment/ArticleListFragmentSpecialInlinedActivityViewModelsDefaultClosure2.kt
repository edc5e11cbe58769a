/*
 * A no-argument function that returns the default ViewModelProvider.Factory of the fragment's
 * hosting activity. It is meant to pair with the matching ViewModelStore supplier.
 */
package com.renvavel.feedme.view.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ArticleListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached when this is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the hosting activity's default ViewModel factory
        val activity = this.fragment.requireActivity()
        return activity.getDefaultViewModelProviderFactory()
    }
}
