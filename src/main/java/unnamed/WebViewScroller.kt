/*
 * Scrolls by a share of the WebView's visible height.
 */
package unnamed

import android.webkit.WebView

/**
 * Scrolls a WebView by a part of what shows of it: percent of the height between the top and the
 * bottom offsets (px), up or down, never above the top.
 */
object WebViewScroller {

    @JvmStatic
    fun scroll(webView: WebView, up: Boolean, topOffset: Int, percent: Int, bottomOffset: Int) {
        // With a height of 1000, offsets of 100 and 100 and percent 90, visible is 800 and
        // distance is 720. Offsets larger than the height clamp visible to 0, so nothing moves.
        val visible = (webView.height - topOffset - bottomOffset).coerceAtLeast(0)
        val distance = visible * percent / 100
        if (up) {
            // Scrolling up from scrollY 500 by 720 stops at 0.
            webView.scrollTo(webView.scrollX, (webView.scrollY - distance).coerceAtLeast(0))
        } else {
            webView.scrollBy(0, distance)
        }
    }
}
