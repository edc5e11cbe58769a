/*
 * Handles the web view's full-screen requests. onShowCustomView puts a black holder containing the
 * page's video view on top of the window's root. onHideCustomView removes it, restores the bars
 * and orientation, and tells the web view through the saved callback. A non-null holder is the
 * single piece of state that means full screen is on; isFullScreen and event are second names for
 * that check and for the exit.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A page's video in full screen: the view the page hands over covers the page's window, with
 * the system bars hidden, and turns the screen to landscape when the settings ask for full-screen
 * playback; [event] leaves full screen.
 */
class FullScreenVideoHelper(private val activity: Activity, private val webView: WebView, private val landscape: Boolean) :
    WebFullscreenHandler {

    private var holder: FrameLayout? = null
    private var callback: WebChromeClient.CustomViewCallback? = null
    private var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second request while a view is already shown is refused at once by telling its
        // callback the view is hidden, so at most one holder exists.
        if (holder != null) {
            callback.onCustomViewHidden()
            return
        }
        // Adding to the root view puts the holder above every other child, so it covers the web
        // view and the rest of the window.
        val root = webView.rootView as ViewGroup
        holder = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        this.callback = callback
        bars().hide(WindowInsetsCompat.Type.systemBars())
        if (landscape) {
            // The current orientation is saved only when it is about to change. Because landscape
            // is fixed at construction, show and hide always agree on whether to restore it.
            orientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun isCustomViewShowing(): Boolean = holder != null

    override fun onHideCustomView() {
        // Returns early when nothing is shown, so a repeated hide does not call the callback
        // twice.
        val shown = holder ?: return
        (shown.parent as ViewGroup).removeView(shown)
        holder = null
        bars().show(WindowInsetsCompat.Type.systemBars())
        if (landscape) {
            activity.requestedOrientation = orientation
        }
        // The callback is cleared after use, so it runs once per shown view.
        callback?.onCustomViewHidden()
        callback = null
    }

    fun isFullScreen(): Boolean = isCustomViewShowing()

    /** Leaves full screen. */
    fun event() = onHideCustomView()

    /**
     * A controller for the activity's window is obtained through the web view each time one is
     * needed.
     */
    private fun bars() = WindowCompat.getInsetsController(activity.window, webView)
}
