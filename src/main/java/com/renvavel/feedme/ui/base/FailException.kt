/*
 * A failed result wrapping a Throwable and an optional value, compared by the error alone.
 */
package com.renvavel.feedme.ui.base

import java.util.Arrays

import unnamed.Fail

data class FailException<T>(
    val error: Throwable,
    private val value: T? = null
) : DataResult<T>(value), Fail {
    /**
     * Instances are equal when their errors share class, message and printed stack trace; the
     * value is ignored, and hashCode uses the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (!(other is FailException<*>)) {
            return false
        }
        val o = other.error
        return ((error.javaClass == o.javaClass) && (error.message == o.message)
                && (error.stackTrace.contentToString() == o.stackTrace.contentToString()))
    }
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(
            error::class,
            error.message,
            error.stackTrace.contentToString()
        ))
    }
}
