/*
 * Converts between dp and pixels using a density derived from the application's densityDpi, kept
 * in companion fields that every construction overwrites; the top-level dpToPx reads the system
 * density instead.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics

class DisplayDensity(context: Context) {

    companion object {
        lateinit var displayMetrics: DisplayMetrics

        @JvmField
        var densityDpi: Float = 0.0f

        @JvmField
        var density: Float = 0.0f
    }

    init {
        displayMetrics = context.applicationContext.resources.displayMetrics
        densityDpi = displayMetrics.densityDpi.toFloat()
        // 160 dpi is the baseline, so 480 dpi gives 3.0.
        density = densityDpi / 160.0f
    }

    fun dpToPx(dp: Float): Int =
        (dp * density + 0.5f).toInt()

    fun pxToDp(px: Float): Int =
        (px / density + 0.5f).toInt()
}

/** Dp to pixels at the screen's density. */
fun dpToPx(dp: Float): Int =
    (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
