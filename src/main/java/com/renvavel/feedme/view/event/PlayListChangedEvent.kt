/*
 * Immutable event carrying one Int count, compared by value.
 */
package com.renvavel.feedme.view.event

data class PlayListChangedEvent(val count:Int)
