/*
 * Menu action that scrolls the current view up. An article list scrolls up one page, while a web
 * page scrolls up through WebViewScroller until it is at the top, where the host activity is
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

class ScrollUpAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_up

    override fun getIcon() = getBaseIcon(R.styleable.MyView_sideUp, R.drawable.ic_keyboard_arrow_up_white_24dp)

    override fun onActive() {
        val f = getFragment()
        if (f is ArticlesFragment) {
            f.scrollPage(true)
        } else if (f is WebPageFragment) {
            scrollWebViewUp(f, getCore())
        }
    }

    companion object {
        fun scrollWebViewUp(fragment: WebPageFragment, core: Core) {
            // As when scrolling down, a missing WebView is skipped.
            val webView = fragment.webView() ?: return
            // Already at the top: close the page
            if (webView.scrollY <= 0) {
                // Here the host activity is finished, whereas scrolling down finishes
                // fragment.activity, and only when that is attached.
                fragment.hostActivity().finish()
                return
            }
            // Unlike scrolling down, there is no lookahead probe: any positive scrollY scrolls.
            // WebViewScroller decides how far from the flip percent and the top and bottom
            // offsets.
            WebViewScroller.scroll(
                webView, true, fragment.hostActivity().topOffset(),
                core.preferences.control_flip_percent.toInt(), fragment.bottomOffset()
            )
            fragment.onScrolledUp()
        }
    }
}
