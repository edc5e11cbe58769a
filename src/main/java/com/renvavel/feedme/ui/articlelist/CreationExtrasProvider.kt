/*
 * Yields creation extras from the given producer when one exists, otherwise the hosting activity's
 * default extras, which requires an attached fragment.
 */
package com.renvavel.feedme.ui.articlelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
