/*
 * Asks the package manager on each call and caches nothing, so newly installed apps appear next
 * time.
 */
package com.renvavel.feedme.util

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo

/** The installed apps' activities that take shared text: the system share targets. */
object AppTargetsLoader {
    /**
     * Flags 0 adds no match options. An empty list means no app takes plain text.
     */
    fun load(activity: Activity): List<ResolveInfo> =
        activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND).setType("text/plain"), 0)
}
