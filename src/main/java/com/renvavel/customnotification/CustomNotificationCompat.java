/*
 * Builds Android notifications whose collapsed and expanded layouts are RemoteViews filled from
 * two Builder instruction lists. The static create method makes the base Notification with a small
 * icon, an ongoing flag and an optional activity tap intent. The constructor then inflates both
 * layouts, applies texts, URL images, resource images and click actions through createRemoteViews,
 * and attaches both layouts to that notification. update recolors one image in both layouts, and
 * show posts the notification under the id given to the constructor, so show must run after update
 * for the change to appear.
 */
package com.renvavel.customnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.renvavel.support.ktx.PendingIntentCompat;
import com.renvavel.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomNotificationCompat {
    int notificationId;
    Context context;
    /**
     * This is the object passed to the constructor, changed in place rather than copied; its two
     * content view fields are replaced.
     */
    Notification notification;

    public CustomNotificationCompat(int id, Context context, int defaultImageRes, Notification nativeNotification, int layoutId, Builder builder,
            int bigLayoutId, Builder bigBuilder, String color) {
        this.context = context;
        this.notificationId = id;

        // The collapsed layout is filled from builder and the expanded one from bigBuilder, both
        // with the same fallback image and tint color.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        createRemoteViews(remoteViews, defaultImageRes, context, builder, color);
        RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), bigLayoutId);
        createRemoteViews(bigRemoteViews, defaultImageRes, context, bigBuilder, color);
        notification = nativeNotification;
        // Any content views the passed notification already had are overwritten here.
        notification.bigContentView = bigRemoteViews;
        notification.contentView = remoteViews;
    }

    public static Notification create(Context context, boolean ongoing, int smallIconResId, String notificationChannelId, Class<?> activityOnClick) {
        // From API 26 a channel id is required, so the platform builder takes it. Older versions
        // use NotificationCompat without a channel and set priority on the notification itself,
        // since priority only moved to channels at 26.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder builder = new Notification.Builder(context, notificationChannelId);
            builder.setSmallIcon(smallIconResId)
                    .setOngoing(ongoing);
            // Both branches skip the content intent when the activity is null.
            if (activityOnClick != null) {
                Intent intent = new Intent(context, activityOnClick);
                // The request code comes from uptime, so separate calls usually get separate
                // PendingIntents. Past about 24.8 days of uptime the int cast wraps: 3,000,000,000
                // ms becomes -1,294,967,296, which is still a valid code.
                PendingIntent pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, PendingIntentCompat.INSTANCE.thisOrImmutable(
                        PendingIntent.FLAG_UPDATE_CURRENT));
                builder.setContentIntent(pi);
            }
            return builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder
                    .setOngoing(ongoing) // 是否禁止手动清除
                    .setPriority(Notification.PRIORITY_DEFAULT) // 设置该通知优先级
                    .setSmallIcon(smallIconResId);

            if (activityOnClick != null) {
                Intent intent = new Intent(context, activityOnClick);
                PendingIntent pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent,
                        PendingIntentCompat.INSTANCE.thisOrImmutable(PendingIntent.FLAG_UPDATE_CURRENT));

                builder.setContentIntent(pi);
            }
            return builder.build();
        }
    }

    /**
     * Sets the image of view id and its tint in the collapsed layout and, if present, in the
     * expanded one, then returns this for chaining. Color.parseColor throws
     * IllegalArgumentException on an unparseable color, and by then the collapsed image has
     * already changed.
     */
    public CustomNotificationCompat update(int id, int resId, String color) {
        // 在呼吸通知区域， remoteView 效果
        notification.contentView.setImageViewResource(id, resId);
        notification.contentView.setInt(id, "setColorFilter", Color.parseColor(color));

        // 在启动栏的 remoteBigView 效果， 下拉菜单转换ui后的效果
        if (notification.bigContentView != null) {
            notification.bigContentView.setImageViewResource(id, resId);
            notification.bigContentView.setInt(id, "setColorFilter", Color.parseColor(color));
        }

        return this;
    }

    /**
     * The change becomes visible only once the notification is posted. Calling show again with the
     * same id replaces the notification already shown.
     */
    public void show() {
        showNotification(context, this.notificationId);
    }

    private void showNotification(Context context, int id) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }

    /**
     * Instructions are applied in a fixed order: texts, URL images with defaultImageRes as
     * fallback, resource images, then click actions.
     */
    private void createRemoteViews(RemoteViews remoteViews, int defaultImageRes, Context context, Builder builder, String color) {
        for (Builder.StringText stringText : builder.stringTexts) {
            remoteViews.setTextViewText(stringText.viewId, stringText.s);
        }
        for (Builder.UriImage uriImage : builder.uriImages) {
            GlideUtils.intoSync(remoteViews, uriImage.viewId, uriImage.url, false, defaultImageRes, context);
        }
        for (Builder.ResourceImage resourceImage : builder.resourceImages) {
            remoteViews.setImageViewResource(resourceImage.viewId, resourceImage.srcId);
        }
        for (Builder.Action action : builder.actions) {
            PendingIntent pi = null;
            // Type 1 sends the intent as a broadcast; every other type value starts it as an
            // activity.
            if (action.type == 1) {
                pi = PendingIntent.getBroadcast(context, (int) SystemClock.uptimeMillis(), action.intent, PendingIntentCompat.INSTANCE.thisOrImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), action.intent, PendingIntentCompat.INSTANCE.thisOrImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
            }
            remoteViews.setOnClickPendingIntent(action.viewId, pi);
            // Each clickable view is also tinted, so color must parse or building the layout
            // fails.
            remoteViews.setInt(action.viewId, "setColorFilter", Color.parseColor(color));
        }
    }

    /**
     * Collects view instructions in insertion order. One Builder feeds one layout, and
     * createRemoteViews reads these lists directly.
     */
    public static class Builder {
        List<Action> actions = new ArrayList<>();
        List<UriImage> uriImages = new ArrayList<>();
        List<ResourceImage> resourceImages = new ArrayList<>();
        List<StringText> stringTexts = new ArrayList<>();

        public static class Action {
            public int viewId;
            public int type;
            public CharSequence title;
            public Intent intent;
        }

        public static class UriImage {
            public int viewId;
            public String url;
        }

        public static class ResourceImage {
            public int viewId;
            public int srcId;
        }

        public static class StringText {
            public int viewId;
            public String s;
        }

        /**
         * The icon argument becomes the id of the view that gets the click intent and the tint.
         */
        public void addAction(int icon, int type, CharSequence title, Intent intent) {
            Action action = new Action();
            action.viewId = icon;
            action.type = type;
            action.title = title;
            action.intent = intent;
            actions.add(action);
        }

        public void addImageViewUri(int viewId, String uri) {
            UriImage action = new UriImage();
            action.viewId = viewId;
            action.url = uri;
            uriImages.add(action);
        }

        public void addImageViewResource(int viewId, int resId) {
            ResourceImage action = new ResourceImage();
            action.viewId = viewId;
            action.srcId = resId;
            resourceImages.add(action);
        }

        public void addTextViewText(int viewId, String text) {
            StringText action = new StringText();
            action.viewId = viewId;
            action.s = text;
            stringTexts.add(action);
        }
    }
}
