/*
 * Returns the activity's own ViewModelStore each time it is invoked, so callers expecting a
 * store-producing function read it lazily.
 */
package com.renvavel.feedme.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ArticleActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
