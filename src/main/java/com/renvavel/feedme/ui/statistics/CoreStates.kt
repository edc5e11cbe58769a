/*
 * Each function sorts the same whole-period list by one count, largest first, and returns a new
 * mutable list on every call.
 */
package com.renvavel.feedme.ui.statistics

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.states.Grain

/*
 * The statistics screen's lists: each feed's counts over all the recorded days (StateIO), the feeds
 * with the most articles fetched, filtered, glanced at, read or starred first.
 */

private fun Core.statesBy(count: (Grain) -> Int): MutableList<Grain> =
    managers.stateIO.generateWholeStates().sortedByDescending(count).toMutableList()

/**
 * sortedByDescending is stable, so feeds with equal counts keep StateIO's order.
 */
fun Core.fetchStates() = statesBy { it.fetch }

fun Core.filterStates() = statesBy { it.filter }

fun Core.glanceStates() = statesBy { it.glance }

fun Core.readStates() = statesBy { it.read }

fun Core.starStates() = statesBy { it.star }
