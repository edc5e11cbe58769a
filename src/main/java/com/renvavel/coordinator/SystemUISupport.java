/*
 * Static helpers that act on an Activity's window through AndroidX WindowCompat. Two make the bars
 * see-through with the content laid out edge to edge, two hide or show the bars, and one forwards
 * to ScrollChecker. They keep no state, so each call changes only the window it is given.
 */
package com.renvavel.coordinator;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The system bars of a screen: see-through, hidden or shown. */
public class SystemUISupport {

    /** The content draws under the status bar, which becomes see-through. */
    public static void transparentizeSystemUIPart(Activity activity) {
        Window window = activity.getWindow();
        // Without this the window keeps fitting its content inside the bars, and a transparent bar
        // would only reveal the window background.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** The content draws under the status and navigation bars, which become see-through. */
    public static void transparentizeSystemUI(Activity activity) {
        transparentizeSystemUIPart(activity);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    public static void hideSystemUI(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // Bars hidden this way come back briefly on a swipe from the screen edge and then hide
        // again, instead of staying shown.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static void showSystemUI(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }

    /** Whether the list has reached its end. */
    public static boolean scrollToBottom(ViewGroup v) {
        return ScrollChecker.isAtBottom(v);
    }
}
