package com.renvavel.utils

import android.content.Context

import kotlin.math.roundToInt

/**
 *
 * 根据手机的分辨率从 dp(像素，1dp=1/160 inch) 的单位 转成为 px
 */
fun Context.dp2px(dpValue: Float): Int {
    // Example: density 2.75 and 16dp give 44px; roundToInt rounds halves up, so 0.5 px becomes 1.
    val scale = resources.displayMetrics.density
    return (dpValue * scale).roundToInt()
}

object ContextUtil {

    /** Focuses the field and brings up the soft keyboard for it once the view is attached. */
    @JvmStatic
    fun showInput(view: android.view.View) {
        view.requestFocus()
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
            imm?.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
