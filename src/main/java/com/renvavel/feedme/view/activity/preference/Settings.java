/*
 * Contract between the preferences screen and each settings section: the screen forwards change
 * events and clicks to it, and the section reports whether it handled a click.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceScreen;

public interface Settings {
	public void onPreferenceChanged(SharedPreferences sharedPreferences, String key);

	/** return true - 已进行处理, false - 未发现 */
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference);
}
