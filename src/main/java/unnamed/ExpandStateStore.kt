/*
 * Holds two in-memory maps of drawer expansion flags and mirrors them to one preferences file.
 * restore replaces both maps from the file, save replaces the file from both maps, and clear
 * empties both maps and the file.
 */
package unnamed

import android.content.Context

/**
 * Which top-level drawer entries are expanded, by node id: overrides holds the user's own toggles,
 * expandedStates the flags of the entries last shown. With the "keep expanded" setting both are
 * kept in the SharedPreferences file nav_expand_state (keys "o:<id>" and "e:<id>").
 */
object ExpandStateStore {

    private const val PREFS = "nav_expand_state"
    private const val OVERRIDE = "o:"
    private const val EXPANDED = "e:"

    val overrides: MutableMap<String, Boolean> = HashMap()
    val expandedStates: MutableMap<String, Boolean> = HashMap()

    fun restore(context: Context) {
        overrides.clear()
        expandedStates.clear()
        for ((key, value) in context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).all) {
            // Values of other types are skipped, as are keys that carry neither prefix.
            if (value !is Boolean) continue
            when {
                key.startsWith(OVERRIDE) -> overrides[key.removePrefix(OVERRIDE)] = value
                key.startsWith(EXPANDED) -> expandedStates[key.removePrefix(EXPANDED)] = value
            }
        }
    }

    fun save(context: Context) {
        // Clearing first drops ids that are no longer in the maps, so the file matches the maps
        // exactly; apply writes in the background.
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear()
        overrides.forEach { (id, value) -> editor.putBoolean(OVERRIDE + id, value) }
        expandedStates.forEach { (id, value) -> editor.putBoolean(EXPANDED + id, value) }
        editor.apply()
    }

    fun clear(context: Context) {
        overrides.clear()
        expandedStates.clear()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
