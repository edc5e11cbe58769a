/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package com.renvavel.feedme.ui.subscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is created on the first access to ownerLazy.value.
        return ownerLazy.value.viewModelStore
    }
}
