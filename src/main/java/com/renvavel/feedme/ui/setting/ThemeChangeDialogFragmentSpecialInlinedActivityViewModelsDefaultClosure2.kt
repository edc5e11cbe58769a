/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, to be used with the
 * activity's ViewModelStore so activity-scoped view models are created consistently.
 */
package com.renvavel.feedme.ui.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ThemeChangeDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment has no activity.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
