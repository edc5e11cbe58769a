/*
 * Callback receiving the raw media-button Intent forwarded by MediaButtonReceiver.
 */
package com.renvavel.audioplayer.headset;

import android.content.Intent;

public interface MediaButtonListener {

    void onMediaButtonCall(Intent intent);

}
