/*
 * Sends an implicit broadcast with PlayService's forward action. Nothing happens unless a receiver
 * for that action is registered.
 */
package com.renvavel.feedme.wiget.player

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.renvavel.feedme.service.play.PlayService

/** The widget's forward button: the play service skips ahead (its audio_forward seconds). */
class ForwardAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // No extras are sent, so the length of the skip is set by the receiver.
        context.sendBroadcast(Intent(PlayService.ACTION_FORWARD))
    }
}
