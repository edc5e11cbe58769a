/*
 * Wraps a fresh platform MediaPlayer for each item behind FmPlayer. play releases any previous
 * player and builds a new one with speech audio attributes and listeners that forward to
 * EventListener. It then prepares the player synchronously for file URIs and asynchronously
 * otherwise. Both paths end in onPrepared, which applies the stored volume and speed, starts
 * playback and calls onReady. The prepared flag guards every later call, so before preparation and
 * after stop or release, pause and seek do nothing and position and duration read zero. Volume and
 * speed live in fields so they carry over to each new player.
 */
package com.renvavel.audioplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;

/**
 * FmPlayer on the platform MediaPlayer. A local file is prepared at once, a stream in the
 * background; either starts playing as soon as it is prepared, then onReady is called.
 */
public class FmMediaPlayer implements FmPlayer {

    private final Context context;
    private final EventListener eventListener;
    private MediaPlayer mediaPlayer;
    /**
     * True only between onPrepared and stop or release; because release clears both, it also
     * guarantees mediaPlayer is non-null in the guarded calls.
     */
    private boolean prepared;
    /**
     * Kept across items; at 1 no playback params are set at all.
     */
    private float speed = 1f;
    private float volume = 1f;

    public FmMediaPlayer(Context context, EventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    @Override
    public void setVolume(float volumeLevel) {
        volume = volumeLevel;
        if (mediaPlayer != null) {
            // Left alone when no player exists yet; onPrepared applies the stored value.
            mediaPlayer.setVolume(volumeLevel, volumeLevel);
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        // Setting params on a player that is not playing would start it, so a paused or preparing
        // player gets the speed when it starts.
        if (prepared && mediaPlayer.isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    @Override
    public FmPlayer play(Uri mediaUri) {
        // Drops the previous player and clears prepared, so calls made while the new one prepares
        // are ignored by the guards.
        release();
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnCompletionListener(mp -> eventListener.onCompletion());
        player.setOnSeekCompleteListener(mp -> eventListener.onSeekComplete());
        // Returning true marks the error as handled, so the platform does not also call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w("FeedMe", "MediaPlayer error " + what + "/" + extra);
            eventListener.onError();
            return true;
        });
        mediaPlayer = player;
        try {
            player.setDataSource(context, mediaUri);
            // A local file prepares inline, so onReady fires before play returns; a stream returns
            // at once and reports later.
            if ("file".equals(mediaUri.getScheme())) {
                player.prepare();
                onPrepared();
            } else {
                player.setOnPreparedListener(mp -> onPrepared());
                player.prepareAsync();
            }
        } catch (Exception e) {
            Log.w("FeedMe", "can't play " + mediaUri, e);
            release();
            return null;
        }
        return this;
    }

    private void onPrepared() {
        prepared = true;
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
        // Applied only after start, for the reason given in setPlaybackSpeed; at 1 nothing is set.
        if (speed != 1f) {
            applySpeed();
        }
        eventListener.onReady();
    }

    @Override
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void start() {
        if (prepared) {
            mediaPlayer.start();
            // A resumed player gets the speed again, which covers changes made while it was
            // paused.
            if (speed != 1f) {
                applySpeed();
            }
        }
    }

    @Override
    public void stop() {
        if (prepared) {
            // A stopped MediaPlayer must be prepared again, so prepared is cleared and start, seek
            // and the queries stay inactive until the next play.
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void seekTo(int duration) {
        if (prepared) {
            mediaPlayer.seekTo(duration);
        }
    }

    @Override
    public boolean isPlaying() {
        // Checking prepared first also keeps mediaPlayer from being read while it is null.
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }
}
