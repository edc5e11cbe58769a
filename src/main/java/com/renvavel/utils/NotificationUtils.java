/*
 * Builds, posts and cancels notifications, manages notification channels, and opens the system
 * notification settings. notify picks a builder by SDK level: on O and later the channel-based
 * Notification.Builder is used, so sound and vibration come from the channel; on older releases
 * NotificationCompat is used and sound and vibration are set on the built Notification. Both
 * builders get their tap action from newPendingIntent or newPendingIntentWithStack. On O and
 * later, Item.channelId is expected to name a channel set up earlier through
 * createNotificationChannel.
 */
package com.renvavel.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.renvavel.support.ktx.PendingIntentCompat;

public class NotificationUtils {

    /**
     * Mutable value holder filled in by the caller and read by notify; no field is checked or
     * defaulted here.
     */
    public static class Item {
        /**
         * Read only on the O and later path, where it selects the channel passed to
         * Notification.Builder.
         */
        public String channelId;

        public int smallIcon;

        /**
         * Key for NotificationManager.notify; posting again with the same id replaces the shown
         * notification, and removeNotification cancels by this id.
         */
        public int notificationId;

        public String contentTitle;

        public String contentText;

        /**
         * When true, the expanded view shows bigText under contentTitle; bigText is ignored
         * otherwise.
         */
        public boolean expandable;

        public String bigText;

        /**
         * silent, soundUri and vibrate are read only by the pre-O builder; on O and later the
         * channel settings decide these.
         */
        public boolean silent;

        public Uri soundUri;

        public boolean vibrate;
    }

    /**
     * @param stackActivities null for no back stack, otherwise the activities whose parent stack is added
     */
    public static void notify(Context context, Item item, Class<?> activityClass, Class<?>... stackActivities) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
        // The branch chooses the builder; both results are posted under the same notificationId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = createNotificationO(context, item, activityClass, stackActivities);
            mgr.notify(item.notificationId, notification);
        }
        else {
            Notification notification = createNotification(context, item, activityClass, stackActivities);
            mgr.notify(item.notificationId, notification);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static Notification createNotificationO(Context context, Item item, Class<?> activityClass, Class<?>... stackActivities) {
        Notification.Builder builder = new Notification.Builder(context, item.channelId);
        builder.setSmallIcon(item.smallIcon)
                .setContentTitle(item.contentTitle)
                .setContentText(item.contentText)
                .setAutoCancel(true)
                .setOngoing(false);
        if (item.expandable) {
            Notification.BigTextStyle style = new Notification.BigTextStyle();
            style.setBigContentTitle(item.contentTitle)
                    .bigText(item.bigText);
            builder.setStyle(style);
        }
        // A call such as notify(ctx, item, Main.class) passes an empty array, not null, so it
        // takes the stack branch with no parent stacks; only an explicit null reaches
        // newPendingIntent.
        if (stackActivities == null) {
            builder.setContentIntent(newPendingIntent(context, activityClass));
        } else {
            builder.setContentIntent(newPendingIntentWithStack(context, activityClass, stackActivities));
        }
        Notification notification = builder.build();
        return notification;
    }

    /**
     * Pre-O counterpart of createNotificationO with the same content, style and tap intent; it
     * also applies sound and vibration itself because no channel exists.
     */
    private static Notification createNotification(Context context, Item item, Class<?> activityClass, Class<?>... stackActivities) {
        NotificationCompat.Builder n = new NotificationCompat.Builder(context);
        n.setSmallIcon(item.smallIcon)
                .setContentTitle(item.contentTitle)
                .setContentText(item.contentText)
                .setAutoCancel(true)
                .setOngoing(false);
        if (item.expandable) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle(item.contentTitle)
                    .bigText(item.bigText);
            n.setStyle(style);
        }
        if (stackActivities == null) {
            n.setContentIntent(newPendingIntent(context, activityClass));
        } else {
            n.setContentIntent(newPendingIntentWithStack(context, activityClass, stackActivities));
        }

        Notification notification = n.build();
        // Clearing defaults drops any default sound, vibration or lights, so only the explicit
        // choices below apply; a silent item ends with no sound and no vibration.
        notification.defaults = 0;
        if (!item.silent) {
            notification.sound = item.soundUri;
            // Vibration is considered only when the item is not silent, so silent = true with
            // vibrate = true still stays quiet.
            if (item.vibrate) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            }
        }
        return notification;
    }

    public static void removeNotification(Context context, int notificationId) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
        mgr.cancel(notificationId);
    }

    /**
     * Tap intent that opens activityClass alone; FLAG_ACTIVITY_CLEAR_TOP finishes any activities
     * above an existing instance of it in the task.
     */
    public static PendingIntent newPendingIntent(Context context, Class<?> activityClass) {
        Intent notificationIntent = new Intent(context, activityClass);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means calls for the same activity share one
        // PendingIntent that each new call updates.
        return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntentCompat.INSTANCE.thisOrImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Tap intent that opens activityClass on top of a synthetic back stack, so Back walks through
     * parent activities instead of leaving the app.
     */
    public static PendingIntent newPendingIntentWithStack(Context context, Class<?> activityClass, Class<?>... stackActivities) {
        Intent notificationIntent = new Intent(context, activityClass);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // addParentStack adds the parent chain declared for each class in order, before the target
        // intent.
        for (int i = 0; i < stackActivities.length; i++) {
            stackBuilder.addParentStack(stackActivities[i]);
        }
        // Added last so the target activity sits on top of the stack it opens into.
        stackBuilder.addNextIntent(notificationIntent);
        return stackBuilder.getPendingIntent(0, PendingIntentCompat.INSTANCE.thisOrImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * @param channelId   The id of the channel. Must be unique per package. The value may be truncated if
     *                    it is too long.
     * @param channelName The user visible name of the channel. The recommended maximum length is
     *                    40 characters; the value may be truncated if it is too long.
     * @param importance  The importance of the channel. This controls how interruptive notifications
     *                    posted to this channel are. One of
     *                    {@link NotificationManager#IMPORTANCE_UNSPECIFIED},
     *                    {@link NotificationManager#IMPORTANCE_MIN},
     *                    {@link NotificationManager#IMPORTANCE_LOW},
     *                    {@link NotificationManager#IMPORTANCE_DEFAULT},
     *                    {@link NotificationManager#IMPORTANCE_HIGH} or
     *                    {@link NotificationManager#IMPORTANCE_MAX}.
     */
    public static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        // Channels exist only from O onward; on older releases this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager mgr = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
        NotificationChannel channel = mgr.getNotificationChannel(channelId);
        // An existing channel is left as is, so a later call with a different name or importance
        // does not change it.
        if (channel != null) {
            return;
        }
        channel = new NotificationChannel(channelId, channelName, importance);
        mgr.createNotificationChannel(channel);
    }

    public static void deleteNotificationChannel(Context context, String channelId) {
        // No-op below O, matching createNotificationChannel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager mgr = (NotificationManager) context.getSystemService(Service.NOTIFICATION_SERVICE);
        mgr.deleteNotificationChannel(channelId);
    }

    /**
     * Opens the app-level notification settings screen for this package.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void openNotificationSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }
}
