/*
 * A failed result carrying an optional error message and optional value.
 */
package com.renvavel.feedme.ui.base

import unnamed.Fail

data class FailDataError<T>(
    val errorMessage: String? = null,
    private val value: T? = null,
) : DataResult<T>(value), Fail
