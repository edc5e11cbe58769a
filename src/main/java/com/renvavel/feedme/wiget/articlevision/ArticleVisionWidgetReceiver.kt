/*
 * Receives the system's broadcasts for the article vision widget and hands the work to
 * ArticleVisionDataUtil in background coroutines. A size or option change updates that one
 * widget's size, theme and info. A custom update action refreshes the info without a widget id.
 */
package com.renvavel.feedme.wiget.articlevision

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SizeF
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.ArticleVisionDataUtil
import unnamed.ArticleVisionWidget

class ArticleVisionWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: ArticleVisionWidget = ArticleVisionWidget()

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The sizes are read from the framework's "appWidgetSizes" options list. A missing or
        // empty list skips the size update, but the widget's info is still refreshed below.
        newOptions.getParcelableArrayList<SizeF>("appWidgetSizes")?.let {
            if (it.isNotEmpty()) {
                AppScope.scope.launch {
                    ArticleVisionDataUtil.updateSizeAndTheme(context, appWidgetId, it.first())
                }
            }
        }
        // This coroutine is launched apart from the size update above, so this code does not
        // guarantee the size update finishes before the info is fetched.
        AppScope.scope.launch {
            ArticleVisionDataUtil.getInfoForWidget(context, appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.renvavel.feedme.action.UPDATE_ARTICLE_VISION_WIDGET") {
            AppScope.scope.launch {
                ArticleVisionDataUtil.getInfo(context)
            }
        }
    }

}
