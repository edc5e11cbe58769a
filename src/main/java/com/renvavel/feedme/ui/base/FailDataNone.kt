/*
 * A failed result with an optional message and never any value.
 */
package com.renvavel.feedme.ui.base

import unnamed.Fail

data class FailDataNone(
        val errorMessage: String? = null
) : DataResult<Nothing>(null), Fail
