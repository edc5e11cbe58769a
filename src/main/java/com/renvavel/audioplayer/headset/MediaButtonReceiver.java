/*
 * Broadcast receiver that hands each received Intent to one statically registered listener;
 * registering again replaces the previous listener.
 */
package com.renvavel.audioplayer.headset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听媒体按键事件的BroadcastReceiver
 */
public class MediaButtonReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance the system creates reaches it; while null, broadcasts are
     * ignored.
     */
    static MediaButtonListener mListener;

    public static void registerMediaButtonListener(MediaButtonListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.onMediaButtonCall(intent);
        }
    }
}
