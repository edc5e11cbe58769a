package com.renvavel.feedme.ui.explore

import androidx.lifecycle.Observer
import unnamed.FunctionDelegateSource

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionDelegateSource<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal when the other is also an Observer and FunctionDelegateSource wrapping the same
     * function, so two wrappers of one lambda match.
     */
    override fun equals(other: Any?) = when {
        other !is Observer<*> -> false
        other !is FunctionDelegateSource<*> -> false
        else -> functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the wrapped function so equal wrappers also share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): (T) -> Unit = function
}
