/*
 * Small array and list helpers. @JvmStatic lets Java call them on ArrayUtils directly.
 */
package com.renvavel.utils

import android.content.Context

/** Array helpers for the settings screens and the article list. */
object ArrayUtils {

    /**
     * Copies into a new array in the collection's iteration order.
     */
    @JvmStatic
    fun toArray(list: Collection<String>): Array<String> = list.toTypedArray()

    /**
     * The list is backed by the array, so writes to it change the array.
     */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()

    /**
     * A new array with first's items followed by second's.
     */
    @JvmStatic
    fun concat(first: Array<String>, second: Array<String>): Array<String> = arrayOf(*first, *second)

    /** The index of value in array, or 0 (the first entry) when the array lacks it. */
    @JvmStatic
    fun indexOf(context: Context, array: Array<String>, value: String?): Int = array.indexOf(value).coerceAtLeast(0)
}
