/*
 * Models a screen's load state as a sealed hierarchy. Only Success overrides content, so getOrNull
 * yields data there and null for LoadingState and ErrorState.
 */
package com.renvavel.utils

/** The state of a screen's data: loading, loaded ([Success]) or failed. */
sealed class StateValue<out T> {

    /** The loaded data, or null while loading or after an error. */
    open fun content(): T? = null

    fun getOrNull(): T? = content()
}

object LoadingState : StateValue<Nothing>()

class ErrorState(val error: Throwable? = null) : StateValue<Nothing>()

data class Success<out T>(val value: T) : StateValue<T>() {
    override fun content(): T = value
}
