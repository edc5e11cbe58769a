/*
 * Builds and posts the sync's notifications. Each function fills one NotificationUtils.Item with
 * the channel, id, app icon, title, text, expanded text and silence flag, then passes it to
 * NotificationUtils.notify together with the activity that a tap opens. The two functions differ
 * only in how the title arrives: showNotification resolves a string resource through the context,
 * while showExpandedNotification takes ready text. They also differ in whether the long text is
 * optional.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.R
import com.renvavel.utils.NotificationUtils

/** The notifications of the sync (result and favourite feeds), on the channels the app creates. */
object FgwConfig {

    /** A one-line notification: [titleRes] and [text]; tapping it opens [activityClass]. */
    @JvmStatic
    fun showNotification(
        context: Context, id: Int, channelId: String, titleRes: Int, text: String, bigText: String?,
        silent: Boolean, activityClass: Class<*>,
    ) {
        val item = NotificationUtils.Item()
        item.channelId = channelId
        item.notificationId = id
        item.smallIcon = R.drawable.ic_notification
        item.contentTitle = context.getString(titleRes)
        item.contentText = text
        // The notification is expandable only when a long text is given, so a null bigText leaves
        // a plain one-line notification.
        item.expandable = bigText != null
        item.bigText = bigText
        item.silent = silent
        NotificationUtils.notify(context, item, activityClass)
    }

    /** A notification that opens to [bigText]. */
    @JvmStatic
    fun showExpandedNotification(
        context: Context, id: Int, channelId: String, title: String, text: String, bigText: String,
        silent: Boolean, activityClass: Class<*>,
    ) {
        val item = NotificationUtils.Item()
        item.channelId = channelId
        item.notificationId = id
        item.smallIcon = R.drawable.ic_notification
        item.contentTitle = title
        item.contentText = text
        // This one is always expandable, since bigText cannot be null here.
        item.expandable = true
        item.bigText = bigText
        item.silent = silent
        NotificationUtils.notify(context, item, activityClass)
    }
}
