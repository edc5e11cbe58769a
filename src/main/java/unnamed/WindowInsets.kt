/*
 * Turns off system-window fitting on the given window, so content extends behind the status and
 * navigation bars.
 */
package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * The window draws behind the system bars; the Compose screen set into it pads its content by the
 * bars' insets itself.
 */
fun applyWindowInsets(window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
