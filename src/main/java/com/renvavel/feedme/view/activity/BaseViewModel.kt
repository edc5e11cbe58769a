/*
 * Gives every view model shared error and loading LiveData, each exposed read-only over a public
 * mutable backing field, plus launchUI, which runs a suspend block on the main dispatcher inside
 * viewModelScope so it is cancelled when the view model is cleared.
 */
package com.renvavel.feedme.view.activity

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvavel.utils.LoggingPlugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LoggingPlugin {

    val mError = MutableLiveData<LiveError>()
    val error: LiveData<LiveError> = mError
    val mLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mLoading

    /**
     * The returned Job lets a caller cancel or await the block before the scope ends.
     */
    fun launchUI(block: suspend () -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) { //viewModelScope已经绑定了Dispatchers.Main
            block()
        }

}
