/*
 * Builds its state in onCreate in a fixed order, renews the screen metrics on each configuration
 * change and releases the font connection on destroy. The theme string saved at creation lets
 * onThemeChange tell whether the Core's theme has changed since.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.res.Configuration;
import android.os.Bundle;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.iab.IabProcessor;
import com.renvavel.feedme.view.activity.Base;
import com.renvavel.feedme.view.activity.BaseSwipeBackActivity;
import com.renvavel.feedme.view.activity.FmBase;
import com.renvavel.feedme.view.activity.FontServiceConnection;

/**
 * Base of the preference screens: the theme of the Core, the shared FmBase, the result code its
 * pages set for the caller, and the installed font extensions (FontServiceConnection).
 */
public abstract class BasePreferenceActivity extends BaseSwipeBackActivity implements Base {

	public FontServiceConnection fsc;

	private FmBase base;
	private int resultCode;
	private String theme;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Core core = (Core) getApplication();
		// Set before super.onCreate, so the window is built in the Core's theme.
		setTheme(core.getThemeBean().getActivityTheme());
		// Kept for onThemeChange to compare with the Core's current theme.
		theme = core.getThemeBean().getThemeString();
		super.onCreate(savedInstanceState);
		base = new FmBase(this);
		fsc = new FontServiceConnection();
		fsc.onCreate(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The old ScreenInfo keeps the former size, so a rotation or resize needs a new one.
		base.screenInfo = new ScreenInfo(this, base.core.getMainPreferences().getUi_immersive_nav());
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy, while the activity still serves as the context.
		fsc.onDestroy(this);
		super.onDestroy();
	}

	/** A theme chosen since this screen was made: the screen is made again in it. */
	public void onThemeChange() {
		if (base.core.isThemeChanged(theme)) {
			// The theme bean is rebuilt first, so the recreated onCreate reads the new theme.
			base.core.resetThemeBean();
			recreate();
		}
	}

	/** The app's in-app billing (the about page's purchase entry). */
	public IabProcessor getIabProcessor() {
		return base.core.getIabProcessor();
	}

	@Override
	public FmBase getBase() {
		return base;
	}

	@Override
	public int getResultCode() {
		return resultCode;
	}

	@Override
	public void setResultCode(int result) {
		this.resultCode = result;
	}
}
