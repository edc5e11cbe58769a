/*
 * Answers one-shot questions about the device from a Context and keeps no state between calls:
 * network reach, Wi-Fi, charging and theme resources. It also opens the app's page in the system
 * settings.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.provider.Settings

/**
 * What the device and the system settings say: network, charging, the app's settings page, theme
 * attributes.
 */
object SettingsReader {

    /** How many articles one request of a sync asks a service for. */
    private const val PAGE_SIZE = 100

    /**
     * context is not read; the answer is always 100.
     */
    @JvmStatic
    fun getPageSize(context: Context): Int = PAGE_SIZE

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // No connectivity service, no active network or no capabilities for it all give false;
        // internet need only be claimed by the network, not validated.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Looks at the transport only, so a Wi-Fi network without internet still gives true.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @JvmStatic
    fun isCharging(context: Context): Boolean {
        // A null receiver just returns the last sticky battery broadcast. A full battery on power
        // counts as charging, and a missing status (-1) does not.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }

    /** Opens the system's settings page of the app packageName (e.g. to grant a permission). */
    @JvmStatic
    fun openAppSettings(context: Context, packageName: String) {
        // NEW_TASK lets a context that is not an activity start the page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing settings page is only logged; the caller is not told.
            AppLogger.error(e)
        }
    }

    /** The resource id the theme gives the attribute at index attr of the styleable. */
    @JvmStatic
    fun resolveResourceId(context: Context, styleable: IntArray, attr: Int): Int {
        val array = context.obtainStyledAttributes(styleable)
        try {
            // Gives 0 when the theme leaves the attribute unset; finally recycles the array even
            // if reading throws.
            return array.getResourceId(attr, 0)
        } finally {
            array.recycle()
        }
    }
}
