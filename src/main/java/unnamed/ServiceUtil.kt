/*
 * Matches a running service to the given class by comparing their fully qualified class names.
 * false is returned when no ActivityManager is available.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

/** Asks the system whether a service of this app is running. */
object ServiceUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        // getRunningServices still reports the caller's own services.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
