/*
 * Keeps at most one Ringtone for one context. Every play first stops and drops the previous one
 * through release, so previews never overlap.
 */
package com.renvavel.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/** Plays one sound at a time, as a preview of a chosen ringtone. */
public class RingtonePlayer {

    private final Context context;
    private Ringtone ringtone;

    public RingtonePlayer(Context context) {
        this.context = context;
    }

    /** Stops the sound playing, then plays the one at uri. */
    public void playRingtone(String uri) {
        release();
        // If RingtoneManager returns null for the address, nothing sounds and the field stays
        // null.
        ringtone = RingtoneManager.getRingtone(context, Uri.parse(uri));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void release() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }
}
