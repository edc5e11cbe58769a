/*
 * Adapts an ExoPlayer to FmPlayer. The constructor builds the player with silence skipping on,
 * plus a listener that turns ExoPlayer events into EventListener calls. play loads one item with
 * play-when-ready set, so the player starts by itself once prepared. The ready flag, reset by each
 * play, lets onReady fire only once per item. All other calls go straight to ExoPlayer.
 */
package com.renvavel.audioplayer.player;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * FmPlayer on ExoPlayer, with silences skipped. Starts playing once ready, then onReady is
 * called.
 */
public class FmExoPlayer implements FmPlayer {

    private final Context context;
    private final EventListener eventListener;
    private ExoPlayer exoPlayer;
    private boolean ready;

    public FmExoPlayer(Context context, EventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.setSkipSilenceEnabled(true);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Later READY transitions, for example after a seek or after rebuffering, are
                // ignored because ready is already true.
                if (playbackState == Player.STATE_READY && !ready) {
                    ready = true;
                    eventListener.onReady();
                } else if (playbackState == Player.STATE_ENDED) {
                    eventListener.onCompletion();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                eventListener.onError();
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Only seeks count; automatic transitions and other discontinuities do not report
                // a completed seek.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    eventListener.onSeekComplete();
                }
            }
        });
    }

    @Override
    public void setVolume(float volumeLevel) {
        exoPlayer.setVolume(volumeLevel);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        exoPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public FmPlayer play(Uri mediaUri) {
        // Reset before loading, so the new item's first READY fires onReady again.
        ready = false;
        exoPlayer.setMediaItem(MediaItem.fromUri(mediaUri));
        exoPlayer.setPlayWhenReady(true);
        // Setting play-when-ready before prepare means playback starts as soon as buffering
        // allows, without a separate start call.
        exoPlayer.prepare();
        return this;
    }

    @Override
    public void pause() {
        exoPlayer.pause();
    }

    @Override
    public void start() {
        exoPlayer.play();
    }

    @Override
    public void stop() {
        exoPlayer.stop();
    }

    @Override
    public void release() {
        exoPlayer.release();
    }

    @Override
    public void seekTo(int duration) {
        // Position in milliseconds; its completion comes back through onPositionDiscontinuity as
        // onSeekComplete.
        exoPlayer.seekTo(duration);
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        // Milliseconds narrowed from long to int.
        return (int) exoPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) exoPlayer.getDuration();
    }
}
