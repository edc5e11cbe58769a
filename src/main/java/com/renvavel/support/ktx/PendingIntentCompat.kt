/*
 * ORs the given PendingIntent flags with FLAG_IMMUTABLE from API 23, or FLAG_MUTABLE from API 31.
 * Below those levels the flags come back unchanged.
 */
package com.renvavel.support.ktx

import android.app.PendingIntent
import android.os.Build

object PendingIntentCompat {

    fun thisOrImmutable(flags: Int) =
        flags or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    fun thisOrMutable(flags: Int) =
        flags or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
}
