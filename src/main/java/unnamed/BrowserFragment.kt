/*
 * Hosts a WebView that loads the url argument and keeps two fields that follow the page as it
 * changes. The WebViewClient rewrites url each time a page starts, and the WebChromeClient
 * rewrites title when the page reports a non-empty one. The host routes key events here through
 * handleKeyDown and handleKeyEvent, and reads pageTitle and pageUrl. Once the view is destroyed,
 * the handlers return false and the getters keep the last stored values.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.renvavel.feedme.core.Core

/**
 * The page of the in-app browser (ui.browser.BrowserActivity): shows the "url" argument in a web
 * view and follows its links there. The page's title (the "title" argument until the page reports
 * its own) and address, back presses and the volume keys go through it.
 */
class BrowserFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The key handlers return false while it is
     * null, for example before the view exists.
     */
    private var webView: WebView? = null
    private var title = ""
    private var url = ""

    private fun core(): Core = requireActivity().application as Core

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        title = arguments?.getString("title") ?: ""
        url = arguments?.getString("url") ?: ""
        val view = WebView(inflater.context)
        // The lab_js_enable preference is read only when the view is created, so a changed setting
        // applies to the next view, not to the open one.
        view.settings.javaScriptEnabled = core().preferences.lab_js_enable
        view.settings.domStorageEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                this@BrowserFragment.url = url
            }
        }
        view.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null or empty title keeps the previous value, so the argument's title stands
                // until the page names itself.
                if (!title.isNullOrEmpty()) this@BrowserFragment.title = title
            }
        }
        webView = view
        view.loadUrl(url)
        return view
    }

    override fun onDestroyView() {
        // The field is cleared after destroy so that later key calls see null instead of a
        // destroyed view.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /** Back goes to the previous page while there is one. */
    fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val view = webView ?: return false
        if (keyCode == KeyEvent.KEYCODE_BACK && view.canGoBack()) {
            view.goBack()
            return true
        }
        return false
    }

    /** With volume control on, the volume keys scroll the page a screen up or down. */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        val view = webView ?: return false
        if (!core().preferences.control_volume) return false
        val down = when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> true
            KeyEvent.KEYCODE_VOLUME_UP -> false
            else -> return false
        }
        // Both the down and the up event of a volume key return true, so neither reaches the
        // system's volume handling. The page moves only once per press, on ACTION_UP.
        if (event.action == KeyEvent.ACTION_UP) {
            if (down) view.pageDown(false) else view.pageUp(false)
        }
        return true
    }

    fun pageTitle(): String = title

    fun pageUrl(): String = url
}
