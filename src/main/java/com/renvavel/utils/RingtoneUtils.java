/*
 * Lists the device's notification sounds through RingtoneManager's cursor and fills a map that the
 * caller supplies, from title to address.
 */
package com.renvavel.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.Map;

/** The notification sounds of the device, by title. */
public class RingtoneUtils {

    /** Puts each notification tone of the device into tones (title to Uri). */
    public static void getNotificationTones(Context context, Map<String, Uri> tones) {
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_NOTIFICATION);
        Cursor cursor = manager.getCursor();
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // The cursor position is the index RingtoneManager uses for the address. Titles are
            // map keys, so of two tones with the same title only the later one stays.
            tones.put(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), manager.getRingtoneUri(cursor.getPosition()));
        }
    }

    /** The device's default notification sound. */
    public static Uri getSystemNotificationTone() {
        return Settings.System.DEFAULT_NOTIFICATION_URI;
    }
}
