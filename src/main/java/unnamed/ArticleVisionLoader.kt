/*
 * Stores, reads and clears per-widget settings in a private SharedPreferences file, keying each of
 * four values (a widget string, feed id, label and count) by a prefix plus the app widget id.
 * saveWidget writes all four in one editor batch, loadWidget reads them back with fallbacks, and
 * removeWidget deletes them, all through the same lazily opened preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class ArticleVisionLoader(context: Context) : AppWidgetBase() {


    /**
     * The preferences file is opened on first use, so constructing the loader does not touch
     * storage.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE
        )
    }

    fun removeWidget(appWidgetId: Int) {
        val editor = prefs.edit()
        // With PREF_KEY_PREFIX "appwidget_", widget id 5 uses the key "appwidget_5", which stays
        // distinct from "appwidget_feedId_5" and the other keys.
        editor.remove(PREF_KEY_PREFIX + appWidgetId)
        editor.remove("appwidget_feedId_" + appWidgetId)
        editor.remove("appwidget_label_" + appWidgetId)
        editor.remove("appwidget_count_" + appWidgetId)
        editor.apply()
    }

    fun loadWidget(appWidgetId: Int): Quadruple<String, String?, String?, Int> {
        val preferences = prefs
        val widget: String? = preferences.getString(PREF_KEY_PREFIX + appWidgetId, null)
        val feedId = preferences.getString("appwidget_feedId_" + appWidgetId, null)
        val label = preferences.getString("appwidget_label_" + appWidgetId, null)
        val count = preferences.getInt("appwidget_count_" + appWidgetId, DEFAULT_COUNT)
        // A missing widget string becomes an empty string, a missing feed id or label stays null,
        // and a missing count falls back to DEFAULT_COUNT, which is 1.
        return Quadruple(widget ?: "", feedId, label, count)
    }

    fun saveWidget(appWidgetId: Int, widget: String, feedId: String?, label: String?, count: Int) {
        val editor = prefs.edit()
        editor.putString(PREF_KEY_PREFIX + appWidgetId, widget)
        // In SharedPreferences, putString with a null feed id or label removes that key.
        editor.putString("appwidget_feedId_" + appWidgetId, feedId)
        editor.putString("appwidget_label_" + appWidgetId, label)
        editor.putInt("appwidget_count_" + appWidgetId, count)
        editor.apply()
    }

    companion object {
        const val PREFS_NAME = "com.renvavel.feedme.ArticleVisionWidget"
        const val PREF_KEY_PREFIX = "appwidget_"
        const val DEFAULT_COUNT = 1
    }

}
