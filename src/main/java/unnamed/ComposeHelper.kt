/*
 * Ties recomposition to the default preferences file. keepAlive, called inside a composition,
 * registers one listener on that file's SharedPreferences and reads an int state that the listener
 * increments on every change. Any write therefore invalidates each composition that called
 * keepAlive.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalContext

/**
 * Called by the settings screens (Java Compose files) right after they take the Core: the screen
 * reads the count of saved settings, so it is composed again whenever a setting is saved and the
 * values it reads show their new state.
 */
object ComposeHelper {

    private val saves = mutableIntStateOf(0)
    private var watched: SharedPreferences? = null
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> saves.intValue++ }

    @JvmStatic
    fun keepAlive(composer: Composer, changed: Int) {
        val prefs = composer.consume(LocalContext).applicationContext
            .getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE)
        // Registers only when the instance changes, so repeated calls add no duplicate listeners;
        // the previous instance, if any, is unregistered first.
        if (prefs !== watched) {
            watched?.unregisterOnSharedPreferenceChangeListener(listener)
            prefs.registerOnSharedPreferenceChangeListener(listener)
            watched = prefs
        }
        saves.intValue
    }
}
