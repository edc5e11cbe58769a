/*
 * Reacts to system storage broadcasts by telling PlayerConfig when external media is mounted or
 * unmounted, after logging the received action. The application context must be a Core, since it
 * is cast without a check.
 */
package com.renvavel.feedme.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvavel.feedme.core.Core;

import unnamed.Equality;
import unnamed.Logger;
import unnamed.PlayerConfig;

public final class ExternalStorageStatusReceiver extends BroadcastReceiver {

    public static final int STABLE = 8;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Logger.Companion.debug("External storage state:" + intent.getAction());
        Core core = (Core) context.getApplicationContext();
        if (Equality.areEqual("android.intent.action.MEDIA_MOUNTED", intent.getAction())) {
            try {
                // A failure while handling the mount is logged and swallowed, so the receiver
                // returns normally; the unmount path has no such catch.
                PlayerConfig.Companion.onStorageMounted(core);
                return;
            } catch (Exception e) {
                Logger.Companion.error(e);
                return;
            }
        }
        if (Equality.areEqual("android.intent.action.MEDIA_UNMOUNTED", intent.getAction())) {
            PlayerConfig.Companion.onStorageUnmounted(core);
        }
    }
}
