/*
 * Starts the androidx.startup initializers by hand: it reads the meta-data of the app's
 * InitializationProvider entry and hands each key whose value is "androidx.startup" to the startup
 * library as a class name. A missing provider entry or one without meta-data ends the call with
 * nothing run.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import androidx.startup.Initializer
import androidx.startup.StartupException
import com.renvavel.utils.LogUtils

/**
 * Runs the startup initializers that the manifest lists under androidx.startup's
 * InitializationProvider (meta-data with the value "androidx.startup"), through androidx.startup's
 * own AppInitializer, which runs each one once and its dependencies first.
 */
object AppInitializer {

    fun init(context: Context) {
        val provider = ComponentName(context, InitializationProvider::class.java)
        val metaData = try {
            context.packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return
        val startup = androidx.startup.AppInitializer.getInstance(context)
        for (key in metaData.keySet()) {
            // Keys with any other value are not initializers and are skipped.
            if (metaData.getString(key) == "androidx.startup") {
                @Suppress("UNCHECKED_CAST")
                try {
                    // Each key is a class name loaded by reflection and cast to an Initializer
                    // class.
                    startup.initializeComponent(Class.forName(key) as Class<out Initializer<Any>>)
                } catch (e: StartupException) {
                    // one that must run eagerly (from the provider) does not stop the others
                    LogUtils.error(e)
                }
            }
        }
    }
}
