/*
 * Player implementation that delegates decoding to an FmPlayer chosen by type and reports to a
 * PlayService. play() releases the previous engine and builds a new one with a listener. When that
 * engine is ready, the listener records the duration, restores the saved position only if the
 * duration matches the expected one, and starts a ticker thread. The ticker reports progress once
 * a second to the PlayService and as a ProgressEvent on the default EventBus until stop is set or
 * the engine stops playing. Completion and engine errors both release the engine and report
 * completion.
 */
package com.renvavel.audioplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.renvavel.audioplayer.PlayService;
import com.renvavel.audioplayer.event.ProgressEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayer implements Player {
    Context context;
    float speed;
    FmPlayer mediaPlayer;
    /**
     * Length in ms captured in onReady; it stays 0 until then and is used by seek, seekOff and the
     * ticker.
     */
    int duration;
    /**
     * Set by stop() and cleared when playback begins or resumes; the ticker loop exits once it is
     * true.
     */
    protected boolean stop = false;
    protected String playerType;
    PlayService playService;

    public AudioPlayer(Context context, PlayService playService, float speed, String playerType) {
        this.context = context;
        this.playService = playService;
        this.speed = speed;
        this.playerType = playerType;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public void play(String filepath, final int playMsec, final int expectedDuration, final int[] ranges) {
        Log.d("FeedMe", "play");
        // Releases the previous engine before a new one takes the field.
        releaseMedia();
        Uri myUri = Uri.fromFile(new File(filepath));
        mediaPlayer = FmPlayerFactory.createFmPlayer(playerType, context, new FmPlayer.EventListener() {
            @Override
            public void onReady() {
                int finalPlayMsec = playMsec;
                // Example: a saved 90,000 ms with an expected 300,000 ms but an actual 305,000 ms
                // restarts from 0, since the saved offset was taken for a different length.
                duration = mediaPlayer.getDuration();
                // 时长与预期不一致时从头播放
                if (duration != expectedDuration) {
                    finalPlayMsec = 0;
                }
                // Only the duration is reported here; ranges are passed as null.
                playService.onBufferCompleted(duration, null);
                if (finalPlayMsec > 0) {
                    mediaPlayer.seekTo(finalPlayMsec);
                }
                playService.onBegin();
                // Cleared before tic() so that an earlier stop() does not end the new ticker at
                // once.
                stop = false;
                tic();
            }

            @Override
            public void onCompletion() {
                onMediaPlayerCompletion();
            }

            @Override
            public void onError() {
                // Engine errors take the completion path, so the service receives onCompleted
                // rather than onError.
                onMediaPlayerCompletion();
            }

            @Override
            public void onSeekComplete() {

            }
        });
        mediaPlayer.setPlaybackSpeed(speed);
        // The engine returned by play replaces the field; a null result is reported to the service
        // as an error.
        mediaPlayer = mediaPlayer.play(myUri);
        if (mediaPlayer == null) {
            playService.onError("mediaPlayer is null");
        }
    }

    protected void onMediaPlayerCompletion() {
        releaseMedia();
        playService.onCompleted();
    }

    @Override
    public void pause() {
        Log.d("FeedMe", "pause");
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void resume() {
        Log.d("FeedMe", "resume");
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // As in onReady, clears the flag and starts a new ticker thread.
        stop = false;
        tic();
    }

    @Override
    public void seek(double percent) {
        if (mediaPlayer != null) {
            // percent is on a 0–100 scale: 25.0 of a 200,000 ms track seeks to 50,000 ms.
            int msec = getCurrentPosition(percent);
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void seekOff(int sec) {
        if (mediaPlayer != null) {
            // The offset is added unchanged to the millisecond position and then clamped to
            // 0..duration-1; e.g. position 5,000 with offset -10,000 seeks to 0.
            int msec = mediaPlayer.getCurrentPosition() + sec;
            if (msec < 0) {
                msec = 0;
            }
            if (msec > duration) {
                msec = duration - 1;
            }
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Stored so the next engine built by play() also starts at this speed.
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void setVolume(float vol) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(vol);
        }
    }

    protected int getCurrentPosition(double percent) {
        return (int) (duration * percent / 100);
    }

    @Override
    public void stop() {
        Log.d("FeedMe", "stop");
        // The ticker notices the flag at its next check, within about a second.
        stop = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void release() {
        Log.d("FeedMe", "release");
        releaseMedia();
    }

    protected void releaseMedia() {
        if (mediaPlayer != null) {
            // Release failures are logged and swallowed so that completion reporting and the next
            // play still run.
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void tic() {
        // Each call starts its own thread, which runs only while the engine exists and reports
        // playing, so a pause also ends it.
        new Thread() {
            @Override
            public void run() {
                try {
                    while (!stop && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        int msec = mediaPlayer.getCurrentPosition();
                        // Integer percent: 45,000 of 180,000 ms gives 25. A zero duration throws
                        // ArithmeticException, which the outer catch absorbs, ending the loop.
                        int progress = msec * 100 / duration;
                        // Runs on this background thread, not on the main thread.
                        playService.onProgress(progress, msec, duration - msec);
                        ProgressEvent event = new ProgressEvent();
                        event.percent = progress;
                        event.playMsec = msec;
                        event.restMsec = duration - msec;
                        EventBus.getDefault().post(event);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
