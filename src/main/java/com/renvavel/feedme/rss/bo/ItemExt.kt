/*
 * Forwards the Item helpers to _ItemKt, so Kotlin callers import deepCopy, stateString and
 * titleForRender while the work itself stays in _ItemKt.
 */
package com.renvavel.feedme.rss.bo

/** The Kotlin names of _ItemKt's helpers, as the Kotlin files import them. */
fun deepCopy(item: Item): Item = _ItemKt.deepCopy(item)

val Item.stateString: String get() = _ItemKt.getStateString(this)

val Item.titleForRender: String get() = _ItemKt.getTitleForRender(this)
