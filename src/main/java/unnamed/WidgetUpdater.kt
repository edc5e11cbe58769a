/*
 * Broadcasts a play state to a widget receiver class of this app.
 */
package unnamed

import android.content.Context
import android.content.Intent

/**
 * Sends a play state to a widget receiver of this app, which reads the "event" extra of the
 * action "com.renvavel.feedme.action.UPDATE_PLAYER_WIDGET".
 */
object WidgetUpdater {

    const val ACTION_UPDATE_PLAYER_WIDGET = "com.renvavel.feedme.action.UPDATE_PLAYER_WIDGET"

    @JvmStatic
    fun update(context: Context, event: WidgetRefreshEvent, receiver: Class<*>) {
        // Naming the receiver class makes the intent explicit, so only that receiver gets it; the
        // action tells it which update this is.
        val intent = Intent(context, receiver)
        intent.action = ACTION_UPDATE_PLAYER_WIDGET
        intent.putExtra("event", event)
        context.sendBroadcast(intent)
    }
}
