/*
 * A contract for screens that move their content on command: to the top, up or down; each
 * implementer decides how far.
 */
package com.renvavel.utils

/** A screen whose content the scroll commands move. */
interface ScrollController {
    fun scrollToTop()
    fun scrollUp()
    fun scrollDown()
}
