/*
 * Java-callable forms of the Kotlin number helpers. parseInt trims before parsing, so " 42 " gives
 * 42, while "4x" or null gives 0.
 */
package com.renvavel.utils

/** Number helpers for Kotlin and Java callers. */
object NumberUtils {

    @JvmStatic
    fun orZero(value: Int?): Int = value.orZero()

    /** The number a text holds, or 0 when it holds none. */
    @JvmStatic
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
