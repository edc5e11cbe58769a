/*
 * A menu action that opens the current article's link in the browser chosen by the ui_browser
 * preference. onActive takes the link from the fragment if it is an ArticleContent, or else from
 * the host. It does nothing when neither is an ArticleContent or when the link is null. The static
 * open, openUrl and browser methods all delegate to openInBrowser, so every caller follows the
 * same rules for choosing a browser.
 */
package com.renvavel.feedme.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.browser.BrowserActivity
import unnamed.ArticleContent
import unnamed.BrowserLauncher
import unnamed.StringUtils
import unnamed.TextUtils2
import unnamed.WindowHost

class BrowserAction(id: Int?, showAsAction: String?, host: WindowHost, fragment: Fragment?) :
    BaseAction(id!!, showAsAction, host, fragment) {
    override fun getIcon(): Int = getBaseIcon(R.styleable.MyView_ic_browser, R.drawable.ic_menu_browser)

    override fun getName(): Int = R.string.article_browser

    override fun onActive() {
        val docContent =
            (if (fragment is ArticleContent) fragment else (if (activity is ArticleContent) activity else null)) as ArticleContent?
        if (docContent != null) {
            val link = docContent.linkText
            if (link != null) {
                openInBrowser(activity!!, link)
            }
        }
    }

    companion object {
        /** The callers' names for opening a link as the browser setting says. */
        @JvmStatic
        fun open(context: Context, link: String?) = openInBrowser(context, link)

        @JvmStatic
        fun openUrl(context: Context, link: String?) = openInBrowser(context, link)

        @JvmStatic
        fun browser(context: Context, link: String?) = openInBrowser(context, link)

        /**
         * The application context is assumed to be Core. If it is not, the cast throws
         * ClassCastException.
         */
        private fun Context.appCore(): Core = applicationContext as Core

        private fun Core.preferences() = preferences

        @JvmStatic
        fun openInBrowser(activity: Context, link: String?) {
            // ui_browser is read from Core on each call, so a changed preference applies on the
            // next open. A blank value and "Default" both go to the default opener.
            if (TextUtils2.isBlank(activity.appCore().preferences().ui_browser)
                || StringUtils.areEqual(activity.appCore().preferences().ui_browser, "Default")
            ) {
                BrowserLauncher.openDefault(activity, link)
            } else if (StringUtils.areEqual(
                    activity.appCore().preferences().ui_browser,
                    "com.renvavel.feedme/com.renvavel.feedme.ui.browser.BrowserActivity"
                )
            ) {
                // When the caller is already a BrowserActivity, the default opener is used instead
                // of openInApp.
                if (activity is BrowserActivity) {
                    BrowserLauncher.openDefault(activity, link)
                } else {
                    BrowserLauncher.openInApp(activity, link)
                }
            } else {
                // Any other value is passed unchanged to openWithBrowser as the browser to use.
                BrowserLauncher.openWithBrowser(
                    activity,
                    link,
                    activity.appCore().preferences().ui_browser
                )
            }
        }
    }
}
