/*
 * Wraps the PowerManager check and the system request for the battery optimisation exemption, as
 * static functions that Java callers can use.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/** Whether the app is exempt from battery optimisation, which lets playback go on in the background. */
object BatteryUtils {

    @JvmStatic
    fun isIgnoringOptimizations(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Asks the system to exempt the app (the system's own prompt). */
    @SuppressLint("BatteryLife")
    @JvmStatic
    fun requestIgnore(context: Context) {
        // The package: URI names this app, so the system prompt asks about it alone.
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        context.startActivity(intent)
    }
}
