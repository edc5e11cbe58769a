/*
 * Chooses creation extras for a view model: the caller's producer if given, else the host
 * activity's defaults.
 */
package com.renvavel.feedme.ui.articles

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    /**
     * The activity defaults are read only when no producer was supplied.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
