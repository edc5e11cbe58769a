/*
 * Reads the shared Clock instance; @JvmStatic lets Java call Clock.now() directly.
 */
package com.renvavel.feedme.lib.util

/** The wall clock in milliseconds. */
object Clock {
    @JvmStatic
    fun now(): Long = unnamed.Clock.instance.now()
}
