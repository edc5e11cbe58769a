/*
 * Every variant ends in one of two show overloads, for literal text or for a string resource id.
 * Each shows a short toast, and a null context shows nothing.
 */
package com.renvavel.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. The first argument of the show methods is the caller (a fragment or a screen);
 * only the context is used.
 */
public class ToastUtils {

    public static void show(Object host, Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast resolves resId through the given context's resources.
     */
    public static void show(Object host, Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Object host, Context context, String text) {
        show(host, context, text);
    }

    public static void showText(Object host, Context context, String text) {
        show(host, context, text);
    }
}
