/*
 * Shows a web page in an FmWebView, taking the title, URL and request type from the launching
 * intent. onCreate wires the view model, title bar, long-click dialog, chrome and web clients, key
 * handling and a selection menu whose highlighter entry opens a dialog that saves through
 * ArticleViewModel. The page loads once, on the first onStart, from the url field, which updateUrl
 * can change before then. Page keys, and volume keys when the control_volume preference is on,
 * scroll the page through the scroll actions. The share, menu and scroll-padding overrides feed
 * the shared action-bar and menu code.
 */
package com.renvavel.feedme.view.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.renvavel.feedme.R
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.menu.ScrollDownAction
import com.renvavel.feedme.menu.ScrollUpAction
import com.renvavel.feedme.menu.Shareable
import com.renvavel.feedme.ui.highlighter.HighlighterEditNewDialog
import com.renvavel.utils.StringPalette
import com.renvavel.widget.FmWebView

open class BrowserActivity : MyActionBarActivity(), Shareable {

    companion object {
        const val REQUEST_TYPE_NORMAL = 0

        @Deprecated("")
        val REQUEST_TYPE_AUTH = 2
        const val RESULT_CODE = 99
    }

    /**
     * viewModels() ties the view model to this activity, so it outlives configuration changes.
     */
    private val vm: ArticleViewModel by viewModels()
    lateinit var webView: FmWebView
    private lateinit var title: String
    private lateinit var url: String
    var topPadding: Int = 0
    var bottomPadding: Int = 0
    private var type: Int = REQUEST_TYPE_NORMAL
    /**
     * Guards onStart so the URL loads only once per activity instance, not on every return to the
     * foreground.
     */
    private var init: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.browser)

        // Must come before any addHighlighter call, since the view model builds its repository
        // lazily from core.
        vm.core = core
        // Missing extras become empty strings, so the lateinit fields are always initialised
        // before use.
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        type = intent.getIntExtra("type", REQUEST_TYPE_NORMAL)

        this.renderNavAndTitle(title)
        this.renderActionBar()

        webView = findViewById(R.id.webView)
        webView.setOnLongClickListener(OnWebViewLongClickListener(dialog, activity))

        initWebSettings()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Keeps the share title in step with the title the page reports.
                this@BrowserActivity.title = title
                renderNavAndTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; any other value shows it with progress out of a
                // maximum of 100, so 40 gives a bar 40 percent full.
                if (newProgress == 100) {
                    hideProgressBar()
                } else {
                    showProgressBar(false)
                    updateProgressBar(100, newProgress)
                }
            }
        }
        webView.webViewClient = BrowserWebViewClient(this, webView.settings)
        // Only key-down events reach onUpDownKey here; returning true consumes the key so the
        // WebView does not act on it as well.
        webView.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN && onUpDownKey(keyCode)
        })
        webView.initMenu()
        webView.clearCustomMenu()
        webView.setMenuText(R.string.highlighter)
        webView.setActionSelectListener(object : FmWebView.ActionSelectListener {
            override fun onClick(value: String?, title: String?) {
                // The entry is matched by its visible label, the same string resource given to
                // setMenuText above.
                if (value == activity.getString(R.string.highlighter)) {
                    showHighlighterEditNewDialog(title)
                }
            }
        })
    }

    fun showHighlighterEditNewDialog(word: String?) {
        // The colour is derived from the selected text as passed, null included, while the
        // highlighter itself gets an empty string for a null word.
        val generate: Int = StringPalette.generate(word)
        val highlighter = Highlighter(word ?: "", false, true, generate, false)
        showHighlighterEditNewDialog(highlighter)
    }

    private fun showHighlighterEditNewDialog(highlighter: Highlighter?) {
        // Falls back to an empty Highlighter on null; the callback stores whatever highlighter the
        // dialog hands back on save.
        val dialog = HighlighterEditNewDialog(this, R.string.highlighter, R.string.common_save,
            highlighter ?: Highlighter(""), { highlighter: Highlighter ->
                vm.addHighlighter(highlighter)
            })
        dialog.show()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // With control_volume on, key-down of codes 24 and 25 is consumed and the scroll happens
        // on key-up through onUpDownKey; with it off, every event goes to the default handling.
        if (core.mainPreferences.control_volume) {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == 24) {
                return true
            } else if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == 25) {
                return true
            } else if (event.action == KeyEvent.ACTION_UP) {
                if (onUpDownKey(event.keyCode)) {
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun onUpDownKey(keyCode: Int): Boolean {
        // Page keys always scroll; volume keys scroll only when control_volume is on.
        if (keyCode == KeyEvent.KEYCODE_PAGE_UP || (core.mainPreferences.control_volume && keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            ScrollUpAction.upBrowser(this)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN || (core.mainPreferences.control_volume && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            ScrollDownAction.downBrowser(this)
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        if (!init) {
            init = true
            webView.loadUrl(url)
        }
    }

    fun updateUrl(url: String) {
        this.url = url
    }

    fun initWebSettings() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        var ua = settings.userAgentString
        // Removes every occurrence of "wv" anywhere in the user agent string, not just a single
        // token.
        ua = ua.replace("wv", "")
        settings.userAgentString = ua

        // Forced darkening is set only for a dark theme and only where the WebView supports each
        // feature; the strategy prefers the page's own dark styling over darkening it.
        if (core.themeBean.isDark()) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
            }
        }
    }

    fun reload() {
        webView.reload()
    }

    override fun getShareUrl(): String {
        return url
    }

    override fun getShareTitle(): String {
        return title
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through the WebView history first and leaves the activity only when there is
        // none left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Passes pause and resume through so the WebView pauses and resumes with the activity.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun getScrollView(): FmWebView {
        return webView
    }

    override fun onCheckMenu() {
        // Both menu entries get true only for normal requests.
        checkMenu("200", type == REQUEST_TYPE_NORMAL)
        checkMenu("201", type == REQUEST_TYPE_NORMAL)
    }

    /**
     *
     * @param topPadding px
     * @param bottomPadding px
     */
    override fun setScrollPadding(topPadding: Int, bottomPadding: Int) {
        // The fields keep the paddings converted from px to dip, while the margins below use the
        // raw px arguments.
        this.topPadding = core.du.px2dip(topPadding)
        this.bottomPadding = core.du.px2dip(bottomPadding)

        var layoutParams = getScrollView().layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            // Margins are set only for a CoordinatorLayout parent; with immersive mode OFF they
            // take the paddings, otherwise they are cleared to zero.
            if ("OFF" == core.mainPreferences.ui_immersive) {
                layoutParams.setMargins(0, topPadding, 0, bottomPadding)
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }
        }
    }

}
