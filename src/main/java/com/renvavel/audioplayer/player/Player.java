/*
 * Playback contract that AudioPlayer implements: start from a file, then pause, resume, seek,
 * adjust speed and volume, stop and release.
 */
package com.renvavel.audioplayer.player;

/**
 * 播放器接口
 */

public interface Player {

    /**
     * AudioPlayer treats the second argument as a resume offset in ms and the third as the
     * expected length in ms.
     */
    void play(String path, int index, int duration, int[] ranges);

    void pause();

    void resume();

    void seek(double percent);

    void seekTo(int msec);

    void seekOff(int sec);

    void setPlaybackSpeed(float speed);

    void setVolume(float vol);

    void stop();

    void release();

    int getDuration();
}
