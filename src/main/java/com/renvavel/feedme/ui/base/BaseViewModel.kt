/*
 * Gives view models a UI event stream and a loading flag, each a MutableLiveData also exposed as
 * read-only LiveData, plus a main-thread coroutine helper.
 */
package com.renvavel.feedme.ui.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvavel.feedme.ui.preference.settings.ui.UiEvent
import unnamed.WidgetCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Deprecated("replace with Base2ViewModel")
abstract class BaseViewModel: ViewModel(), LifecycleObserver, WidgetCallbacks {
    val events = MutableLiveData<UiEvent>()
    val eventsLive: LiveData<UiEvent> = events

    val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading

    /**
     * The job is tied to viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun launchUI(block: suspend () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }
}
