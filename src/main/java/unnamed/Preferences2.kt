/*
 * Stores one boolean per dialog key in a private SharedPreferences file. getBoolean checks
 * contains first, so a missing key is told apart from a stored false.
 */
package unnamed

import android.content.Context

/** The choices the user asked dialogs to remember (DialogConfig.Builder.showWithPreference), by dialog key. */
class Preferences2(context: Context) {
    /**
     * The application context is used, so the store does not hold on to an activity.
     */
    private val prefs = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The remembered answer, or null when none is stored. */
    fun getBoolean(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null

    fun putBoolean(key: String, value: Boolean) {
        // apply returns at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Forgets every remembered choice. */
    fun clearChoices() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val NAME = "remembered_choices"
    }
}
