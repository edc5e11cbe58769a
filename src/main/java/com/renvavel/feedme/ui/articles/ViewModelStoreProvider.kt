/*
 * Gives the ViewModelStore of a lazily resolved owner, and the first call resolves that owner.
 */
package com.renvavel.feedme.ui.articles

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
