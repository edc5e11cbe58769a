/*
 * Callback interface a player uses to report readiness, TTS buffering, buffer progress and
 * completion, playback progress, errors, start and end, plus a playing-state query.
 */
package com.renvavel.audioplayer;

public interface PlayService {

    void onReady();

    void onTtsBuffered(int progress, int timeLeft);

    void onBufferProgress(int bufferProgress);

    void onBufferCompleted(int duration, int[] ranges);

    void onProgress(int progress, int playMsec, int restMsec);

    void onError(String msg);

    void onCompleted();

    void onBegin();

    boolean isPlaying();
}
