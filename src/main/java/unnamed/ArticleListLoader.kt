/*
 * Persists per-widget settings in one private SharedPreferences file, storing four values for each
 * widget ID under keys built from a shared prefix. saveWidget writes them, loadWidgetConfig reads
 * them back with defaults, and deleteWidget removes the same four keys, so the key formats in
 * these three methods must stay in step.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class ArticleListLoader(context: Context) : AppWidgetBase() {
    /**
     * Opened on first access, so constructing the loader touches no storage.
     */
    private val prefs by lazy {
        openPrefs(context)
    }

    companion object {
        const val PREFS_NAME: String = "com.renvavel.feedme.ArticleListWidget"
        const val KEY_PREFIX: String = "appwidget_"

        const val DEFAULT_COUNT: Int = 5
        const val COUNT_MIN: Int = 5
        const val COUNT_MAX: Int = 50
        const val PAGE_SIZE: Int = 8

        fun openPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFS_NAME, 0)
        }
    }

    /**
     * A missing component reads as an empty string, a missing feed ID or label as null, and a
     * missing count as 5; widget 12 uses keys such as appwidget_12 and appwidget_count_12.
     */
    fun loadWidgetConfig(widgetId: Int): Quadruple<String, String?, String?, Int> {
        return prefs.let {
            Quadruple(
                it.getString("$KEY_PREFIX$widgetId", null) ?: "",
                it.getString("${KEY_PREFIX}feedId_$widgetId", null),
                it.getString("${KEY_PREFIX}label_$widgetId", null),
                it.getInt("${KEY_PREFIX}count_$widgetId", DEFAULT_COUNT)
            )
        }
    }

    fun deleteWidget(widgetId: Int) {
        prefs.edit().run {
            remove("$KEY_PREFIX$widgetId")
            remove("${KEY_PREFIX}feedId_$widgetId")
            remove("${KEY_PREFIX}label_$widgetId")
            remove("${KEY_PREFIX}count_$widgetId")
            apply()
        }
    }

    fun saveWidget(
        widgetId: Int,
        componentString: String?,
        idString: String?,
        labelString: String?,
        countInt: Int
    ) {
        prefs.edit().run {
            // Passing null to putString removes that key, so a null component later loads as an
            // empty string.
            putString("${KEY_PREFIX}${widgetId}", componentString)
            putString("${KEY_PREFIX}feedId_${widgetId}", idString)
            putString("${KEY_PREFIX}label_${widgetId}", labelString)
            putInt("${KEY_PREFIX}count_${widgetId}", countInt)
            apply()
        }
    }
}
