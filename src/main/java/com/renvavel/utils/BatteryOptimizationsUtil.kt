/*
 * Asks the user, through the system settings screen, to exempt this app's package from battery
 * optimizations, doing nothing below API 23 or when the exemption is already granted.
 */
package com.renvavel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

object BatteryOptimizationsUtil {
    @JvmStatic
    fun requestIgnoreBatteryOptimizations(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any exception from the service lookup or the launch is swallowed, so the caller gets
            // no signal whether the screen opened.
            try {
                val powerManager: PowerManager =
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.setData(Uri.parse("package:${context.packageName}"))
                    context.startActivity(intent)
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
