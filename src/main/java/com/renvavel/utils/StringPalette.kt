/*
 * Derives a colour from a string's hash. A null string hashes like "". The sign bit is masked off
 * so the remainder by 360 is a hue from 0 to 359, drawn with fixed saturation and brightness.
 */
package com.renvavel.utils

import android.graphics.Color

/** A colour picked from a word: equal words get equal colours, and different words mostly differ. */
object StringPalette {

    @JvmStatic
    fun generate(text: String?): Int {
        val hash = (text ?: "").hashCode()
        val hue = ((hash and 0x7fffffff) % 360).toFloat()
        return Color.HSVToColor(floatArrayOf(hue, 0.55f, 0.85f))
    }
}
