/*
 * WebChromeClient that only forwards full-screen custom-view requests to the handler it was built
 * with, keeping no state of its own.
 */
package unnamed

import android.view.View
import android.webkit.WebChromeClient

/** The video page's chrome: its full-screen requests go to the handler. */
class VideoChromeClient(private val handler: WebFullscreenHandler) : WebChromeClient() {

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        handler.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        handler.onHideCustomView()
    }
}
