/*
 * Leaves rendering to Glance through the super calls and starts background loads in AppScope. Each
 * updated widget is loaded; a widget with changed options first has its theme updated. Deleting a
 * widget removes its saved config.
 */
package com.renvavel.feedme.wiget.articlelist

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.ArticleListDataUtil
import unnamed.ArticleListLoader
import unnamed.ArticleListWidget

/** Glance receiver of the article-list widget: an update loads each widget's articles. */
class ArticleListWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: ArticleListWidget = ArticleListWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppScope.scope.launch {
            // One coroutine loads the ids in turn, so a slow widget delays the ones after it.
            appWidgetIds.forEach { ArticleListDataUtil.getInfoForWidget(context, it) }
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        AppScope.scope.launch {
            ArticleListDataUtil.updateTheme(context, appWidgetId)
            // The load starts only after updateTheme returns.
            ArticleListDataUtil.getInfoForWidget(context, appWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Runs on the receiver's thread, not in a coroutine, once for each deleted id.
        appWidgetIds.forEach { ArticleListLoader(context).deleteWidget(it) }
    }
}
