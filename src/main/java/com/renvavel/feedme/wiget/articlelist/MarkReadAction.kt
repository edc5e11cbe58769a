package com.renvavel.feedme.wiget.articlelist

import android.content.Context
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.ActionParameters
import unnamed.ArticleListDataUtil
import unnamed.BackgroundScope
import unnamed.GlanceId

internal class MarkReadAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The work runs in BackgroundScope, so onAction returns before the ids are marked read.
        BackgroundScope.launch {
            // A missing "ids" parameter ends the action quietly; nothing is marked read.
            val ids = parameters[ActionParameters.Key<List<String>>("ids")] ?: return@launch
            ArticleListDataUtil.markReadForIds(context, ids)
        }
    }
}
