/*
 * Static helpers for audio timing: a learned characters-to-milliseconds rate stored in private
 * shared preferences, audio length probing through MediaPlayer, and duration text formatting.
 * trainTtsCalculator adds to running character and duration totals that calcDuration later
 * divides, so the estimate follows the text that has actually been played.
 */
package com.renvavel.audioplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

public class PlayUtils {

    private static final String SHARED_PREFS_PLAY_TTS_CALCULATOR_CHARS = "chars";
    private static final String SHARED_PREFS_PLAY_TTS_CALCULATOR_DURATION = "duration";
    private static final String SHARED_PREFS_PLAY_TTS_CALCULATOR = "tts_calculator";
    /**
     * Limit on the accumulated duration total; once it is passed, both totals shrink to a tenth,
     * which keeps their ratio and stays far below the int limit.
     */
    private static final int DURATION_MAX = 30000000;

    public static void trainTtsCalculator(Context context, int len, int duration) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_PLAY_TTS_CALCULATOR, Context.MODE_PRIVATE);
        int charsData = sp.getInt(SHARED_PREFS_PLAY_TTS_CALCULATOR_CHARS, 0);
        int durationData = sp.getInt(SHARED_PREFS_PLAY_TTS_CALCULATOR_DURATION, 0);
        charsData += len;
        durationData += duration;
        // 防止过大溢出，int的最大数字是2147483647
        if (durationData > DURATION_MAX) {
            // Example: 35,000,000 ms over 300,000 chars becomes 3,500,000 over 30,000, so the
            // per-character rate is unchanged; intValue truncates any fraction.
            charsData = Double.valueOf(charsData * 0.1).intValue();
            durationData = Double.valueOf(durationData * 0.1).intValue();
        }
        sp.edit().putInt(SHARED_PREFS_PLAY_TTS_CALCULATOR_CHARS, charsData).putInt(SHARED_PREFS_PLAY_TTS_CALCULATOR_DURATION, durationData).apply();
    }

    /**
     * 计算文字数对应的预计音频播放时间
     */
    public static int calcDuration(Context context, int len) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_PREFS_PLAY_TTS_CALCULATOR, Context.MODE_PRIVATE);
        // Before any training, the defaults of 500 chars per 60,000 ms apply, so len 250 gives
        // 30,000 ms.
        int chars = sp.getInt(SHARED_PREFS_PLAY_TTS_CALCULATOR_CHARS, 500);
        int duration = sp.getInt(SHARED_PREFS_PLAY_TTS_CALCULATOR_DURATION, 1000 * 60);
        // Multiplying by 1.0 first makes the whole expression double, so duration * len cannot
        // overflow int before the division.
        double result = 1.0 * duration * len / chars;
        return (int) result;
    }

    public static int formatAudioDuration(String path, Context context) {
        Uri myUri = Uri.fromFile(new File(path));
        // MediaPlayer.create returns null when the file cannot be prepared, which is reported as a
        // zero duration; otherwise the player is released right after its length is read.
        MediaPlayer player = MediaPlayer.create(context, myUri);
        if (player == null) {
            return 0;
        }
        int duration = player.getDuration();
        player.release();
        return duration;
    }

    /**
     * Formats milliseconds as MM:SS under an hour and as H:MM:SS from an hour up, with negatives
     * clamped to zero; e.g. 3,725,000 ms is 3725 s, which becomes 1:02:05.
     */
    public static String formatAudioDuration(int duration) {
        if (duration < 0) {
            duration = 0;
        }
        duration /= 1000;
        int second = duration % 60;
        if (duration < 60) {
            return "00:" + (second < 10 ? "0" + second : second);
        }
        int minute = duration / 60;
        int minuteOfHour = minute % 60;
        if (minute < 60) {
            return (minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour) + ":" + (second < 10 ? "0" + second : second);
        }
        int hour = minute / 60;
        return hour + ":" + (minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour) + ":" + (second < 10 ? "0" + second : second);
    }

    /**
     * Whole minutes as text, floored at 1: -1 and anything from 0 to 119,999 ms give "1", and
     * 150,000 ms gives "2".
     */
    public static String formatAudioDuration2(int duration) {
        if (duration == -1) {
            return "1";
        }
        int minute = duration / 1000 / 60;
        return String.valueOf(minute == 0 ? 1 : minute);
    }
}
