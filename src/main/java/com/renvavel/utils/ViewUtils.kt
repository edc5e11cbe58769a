/*
 * Prepares a view that hosts Compose content. It sets the background colour and replaces only the
 * bottom padding with the inset, keeping the other three paddings.
 */
package com.renvavel.utils

import android.content.Context
import android.view.View

/** Helpers for the views that host Compose content. */
object ViewUtils {

    /**
     * Gives the view the screen's background colour and keeps its content clear of the navigation
     * bar (bottomInset px at the bottom).
     */
    @JvmStatic
    fun setupBackground(context: Context, view: View, color: Int, bottomInset: Int) {
        view.setBackgroundColor(color)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
    }
}
