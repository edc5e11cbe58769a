/*
 * Maps a type string to an engine: the ExoPlayer constant selects FmExoPlayer, and every other
 * string, unknown values included, falls back to FmMediaPlayer.
 */
package com.renvavel.audioplayer.player;

import android.content.Context;

public class FmPlayerFactory {

    public static final String TYPE_DEFAULT = "MediaPlayer";
    public static final String TYPE_EXO = "ExoPlayer";

    public static FmPlayer createFmPlayer(String type, Context context, FmPlayer.EventListener eventListener) {
        // A null type makes this switch throw NullPointerException.
        switch (type) {
            case TYPE_EXO:
                return new FmExoPlayer(context, eventListener);
            case TYPE_DEFAULT:
            default:
                return new FmMediaPlayer(context, eventListener);
        }
    }
}
