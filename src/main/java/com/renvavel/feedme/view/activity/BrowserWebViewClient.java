package com.renvavel.feedme.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;

public class BrowserWebViewClient extends WebViewClient {

	private BrowserActivity activity;
	private WebSettings webSettings;

	public BrowserWebViewClient(BrowserActivity activity, WebSettings webSettings) {
		super();
		this.activity = activity;
		this.webSettings = webSettings;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Images are blocked again at each page start, even if an earlier page unblocked them.
		webSettings.setBlockNetworkImage(true);

		super.onPageStarted(view, url, favicon);

		if (url.startsWith("feedme://oauth")) {
			getCode(url);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		Core core = activity.getCore();
		// If traffic is not allowed, images stay blocked for the whole page.
		if (Helper.canUseTraffic(core.getMainPreferences().ui_artdtl_downloadimage, core)) {
			webSettings.setBlockNetworkImage(false);
		}

		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// Returning true means the WebView does not load the URL on its own; updateUrl runs for
		// every URL, OAuth ones included.
		if (url.startsWith("feedme://oauth")) {
			getCode(url);
		} else {
			view.loadUrl(url);
		}

		activity.updateUrl(url);
		return true;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
	}

	private void getCode(String url) {
		String param = url.substring(url.indexOf("?") + 1);
		String[] subs = param.split("&");
		String code = null;
		for (int i = 0; i < subs.length; i++) {
			if (subs[i].startsWith("code=")) {
				code = subs[i].substring(5);
				break;
			}
		}
		Intent intent = new Intent();
		intent.putExtra("code", code);
		// Result code 99 carries the extracted code back to whoever started the browser.
		activity.setResult(99, intent);
		activity.finish();
	}

}
