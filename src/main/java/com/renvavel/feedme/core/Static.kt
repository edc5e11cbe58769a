package com.renvavel.feedme.core

import java.text.SimpleDateFormat
import java.util.Locale

/** What the reading statistics share: the day a file of counts stands for (its name). */
object Static {

    /** The day of a statistics file, e.g. 20240131. */
    @JvmField
    val SDF = SimpleDateFormat("yyyyMMdd", Locale.US)
}
