/*
 * Starts MainActivity from a widget tap, copying the articleId action parameter into the intent
 * under the same key.
 */
package com.renvavel.feedme.wiget.articlelist

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.renvavel.feedme.ui.MainActivity

/** A tap on the widget's title or an article: opens the app (with the article's id, empty for the title). */
class DeeplinkAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("articleId", parameters[ActionParameters.Key<String>("articleId")])
        )
    }
}
