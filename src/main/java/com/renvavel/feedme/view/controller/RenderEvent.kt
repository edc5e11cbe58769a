/*
 * Immutable event carrying one Boolean, refresh, compared by value.
 */
package com.renvavel.feedme.view.controller

data class RenderEvent(val refresh:Boolean)
