/*
 * Hands the top and bottom system-bar sizes to a callback. On API 31 and later this happens on
 * each insets dispatch, and the insets are passed on unconsumed. Earlier versions call it once,
 * with resource heights for a phone in portrait that has a navigation bar.
 */
package com.renvavel.support.ktx

import android.os.Build
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.setPaddingByWindowInsets(cb: (top: Int, bottom: Int) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val inset = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
            )
            cb(
                inset.top,
                inset.bottom
            )
            insets
        }
    } else {
        cb(
            ScreenCompat.getStatusBarHeight(this.context),
            ScreenCompat.getStatusNavHeight(this.context)
        )
    }

}
