/*
 * The pieces of the article pane (ArticleDetailPane): each page's web view, the HTML it shows
 * before its article is loaded, the navigation panel at its bottom, and when the pane shows.
 */
@file:Suppress("FunctionName")

package unnamed

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.renvavel.components.webview.FmWebView
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import kotlin.math.abs
import androidx.compose.ui.Modifier as RModifier

/** How the pane lays its pages out: the room the bars take above and below the text. */
data class LayoutFlags(val top: Dp = 0.dp, val bottom: Dp = 0.dp)

/** A link tapped in a page. */
fun interface WebViewLinkListener {
    fun onLinkClick(url: String)
}

/** A page flung left, right, up or down. */
interface WebViewGestureListener {
    /**
     * Called from the page's onFling: a mostly horizontal fling with negative x velocity is
     * onSwipeLeft, positive onSwipeRight; otherwise negative y velocity is onSwipeUp and the rest
     * onSwipeDown.
     */
    fun onSwipeLeft()
    fun onSwipeRight()
    fun onSwipeUp()
    fun onSwipeDown()
}

/** The HTML of a page before its article is loaded (ArticleHtmlBuilder's). */
object ArticleHtml {

    /** An empty page in the article style (its background and fonts). */
    fun buildPlaceholder(core: Core, layoutInfo: ArticlePageLayoutInfo): String =
        "<html><head><style>" + ArticleHtmlBuilder.INSTANCE.buildPageCss(core, null, layoutInfo, true) + "</style></head><body></body></html>"

    /** The article from its stored text (the feed's view). */
    fun build(core: Core, item: Item, layoutInfo: ArticlePageLayoutInfo): String =
        ArticleHtmlBuilder.INSTANCE.buildArticle(
            layoutInfo, core, item, ShowType.FEED, FeedRepository.INSTANCE.getFeedById(item.fid, core), true, false, false,
        ).content.orEmpty()
}

/** Tells [onChange] when the screen shows (true) and hides (false). */
@Composable
fun ObserveVisibility(onChange: (Boolean) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Read through this holder, a new onChange from recomposition is used by the already
    // registered observer without registering again.
    val current = rememberUpdatedState(onChange)
    // Keyed on the owner: a new owner removes the old observer and registers a fresh one, and
    // leaving composition removes it.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Only resume and pause are reported; start, stop and destroy pass without a call.
                Lifecycle.Event.ON_RESUME -> current.value(true)
                Lifecycle.Event.ON_PAUSE -> current.value(false)
                else -> Unit
            }
        }
        // Adding an observer to a lifecycle that is already resumed replays the events up to
        // RESUMED, so the first call is true at once.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** A page: [content] in a web view (FmWebView) below and above the bars' room; links and flings go to the listeners. */
@SuppressLint("ClickableViewAccessibility")
@Composable
fun ArticleWebView(
    content: String,
    title: String,
    pageIndex: Int,
    layoutFlags: LayoutFlags,
    linkListener: WebViewLinkListener,
    gestureListener: WebViewGestureListener,
    onWebViewReady: (FmWebView) -> Unit,
) {
    // Both listeners are read through state holders because the web view and its callbacks are
    // created once in the factory and must still reach the listeners of the latest recomposition.
    val links = rememberUpdatedState(linkListener)
    val gestures = rememberUpdatedState(gestureListener)
    AndroidView(
        factory = { context ->
            FmWebView(context).also { webView ->
                webView.webViewClient = object : WebViewClient() {
                    // Every navigation the page starts goes to the link listener, and returning
                    // true keeps the web view on its current HTML.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        links.value.onLinkClick(request.url.toString())
                        return true
                    }
                }
                val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                        val listener = gestures.value
                        when {
                            // The larger velocity component picks the axis: x −1200 with y 300 is
                            // a left swipe, x 200 with y −900 an upward one; equal magnitudes
                            // count as vertical.
                            abs(velocityX) > abs(velocityY) -> if (velocityX < 0) listener.onSwipeLeft() else listener.onSwipeRight()
                            velocityY < 0 -> listener.onSwipeUp()
                            else -> listener.onSwipeDown()
                        }
                        return false
                    }
                })
                // The detector only watches: the listener returns false, so the web view still
                // receives every touch and scrolls and follows links as usual.
                webView.setOnTouchListener { _, event -> detector.onTouchEvent(event); false }
                // Called once per created web view and before any HTML is loaded, since loading
                // happens only in update, which runs after the factory.
                onWebViewReady(webView)
            }
        },
        update = { webView ->
            // A page is loaded again only when its HTML changed.
            if (webView.tag != content) {
                // The tag remembers the last HTML loaded; it starts null, so the first update
                // always loads, and recompositions with the same string leave the page and its
                // scroll position alone.
                webView.tag = content
                // The description follows the title only when the HTML changes as well.
                webView.contentDescription = title
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        },
        modifier = RModifier.fillMaxSize().padding(top = layoutFlags.top, bottom = layoutFlags.bottom),
    )
}

/**
 * The navigation panel (control_artdtl_nav_panel) at the bottom of the pane: a page up and a page
 * down button, and while its guide is to show, the guide with a button that hides it.
 */
@Composable
fun BoxScope.ArticleBottomBar(state: ArticleListState, onPageUp: () -> Unit, onPageDown: () -> Unit, onHideGuide: () -> Unit) {
    // Aligned to the bottom centre of the enclosing Box and stretched across its width.
    Row(
        RModifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.surfaceContainer),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onPageUp) { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }
        IconButton(onClick = onPageDown) { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }
        if (state.showNavPanelGuide) {
            // The guide text takes the remaining width, pushing its close button to the end of the
            // row.
            Text(stringResource(R.string.control_artdtl_nav_panel), RModifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            IconButton(onClick = onHideGuide) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}
