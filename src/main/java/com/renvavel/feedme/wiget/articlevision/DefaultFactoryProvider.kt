/*
 * Wraps an activity as a no-argument function, so it can be passed wherever a factory-producer
 * lambda is expected, such as the viewModels delegate.
 */
package com.renvavel.feedme.wiget.articlevision

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class DefaultFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
