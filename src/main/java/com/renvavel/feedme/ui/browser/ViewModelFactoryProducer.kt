/*
 * Supplies a ViewModelProvider.Factory on demand as a function value of type () ->
 * ViewModelProvider.Factory. The store owner is lazy and is resolved only inside invoke.
 */
package com.renvavel.feedme.ui.browser

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's
        val ownerValue = owner.value
        val factory = ownerValue as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
