/*
 * The override is read from the private preferences file on every call, so a changed setting
 * applies to the next URL without a restart. A blank or missing value leaves URLs untouched.
 */
package com.renvavel.utils.mobilizer

import android.content.Context

/**
 * Where the full-text services with a fixed address (Feedbin, Mercury, Instapaper, Embedly) are
 * reached: the setting "setting_mobilizer_host" of the main preferences (scheme://host[:port]),
 * when set, takes the place of the scheme and host each service's URL names; path and query stay.
 */
object MobilizerHost {

    const val KEY = "setting_mobilizer_host"
    private const val PREFS = "com.renvavel.feedme_preferences"

    @JvmStatic
    fun url(context: Context, url: String): String {
        val host = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
        if (host.isNullOrBlank()) {
            return url
        }
        val schemeEnd = url.indexOf("://")
        val pathStart = if (schemeEnd < 0) -1 else url.indexOf('/', schemeEnd + 3)
        return host.trimEnd('/') + if (pathStart < 0) "" else url.substring(pathStart)
    }
}
