/*
 * Adds static toast and text-count helpers to the library's ToastUtils. The helpers with no
 * Context reach the running application through reflection. When it is not found they do nothing,
 * or return 0.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.utils.StringUtils;

/**
 * Toasts ({@link com.renvavel.utils.ToastUtils}) and the counts and play times shown with
 * articles and podcasts.
 */
public class ToastUtils extends com.renvavel.utils.ToastUtils {

    /**
     * A shared instance for callers that need an object rather than the static methods.
     */
    public static final ToastUtils INSTANCE = new ToastUtils();

    /** A toast from a service: shown through the running application. */
    public static void show(String text, int length) {
        // Null when the application can't be reached, and then no toast is shown.
        Context context = application();
        if (context != null) {
            Toast.makeText(context, text, length).show();
        }
    }

    /** The form Kotlin's default arguments give Java callers: duration 0 is LENGTH_SHORT. */
    public static void showToastDefault(Object host, Context context, int resId, int duration, int mask, Object marker) {
        if (context != null) {
            // Example: mask 4 with duration 1 still shows a short toast, while mask 0 uses the
            // duration given.
            Toast.makeText(context, resId, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration).show();
        }
    }

    /** Characters of a text (what the TTS duration estimate counts). */
    public static int count(String text) {
        return text == null ? 0 : text.length();
    }

    public static int countWords(String text) {
        return text == null ? 0 : StringUtils.calcWordCount(text);
    }

    /** Milliseconds as "mm:ss" or "h:mm:ss". */
    public static String computeDuration(int ms) {
        // formatTime gives the same string.
        return PlayUtils.formatAudioDuration(ms);
    }

    public static String formatTime(int ms) {
        return PlayUtils.formatAudioDuration(ms);
    }

    /** Milliseconds as whole minutes, at least "1". */
    public static String formatDuration(int ms) {
        return PlayUtils.formatAudioDuration2(ms);
    }

    /** The estimated TTS time in ms of a text of that many characters. */
    public static long calculateDuration(int chars) {
        Context context = application();
        // 0 when the application can't be reached.
        return context == null ? 0L : PlayUtils.calcDuration(context, chars);
    }

    private static Context application() {
        try {
            // ActivityThread.currentApplication is static, so invoke gets a null receiver; a
            // reflective failure is logged and gives null.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            AppLogger.error(e);
            return null;
        }
    }
}
