package com.renvavel.feedme.wiget.articlelist

import android.content.Context
import kotlinx.coroutines.launch
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import unnamed.AppScope
import unnamed.ArticleListDataUtil

internal class MarkReadAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The work runs in the app scope, so onAction returns before the ids are marked read.
        AppScope.scope.launch {
            // A missing "ids" parameter ends the action quietly; nothing is marked read.
            val ids = parameters[ActionParameters.Key<List<String>>("ids")] ?: return@launch
            ArticleListDataUtil.markRead(context, ids)
        }
    }
}
