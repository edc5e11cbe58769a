/*
 * Menu action that scrolls the current view down. An article list scrolls by one page, while a web
 * page scrolls through WebViewScroller until it reaches the end, where the page's activity is
 * finished.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.WebPageFragment
import unnamed.WebViewScroller
import unnamed.WindowHost

class ScrollDownAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_down

    override fun getIcon() = getBaseIcon(R.styleable.MyView_sideDown, R.drawable.ic_keyboard_arrow_down_white_24dp)

    override fun onActive() {
        val f = getFragment()
        if (f is ArticlesFragment) {
            f.scrollPage(false)
        } else if (f is WebPageFragment) {
            scrollWebViewDown(f, getCore())
        }
    }

    companion object {
        /**
         * The scrollable range is content height times zoom scale, minus view height. For example,
         * contentHeight 2000, scale 1.5 and height 1200 give max 1800. At scrollY 1650 the probe
         * is 1750, which is below 1800, so the page scrolls. At 1750 the probe is 1850, so the
         * activity finishes. A negative max, where the content is shorter than the view, also
         * finishes it. A null WebView does nothing.
         */
        fun scrollWebViewDown(fragment: WebPageFragment, core: Core) {
            val webView = fragment.webView()
            if (webView != null) {
                var scrollY = webView.scrollY
                val webViewHeight = webView.height
                val scale = webView.scale
                val webViewContentHeight = webView.contentHeight
                val actualWebViewContentHeight = webViewContentHeight * scale
                val max = actualWebViewContentHeight - webViewHeight

                if (!(max < 0f)) {
                    // The 100-pixel step is only a probe for room left. The real scroll distance
                    // comes from WebViewScroller, using the flip percent and the top and bottom
                    // offsets.
                    scrollY += 100
                    if (scrollY < max.toInt()) {
                        WebViewScroller.scroll(
                            webView, false, fragment.hostActivity().topOffset(),
                            core.preferences.control_flip_percent.toInt(), fragment.bottomOffset()
                        )
                        fragment.onScrolledDown()
                        return
                    }
                }
                // Already at the bottom: close the page
                fragment.activity?.finish()
            }
        }
    }
}
