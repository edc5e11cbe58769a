/*
 * Contract between the page scroll actions and a screen holding a WebView. The screen supplies the
 * view, the bottom offset and the scroll callbacks, and its Host supplies the top offset and
 * finish.
 */
package unnamed

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * A screen that shows one web page (the scroll actions move its WebView a screen at a time, and
 * close it at the top or the bottom).
 */
interface WebPageFragment {

    val activity: FragmentActivity?

    fun webView(): WebView?

    fun hostActivity(): Host

    /** The height (px) covered at the bottom of the page, by a bar or the navigation panel. */
    fun bottomOffset(): Int

    fun onScrolledDown()

    fun onScrolledUp()

    /** The window that shows the page. */
    interface Host {
        /** The height (px) covered at the top of the page, by the tool bar. */
        fun topOffset(): Int

        fun finish()
    }
}
