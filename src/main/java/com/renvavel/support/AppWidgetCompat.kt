/*
 * Sends a widget-update broadcast that carries an unread count. sendBroadcast2 puts the count in a
 * Bundle under "unreadCount", sets a fixed action and passes both to the private sender. On API 26
 * and later, that sender sends one explicit broadcast for each provider class. On older versions
 * it sends a single implicit broadcast and ignores the classes.
 */
package com.renvavel.support

import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

object AppWidgetCompat {

    private fun sendBroadcast(
        context: Context,
        action: String,
        extras: Bundle,
        vararg clazz: Class<out AppWidgetProvider>
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If no classes are passed, nothing is sent. If two are passed, two intents go out,
            // and each names one provider as its component.
            clazz.indices.forEach { i ->
                val intent =
                    Intent(action)
                        .apply {
                            component = ComponentName(context, clazz[i])
                            putExtras(extras)
                        }
                context.sendBroadcast(intent)
            }
        } else {
            val intent =
                Intent(action)
                    .apply {
                        putExtras(extras)
                    }
            context.sendBroadcast(intent)
        }
    }

    fun sendBroadcast2(
        context: Context,
        unreadCount: Int,
        vararg clazz: Class<out AppWidgetProvider>
    ) {
        val action = "com.renvavel.feedme.action.UPDATE_WIDGET"
        val extras = bundleOf("unreadCount" to unreadCount)
        sendBroadcast(context, action, extras, *clazz)
    }


}
