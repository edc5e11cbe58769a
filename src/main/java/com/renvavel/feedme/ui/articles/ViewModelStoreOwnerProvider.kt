/*
 * Wraps an owner producer as a lambda; every call invokes the producer again, with nothing cached
 * here.
 */
package com.renvavel.feedme.ui.articles

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
