/*
 * Sends an article link as plain text to one specific reading app through an explicit ACTION_SEND
 * intent, with that app's package, activity, store page and preference key kept as constants.
 * getInstance hands out one lazily created instance. launch either warns about a missing link or
 * starts the target activity, and falls back to the base class's install dialog when starting it
 * fails.
 */
package com.renvavel.feedme.bookmark.readability;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bookmark.BaseSharer;
import com.renvavel.feedme.core.Core;
import com.renvavel.utils.LogUtils;

/**
 * Readability manager
 * 
 */
public class ReadabilityManager extends BaseSharer {
	public static final String PACKAGE_NAME = "com.readability";
	public static final String PLAY_URL = "https://play.google.com/store/apps/details?id=com.readability";
	public static final String ACTIVITY_NAME = "com.readability.activities.sharing.ReadLaterActivity";
	public static final boolean NATIVE_SUPPORT = false;
	public static final String PREFERENCE_KEY = "setting_service_readability_enable";
	public static final int SERVICE_NAME = R.string.service_readability;

	private static ReadabilityManager sharer;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ReadabilityManager getInstance() {
		if (sharer == null) {
			sharer = new ReadabilityManager();
		}
		return sharer;
	}

	protected ReadabilityManager() {
		super(PREFERENCE_KEY, null, null, PACKAGE_NAME, ACTIVITY_NAME, PLAY_URL, SERVICE_NAME, NATIVE_SUPPORT);
	}

	public void launch(FragmentActivity activity, Core core, String link, String title) {
		// A blank link shows a short toast and returns before any intent is built, so the target
		// app is never opened with empty text.
		if (Helper.isBlank(link)) {
			Toast.makeText(activity, core.getString(R.string.item_nolink), Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setClassName(PACKAGE_NAME, ACTIVITY_NAME);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, link);
			// Because the intent names an explicit class, startActivity throws
			// ActivityNotFoundException when that app or activity is absent; the catch below turns
			// that into the install prompt.
			activity.startActivity(intent);
		} catch (Exception e) {
			LogUtils.error(e);
			showInstallDialog(activity, core, null);
		}
	}

}
