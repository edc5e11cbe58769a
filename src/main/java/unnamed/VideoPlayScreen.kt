/*
 * Shows one video in a dialog by embedding a WebView through AndroidView. The WebView is created,
 * configured and given a bundled player page into which the video URL is escaped as a JavaScript
 * string. A helper tracks full-screen playback. The back key first leaves full screen before
 * closing the dialog. Dismissing or cancelling the dialog tears the WebView down once.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.renvavel.components.webview.FmWebView

class VideoPlayScreen : BaseDialogFragment() {

    private lateinit var webView: FmWebView
    private lateinit var playbackController: FullScreenVideoHelper
    private var contentHelper: VideoContentHelper? = null
    /**
     * Both the dismiss and cancel listeners call releaseWebView, so this flag makes the second
     * call a no-op.
     */
    private var isDismissed = false
    companion object {
        const val ARG_VIDEO_URL = "video_url"
        const val ARG_POSTER = "poster"

        /**
         * Both values go into the fragment arguments, so they are read back from the Bundle. The
         * poster may be null.
         */
        fun newInstance(videoUrl: String, poster: String? = null): VideoPlayScreen {
            val fragment = VideoPlayScreen()
            val bundle = Bundle()
            bundle.putString(ARG_VIDEO_URL, videoUrl)
            bundle.putString(ARG_POSTER, poster)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getPosterUrl(): String? = arguments?.getString(ARG_POSTER)

    fun getVideoUrl(): String = arguments?.getString(ARG_VIDEO_URL) ?: ""

    fun configureSettings(wv: FmWebView) {
        wv.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            cacheMode = WebSettings.LOAD_DEFAULT
            // Every occurrence of the substring wv is removed, case-sensitively. Android WebView
            // puts a wv token in its user agent to mark itself, so removing it makes the page see
            // a browser-like user agent.
            userAgentString = userAgentString.replace("wv", "", false)
        }
        val configuration = PrefsChecker.getConfiguration(core())
        if (configuration.isDark) {
            // From API S_V2 onward, algorithmic darkening is requested and any exception is
            // ignored. Below that level, FORCE_DARK is set when supported. Nothing is changed
            // unless the configuration is dark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(wv.settings, true)
                    } catch (e: Exception) {
                    }
                }
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(wv.settings, WebSettingsCompat.FORCE_DARK_ON)
            }
        }
    }

    fun loadPlayerHtml(wv: FmWebView) {
        // The URL is escaped for a double-quoted JavaScript string before it replaces the
        // placeholder. Backslashes are doubled first so the backslashes added later are not
        // doubled again. Line terminators are escaped, and </ becomes <\/ so the value cannot
        // close a script tag. For example, a"b becomes a\"b.
        val html =  requireContext().assets.open("dplayer_video.html").bufferedReader().use { it.readText() }.replace("{dynamic video url here}", getVideoUrl().replace("\\", "\\\\", false).replace("\"", "\\\"", false).replace("\n", "\\n", false).replace("\r", "\\r", false).replace("\u2028", "\\u2028", false).replace("\u2029", "\\u2029", false).replace("</", "<\\/", false))
        // The page is given an https base URL, so relative references in the asset resolve against
        // it.
        wv.loadDataWithBaseURL("https://cdn.jsdelivr.net", html, "text/html", "utf-8", null)
    }

    private fun createWebView(context: Context): FmWebView {
        val wv = FmWebView(context)
        wv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        configureSettings(wv)
        // webView and playbackController are lateinit and set only in createWebView. They must not
        // be read before the AndroidView factory has run.
        playbackController = FullScreenVideoHelper(hostActivity(), wv, core().getMainPreferences().ui_full_screen_playback)
        wv.webChromeClient = VideoChromeClient(playbackController)
        wv.webViewClient = WebViewClient()
        loadPlayerHtml(wv)
        wv.setOnClickListener { togglePlayback() }
        webView = wv
        return wv
    }

    /** Plays or pauses the video (the player page's togglePlayback). */
    private fun togglePlayback() {
        // This calls the page's global togglePlayback function and discards its result.
        webView.evaluateJavascript("togglePlayback()", null)
    }

    @Composable
    override fun RealContent() {
        AndroidView(
            factory = { createWebView(it) },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * A back key release first hands off to playbackController.event() while in full screen.
     * Otherwise it dismisses the dialog, and in both cases the event is consumed.
     */
    override fun onKeyUp(keyEvent: KeyEvent): Boolean {
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            if (playbackController.isFullScreen()) {
                playbackController.event()
                return true
            }
            dismiss()
            return true
        }
        return super.onKeyUp(keyEvent)
    }

    /**
     * The helper is created once and then reused on every call.
     */
    override fun createHelper(): ContentHelper {
        if (contentHelper == null) {
            contentHelper = VideoContentHelper(hostActivity(), this, core())
        }
        return contentHelper!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackNavigation(BackNavigation.CLOSE, null)
        setTitle("")
        initViews()
        // Either way the dialog closes, the WebView is released. The isDismissed guard keeps this
        // to one release.
        requireDialog().setOnDismissListener { releaseWebView() }
        requireDialog().setOnCancelListener { releaseWebView() }
    }
    private fun releaseWebView() {
        if (isDismissed) return
        isDismissed = true
        // Full screen is handed back through event() before the WebView goes away.
        if (playbackController.isFullScreen()) {
            playbackController.event()
        }
        webView.stopLoading()
        webView.clearHistory()
        // destroy comes last because the WebView cannot be used after it.
        webView.destroy()
    }
}
