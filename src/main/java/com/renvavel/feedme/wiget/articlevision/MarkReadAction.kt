/*
 * Handles a widget click by marking as read, through ArticleVisionDataUtil, the article ids passed
 * in the click's "ids" parameter.
 */
package com.renvavel.feedme.wiget.articlevision

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.ArticleVisionDataUtil

class MarkReadAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The work runs in a separately launched coroutine, so onAction returns before marking
        // finishes. Without an "ids" parameter nothing is marked.
        AppScope.scope.launch {
            val ids = parameters[ActionParameters.Key<List<String>>("ids")] ?: return@launch
            ArticleVisionDataUtil.markRead(context, ids)
        }
    }
}
