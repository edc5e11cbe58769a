/*
 * Reads a text aloud by splitting it into chunks, synthesizing each chunk with the platform
 * TextToSpeech engine into its own numbered WAV file, and playing those files in turn through an
 * FmPlayer. Synthesis runs one chunk at a time: each engine completion is passed to the handler,
 * which measures the new file, reports buffer progress and queues the next chunk, wrapping
 * circularly around from the start chunk. Playback begins once the start chunk is saved and
 * advances file by file on each player completion. Seeking and the progress thread convert between
 * one absolute position and a chunk index plus an offset inside that file, using the shared
 * durations array.
 */
package com.renvavel.audioplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.renvavel.audioplayer.PlayService;
import com.renvavel.audioplayer.event.ProgressEvent;
import com.renvavel.utils.FileUtils;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TtsPlayer extends AudioPlayer {

    /**
     * Message code the handler reacts to; it is also used to drop queued completions when a new
     * play request arrives.
     */
    private static final int UTTERANCE = 111;
    /**
     * Created with the no-argument constructor, so it delivers to the looper of the thread that
     * builds this player rather than the thread reporting TTS progress.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UTTERANCE) {
                utteranceCompletedOnMain();
            }
        }
    };

    public TextToSpeech tts;
    String engine;
    String fileFormat;
    /**
     * Chunk where both synthesis and playback begin for the current play request.
     */
    int startIndex;
    /**
     * Chunk currently being synthesized; also the utterance id and the file number.
     */
    int saveIndex;
    /**
     * Chunk whose file is loaded in mediaPlayer.
     */
    int playIndex;
    TtsContentManager ttsContentManager;

    /**
     * Measured length in ms of each chunk's file; an entry stays 0 until that chunk has been saved
     * and measured.
     */
    int[] durations;
    /**
     * Last buffer percent sent to playService, so only changes are reported.
     */
    int bufferProgress;
    /**
     * Last absolute position in ms reported by the progress thread.
     */
    int progress;
    /**
     * True while the progress thread runs; tic checks it so only one thread polls at a time.
     */
    boolean ticing;
    /**
     * Set by the position helpers and read by seekSub to decide whether a new file must be loaded.
     */
    boolean seekToDifferentTrack;

    public TtsPlayer(Context context, String prefix, PlayService playService, String engine, float speed, String playerType) {
        super(context, playService, speed, playerType);
        // Each chunk index gets its own file, for example index 3 becomes prefix +
        // "tts_tmp_3.wav".
        fileFormat = prefix + "tts_tmp_%d.wav";
        this.engine = engine;
        initTts();
    }

    /**
     * Also used to recover after a failed synthesizeToFile call; each run builds a new engine,
     * triggers another onReady, and replaces ttsContentManager with a new empty one.
     */
    private void initTts() {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                playService.onReady();
            }
        }, engine);
        Log.d("FeedMe", "setOnUtteranceProgressListener");
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {

            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onError(String utteranceId) {
                Log.e("FeedMe", "[onError]utteranceId:" +  utteranceId);
            }

            @Override
            public void onDone(String utteranceId) {
                // Fires once a synthesizeToFile request has finished writing its file.
                utteranceCompleted();
                // after call "tts.synthesizeToFile"
            }
        });
        ttsContentManager = new TtsContentManager();
    }

    /**
     * Moves completion handling to the handler's thread, so index and duration updates take place
     * there.
     */
    private void utteranceCompleted() {
        Message message = handler.obtainMessage();
        message.what = UTTERANCE;
        handler.sendMessage(message);
    }

    /**
     * The file for saveIndex must be measured before saveIndex is advanced. Only the start chunk
     * starts playback; later chunks are picked up by onMediaPlayerCompletion. Buffering ends after
     * the chunk just before startIndex, or as soon as no content is returned.
     */
    private void utteranceCompletedOnMain() {
        Log.d("FeedMe", "save file ok, saveIndex:" + saveIndex);
        updateDuration();
        int progress = getRealBufferPercent();
        if (progress != bufferProgress) {
            bufferProgress = progress;
            playService.onBufferProgress(bufferProgress);
        }
        if (isFristIndex(saveIndex)) {
            Log.d("FeedMe", "is first");
            play();
        }
        if (isLastIndex(saveIndex)) {
            Log.d("FeedMe", "is last");
            playService.onBufferCompleted(duration, durations);
        } else {
            saveIndex = increaseIndex(saveIndex);
            Log.d("FeedMe", "now saveIndex is " + saveIndex);
            String content = ttsContentManager.getContent(saveIndex);
            if (content != null) {
                saveToFile(content, false);
            } else {
                Log.w("FeedMe", "get content null");
                playService.onBufferCompleted(duration, durations);
            }
        }
    }

    private boolean isFristIndex(int index) {
        return index == startIndex;
    }

    private boolean isLastIndex(int index) {
        // The chunk just before startIndex in circular order; for example with count 5 and
        // startIndex 2 this is (2 + 4) % 5 = 1.
        return index == (startIndex + ttsContentManager.count - 1) % ttsContentManager.count;
    }

    /**
     * The final chunk of the list, regardless of where playback started.
     */
    private boolean isEndIndex(int index) {
        return index == ttsContentManager.count - 1;
    }

    /**
     * Wraps around to 0 after count - 1, so with count 5, index 4 becomes 0.
     */
    private int increaseIndex(int index) {
        int tmp = index + 1;
        if (tmp >= ttsContentManager.count) {
            tmp = tmp % ttsContentManager.count;
        }
        return tmp;
    }

    /**
     * If MediaPlayer.create cannot open the file, the entry stays 0 and nothing is added to the
     * total or reported.
     */
    private void updateDuration() {
        String path = String.format(fileFormat, saveIndex);
        Uri uri = Uri.fromFile(new File(path));
        MediaPlayer player = MediaPlayer.create(context, uri);
        if (player == null) {
            return;
        }
        durations[saveIndex] = player.getDuration();
        duration += durations[saveIndex];
        playService.onTtsBuffered(ttsContentManager.getContentLength(saveIndex), durations[saveIndex]);
        player.release();
    }

    /**
     * Walks circularly from startIndex through saveIndex, adding 100 times r1 for each chunk and
     * 100 times r2 for chunk count - 1 unless that chunk is index 0. The result is truncated to an
     * int at each step.
     */
    private int getRealBufferPercent() {
        int total = 0;
        int index = startIndex;
        while (true) {
            total += (int)(100.0 * (index == 0 || !isEndIndex(index) ? ttsContentManager.r1 : ttsContentManager.r2));
            if (index == saveIndex) {
                break;
            }
            // may be circle list
            index = increaseIndex(index);
        }
        return total;
    }

    /**
     * Returns the first chunk whose cumulative duration reaches playMsec; for example, with
     * durations {3000, 5000} and playMsec 4000, the sums are 3000 and then 8000, so it returns 1.
     * It returns 0 for a zero position, missing durations or a position past the end.
     */
    private int calcStartSaveIndex(int playMsec, int[] durations) {
        if (playMsec == 0 || durations == null) {
            return 0;
        }
        int now = 0;
        for (int i = 0; i < durations.length; i++) {
            now += durations[i];
            if (playMsec <= now) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The duration argument is only logged; this.duration restarts at 0 and is rebuilt as each
     * chunk is measured. The durations argument only selects the start chunk.
     */
    @Override
    public void play(String path, int playMsec, int duration, int[] durations) {
        Log.d("FeedMe", "play, playMsec:" + playMsec + " ,duration:" + duration);
        if (durations != null) {
            for (int i = 0; i < durations.length; i++) {
                Log.d("FeedMe", "durations, " + i + ":" + durations[i]);
            }
        }
        // Old playback and synthesis are stopped, and queued completions are removed, so results
        // from the previous request cannot move the new indexes forward.
        releaseMedia();
        tts.stop();
        handler.removeMessages(UTTERANCE);
        this.duration = 0;
        startIndex = calcStartSaveIndex(playMsec, durations);
        Log.d("FeedMe", "now startIndex is " + startIndex);
        saveIndex = startIndex;
        Log.d("FeedMe", "now saveIndex is " + saveIndex);
        playIndex = startIndex;
        Log.d("FeedMe", "now playIndex is " + playIndex);
        ttsContentManager.reset();
        if (ttsContentManager.split(path) == false) {
            playService.onCompleted();
            return;
        }
        String content = ttsContentManager.getContent(saveIndex);
        if (content == null) {
            playService.onCompleted();
            return;
        }
        // Allocated before the first synthesis because completion handling writes into it by chunk
        // index.
        this.durations = new int[ttsContentManager.count];
        // Passes true so the temporary directory is emptied only for the first chunk of a request.
        saveToFile(content, true);
    }

    /**
     * Plays the file for playIndex; onBegin is sent only when that is the start chunk.
     */
    private void play() {
        if (!initMediaPlayer()) {
            playService.onError("mediaPlayer is null");
            return;
        }
        mediaPlayer.start();
        if (isFristIndex(playIndex)) {
            playService.onBegin();
        }
        stop = false;
        tic();
    }

    private boolean initMediaPlayer() {
        Log.d("FeedMe", "initMediaPlayer, playIndex:" + playIndex);
        String path = String.format(fileFormat, playIndex);
        Uri uri = Uri.fromFile(new File(path));
        // An error from the player is handled like a completion, so playback moves on to the next
        // chunk.
        mediaPlayer = FmPlayerFactory.createFmPlayer(playerType, context, new FmPlayer.EventListener(){
            @Override
            public void onReady() {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onCompletion() {
                TtsPlayer.this.onMediaPlayerCompletion();
            }

            @Override
            public void onError() {
                TtsPlayer.this.onMediaPlayerCompletion();
            }
        });
        mediaPlayer.setPlaybackSpeed(speed);
        // play returns the active player; a null result means the file could not be played.
        mediaPlayer = mediaPlayer.play(uri);
        return mediaPlayer != null;
    }

    private void saveToFile(String content, boolean flag) {
        String path = String.format(fileFormat, saveIndex);
        Log.d("FeedMe", "saveToFile, saveIndex:" + saveIndex + ", fileName:" + path);
        File file = new File(path);
        // The parent directory is created when missing; when flag is true an existing one is
        // emptied first.
        if (file.getParentFile().exists()) {
            // need delete dir
            if (flag) {
                FileUtils.deleteDir(file.getParentFile(), false);
            }
        } else {
            file.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The utterance id is the chunk index; from API 21 the File overload is used, and
            // older versions pass the id through the params map.
            int result = tts.synthesizeToFile(content, null, file, String.valueOf(saveIndex));
            Log.d("FeedMe", "synthesizeToFile:1:" + result);
            if (result == TextToSpeech.ERROR) {
                initTts();
            }
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, String.valueOf(saveIndex));
            int result = tts.synthesizeToFile(content, map, path);
            Log.d("FeedMe", "synthesizeToFile:2:" + result);
            if (result == TextToSpeech.ERROR) {
                initTts();
            }
        }
    }

    @Override
    protected void onMediaPlayerCompletion() {
        // Only chunk count - 1 ends the whole track. When playback started mid-list, the chunks
        // before startIndex are not played after it.
        if (isEndIndex(playIndex)) {
            // final
            super.onMediaPlayerCompletion();
        } else {
            releaseMedia();
            playIndex = increaseIndex(playIndex);
            Log.d("FeedMe", "now playIndex is " + playIndex);
            play();
        }
    }

    @Override
    public void seek(double p) {
        Log.d("FeedMe", "[seek]" + p + "%");
        if (mediaPlayer == null) {
            return;
        }
        // getCurrentPosition also sets playIndex and seekToDifferentTrack, which seekSub depends
        // on.
        int msec = getCurrentPosition(p);
        Log.d("FeedMe", "[seek]msec:" + msec);
        seekSub(msec);
    }

    @Override
    public void seekOff(int offMsec) {
        Log.d("FeedMe", "[seekOff]offset:" + offMsec);
        if (mediaPlayer == null) {
            return;
        }
        boolean forward = offMsec > 0;
        // The target is relative to the current file, so the helpers walk chunk by chunk from
        // playIndex.
        int offset = mediaPlayer.getCurrentPosition() + offMsec;
        int msec;
        if (forward) {
            msec = getCurrentPositionForward(offset);
        } else {
            msec = getCurrentPositionReplay(offset);
        }
        // A result of -1 means the target lies at or past the end of the final chunk, so the track
        // completes.
        if (msec == -1) {
            // is last
            onMediaPlayerCompletion();
            return;
        }

        seekSub(msec);
    }

    private void seekSub(int msec) {
        // A target in another file needs a new player for the new playIndex. The old one is
        // released first.
        if (seekToDifferentTrack) {
            // need release
            releaseMedia();
            if (!initMediaPlayer()) {
                playService.onError("mediaPlayer is null");
                return;
            }
        }
        // Seeking within the same file leaves the running player and its progress thread as they
        // are; a new file must be started and polled again.
        mediaPlayer.seekTo(msec);
        if (seekToDifferentTrack) {
            mediaPlayer.start();
            stop = false;
            tic();
        }
    }

    /**
     * Subtracts each chunk's duration until the offset fits; for example, with playIndex 1,
     * durations {…, 4000, 6000}, and offset 5000, chunk 1 fails, the offset becomes 1000 and chunk
     * 2 is chosen at 1000 ms. A negative offset is clamped to 0.
     */
    protected int getCurrentPositionForward(int offset) {
        int msec = 0;
        boolean flag = false;
        if (offset < 0) {
            offset = 0;
        }
        int index = playIndex;
        for (int i = index; i < ttsContentManager.count; i++) {
            Log.d("FeedMe", "[seekOff]offset:" + offset);
            Log.d("FeedMe", "[seekOff]durations[" + i + "]:" + durations[i]);
            if (offset < durations[i]) {
                msec = offset;
                if (index == i) {
                    Log.d("FeedMe", "[seekOff]same audio ");
                } else {
                    Log.d("FeedMe", "[seekOff]next audio ");
                    flag = true;
                }
                seekToDifferentTrack = flag;
                playIndex = i;
                return msec;
            } else {
                if (isEndIndex(i)) {
                    Log.d("FeedMe", "[seekOff]is last");
                    if (index != i) {
                        flag = true;
                    }
                    seekToDifferentTrack = flag;
                    playIndex = i;
                    return -1;
                }
                offset -= durations[i];
            }
        }
        Log.w("FeedMe", "[seekOff]odd data. offset:" + offset);
        return -1;
    }

    /**
     * Adds the previous chunk's duration while the offset is negative; for example, with playIndex
     * 2, durations[1] = 5000, and offset -2000, the offset becomes 3000 and chunk 1 is chosen at
     * 3000 ms. Reaching chunk 0 with a still-negative offset returns 0.
     */
    protected int getCurrentPositionReplay(int offset) {
        int msec = 0;
        boolean flag = false;
        if (isStartIndex(playIndex) && offset < 0) {
            offset = 0;
        }
        int index = playIndex;
        for (int i = index; i >= 0; i--) {
            Log.d("FeedMe", "[seekOff]offset:" + offset);
            Log.d("FeedMe", "[seekOff]durations[" + i + "]:" + durations[i]);
            if (offset >= 0) {
                msec = offset;
                if (index == i) {
                    Log.d("FeedMe", "[seekOff]same audio ");
                } else {
                    Log.d("FeedMe", "[seekOff]previous audio ");
                    flag = true;
                }
                seekToDifferentTrack = flag;
                playIndex = i;
                return msec;
            } else {
                if (isStartIndex(i)) {
                    Log.d("FeedMe", "[seekOff]is first");
                    if (index != i) {
                        flag = true;
                    }
                    seekToDifferentTrack = flag;
                    playIndex = i;
                    return 0;
                }
                offset += durations[i - 1];
            }
        }
        Log.w("FeedMe", "[seekOff]odd data. offset:" + offset);
        return -1;
    }
    
    private boolean isStartIndex(int index) {
        return index == 0;
    }

    /**
     * p is reduced by each chunk's share of the total until it falls inside one; for example, with
     * durations {4000, 6000} and p = 50, chunk 0 takes 40, leaving 10, which lies in chunk 1,
     * giving 10000 * 10 / 100 = 1000 ms into that file.
     */
    @Override
    protected int getCurrentPosition(double p) {
        int msec = 0;
        if (durations != null) {
            for (int i = 0; i < durations.length; i++) {
                double p1 = 100 * (double) durations[i] / (double) this.duration;
                Log.d("FeedMe", "[seek]durations[i]:" + durations[i] + ", duration:" + this.duration);
                Log.d("FeedMe", "[seek]p1:" + p1 + ", p:" + p);
                if (p < p1) {
                    if (playIndex == i) {
                        seekToDifferentTrack = false;
                    } else {
                        playIndex = i;
                        Log.d("FeedMe", "[seek]now playIndex is " + playIndex);
                        seekToDifferentTrack = true;
                    }
                    Log.d("FeedMe", "[seek]playIndex:" + playIndex);
                    msec = (int) (this.duration * p / 100);
                    break;
                }
                p = p - p1;
            }
        }
        Log.d("FeedMe", "[seek]position:" + msec);
        return msec;
    }

    @Override
    public void release() {
        // The engine is shut down after the base release and cannot be used afterwards.
        super.release();
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    protected void tic() {
        // The thread sets ticing itself, so two calls made very close together can both get past
        // this check.
        if (ticing) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                ticing = true;
                try {
                    // Polls once per second while playback is running; the loop ends when stop is
                    // set, the player is gone or it is paused.
                    while (!stop && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        // Adds the lengths of all earlier chunks to turn the in-file position into
                        // a position in the whole text.
                        for (int i = 0; i < durations.length; i++) {
                            if (i < playIndex) {
                                currentPosition += durations[i];
                            }
                        }
                        // Integer division; a duration of 0 throws ArithmeticException, which the
                        // outer catch prints before the loop ends.
                        int p = (int) (100 * currentPosition / duration);
                        // Reports only when the position has changed, both to playService and as a
                        // ProgressEvent on the default EventBus.
                        if (currentPosition != progress) {
                            progress = currentPosition;
                            playService.onProgress(p, currentPosition, duration - currentPosition);

                            ProgressEvent pe = new ProgressEvent();
                            pe.percent = p;
                            pe.playMsec = currentPosition;
                            pe.restMsec = duration - currentPosition;
                            EventBus.getDefault().post(pe);

                            Log.d("FeedMe", "[tts]ProgressEvent:" + pe.percent + "% - " + pe.playMsec + " - " + pe.restMsec);
                        }
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Cleared even after an exception, so a later tic can start a new thread.
                ticing = false;
            }
        }.start();
    }
}
