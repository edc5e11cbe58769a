/*
 * Asks the launcher to pin a widget of the provider, with a failure toast when that can't be done.
 */
package com.renvavel.feedme.wiget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.Toast
import com.renvavel.feedme.R

/** Places a widget that needs no configure screen: the launcher is asked to pin one of the provider. */
object AppWidgetBinder {
    fun bind(manager: AppWidgetManager, context: Context, provider: ComponentName) {
        // || stops at the first true, so no pin request is made without launcher support. A true
        // request result only means the launcher was asked.
        if (!manager.isRequestPinAppWidgetSupported || !manager.requestPinAppWidget(provider, null, null)) {
            Toast.makeText(context, R.string.common_failed, Toast.LENGTH_LONG).show()
        }
    }
}
