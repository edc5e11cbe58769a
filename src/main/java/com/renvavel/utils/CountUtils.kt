package com.renvavel.utils

/** Counts that size lists and loops. */
object CountUtils {
    /** A count that is never below zero. */
    @JvmStatic
    fun safeCount(count: Int): Int = count.coerceAtLeast(0)
}
