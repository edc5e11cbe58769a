/*
 * Keeps a static registry of live instances so that all of them can be recreated together. Each
 * instance also creates RSS and spider service connections and starts the in-app billing processor
 * on a background thread. The base context is wrapped with ViewPump. Recreation uses recreate() on
 * Lollipop and later, and finish-and-restart on older versions.
 */
package com.renvavel.feedme.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.iab.IabProcessor;
import com.renvavel.feedme.rss.localrss.SpiderServiceConnection;
import com.renvavel.support.ktx.ScreenCompat;
import com.renvavel.utils.LogUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Feed Me的基类
 * 
 */
public class BaseFmActivity extends BaseSwipeBackActivity {

	/**
	 * Entries are keyed by toString(), added in onCreate and removed in onDestroy; weak references
	 * do not keep the activities alive.
	 */
	private static Map<String, WeakReference<BaseFmActivity>> activities = new HashMap<String, WeakReference<BaseFmActivity>>();

	public RssServiceConnection rsc;
	public SpiderServiceConnection ssc;
	private IabProcessor iabProcessor;

	private static void recreateAll() {
		for (WeakReference<BaseFmActivity> item : BaseFmActivity.activities.values()) {
			item.get().recreateActivity();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activities.put(toString(), new WeakReference<BaseFmActivity>(this));

		this.rsc = new RssServiceConnection();
		this.rsc.onCreate(this);
		this.ssc = new SpiderServiceConnection();

		// Billing setup runs off the main thread so onCreate does not wait for it; getIabProcessor
		// returns null until this thread has assigned the field.
		new Thread() {

			@Override
			public void run() {
				try {
					iabProcessor = ((Core) getApplicationContext()).getIabProcessor();
					iabProcessor.init(BaseFmActivity.this);
				} catch (Exception e) {
					LogUtils.warn("iab error, " + e.getMessage());
					// On failure the processor is still marked available.
					iabProcessor.setAvailable();
				}
			}

		}.start();

	}

	/**
	 * hook ViewPump
	 */
	@Override
	protected void attachBaseContext(Context baseContext) {

		super.attachBaseContext(ViewPumpContextWrapper.wrap(baseContext));
	}

	public IabProcessor getIabProcessor() {
		return iabProcessor;
	}

	@Override
	protected void onDestroy() {
		// The entry is removed before super.onDestroy, so recreateAll no longer reaches this
		// instance.
		activities.remove(this.toString());
		this.rsc.onDestroy(this);
		super.onDestroy();
	}

	public void recreateActivity() {
		// Below Lollipop the activity is finished and then restarted with its own intent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			recreate();
		} else {
			finishForRecreate();
			Intent intent = getIntent();
			startActivityForRecreate(intent);
		}
	}

	public void recreateAllActivities() {
		recreateAll();
	}

	protected void toggleLightStatusBar(boolean isLightTheme) {
		ScreenCompat.setStatusBarLightMode(getWindow(), isLightTheme);
	}
}
