/*
 * Handles a player widget click by making sure PlayService is running, then broadcasting the play
 * action for it to pick up.
 */
package com.renvavel.feedme.wiget.player

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import com.renvavel.feedme.service.play.PlayService
import kotlinx.coroutines.delay
import unnamed.ServiceUtil

class PlayAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The service is started, and the one-second wait paid, only when it is not already
        // running. Either way the broadcast is sent afterwards, so a running service gets it at
        // once.
        if (!ServiceUtil.isServiceRunning(
                context,
                PlayService::class.java
            )
        ) {
            context.startService(Intent(context, PlayService::class.java))
            // give the service time to start before it receives the broadcast
            delay(1000)
        }
        val intent = Intent("com.renvavel.feedme.action.PLAY_ACTION")
        context.sendBroadcast(intent)
    }
}
