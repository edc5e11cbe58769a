/*
 * A successful result where invoke returns T rather than T?; metadata is a mutable extra slot left
 * out of equality.
 */
package com.renvavel.feedme.ui.base

data class Success<T>(
    private val value: T
) : DataResult<T>(value) {
    var metadata: Any? = null

    override fun invoke(): T = value
}
