/*
 * Has one method and no default, so every implementer must answer it.
 */
package com.renvavel.coordinator.behavior

/** A screen that decides whether its bars hide while its content scrolls. */
interface ScrollHost {
    fun isScrollEnabled(): Boolean
}
