package unnamed

import android.content.Context

/**
 * Display measures of the app.
 */
class DataManager(val context: Context) {

    /** Pixels to density-independent pixels, rounded. */
    fun toDp(px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** Density-independent pixels to pixels, rounded. */
    fun dp(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
