/*
 * Holds the pixel width and text direction of an article page and measures them from a screen. get
 * turns any host into a Context, prefers the laid-out window's width, falls back to the display
 * width, and always leaves both paddings at zero.
 */
package com.renvavel.feedme.bo

import android.app.Activity
import android.content.Context
import android.util.LayoutDirection
import androidx.fragment.app.Fragment

/**
 * Size of the page an article is rendered into, in pixels: its width, the space kept free at the
 * top and bottom, and the text direction.
 */
class ArticlePageLayoutInfo(
    val width: Int,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    val isLayoutDirectionLtr: Boolean = true,
) {
    companion object {
        /**
         * Measures the window of the given screen (an activity, a fragment or any context).
         */
        @JvmStatic
        fun get(host: Any?): ArticlePageLayoutInfo {
            // A Fragment is not a Context, so it is checked first; its activity is used, else its
            // context.
            val context: Context? = when (host) {
                is Fragment -> host.activity ?: host.context
                is Context -> host
                else -> null
            }
            if (context == null) {
                // With no context the result is a zero width, zero paddings and left-to-right.
                return ArticlePageLayoutInfo(0)
            }
            val decor = (context as? Activity)?.window?.decorView
            // The decor view's width is zero until the window is laid out; for example, before
            // layout a 1080-pixel display yields 1080 from the display metrics.
            val width = if (decor != null && decor.width > 0) decor.width else context.resources.displayMetrics.widthPixels
            // Every direction other than RTL, including inherited or locale-derived values, counts
            // as left-to-right.
            val ltr = context.resources.configuration.layoutDirection != LayoutDirection.RTL
            return ArticlePageLayoutInfo(width, 0, 0, ltr)
        }
    }
}
