package com.beldania.ipicker.internal;

import android.util.Log;

public class Logger {

    private final static String TAG = "IPicker";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
