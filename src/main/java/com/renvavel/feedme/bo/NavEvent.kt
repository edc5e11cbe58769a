/*
 * Pairs a CategoryNodeType with an optional Bundle, which defaults to null.
 */
package com.renvavel.feedme.bo

import android.os.Bundle

data class NavEvent(
    val type: CategoryNodeType,
    val bundle: Bundle? = null
)
