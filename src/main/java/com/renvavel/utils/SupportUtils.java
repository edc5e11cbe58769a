/*
 * Compatibility helpers that pick the right platform call for the running SDK level: running
 * AsyncTasks on parallel or serial executors, setting backgrounds, swapping RelativeLayout rules,
 * turning files into shareable Uris, and listening for network availability. The methods share no
 * state.
 */
package com.renvavel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.concurrent.Executors;

public class SupportUtils {

    /**
     * Each call creates a new single-thread executor, so tasks started this way run in parallel
     * with one another.
     */
    public static void executeTask(AsyncTask task, Object... params) {
        task.executeOnExecutor(Executors.newSingleThreadExecutor(), params);
    }

    /**
     * Returns at once like executeTask; SERIAL_EXECUTOR is one process-wide queue, so tasks run
     * one at a time in the order they were queued.
     */
    public static void executeTaskSync(AsyncTask task, Object... params) {
        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
    }

    public static void setBackground(View view, Drawable background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    // drops the opposite rule and applies the target rule
    public static void updateRuleAlignParentLeftRight(RelativeLayout.LayoutParams layoutParams, int target, int opposite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.removeRule(opposite);
            layoutParams.addRule(target);
        } else {
            // removeRule needs JELLY_BEAN_MR1, so older releases clear the opposite rule by
            // setting its subject to 0.
            layoutParams.addRule(opposite, 0);
            layoutParams.addRule(target);
        }
    }

    // drops the opposite rule and applies the target rule relative to the anchor
    public static void updateRuleLeftRightOf(RelativeLayout.LayoutParams layoutParams, int target, int opposite, int anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.removeRule(opposite);
            layoutParams.addRule(target, anchor);
        } else {
            // Same clearing trick as above before binding target to the anchor view id.
            layoutParams.addRule(opposite, 0);
            layoutParams.addRule(target, anchor);
        }
    }

    // for 7.0
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".android.fileprovider" and must match a
            // FileProvider declared by the app; the file must also lie within that provider's
            // configured paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android.fileprovider",
                    file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getUriForFile(Context context, String filePath) {
        if (filePath.startsWith("file://") == false) {
            return null;
        }
        String path = filePath.substring("file://".length());
        return getUriForFile(context, new File(path));
    }

    // for 7.0
    public static void registerConnectivityAvailable(Context context, ConnectivityManager.NetworkCallback callback) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A default NetworkRequest with no extra capabilities is used; below N nothing is
            // registered, so the callback is never called.
            connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), callback);
        }
    }

}
