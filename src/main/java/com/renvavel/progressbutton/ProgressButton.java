/*
 * Drives one button, made of an icon, a text label and a progress bar, through a five-state
 * machine covering download, stop download, play and pause. The constructor picks the starting
 * state from whether an audio file already exists at path. Each click goes through click(), which
 * moves to the next state and then either starts or stops a DownLoadUtil download, or tells the
 * Playable to play or pause. Download callbacks post their UI work through runOnUiThread.
 * updateState redraws the label, icon and bar colours for whatever state it is given.
 */
package com.renvavel.progressbutton;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.prdownload.DownLoadUtil;
import com.renvavel.prdownload.Util;
import com.renvavel.utils.R;

import java.io.File;

/**
 * 带进度条的按钮
 */
public class ProgressButton {

    /**
     * Each state names the action the next click performs: in STATE_TO_PLAY the icon is a play
     * arrow and a tap starts playback.
     */
    public static final int STATE_TO_PLAY = 0;
    public static final int STATE_TO_PAUSE = 1;
    public static final int STATE_TO_DOWNLOAD = 2;
    public static final int STATE_TO_STOP_DOWNLOAD = 3;
    public static final int STATE_TO_PLAY_WHILE_DOWNLOAD = 4;

    /**
     * Content types passed to the constructor; only TYPE_AUDIO can start in the download state,
     * and any other value starts ready to play.
     */
    public static final int TYPE_TTS = 2;
    public static final int TYPE_AUDIO = 1;

    private static final String TAG = ProgressButton.class.getName();
    private FragmentActivity context;
    private TextView textView;
    private ImageView imageView;
    private ProgressBar progressBar;

    /**
     * color and secondaryColor tint the icon and are swapped between the progress bar's two layers
     * by initDrawable.
     */
    private int color;
    private int secondaryColor;
    private String url;
    private String path;
    /**
     * 下载时的临时文件
     */
    private String pathTmp;
    private Playable playable;

    /**
     * Holds one of the STATE_ constants and defaults to 0 (STATE_TO_PLAY), so the constructor's
     * first updateState never counts as a pause-to-play transition.
     */
    private int state;
    private int type;
    private View btn;
    private DownLoadUtil downloadUtil;
    /**
     * Bytes still to download, computed in the listener as fileSize minus the current location;
     * setText shows it in the download states.
     */
    private int restSize = 0;// 用来显示进度条剩余大小

    /**
     * @param type 音频还是tts
     */
    public ProgressButton(FragmentActivity context, View view, int btnId, int progressbarId, int imageviewId, int textViewId, int type, String url, String path, Playable playable, int color, int secondaryColor) {
        this.context = context;
        this.color = color;
        this.secondaryColor = secondaryColor;
        btn = view.findViewById(btnId);
        btn.setVisibility(View.VISIBLE);
        progressBar = view.findViewById(progressbarId);
        imageView = view.findViewById(imageviewId);
        textView = (TextView) view.findViewById(textViewId);
        progressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        this.type = type;
        this.url = url;
        this.path = path;
        // The download is written to path plus ".tmp" and renamed to path only in onComplete, so
        // an unfinished download never creates path, and the existence check below keeps offering
        // the download.
        this.pathTmp = path + ".tmp";
        this.playable = playable;

        resetProgressBar();

        downloadUtil = new DownLoadUtil();
        // Example: TYPE_AUDIO with no file at path gives STATE_TO_DOWNLOAD and a down-arrow icon;
        // TYPE_TTS always starts at STATE_TO_PLAY whether or not the file exists.
        if (type == TYPE_AUDIO && !new File(path).exists()) {
            // 需要下载
            updateState(STATE_TO_DOWNLOAD);
        } else {
            updateState(STATE_TO_PLAY);
        }
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                click();
            }
        });
    }

    /**
     * 更新下载进度条
     */
    public void updateDownloadProgress(final int progress, int fileSize) {
        // progress is a percentage against the max of 100 that resetProgressBar sets; the listener
        // passes the remaining bytes as fileSize, so the label shows what is left to download.
        progressBar.setProgress(progress);
        textView.setText(Util.formatFileSize(fileSize));
    }

    /**
     * 更新播放进度条
     */
    public void updatePlayProgress(final int position, int duration, boolean exactCalculation) {
        progressBar.setProgress(position);
        // A "≈" prefix marks a duration that was not calculated exactly.
        textView.setText((exactCalculation ? "" : "≈") + PlayUtils.formatAudioDuration(duration));
    }

    public void stop() {
        // Coming from STATE_TO_PAUSE, this keeps the current label and bar position, because
        // updateState skips the reset for that transition.
        updateState(STATE_TO_PLAY);
    }

    /**
     * Time of the last progress redraw, shared by all downloads this button starts, so the bar is
     * redrawn at most once per 500 ms.
     */
    private long progressTime;
    DownLoadUtil.DownloadListener downloadListener = new DownLoadUtil.DownloadListener() {

        // Starts at 1 so the percentage division in onProgress has a non-zero divisor before
        // onPreDownload records the real size.
        private int fileSize = 1;

        @Override
        public void onPreDownload(long fileSize) {
            Log.d(TAG, "onPreDownload");
            // The bar is cleared and the total size recorded; restSize starts at that total, so
            // the label first shows the full size.
            resetProgressBar();
            this.fileSize = (int) fileSize;
            restSize = this.fileSize;

        }

        @Override
        public void onProgress(final long currentLocation) {
            // 更新进度bar
            restSize = fileSize - (int) currentLocation;
            long time = System.currentTimeMillis();
            // Example: with progressTime at 1000, a callback at 1300 returns early, and a callback
            // at 1500 redraws and sets progressTime to 1500.
            if (time - progressTime >= 500) {
                progressTime = time;
            } else {
                return;
            }
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The percentage is computed in long arithmetic: 5,000,000 of 20,000,000 bytes
                    // gives 25.
                    updateDownloadProgress((int) (currentLocation * 100 / fileSize), restSize);
                }
            });
        }

        @Override
        public void onCancel() {
            Log.d(TAG, "onCancel");
        }

        @Override
        public void onStop(long location) {
            Log.d(TAG, "onStop:" + location);
        }

        @Override
        public void onFail() {
            Log.e(TAG, "onFail");
            // The button returns to the download state, so the next click starts the download
            // again, and the bar is cleared.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateState(STATE_TO_DOWNLOAD);
                    resetProgressBar();
                }
            });
        }

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete, " + pathTmp + " rename to " + path);
            File oldFile = new File(pathTmp);
            File newFile = new File(path);
            // The temp file is moved to path before the duration is read, because
            // formatAudioDuration reads from path; only the UI updates below are posted to the UI
            // thread.
            oldFile.renameTo(newFile);
            final int duration = PlayUtils.formatAudioDuration(path, context.getApplicationContext());

            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Leaving STATE_TO_STOP_DOWNLOAD resets the bar and label; updatePlayProgress
                    // then shows the exact duration at position 0 before the Playable is told the
                    // file is ready.
                    updateState(STATE_TO_PLAY);
                    updatePlayProgress(0, duration, true);
                    playable.onDownloaded(path, duration);
                }
            });
        }

        @Override
        public void onStart(long location) {
            Log.d(TAG, "onStart:" + location);
        }

        @Override
        public void onResume(long location) {
            Log.d(TAG, "onResume:" + location);
        }

        @Override
        public void onChildComplete(long location) {
            Log.d(TAG, "onChildComplete:" + location);
        }

        @Override
        public void onChildResume(long location) {
            Log.d(TAG, "onChildResume:" + location);
        }
    };

    /**
     * 所有按钮触发都通过此方法来转换状态
     */
    private void click() {
        // Each case sets the new state before calling out. Play calls onPlay, pause calls onPause,
        // download starts fetching into pathTmp, and stop-download cancels and returns to
        // download. Play-while-download behaves like play, and any other state does nothing.
        switch (state) {
            case STATE_TO_PLAY:
                updateState(STATE_TO_PAUSE);
                playable.onPlay();
                break;
            case STATE_TO_PAUSE:
                updateState(STATE_TO_PLAY);
                playable.onPause();
                break;
            case STATE_TO_DOWNLOAD:
                updateState(STATE_TO_STOP_DOWNLOAD);
                // The same listener instance serves every attempt; its fileSize carries over until
                // onPreDownload sets it again.
                downloadUtil.download(context, url, pathTmp, downloadListener);
                break;
            case STATE_TO_STOP_DOWNLOAD:
                downloadUtil.stopDownload();
                updateState(STATE_TO_DOWNLOAD);
                break;
            case STATE_TO_PLAY_WHILE_DOWNLOAD:
                updateState(STATE_TO_PAUSE);
                playable.onPlay();
                break;
        }
    }

    private void resetProgressBar() {
        // A max of 100 makes progress a percentage; secondary progress is set to full so that
        // layer always spans the whole bar.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(100);
    }

    /**
     * 根据播放状态更新显示状态
     */
    public void updateStateWithPlayState(int playState) {
        // 1 = playing
        if (playState == 1) {
            // Any value other than 1 counts as not playing and shows the play icon.
            updateState(ProgressButton.STATE_TO_PAUSE);
        } else {
            updateState(ProgressButton.STATE_TO_PLAY);
        }
    }

    public void updateState(int state) {
        Log.d(TAG, "updateState：" + state);
        // Pause-to-play keeps the label and bar position, so pausing leaves the playback progress
        // visible. Every other call rewrites the label and resets the bar to 0. The icon and
        // colours are redrawn on every call, even when the state does not change.
        boolean isFromPauseToPlay = state == STATE_TO_PLAY && this.state == STATE_TO_PAUSE;
        this.state = state;
        if (!isFromPauseToPlay) {
            setText();
            resetProgressBar();
        }
        setImage();
        setImageColor();
        setProgressColor();
    }

    private void setText() {
        // The play and pause states leave the label alone, since during playback it holds the
        // duration from updatePlayProgress; the download states show the remaining size.
        switch (state) {
            case STATE_TO_PLAY:
                break;
            case STATE_TO_PAUSE:
                break;
            case STATE_TO_DOWNLOAD:
            case STATE_TO_STOP_DOWNLOAD:
            case STATE_TO_PLAY_WHILE_DOWNLOAD:
                textView.setText(Util.formatFileSize(restSize));
                break;
        }
    }

    private void setImage() {
        switch (state) {
            case STATE_TO_PLAY:
                imageView
                        .setImageResource(R.drawable.ic_play_arrow_black_24dp);
                break;
            case STATE_TO_PAUSE:
                imageView.setImageResource(R.drawable.ic_pause_black_24dp);
                break;
            case STATE_TO_DOWNLOAD:
                imageView
                        .setImageResource(R.drawable.ic_arrow_downward_black_24dp);
                break;
            case STATE_TO_STOP_DOWNLOAD:
                imageView
                        .setImageResource(R.drawable.ic_close_black_24dp);
                break;
            case STATE_TO_PLAY_WHILE_DOWNLOAD:
                imageView.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                break;
        }
    }

    private void setImageColor() {
        switch (state) {
            case STATE_TO_PLAY:
            case STATE_TO_PAUSE:
            case STATE_TO_DOWNLOAD:
            case STATE_TO_PLAY_WHILE_DOWNLOAD:
                // Every state tints the icon with the same primary color.
                imageView.setColorFilter(color);
                break;
            case STATE_TO_STOP_DOWNLOAD:
                imageView.setColorFilter(color);
                break;
        }
    }

    private void setProgressColor() {
        switch (state) {
            case STATE_TO_PLAY:
            case STATE_TO_PAUSE:
            case STATE_TO_DOWNLOAD:
                // Idle and playback states draw layer 0 in color and layer 1 in secondaryColor;
                // the stop-download and play-while-download states swap the two.
                progressBar.setProgressDrawable(initDrawable(false));
                break;
            case STATE_TO_STOP_DOWNLOAD:
            case STATE_TO_PLAY_WHILE_DOWNLOAD:
                progressBar.setProgressDrawable(initDrawable(true));
                break;
        }
    }

    private LayerDrawable initDrawable(boolean reverse) {
        // A drawable is loaded on each call; SRC_IN tints only the pixels of each layer's own
        // shape with the chosen colour.
        LayerDrawable newPD = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.progress);
        newPD.getDrawable(0).setColorFilter(reverse ? secondaryColor : color, PorterDuff.Mode.SRC_IN);
        newPD.getDrawable(1).setColorFilter(reverse ? color : secondaryColor, PorterDuff.Mode.SRC_IN);
        return newPD;
    }
}
