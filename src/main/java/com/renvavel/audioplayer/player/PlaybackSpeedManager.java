/*
 * Binds a playback speed control: clicks on the image go to the listener, and the text view shows
 * the speed followed by an X.
 */
package com.renvavel.audioplayer.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PlaybackSpeedManager {

    private PlaybackSpeedListener listener;
    private TextView textView;

    public PlaybackSpeedManager(PlaybackSpeedListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before init, which writes to the text view stored here; e.g. a speed of 1.5f shows
     * "1.5X".
     */
    public void attachView(ImageView imageView, TextView textView, float speed) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        this.textView = textView;
        this.textView.setText(speed + "X");
    }

    /**
     * Takes the speed as a string, so the caller decides how it is formatted.
     */
    public void init(String speed) {
        textView.setText(speed + "X");
    }

    public interface PlaybackSpeedListener {
        void onClick();

    }
}
