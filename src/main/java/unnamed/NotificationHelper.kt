/*
 * Registers a notification channel with the system notification manager when the platform supports
 * channels.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Notification channels (Android 8 and later; older systems have none).
 */
object NotificationHelper {

    /**
     * Below API 26 the call does nothing, so callers need no version check of their own.
     */
    fun createChannel(context: Context, id: String, name: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(id, name, importance))
        }
    }
}
