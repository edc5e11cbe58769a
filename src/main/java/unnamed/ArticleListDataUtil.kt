/*
 * Pushes app data and settings into the Glance state of each placed ArticleListWidget, then
 * redraws the affected widgets. getInfo loads each widget's saved config, queries matching
 * articles, serialises them to JSON and writes them with the unlock flag and dynamic-colour
 * setting. markRead, updateDynamicColorKey and updateTheme each change one part of that state.
 * Every path writes the state before calling update or updateAll. The top-level factories return
 * the preference edits that updateAppWidgetState applies.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.repository.ArticleRepository
import com.renvavel.feedme.util.DateFormatUtils

object ArticleListDataUtil {

    /**
     * Converts the platform widget id to its Glance id, so only that one widget is reloaded and
     * redrawn.
     */
    suspend fun getInfoForWidget(context: Context, appWidgetId: Int) {
        getInfo(context, listOf(GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)))
    }

    /**
     * Covers every placed ArticleListWidget; with more than one id, the refresh step falls through
     * to updateAll.
     */
    suspend fun getInfo(context: Context) {
        getInfo(
            context,
            GlanceAppWidgetManager(context).getGlanceIds(ArticleListWidget::class.java)
        )
    }

    suspend fun getInfoForGlanceId(context: Context, glanceId: GlanceId) {
        getInfo(context, listOf(glanceId))
    }

    suspend fun getInfo(
        context: Context,
        glanceIds: List<GlanceId>
    ) {
        // If the application is not a Core, this returns before any state is written and before
        // any widget is refreshed.
        val application = context.applicationContext as? Application ?: return
        val core = application as? Core ?: return
        val dynamicColor = core.preferences.ui_dynamic_color
        // validate is true once the widgets are unlocked (canUnlock is true while they still must
        // be), so the widget state records whether the feature is unlocked.
        val validate = !IabManager.INSTANCE.canUnlock(IabUnlock.WIDGETS)
        // update for glanceId
        glanceIds.forEach {
            val glanceId = it
            val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
            // get ArticleListConfig / articleItems
            val articleListConfig =
                ArticleListLoader(context).loadWidgetConfig(appWidgetId)
            // When the config's first value is empty, this widget's state is left as it was, but
            // the widget is still redrawn below.
            if (articleListConfig.first.isNotEmpty()) {
                // The query takes the config's second and third values, and take caps the list at
                // the fourth, e.g. a fourth of 5 keeps at most five articles.
                val articles = ArticleRepository(core)
                    .query(articleListConfig.second, articleListConfig.third)
                    .take(articleListConfig.fourth)
                // A null id or title becomes an empty string, and a null published date is
                // formatted from 0L, the epoch.
                val items = articles.map {
                    ArticleItem(
                        it.id ?: "",
                        it.fid,
                        it.title ?: "",
                        DateFormatUtils.format(it.publisheddate?.time ?: 0L),
                        it.visual
                    )
                }
                // The whole list is stored as a single JSON string under ITEMS_KEY.
                val json = JsonHelper().toJson(items)
                updateAppWidgetState(
                    context,
                    glanceId,
                    ArticleListUpdate(validate, json, dynamicColor)
                )
            }
        }
        // refresh widget for glanceId
        if (glanceIds.size == 1) {
            ArticleListWidget().update(context, glanceIds.first())
        } else {
            ArticleListWidget().updateAll(context)
        }
    }

    suspend fun markRead(
        context: Context,
        ids: List<String>
    ) {
        // Clears the item lists of every placed ArticleListWidget, not just the widget that
        // triggered the call.
        markRead(
            context,
            ids,
            GlanceAppWidgetManager(context).getGlanceIds(ArticleListWidget::class.java),
        )
    }

    suspend fun markRead(
        context: Context,
        ids: List<String>,
        glanceIds: List<GlanceId>
    ) {
        val application = context.applicationContext as? Application ?: return
        val core = application as? Core ?: return
        // Items are removed and widgets redrawn before the repository write, so the lists are
        // already empty if markRead then throws.
        glanceIds.forEach {
            updateAppWidgetState(
                context,
                it,
                MarkReadUpdate()
            )
        }
        // refresh widget for glanceId
        if (glanceIds.size == 1) {
            ArticleListWidget().update(context, glanceIds.first())
        } else {
            ArticleListWidget().updateAll(context)
        }
        ArticleRepository(core).markRead(ids)
    }

    suspend fun updateDynamicColorKey(
        context: Context,
        appWidgetId: Int,
    ) {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        // Unlike getInfo, this casts directly, so a non-Core application throws
        // ClassCastException.
        val dynamicColor = (context.applicationContext as Core).preferences.ui_dynamic_color
        updateAppWidgetState(
            context,
            glanceId,
            DynamicColorUpdate(dynamicColor)
        )
        ArticleListWidget().update(context, glanceId)
    }

    suspend fun updateAllDynamicColorKeys(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        manager.getGlanceIds(ArticleListWidget::class.java).forEach {
            // Each Glance id goes to an app widget id and back through getGlanceIdBy, and each
            // widget is redrawn one at a time.
            updateDynamicColorKey(context, manager.getAppWidgetId(it))
        }
    }

    suspend fun updateTheme(
        context: Context,
        appWidgetId: Int,
    ) {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        val core = context.applicationContext as Core
        // A null themeString is passed on to ThemeUpdate, which then removes the stored theme.
        val themeString = PrefsChecker.getPrefs(core).themeString
        updateAppWidgetState(
            context,
            glanceId,
            ThemeUpdate(themeString)
        )
        ArticleListWidget().update(context, glanceId)
    }

    suspend fun updateTheme(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        manager.getGlanceIds(ArticleListWidget::class.java).forEach {
            updateTheme(context, manager.getAppWidgetId(it))
        }
    }

}

/** The widget's state after its articles are loaded: ready once unlocked, else shown under the lock. */
fun ArticleListUpdate(validate: Boolean, items: String, dynamicColor: Boolean): suspend (MutablePreferences) -> Unit = {
    it[ArticleListWidget.STATE_KEY] = if (validate) ArticleListWidget.STATE_READY else ArticleListWidget.STATE_INVALID
    it[ArticleListWidget.ITEMS_KEY] = items
    it[ArticleListWidget.DYNAMIC_COLOR_KEY] = dynamicColor
}

/** The shown articles were all marked read: the list empties. */
fun MarkReadUpdate(): suspend (MutablePreferences) -> Unit = { it.remove(ArticleListWidget.ITEMS_KEY) }

/**
 * Writes only the dynamic-colour flag and leaves the items, state and theme keys untouched.
 */
fun DynamicColorUpdate(dynamicColor: Boolean): suspend (MutablePreferences) -> Unit = {
    it[ArticleListWidget.DYNAMIC_COLOR_KEY] = dynamicColor
}

/**
 * A null theme deletes THEME_KEY instead of storing a value, so the widget then reads no saved
 * theme.
 */
fun ThemeUpdate(theme: String?): suspend (MutablePreferences) -> Unit = {
    if (theme == null) it.remove(ArticleListWidget.THEME_KEY) else it[ArticleListWidget.THEME_KEY] = theme
}
