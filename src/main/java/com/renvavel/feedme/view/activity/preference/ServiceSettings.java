/*
 * Enables or disables the matching BaseSharer when one of four service checkboxes is clicked. The
 * checkbox's stored value decides the direction, and the sharer instance is looked up by the
 * preference key. The change callbacks are empty, and all the work happens in the click handler.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.renvavel.feedme.bookmark.BaseSharer;

public class ServiceSettings extends BaseSettings {

	public ServiceSettings(BasePreferenceActivity activity, PreferenceFragment fragment) {
		super(activity, fragment);
	}

	@Override
	public void onInit() {
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		if (preference instanceof CheckBoxPreference) {
			String key = preference.getKey();
			if ("setting_service_ril_enable".equals(key) || "setting_service_instapaper_enable".equals(key) || "setting_service_readability_enable".equals(key)
					|| "setting_service_evernote_enable".equals(key)) {
				// Reads the value stored for this key: true calls enable and false calls disable,
				// and both receive the checkbox itself.
				Boolean value = preference.getSharedPreferences().getBoolean(key, false);
				if (value) {
					BaseSharer.getInstance(key).enable(activity, core, (CheckBoxPreference) preference);
				} else {
					BaseSharer.getInstance(key).disable(activity, core, (CheckBoxPreference) preference);
				}
			}
		}
		// Always returns false, even for the four handled keys, so the default click processing
		// still runs.
		return false;
	}

	@Override
	public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean value) {
	}

	@Override
	public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
	}

}
