package com.renvavel.feedme.ext.api.lib.bo

import android.os.Build
import android.os.Parcel

/**
 * From API 29, read a boolean directly
 */
fun Parcel.readBooleanCompat(): Boolean {
    // Older levels store the flag as an int, so any nonzero value reads as true.
    return if (Build.VERSION.SDK_INT >= 29) readBoolean() else readInt()!=0
}

/**
 * From API 29, write a boolean directly
 */
fun Parcel.writeBooleanCompat(value: Boolean) {
    // Writes 1 or 0 below API 29, matching the int fallback in readBooleanCompat.
    if (Build.VERSION.SDK_INT >= 29) writeBoolean(value) else writeInt(if (value) 1 else 0)
}
