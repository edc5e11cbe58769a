/*
 * Thin wrappers over android.util.Log. Every app message goes under one tag and sync progress
 * under a second, so logcat can filter either. Each message passes through String.valueOf, which
 * turns a null message into the text "null" instead of handing null to Log.
 */
package com.renvavel.utils;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under one tag; sync messages under their own tag.
 */
public class LogUtils {

    public static final String TAG = "FeedMe";
    public static final String TAG_SYNC = "FeedMeSync";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void warn(String msg, Throwable e) {
        Log.w(TAG, String.valueOf(msg), e);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        // For a null throwable the message is the text "null". Otherwise the throwable's message,
        // which may itself be null, is converted the same way.
        Log.e(TAG, e == null ? "null" : String.valueOf(e.getMessage()), e);
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    /** A line of the sync log (start, network state, next sync time, ...). */
    public static void appendSyncLog(String msg) {
        Log.i(TAG_SYNC, String.valueOf(msg));
    }
}
