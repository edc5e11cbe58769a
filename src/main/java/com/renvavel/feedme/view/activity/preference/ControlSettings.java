/*
 * Keeps the control and layout settings in step with the main preferences object. onInit disables
 * the sidebar option on phones and the split-bar option on tablets, so exactly one of the two is
 * always disabled. Checkbox and list changes are copied by key into the matching fields of
 * core.getMainPreferences(), and unknown keys are ignored.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public class ControlSettings extends BaseSettings {

	public ControlSettings(BasePreferenceActivity activity, PreferenceFragment fragment) {
		super(activity, fragment);
	}

	@Override
	public void onInit() {
		if (activity.screenInfo.isTablet == false) {
			findPreference("setting_ui_sidebar").setEnabled(false);
		}
		if (activity.screenInfo.isTablet) {
			findPreference("setting_ui_splitbar").setEnabled(false);
		}
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		// No entry in this section needs click handling, so every click falls through to the
		// default behavior.
		return false;
	}

	@Override
	public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean value) {
		if (key.equals("setting_ui_splitbar")) {
			core.getMainPreferences().ui_splitbar = value;
		} else if (key.equals("setting_control_volume")) {
			core.getMainPreferences().control_volume = value;
		} else if (key.equals("setting_ui_sidebar")) {
			core.getMainPreferences().ui_sidebar = value;
		} else if (key.equals("setting_ui_handedness")) {
			core.getMainPreferences().ui_handedness = value;
		} else if (key.equals("setting_control_swipe_back")) {
			core.getMainPreferences().control_swipe_back = value;
		}
	}

	@Override
	public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
		if (key.equals("setting_control_fast_act_left")) {
			// The list adapter later parses these values with Integer.parseInt to pick the swipe
			// action icons, so they must stay numeric strings.
			core.getMainPreferences().control_fast_act_left = value;
		} else if (key.equals("setting_control_fast_act_right")) {
			core.getMainPreferences().control_fast_act_right = value;
		} else if (key.equals("setting_control_flip_mode")) {
			core.getMainPreferences().control_flip_mode = value;
		} else if (key.equals("setting_control_double_touch")) {
			core.getMainPreferences().control_double_touch = value;
		}
	}

}
