/*
 * Calls the wrapped owner producer on each invoke and returns its owner without caching it.
 */
package com.renvavel.feedme.ui.subscription

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
