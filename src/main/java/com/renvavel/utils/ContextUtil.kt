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
