/*
 * Settings UI events requesting a reload or navigation toward IAB.
 */
package com.renvavel.feedme.ui.preference.settings.ui

sealed class UiEvent {
    data object ReloadUi : UiEvent()
    data object ToIabEvent : UiEvent()
}
