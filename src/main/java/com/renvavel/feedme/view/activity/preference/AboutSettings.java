/*
 * Handles clicks in the About section of the settings screen. onPreferenceTreeClick matches the
 * key against three entries: an about dialog whose text comes from getAbout, a feedback e-mail
 * prefilled with device and app details, and the help screen. Any other key returns false, and the
 * preference-change hooks do nothing here.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.HelpActivity;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.utils.ContextUtils;

public class AboutSettings extends BaseSettings {

	public AboutSettings(BasePreferenceActivity activity, PreferenceFragment fragment) {
		super(activity, fragment);
	}

	@Override
	public void onInit() {
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		String key = preference.getKey();
		if (key.equals("setting_about")) {
			BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
			builder.setTitle(R.string.about).setMessage(getAbout()).setNeutralButton(R.string.common_close, null);
			BaseAlertDialog dialog = builder.create();
			dialog.show();
		} else if (key.equals("setting_feedback")) {
			// The body starts with blank lines for the user's message, followed by a separator,
			// the device brand, model and device code, the Android release and the app version;
			// Core.FILE_LOG_ERROR is passed along with it.
			Helper.chooseSendEmailActivity("support@mail.example", "About FeedMe", "\n\n\n--------\nDevice:" + android.os.Build.BRAND + " " + android.os.Build.MODEL
					+ "(" + android.os.Build.DEVICE + ")" + "\nOS version:" + android.os.Build.VERSION.RELEASE + "\nApp version：" + ContextUtils.getVersionInfo(activity),
					Core.FILE_LOG_ERROR, activity);
		} else if (key.equals("setting_help")) {
			Intent intent = new Intent();
			intent.setClass(activity, HelpActivity.class);
			activity.startActivity(intent);
		} else {
			// Returning false reports that the key was not handled here, leaving it to the default
			// click processing.
			return false;
		}
		return true;
	}

	@Override
	public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean value) {
	}

	@Override
	public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
	}

	/**
	 * Builds the plain-text credits for the about dialog: a thanks section naming each contributor
	 * with the language they covered, then a note asking for help with translations.
	 */
	private String getAbout() {
		StringBuilder sb = new StringBuilder();

		sb.append("SPECIAL THANKS:\n");
		sb.append("\n");
		sb.append("- Alex Doe (Help me made the new app icon)\n");
		sb.append("\n");
		sb.append("- Sam Roe (日本語)\n");
		sb.append("- Pat Moe, Lee Poe (Español)\n");
		sb.append("- Kim Loe, Max Hoe (Pусский)\n");
		sb.append("- Ray Coe (Português (Brasil))\n");
		sb.append("- Dana Foe, Robin Joe (Français)\n");
		sb.append("- Jo Koe (Română)\n");
		sb.append("- Terry Noe (Italiano)\n");
		sb.append("- Casey Soe (한국어)\n");
		sb.append("- Jamie Toe, Drew Voe (Deutsch)\n");
		sb.append("- Chris Woe, Morgan Yoe, Taylor Zoe (Polski)\n");
		sb.append("- Avery Boe (فارسی)\n");
		sb.append("- Quinn Goe (Українська)\n");
		sb.append("\n");
		sb.append(
				"Internationalization is a difficult thing for a single developer. If you like this app and want a localized it, more convenient to use, please contact me. Mail : support@mail.example\n");

		return sb.toString();
	}

}
