/*
 * Two singleton events, Data and UI, so a when over ReloadEvent can be exhaustive.
 */
package com.renvavel.feedme.bo

sealed class ReloadEvent {
    object Data : ReloadEvent()
    object UI : ReloadEvent()
}
