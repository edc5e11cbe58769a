/*
 * Shows the bundled help.htm asset in a WebView of the auth layout, tinted with the current
 * theme's background color, under the about/help title.
 */
package com.renvavel.feedme.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.renvavel.feedme.R;

public class HelpActivity extends ActionBarActivity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.auth);
		renderNavAndTitle(getString(R.string.about_help));
		renderActionBar();

		WebView webView = (WebView) findViewById(R.id.webView);
		// Color.parseColor throws IllegalArgumentException if the theme color string cannot be
		// parsed.
		webView.setBackgroundColor(Color.parseColor(core.getThemeBean().getBackgroundColor()));
		webView.loadUrl("file:///android_asset/help.htm");
	}

	@Override
	public void initMenu() {

	}

}
