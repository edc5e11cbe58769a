package com.renvavel.feedme.ui.base

import unnamed.Fail

/**
 * token过期，并且value有效
 */
data class FailTokenExpired<T>(
        private val value: T? = null,
) : DataResult<T>(value), Fail
