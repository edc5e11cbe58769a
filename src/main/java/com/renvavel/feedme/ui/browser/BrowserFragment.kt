/*
 * Shows a web page in a WebView inside the app's fragment shell, and lets the user save
 * highlighted text selections. onViewCreated reads the URL, title and a numeric type from the
 * fragment arguments and builds the WebView, and onStart then loads the URL once. A chrome client
 * updates the toolbar progress and title and handles full-screen video. A selection action opens a
 * highlighter dialog whose result goes to the view model. The back key steps through the WebView
 * history before the base fragment handles it.
 */
package com.renvavel.feedme.ui.browser

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.renvavel.feedme.R
import com.renvavel.feedme.databinding.BrowserBinding
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.ui.BaseFragment
import com.renvavel.feedme.ui.base.AppViewModelFactory
import com.renvavel.feedme.ui.highlighter.HighlighterDialog
import com.renvavel.utils.NumberUtils
import com.renvavel.widget.FmWebView
import u3.ContextMenuListener
import u3.NavigationIcon

class BrowserFragment : BaseFragment() {

    lateinit var url: String
    lateinit var title: String
        private set
    private var type: Int = 0
    /**
     * Stays true across stop and start, so coming back to the fragment does not reload the page.
     */
    private var urlLoaded = false

    private lateinit var binding: BrowserBinding
    /**
     * Assigned in setupWebView from the binding; onPause, onResume and onStart all use it, so they
     * rely on onViewCreated having run first.
     */
    lateinit var webView: FmWebView
    val viewModel by viewModels<BrowserViewModel> { AppViewModelFactory(app()) }

    override val fragmentType: Int
        get() = 4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        webView.onResume()
    }

    override fun onStart() {
        super.onStart()

        if (!urlLoaded) {
            urlLoaded = true
            webView.loadUrl(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = arguments?.getString("title") ?: ""
        url = arguments?.getString("url") ?: ""
        // A missing argument becomes an empty title or URL, or type 0.
        type = arguments?.getInt("type", 0) ?: 0
        setNavigationIcon(NavigationIcon.CLOSE, null)
        setToolbarTitle(title)
        updateMenus()

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebSettings() {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = app().config().lab_js_enable
        webSettings.domStorageEnabled = true
        // String.replace removes every occurrence of "wv", the token that marks the user agent as
        // an embedded WebView.
        webSettings.userAgentString = webSettings.userAgentString.replace("wv", "")

        if (app().theme.isDark()) {
            // From API S_V2 up, dark rendering is requested through algorithmic darkening, and a
            // rejection is swallowed; older versions use force dark instead, and the strategy
            // below is set on either path when supported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2){
                if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true)
                    } catch (e: Exception) {
                        // darkening stays off when the WebView rejects it
                    }
                }
            }else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
            }

            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webSettings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                )
            }
        }
    }

    private fun setupWebView() {
        webView = binding.webView
        webView.setOnLongClickListener(
            ContextMenuListener(
                dialog, baseActivity(), this
            )
        )
        configureWebSettings()

        // 视频全屏相关信息设置
        val fullScreenVideoHelper = FullScreenVideoHelper(baseActivity(), webView, app().config().ui_full_screen_playback)
        webView.webChromeClient = object : BrowserChromeClient(fullScreenVideoHelper) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; for a value such as 40, the toolbar loading state is
                // cleared and setProgress(100, 40) is called.
                if (newProgress == 100) {
                    hideProgressBar()
                }else{
                    setToolbarLoading(false)
                    setProgress(100, newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                this@BrowserFragment.title = title
                setToolbarTitle(title)
            }
        }

        webView.webViewClient = BrowserWebViewClient(this)
        // Every key event is passed to dispatchKeyEvent, and its result decides whether the
        // WebView consumes the event.
        webView.setOnKeyListener { _, keyCode, event ->
            dispatchKeyEvent(event)
        }

        webView.resetState()
        webView.applyTheme()

        // 注册高亮功能
        webView.setMenuText(R.string.highlighter)
        webView.actionSelectListener = object : FmWebView.ActionSelectListener {
            override fun onActionSelect(action: String, text: String) {
                // The chosen action is matched by its label, which is the same string resource
                // given to setMenuText.
                if (action == getString(R.string.highlighter)) {
                    highlightText(text)
                }
            }
        }
    }

    fun highlightText(text: String?) {
        // The selected text itself is parsed to get the colour id passed to Highlighter.
        val idColor = NumberUtils.parseInt(text)
        showHighlighterDialog(
            Highlighter(
                text ?: "",
                false,
                true,
                idColor,
                false
            )
        )
    }

    private fun showHighlighterDialog(highlighter: Highlighter?) {
        HighlighterDialog(
            baseActivity(),
            R.string.highlighter,
            R.string.common_save,
            highlighter ?: Highlighter("")
        ) {
            // The dialog hands back its Highlighter for the view model to save.
            viewModel.save(it)
        }.show()
    }

    override fun hideCustomView() {
        val chromeClient = webView.webChromeClient
        // A custom view from the chrome client, such as full-screen video, is closed first; only
        // when none is showing does the base fragment handle the request.
        if ((chromeClient as? BrowserChromeClient)?.isCustomViewShowing() == true) {
            (webView.webChromeClient as? BrowserChromeClient)?.onHideCustomView()
        } else {
            super.hideCustomView()
        }
    }

    override fun refreshMenus() {
        // Both menu entries are visible only when the type argument is 0.
        setMenuVisible("200", type == 0)
        setMenuVisible("201", type == 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While there is page history, back goes one step back, and returning true keeps the base
        // fragment from handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val PROGRESS_MIN = 0
        const val PROGRESS_MAX = 99

        @Deprecated("")
        val LOAD_LIMIT = 2

    }

}
