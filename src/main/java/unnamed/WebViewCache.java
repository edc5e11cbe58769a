package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

/**
 * Keeps WebViews by id so they can be looked up, scrolled back to the top or dropped.
 */
public final class WebViewCache {

    /**
     * Holds at most one WebView per id, and a later put replaces the earlier one.
     */
    public final HashMap<Integer, WebView> webViews;

    public WebViewCache() {
        webViews = new HashMap<>();
    }

    public final void putWebView(int id, WebView webView) {
        // Passing null removes the entry, so a later lookup for that id returns null.
        if (webView == null) {
            webViews.remove(Integer.valueOf(id));
        } else {
            webViews.put(id, webView);
        }
    }

    public final void clear() {
        webViews.clear();
    }

    public final WebView getWebView(int id) {
        return webViews.get(id);
    }

    public final void scrollWebViewToTop(int id) {
        WebView webView = webViews.get(id);
        // An unknown id does nothing.
        if (webView != null) {
            webView.scrollTo(0,0);
        }
    }

    public static final int POOL_SIZE = 8;
}
