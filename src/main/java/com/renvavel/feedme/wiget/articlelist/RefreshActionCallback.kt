/*
 * Hands the Glance id to the loader and ignores the parameters.
 */
package com.renvavel.feedme.wiget.articlelist

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.ArticleListDataUtil

/** The widget's refresh: loads this widget's articles again. */
class RefreshActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // Glance gives a GlanceId here, not an appWidgetId, hence the GlanceId variant.
        ArticleListDataUtil.getInfoForGlanceId(context, glanceId)
    }
}
