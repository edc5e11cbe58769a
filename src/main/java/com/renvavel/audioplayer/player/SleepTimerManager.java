/*
 * Sleep-timer control: a CountDownTimer ticking every second updates a countdown label and
 * notifies a TimerListener, while the icon tint shows whether a timer is running. attachView must
 * be called before init or stop, because updateView touches both views. Clicking the icon asks the
 * listener to choose a time when no timer runs, and cancels the running timer otherwise.
 */
package com.renvavel.audioplayer.player;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.livecolor.LiveTheme;

public class SleepTimerManager {

    private SleepTimerListener listener;
    private TextView textView;
    private ImageView imageView;
    private TimerListener timerListener;
    /**
     * Non-null exactly while a countdown runs; updateView and the click handler branch on it.
     */
    private TimeCount timecount;

    public SleepTimerManager(SleepTimerListener listener) {
        this.listener = listener;
    }

    public void attachView(ImageView imageView, TextView textView) {
        this.imageView = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timecount == null) {
                    listener.onClick();
                } else {
                    stop();
                }
            }
        });
        this.textView = textView;
        updateView();
    }

    private void updateView() {
        if (timecount == null) {
            // Idle state: white or black tint depending on night mode and a hidden label; running
            // state: theme color and a visible label.
            imageView.setColorFilter(LiveTheme.isNightMode() ? 0xFFFFFFFF : 0xFF000000);
            textView.setVisibility(View.GONE);
        } else {
            imageView.setColorFilter(LiveTheme.getColor());
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void init(long sleepMsec, TimerListener timerListener) {
        this.timerListener = timerListener;
        // Cancels any earlier countdown first, so only one runs; a zero or negative time leaves
        // the timer off.
        stop();
        if (sleepMsec > 0) {
            timecount = new TimeCount(sleepMsec, 1000);// 构造CountDownTimer对象
            timecount.start();
            updateView();
        }
    }

    public void stop() {
        if (timecount != null) {
            timecount.cancel();
            timecount = null;
        }
        updateView();
    }

    public interface SleepTimerListener {
        void onClick();

    }

    public interface TimerListener {

        void onTick(long millisUntilFinished);

        void onFinish();

    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Clears state and restores the idle look before the listener is told.
            stop();
            if (timerListener != null) {
                timerListener.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (timerListener != null) {
                timerListener.onTick(millisUntilFinished);
            }
            // Example: 125,000 ms left shows 02:05.
            textView.setText(PlayUtils.formatAudioDuration((int) millisUntilFinished));
        }
    }
}
