/*
 * Wraps an optional value that subclasses return when the result is invoked.
 */
package com.renvavel.feedme.ui.base

sealed class DataResult<out T>(private val value: T?) {
    open operator fun invoke(): T? = value
}
