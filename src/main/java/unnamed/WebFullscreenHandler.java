/*
 * Mirrors WebChromeClient's custom-view show and hide calls and adds a showing-state query.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * 网页全屏自定义视图接口
 */
public interface WebFullscreenHandler {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    boolean isCustomViewShowing();

    void onHideCustomView();
}
