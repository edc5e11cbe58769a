/*
 * Engine abstraction over a concrete audio backend: playback control, position and length queries
 * in milliseconds, and an EventListener for ready, completion, seek and error callbacks.
 * AudioPlayer keeps the instance returned by play in place of the one it created.
 */
package com.renvavel.audioplayer.player;

import android.net.Uri;

public interface FmPlayer {

    void setVolume(float volumeLevel);

    void setPlaybackSpeed(float speed);

    FmPlayer play(Uri mediaUri);

    void pause();

    void start();

    void stop();

    void release();

    void seekTo(int duration);

    boolean isPlaying();

    int getCurrentPosition();

    int getDuration();

    interface EventListener {

        void onCompletion();

        void onSeekComplete();

        void onError();

        void onReady();
    }
}
