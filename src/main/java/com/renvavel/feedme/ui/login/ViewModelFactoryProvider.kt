/*
 * Provides the activity's default ViewModel factory when this object is called as a function.
 */
package com.renvavel.feedme.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModel 工厂
 */
class ViewModelFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call.
        return activity.defaultViewModelProviderFactory
    }
}
