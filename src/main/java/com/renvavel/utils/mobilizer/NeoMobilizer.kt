/*
 * Loads an article URL in an off-screen WebView on the main thread, runs a bundled readability
 * script once the page has settled, and returns the extracted content as a MobilizerInfo. The
 * suspend page call wraps this in a cancellable coroutine. WebViewClient callbacks, a delayed
 * extraction runnable and timeouts race to complete it, and each checks cont.isCompleted so only
 * the first outcome counts. A shared done flag destroys the WebView once and stops late callbacks
 * from running the script. A landing page that looks like sign-in or paywall ends the call with a
 * NEED_LOGIN error naming the requested host.
 */
package com.renvavel.utils.mobilizer

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import com.renvavel.components.webview.FmWebView
import java.net.URI
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PrefsChecker
import kotlinx.coroutines.runBlocking

class NeoMobilizer() : Mobilizer() {

    companion object {
        const val ID = "NEO"
        const val NAME = "FeedMe Neo"
        const val ASSET_NAME = "readability.js"
        const val TIMEOUT_MS = 20_000L
        /**
         * Delay after each onPageFinished before extraction runs. A later finish restarts it, so
         * the script runs only after 500 ms with no new finish.
         */
        const val EXTRACT_DELAY_MS = 500L
        /**
         * Unanchored at the end, so "/members/join" and "/account/settings" both match.
         */
        private val LOGIN_PATH_PATTERN = Regex("/(login|signin|sign-in|account|auth|subscribe|subscription|paywall|member)")
    }

    override fun getName(): String = NAME

    @SuppressLint("SetJavaScriptEnabled")
    private fun applyBrowserLikeSettings(view: FmWebView, core: Core) {
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        // Removes every "wv" occurrence from the default user agent. An empty result leaves the
        // original string in place.
        view.settings.userAgentString?.let {
            val s = it.replace("wv", "")
            if (s.isNotEmpty()) {
                view.settings.userAgentString = s
            }
        }

        // Night / Day Mode
        if (PrefsChecker.getTheme(core).isDark) {
            // On S_V2 and above, algorithmic darkening is tried, and an exception leaves the page
            // undarkened. Otherwise FORCE_DARK is used if supported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
                WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(view.settings, true)
                } catch (ignored: Exception) { }
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(view.settings, WebSettingsCompat.FORCE_DARK_ON)
            }
        }
    }

    /**
     * Reads the whole asset on each call. The script must be a single expression, since it is
     * wrapped in parentheses and returned from an immediately invoked function, whose value
     * evaluateJavascript passes back as JSON text.
     */
    private fun buildExtractScript(core: Core): String {
        val js = core.assets.open(ASSET_NAME).bufferedReader().use { it.readText() }
        return "(function(){ return ($js); })()"
    }

    internal fun isLoginPage(loadedUrl: String?, hostName: String?): Boolean {
        if (loadedUrl.isNullOrBlank()) {
            return false
        }
        val loadedUri = runCatching { URI(loadedUrl) }.getOrNull() ?: return false
        val loadedHost = loadedUri.host?.lowercase() ?: return false
        val loadedPath = loadedUri.path.orEmpty().lowercase()
        // redirected to another host that looks like a login service
        if (hostName != null && loadedHost != hostName && (
                    loadedHost.contains("login")
                            || loadedHost.contains("signin")
                            || loadedHost.contains("sign-in")
                            || loadedHost.contains("account")
                            || loadedHost.contains("auth")
                            || loadedHost.contains("subscribe")
                            || loadedHost.contains("id.")
                            || loadedHost.contains("paywall")
                            || loadedHost.contains("member"))
        ) {
            return true
        }
        return LOGIN_PATH_PATTERN.containsMatchIn(loadedPath)
    }

    /**
     * Accepts either a JSON object or a JSON string literal holding one. The literal is unquoted
     * by parsing it as the single element of an array. For example,
     * "\"{\\\"content\\\":\\\"<p>x</p>\\\"}\"" yields "<p>x</p>". A JS null ("null"), other values
     * or malformed JSON give null, and an object without "content" gives "".
     */
    internal fun parseContent(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        var str = raw.trim()
        if (!str.startsWith("{")) {
            if (str.startsWith("\"")) {
                try {
                    val array = JSONArray("[$str]")
                    str = array.getString(0)
                } catch (e: Exception) {
                    return null
                }
            } else {
                return null
            }
        }
        return try {
            val json = JSONObject(str)
            json.optString("content", "")
        } catch (e: Exception) {
            null
        }
    }

    /** The registry's form (Mobilizer.mobilize): the same fetch, waited for, with no selector. */
    override fun page(url: String, core: Core): MobilizerInfo? = runBlocking { page(url, core, "") }

    suspend fun page(url: String, core: Core, siteName: String): MobilizerInfo {
        // Fails before any main-thread work when there is no foreground Activity to build the
        // WebView with.
        val act = core.getCurrentActivity() ?: throw Exception("NeoMobilizer: no foreground Activity available")

        return suspendCancellableCoroutine { cont ->
            val handler = Handler(Looper.getMainLooper())
            var webView: FmWebView? = null
            // These locals are shared by all the closures below. All of them run on the main
            // looper, through posts or WebView callbacks.
            var done = false

            // Idempotent: the first call marks the run done and destroys the view, and later calls
            // do nothing.
            fun destroyWebView() {
                if (!done) {
                    done = true
                    webView?.destroy()
                }
            }

            // Cancellation can arrive on any thread, so the destruction is posted to the main
            // looper.
            cont.invokeOnCancellation {
                handler.post { destroyWebView() }
            }

            handler.post {
                try {
                    // Null when the URL has no host or does not parse. The NEED_LOGIN message then
                    // carries an empty host.
                    val hostName = runCatching { URI(url).host?.lowercase() }.getOrNull()
                    val v = FmWebView(act)
                    webView = v

                    applyBrowserLikeSettings(v, core)

                    // give the off-screen WebView the screen's size
                    val dm = act.resources.displayMetrics
                    // Without this layout the never-attached view would have zero size.
                    v.layout(0, 0, dm.widthPixels, dm.heightPixels)

                    val extractScript = buildExtractScript(core)

                    // done is checked here and again in the callback, because the view may be
                    // destroyed between scheduling, evaluation and the result.
                    val runExtract = Runnable {
                        if (done) return@Runnable
                        try {
                            v.evaluateJavascript(extractScript, ValueCallback<String?> { raw ->
                                if (done) return@ValueCallback
                                try {
                                    val content = parseContent(raw)
                                    // Blank content counts as a failure, not an empty success. The
                                    // finally block destroys the view in every outcome.
                                    if (!content.isNullOrBlank()) {
                                        if (!cont.isCompleted) cont.resume(
                                            MobilizerInfo(url, getName(), content, null)
                                        )
                                    } else {
                                        if (!cont.isCompleted) cont.resumeWithException(Exception("NeoMobilizer: extracted content is empty"))
                                    }
                                } catch (e: Exception) {
                                    if (!cont.isCompleted) cont.resumeWithException(e)
                                } finally {
                                    destroyWebView()
                                }
                            })
                        } catch (e: Exception) {
                            if (!cont.isCompleted) cont.resumeWithException(e)
                            destroyWebView()
                        }
                    }

                    // timeout
                    handler.postDelayed({
                        // Counted from this post, before loadUrl, so the 20 s covers loading, the
                        // settle delay and extraction.
                        if (!cont.isCompleted) cont.resumeWithException(Exception("NeoMobilizer: timeout"))
                        destroyWebView()
                    }, TIMEOUT_MS)

                    v.webViewClient = object : WebViewClient() {
                        // May fire several times, for example across redirects. Each call checks
                        // the landed URL for a login page, then cancels any pending extraction and
                        // schedules a new one.
                        override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                            if (isLoginPage(loadedUrl, hostName)) {
                                handler.removeCallbacks(runExtract)
                                if (!cont.isCompleted) cont.resumeWithException(Exception("NEED_LOGIN:${hostName ?: ""}"))
                                destroyWebView()
                                return
                            }
                            handler.removeCallbacks(runExtract)
                            handler.postDelayed(runExtract, EXTRACT_DELAY_MS)
                        }

                        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                            // Only main-frame responses with status 400 or above end the call.
                            // Subresource errors are ignored, and a missing response counts as 0.
                            if (request?.isForMainFrame == true && (errorResponse?.statusCode ?: 0) >= 400) {
                                if (!cont.isCompleted) cont.resumeWithException(Exception("NeoMobilizer: HTTP ${errorResponse?.statusCode} for $url"))
                                destroyWebView()
                            }
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                            if (!cont.isCompleted) cont.resumeWithException(Exception("NeoMobilizer: load error $errorCode $description"))
                            destroyWebView()
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            // Errors for subresources are ignored. Only a main-frame failure ends
                            // the call.
                            if (request?.isForMainFrame == true) {
                                if (!cont.isCompleted) cont.resumeWithException(Exception("NeoMobilizer: load error ${error?.errorCode} ${error?.description}"))
                                destroyWebView()
                            }
                        }
                    }

                    handler.postDelayed({
                        if (!cont.isCompleted) cont.resumeWithException(Exception("NeoMobilizer: timeout"))
                        destroyWebView()
                    }, TIMEOUT_MS)

                    // Loading starts only after the client and timeouts are in place. Any
                    // exception during setup, such as a missing asset, fails the call and destroys
                    // the view.
                    v.loadUrl(url)
                } catch (e: Exception) {
                    if (!cont.isCompleted) cont.resumeWithException(e)
                    destroyWebView()
                }
            }
        }
    }
}
