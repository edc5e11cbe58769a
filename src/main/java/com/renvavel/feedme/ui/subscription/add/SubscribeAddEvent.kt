/*
 * One-shot events from the subscribe view model: either a submit outcome or an error message to
 * show.
 */
package com.renvavel.feedme.ui.subscription.add

sealed class SubscribeAddEvent {

    data class Result(val success: Boolean) : SubscribeAddEvent()

    data class Error(val message: String) : SubscribeAddEvent()
}
