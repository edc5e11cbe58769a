/*
 * Adapts TtsPlayer to the AudioPlayer interface. The interface methods forward to TtsPlayer's own
 * seek, speed and volume calls, and ListenerAdapter turns the PlayService callbacks into
 * PlayerListener calls. Buffering progress of the synthesized text and every progress report are
 * also written to the DataSource, so the source holds the position and length from the latest
 * report.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.renvavel.audioplayer.PlayService;
import com.renvavel.audioplayer.player.FmPlayerFactory;
import com.renvavel.audioplayer.player.TtsPlayer;

/**
 * Reads a text aloud: the TtsPlayer, which synthesizes the text piece by piece into files under
 * the cache directory and plays each file as soon as it is written. Reports to the service through
 * listener; what the engine measured goes to the shared data source.
 */
public class CachedPlayer extends TtsPlayer implements AudioPlayer {

    /**
     * skipSilence chooses the player type for the written files: TYPE_EXO when silence is skipped,
     * otherwise TYPE_DEFAULT. The adapter is built here, so listener and source stay fixed for the
     * life of this player.
     */
    public CachedPlayer(Context context, String cacheDirectory, PlayerListener listener, String engine,
                        float speed, boolean skipSilence, DataSource source) {
        // An empty engine name means the system's default engine.
        super(context, cacheDirectory, new ListenerAdapter(listener, source), engine == null || engine.isEmpty() ? null : engine, speed,
                skipSilence ? FmPlayerFactory.TYPE_EXO : FmPlayerFactory.TYPE_DEFAULT);
    }

    /**
     * Exposes the engine held in the inherited tts field to callers that need the engine itself.
     */
    public TextToSpeech getTextToSpeech() {
        return tts;
    }

    @Override
    public void seekToPercent(double percent) {
        seek(percent);
    }

    @Override
    public void seekBy(int offset) {
        seekOff(offset);
    }

    @Override
    public void setSpeed(float speed) {
        setPlaybackSpeed(speed);
    }

    @Override
    public void applyVolume(float volume) {
        setVolume(volume);
    }

    /**
     * A text is read once from its start to its end; it does not loop.
     */
    @Override
    public void updateLooping(boolean looping) {
    }

    private static class ListenerAdapter implements PlayService {

        private final PlayerListener listener;
        private final DataSource source;

        ListenerAdapter(PlayerListener listener, DataSource source) {
            this.listener = listener;
            this.source = source;
        }

        @Override
        public void onReady() {
            AppLogger.d("tts engine ready");
        }

        @Override
        public void onTtsBuffered(int progress, int timeLeft) {
            source.onTtsBuffered(progress, timeLeft);
        }

        @Override
        public void onBufferProgress(int bufferProgress) {
            listener.onBufferingUpdate(bufferProgress);
        }

        @Override
        public void onBufferCompleted(int duration, int[] ranges) {
            // A null range array is replaced by an empty one, so the listener never receives null.
            listener.onRangeChanged(duration, ranges != null ? ranges : new int[0]);
        }

        @Override
        public void onProgress(int progress, int playMsec, int restMsec) {
            // The total length is the played time plus the remaining time. For example, 30000 ms
            // played and 90000 ms left gives a PlaybackInfo of 30000 of 120000 ms. The source is
            // updated before the listener hears of it.
            source.setPlaybackInfo(new PlaybackInfo(playMsec, playMsec + restMsec));
            listener.onProgress(progress, playMsec, restMsec);
        }

        @Override
        public void onError(String msg) {
            listener.onError(msg);
        }

        @Override
        public void onCompleted() {
            listener.onComplete();
        }

        @Override
        public void onBegin() {
            listener.onBegin();
        }

        /**
         * Whether playback is on is answered by the listener, not by this player's own state.
         */
        @Override
        public boolean isPlaying() {
            return listener.isPlaying();
        }
    }
}
