/*
 * Supplies creation extras for an activity-scoped ViewModel lookup made from a fragment.
 */
package com.renvavel.feedme.ui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val it = extrasProducer.invoke()
            if (it != null) {
                return it
            }
        }
        // Reached when there is no producer or it returns null; requireActivity throws if the
        // fragment is not attached.
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
