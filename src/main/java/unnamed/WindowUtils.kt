/*
 * Window helpers for screens; the style is handed to applyWindowInsets.
 */
package unnamed

import android.app.Activity
import android.view.Window

/** The window of a screen: its style and its width. */
object WindowUtils {

    /** The window draws behind the system bars (see [applyWindowInsets]). */
    @JvmStatic
    fun applyWindowStyle(window: Window) = applyWindowInsets(window)

    /** The width (px) of the screen's window, or of the display before the window is laid out. */
    @JvmStatic
    fun getWidth(activity: Activity): Int {
        val width = activity.window?.decorView?.width ?: 0
        // A null window or decor view, or a width of 0 before layout, falls back to the display
        // width.
        return if (width > 0) width else activity.resources.displayMetrics.widthPixels
    }
}
